/*
 * Binds an assignments layout: a list, a close button and a loading indicator under a FrameLayout
 * root. inflate creates the tree detached and hands it to bind. bind finds each view through
 * ViewBindings.findChildViewById and casts it to the field's type. There is no one-argument
 * inflate, so callers always pass a parent and an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout/fragment_all_assignments, as the view-binding generator writes it (no processor runs here). */
public final class FragmentAllAssignmentsBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final RecyclerView assignmentList;
  public final MaterialButton btnCloseAssignment;
  public final ProgressBar progressLoading;

  public FragmentAllAssignmentsBinding(FrameLayout rootView, RecyclerView assignmentList, MaterialButton btnCloseAssignment, ProgressBar progressLoading) {
    this.rootView = rootView;
    this.assignmentList = assignmentList;
    this.btnCloseAssignment = btnCloseAssignment;
    this.progressLoading = progressLoading;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAllAssignmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned view is always this
    // layout's root, which bind must cast to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_all_assignments, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static FragmentAllAssignmentsBinding bind(View rootView) {
    return new FragmentAllAssignmentsBinding((FrameLayout) rootView,
        (RecyclerView) find(rootView, R.id.assignment_list),
        (MaterialButton) find(rootView, R.id.btn_close_assignment),
        (ProgressBar) find(rootView, R.id.progress_loading));
  }

  /**
   * Only absence is checked here. A view that has the id but another type passes find and then
   * fails at its cast in bind.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
