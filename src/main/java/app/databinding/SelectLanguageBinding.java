/*
 * Inflates or binds the course selection layout and exposes its start button, course name and
 * count, progress bar, course list and course image. Both inflate overloads finish in bind. bind
 * finds each view by id under the root, casts it to its field type and passes all six to the
 * constructor. getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.google.android.material.button.MaterialButton;

/** View binding for layout/select_language, as the view-binding generator writes it (no processor runs here). */
public final class SelectLanguageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton startButton;
  public final TextView courseName;
  public final TextView courseCount;
  public final ProgressBar progressBar;
  public final RecyclerView courseList;
  public final CircularFrameView courseImage;

  public SelectLanguageBinding(ConstraintLayout rootView, MaterialButton startButton, TextView courseName, TextView courseCount, ProgressBar progressBar, RecyclerView courseList, CircularFrameView courseImage) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.courseName = courseName;
    this.courseCount = courseCount;
    this.progressBar = progressBar;
    this.courseList = courseList;
    this.courseImage = courseImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SelectLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from it without
   * attaching. The optional addView comes after, so a null parent works only when attachToParent
   * is false.
   */
  public static SelectLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_language, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Each lookup throws NullPointerException when its id is missing, and each cast throws
   * ClassCastException if the view found has another type. rootView itself must be a
   * ConstraintLayout.
   */
  public static SelectLanguageBinding bind(View rootView) {
    return new SelectLanguageBinding((ConstraintLayout) rootView,
        (MaterialButton) find(rootView, R.id.start_button),
        (TextView) find(rootView, R.id.course_name),
        (TextView) find(rootView, R.id.course_count),
        (ProgressBar) find(rootView, R.id.progress_bar),
        (RecyclerView) find(rootView, R.id.course_list),
        (CircularFrameView) find(rootView, R.id.course_image));
  }

  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
