/*
 * Holds eleven view references, among them a CustomSeekBar, a HorizontalScrollView, three
 * RelativeLayouts and three ImageViews, each assigned once in the constructor. Zero is passed to
 * the base class as the local field count, so no observable fields are watched.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalratia.dinolearning.test.ui.widgets.CustomSeekBar;

public abstract class SeekBarPanelBinding extends ViewDataBinding {

    public final HorizontalScrollView controlsLayout;
    public final CustomSeekBar seekBar;
    public final ImageView iconBottom;
    public final RelativeLayout rightPanel;
    public final TextView title;
    public final FrameLayout scrollView;
    public final ImageView iconLeft;
    public final RelativeLayout leftPanel;
    public final ImageView iconRight;
    public final AppCompatTextView label;
    public final RelativeLayout main;

    /**
     * Parameters do not all land in fields of the same name. The HorizontalScrollView parameter
     * scrollView is stored in controlsLayout, the RelativeLayout parameter controlsLayout in main,
     * and the FrameLayout parameter scrollView1 in scrollView. Each pairing keeps its type, so
     * callers must follow the parameter names, not the field names.
     */
    public SeekBarPanelBinding(Object component, View root, CustomSeekBar seekBar, HorizontalScrollView scrollView, RelativeLayout controlsLayout, ImageView iconLeft, RelativeLayout leftPanel, RelativeLayout rightPanel, TextView title, FrameLayout scrollView1, ImageView iconRight, AppCompatTextView label, ImageView iconBottom) {
        super(component, root, 0);
        this.scrollView = scrollView1;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.main = controlsLayout;
        this.seekBar = seekBar;
        this.title = title;
        this.iconBottom = iconBottom;
        this.controlsLayout = scrollView;
        this.label = label;
    }
}
