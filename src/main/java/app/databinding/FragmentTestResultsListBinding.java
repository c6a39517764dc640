/*
 * Binds fragment_test_results_list: a FrameLayout root, a RecyclerView and a FrameLayout named
 * loadingLayout. Construction is private, so callers go through inflate or bind. bind resolves
 * both ids through find and hands them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalratia.dinolearning.test.R;

/**
 * View binding of fragment_test_results_list: the views its screen reads, looked up by id.
 */
public final class FragmentTestResultsListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final FrameLayout loadingLayout;

    private FragmentTestResultsListBinding(FrameLayout rootView, RecyclerView recyclerView, FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach: the inflated root is returned without layout params from any
     * container.
     */
    public static FragmentTestResultsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflater hands back the layout root. When attachToParent is
     * true the root is added to parent afterwards, which throws NullPointerException if parent is
     * null.
     */
    public static FragmentTestResultsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test_results_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTestResultsListBinding bind(View rootView) {
        // Lookups run in argument order, recyclerView first, so if both ids are absent the
        // exception names R.id.recyclerView.
        return new FragmentTestResultsListBinding((FrameLayout) rootView,
                find(rootView, R.id.recyclerView),
                find(rootView, R.id.loadingLayout));
    }

    // Throws when a view the binding needs is missing from the layout
    private static <T extends View> T find(View rootView, int id) {
        // Unlike ViewBindings.findChildViewById, View.findViewById also tests the root's own id,
        // so the root itself can satisfy a lookup.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
