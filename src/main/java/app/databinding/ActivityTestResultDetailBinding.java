/*
 * Binds a results layout: a question list, header texts for user, lesson, update time, percentage
 * and answer counts, two small profile images, a placeholder frame and a progress bar. inflate
 * creates the tree and passes it to bind, which resolves each id through find and builds the
 * binding through the private constructor. A missing view fails at bind time with the id's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalratia.dinolearning.test.R;

/**
 * View binding of activity_test_result_detail: the views its screen reads, looked up by id.
 */
public final class ActivityTestResultDetailBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView btnBack;
    public final RecyclerView recyclerViewQuestions;
    /**
     * Declared as a plain FrameLayout, so only FrameLayout methods are available on this field,
     * whatever subclass the layout uses.
     */
    public final FrameLayout lessonEntryShimmer;
    public final TextView tvUserName;
    /**
     * Two ImageViews of the same type sit next to each other here; the constructor and bind must
     * keep them in this order, or the two fields swap silently.
     */
    public final ImageView innSmallProfileImageView;
    public final ImageView querySmallProfileImageView;
    public final TextView tvLessonName;
    public final TextView tvUpdatedAt;
    public final TextView tvPercentage;
    public final TextView tvTotalQuestionAnswers;
    public final ProgressBar progressBar;

    private ActivityTestResultDetailBinding(FrameLayout rootView, ImageView btnBack, RecyclerView recyclerViewQuestions, FrameLayout lessonEntryShimmer, TextView tvUserName, ImageView innSmallProfileImageView, ImageView querySmallProfileImageView, TextView tvLessonName, TextView tvUpdatedAt, TextView tvPercentage, TextView tvTotalQuestionAnswers, ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.recyclerViewQuestions = recyclerViewQuestions;
        this.lessonEntryShimmer = lessonEntryShimmer;
        this.tvUserName = tvUserName;
        this.innSmallProfileImageView = innSmallProfileImageView;
        this.querySmallProfileImageView = querySmallProfileImageView;
        this.tvLessonName = tvLessonName;
        this.tvUpdatedAt = tvUpdatedAt;
        this.tvPercentage = tvPercentage;
        this.tvTotalQuestionAnswers = tvTotalQuestionAnswers;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTestResultDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestResultDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand below, so bind always receives this layout's own
        // root.
        View root = inflater.inflate(R.layout.activity_test_result_detail, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTestResultDetailBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the exception names the first missing id in
        // this order.
        return new ActivityTestResultDetailBinding((FrameLayout) rootView,
                find(rootView, R.id.btnBack),
                find(rootView, R.id.recyclerViewQuestions),
                find(rootView, R.id.lessonEntryShimmer),
                find(rootView, R.id.tvUserName),
                find(rootView, R.id.innSmallProfileImageView),
                find(rootView, R.id.querySmallProfileImageView),
                find(rootView, R.id.tvLessonName),
                find(rootView, R.id.tvUpdatedAt),
                find(rootView, R.id.tvPercentage),
                find(rootView, R.id.tvTotalQuestionAnswers),
                find(rootView, R.id.progressBar));
    }

    // Throws when a view the binding needs is missing from the layout
    private static <T extends View> T find(View rootView, int id) {
        // findViewById searches the whole subtree under the root; a null result becomes the
        // exception below.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
