/*
 * Binds a FrameLayout-rooted layout holding an expandable list, grade texts, a student avatar
 * animation and classroom details. Each view is looked up once, so the screen uses fields instead
 * of repeated findViewById calls. inflate builds the layout and delegates to bind, which performs
 * the lookups. The constructor is private, so bind is the only way to create an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalratia.dinolearning.test.R;

/**
 * View binding of activity_grade_book: the views its screen reads, looked up by id.
 */
public final class ActivityGradeBookBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView closeButton;
    public final ProgressBar progressBar;
    public final ExpandableListView gradeBookList;
    public final TextView testGradeText;
    public final TextView overallGradeText;
    public final TextView activityGradeText;
    public final TextView worksheetGradeText;
    public final LottieAnimationView avatar;
    public final TextView studentName;
    public final TextView classroomName;
    public final ImageView classroomImage;

    /**
     * Private, so every instance comes from bind, and each field holds a view that find has
     * already confirmed exists.
     */
    private ActivityGradeBookBinding(FrameLayout rootView, ImageView closeButton, ProgressBar progressBar, ExpandableListView gradeBookList, TextView testGradeText, TextView overallGradeText, TextView activityGradeText, TextView worksheetGradeText, LottieAnimationView avatar, TextView studentName, TextView classroomName, ImageView classroomImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.gradeBookList = gradeBookList;
        this.testGradeText = testGradeText;
        this.overallGradeText = overallGradeText;
        this.activityGradeText = activityGradeText;
        this.worksheetGradeText = worksheetGradeText;
        this.avatar = avatar;
        this.studentName = studentName;
        this.classroomName = classroomName;
        this.classroomImage = classroomImage;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityGradeBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGradeBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand below, so bind always receives this layout's root
        // rather than the parent an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_grade_book, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGradeBookBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the first missing id in this order is the
        // one named in the exception.
        return new ActivityGradeBookBinding((FrameLayout) rootView,
                find(rootView, R.id.closeButton),
                find(rootView, R.id.progressBar),
                find(rootView, R.id.gradeBookList),
                find(rootView, R.id.testGradeText),
                find(rootView, R.id.overallGradeText),
                find(rootView, R.id.activityGradeText),
                find(rootView, R.id.worksheetGradeText),
                find(rootView, R.id.avatar),
                find(rootView, R.id.studentName),
                find(rootView, R.id.classroomName),
                find(rootView, R.id.classroomImage));
    }

    // Throws when a view the binding needs is missing from the layout
    private static <T extends View> T find(View rootView, int id) {
        // findViewById searches the root and its descendants; if the layout repeats an id, the
        // first match found is used.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/name form for the message; it
            // throws Resources.NotFoundException itself if the id is not a resource.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
