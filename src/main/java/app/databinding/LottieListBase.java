/*
 * Abstract holder for the grade book's views on top of ViewDataBinding. A subclass hands the views
 * to the constructor, which stores each one in a public final field for callers to read directly.
 * The base class receives the binding component and the root, and registers no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the grade book's data binding (activity_grade_book), in the order LottieListBinding
 * passes its views; the names follow the grade book's view binding of the same layout.
 */
public abstract class LottieListBase extends ViewDataBinding {
    public final LottieAnimationView avatar;
    public final ImageView closeButton;
    public final ExpandableListView gradeBookList;
    public final ImageView classroomImage;
    public final LinearLayout headerLayout;
    public final TextView testGradeText;
    public final TextView overallGradeText;
    public final TextView activityGradeText;
    public final TextView worksheetGradeText;
    public final TextView studentName;
    public final TextView classroomName;

    /**
     * Six TextView arguments sit side by side, so the subclass must pass them in exactly this
     * order. Swapping studentName and classroomName would still compile and would show each name
     * in the other's view.
     */
    public LottieListBase(Object component, View root, LottieAnimationView avatar, ImageView closeButton,
                          ExpandableListView gradeBookList, ImageView classroomImage, LinearLayout headerLayout,
                          TextView testGradeText, TextView overallGradeText, TextView activityGradeText,
                          TextView worksheetGradeText, TextView studentName, TextView classroomName) {
        // The 0 is ViewDataBinding's local field count: this binding declares no observable
        // variables for the data-binding runtime to watch.
        super(component, root, 0);
        this.avatar = avatar;
        this.closeButton = closeButton;
        this.gradeBookList = gradeBookList;
        this.classroomImage = classroomImage;
        this.headerLayout = headerLayout;
        this.testGradeText = testGradeText;
        this.overallGradeText = overallGradeText;
        this.activityGradeText = activityGradeText;
        this.worksheetGradeText = worksheetGradeText;
        this.studentName = studentName;
        this.classroomName = classroomName;
    }
}
