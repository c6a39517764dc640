/*
 * Abstract base keeping one RecyclerView as a public final field, with 0 local fields. Its static
 * inflate() builds the concrete CardRecyclerHolderBinding from an inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same shape as RecyclerBaseBinding: one final RecyclerView, with LOCAL_FIELD_COUNT as the third
 * super argument.
 */
public abstract class RecyclerHolderBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final RecyclerView recyclerView;

    public RecyclerHolderBinding (Object component, View _root, RecyclerView recyclerView) {
        super(component, _root, LOCAL_FIELD_COUNT);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates into parent, attached only when attachToParent is true. The root is wrapped in
     * CardRecyclerHolderBinding with a null binding component.
     */
    public static RecyclerHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CardRecyclerHolderBinding(null, inflater.inflate(com.dalratia.dinolearning.test.R.layout.bottomsheet_choose_language, parent, attachToParent));
    }
}
