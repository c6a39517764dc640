/*
 * Holds ten view references: two ImageViews, two MaterialButtons, a RecyclerView, two TextViews, a
 * ProgressBar, an EditText and a Spinner. Each is assigned once in the constructor. The static
 * inflate goes through DataBindingUtil, which selects the concrete binding class for the layout,
 * and no observable fields are tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SearchFormBinding extends ViewDataBinding {
    /**
     * Zero observable local fields, passed to the ViewDataBinding constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final EditText inputField;
    public final RecyclerView resultList;
    public final ProgressBar loadingBar;
    public final MaterialButton primaryButton;
    public final ImageView imageEnd;
    public final TextView emptyText;
    public final TextView hintText;
    public final ImageView imageStart;
    public final MaterialButton secondaryButton;
    public final Spinner spinner;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Fields are assigned by parameter name, so callers must match this order. imageStart and
     * imageEnd are adjacent and share a type, so swapping them would still compile.
     */
    public SearchFormBinding(Object component, View root, ImageView imageStart, ImageView imageEnd, MaterialButton primaryButton, RecyclerView resultList, TextView emptyText, ProgressBar loadingBar, MaterialButton secondaryButton, EditText inputField, Spinner spinner, TextView hintText) {
        super(component, root, LOCAL_FIELD_COUNT);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.primaryButton = primaryButton;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.spinner = spinner;
        this.hintText = hintText;
    }

    public static SearchFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Unlike the other inflate helpers here, parent and attachToParent are forwarded. When
        // parent is non-null, its layout params apply to the root, and with attachToParent true
        // the root is also added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalratia.dinolearning.test.R.layout.fragment_lessons_plan, parent, attachToParent);
    }
}
