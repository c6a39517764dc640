/*
 * Holds two ImageViews, a ProgressBar, a TabLayout and a ViewPager2, each assigned once in the
 * constructor, with no observable fields. The static inflate creates TabPagerBindingImpl directly
 * from a detached view, without DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView imageBottom;
    public final ImageView imageTop;
    public final ProgressBar progress;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TabPagerBinding(Object dataBindingComponent, View root, ImageView imageTop, ImageView imageBottom, ProgressBar progress, TabLayout tabs, ViewPager2 pager) {
        super(dataBindingComponent, root, LOCAL_FIELD_COUNT);
        this.progress = progress;
        this.tabs = tabs;
        this.pager = pager;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. The caller must add getRoot()
        // to its window, and root layout attributes that need a parent are not applied.
        return new TabPagerBindingImpl(null, inflater.inflate(com.dalratia.dinolearning.test.R.layout.activity_progress_report, null, false));
    }
}
