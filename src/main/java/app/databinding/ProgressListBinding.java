/*
 * Abstract base that keeps the test report screen's views in public final fields for callers to
 * read. These are the user and lesson names, update time, percentage and answer totals, a circular
 * progress indicator and a question list. A subclass supplies the views; this class only stores
 * them and passes the component and root on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base of the test report's data binding (activity_test_result_detail), in the order
 * ProgressListBindingImpl passes its views; the names follow the screen's view binding.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final CircularProgressIndicator progressIndicator;
    public final ImageView innSmallProfileImageView;
    public final ImageView querySmallProfileImageView;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerViewQuestions;
    public final TextView tvUserName;
    public final TextView tvLessonName;
    public final TextView tvUpdatedAt;
    public final TextView tvPercentage;
    public final TextView tvTotalQuestionAnswers;

    /**
     * Five TextViews and three ImageViews arrive side by side, so the order must match what the
     * subclass passes. A swap such as tvPercentage with tvTotalQuestionAnswers still compiles and
     * fills the wrong view.
     */
    public ProgressListBinding(Object component, View root, ImageView btnBack,
                               CircularProgressIndicator progressIndicator, ImageView innSmallProfileImageView,
                               ImageView querySmallProfileImageView, LinearLayout headerLayout,
                               RecyclerView recyclerViewQuestions, TextView tvUserName, TextView tvLessonName,
                               TextView tvUpdatedAt, TextView tvPercentage, TextView tvTotalQuestionAnswers) {
        // Zero local fields means no observable variables are registered, so the data-binding
        // runtime has nothing to rebind here.
        super(component, root, 0);
        this.btnBack = btnBack;
        this.progressIndicator = progressIndicator;
        this.innSmallProfileImageView = innSmallProfileImageView;
        this.querySmallProfileImageView = querySmallProfileImageView;
        this.headerLayout = headerLayout;
        this.recyclerViewQuestions = recyclerViewQuestions;
        this.tvUserName = tvUserName;
        this.tvLessonName = tvLessonName;
        this.tvUpdatedAt = tvUpdatedAt;
        this.tvPercentage = tvPercentage;
        this.tvTotalQuestionAnswers = tvTotalQuestionAnswers;
    }
}
