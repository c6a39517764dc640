/*
 * Binds a layout with a lesson list, a separate word-list card with its own list, a search box, a
 * filter spinner, a loading overlay, and counters for dinosaurs, stars and achievements. inflate
 * creates the view tree. bind finds all eighteen child views by id and hands them to the private
 * constructor in declaration order. getRoot exposes the FrameLayout at the top of the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalratia.dinolearning.test.R;

/**
 * View binding of activity_lesson_plan: the views its screen reads, looked up by id.
 */
public final class ActivityLessonPlanBinding implements ViewBinding {
    /**
     * This root is the FrameLayout that bind casts to; loadingLayout is a second, separate
     * FrameLayout field.
     */
    private final FrameLayout rootView;
    public final ImageView backButton;
    public final ImageView closeWordListButton;
    public final CardView wordListCard;
    public final TextView dinosaursText;
    public final TextView starsText;
    public final TextView achievementsText;
    public final LottieAnimationView avatarAnimation;
    public final TextView firstNameText;
    /**
     * This is one of two RecyclerView fields, the other being wordListRecyclerView. Because they
     * share a type, only argument order keeps them apart.
     */
    public final RecyclerView lessonPlanRecyclerView;
    public final TextView emptyText;
    public final FrameLayout loadingLayout;
    public final TextView lessonCountText;
    public final TextView contentCountText;
    public final EditText searchBox;
    public final Spinner filterSpinner;
    public final ImageView courseImage;
    public final TextView courseNameText;
    public final RecyclerView wordListRecyclerView;

    /**
     * Parameter order must match bind's find calls exactly. With eight TextViews, three ImageViews
     * and two RecyclerViews among them, a swap still compiles and binds the wrong view to a field.
     */
    private ActivityLessonPlanBinding(FrameLayout rootView, ImageView backButton, ImageView closeWordListButton, CardView wordListCard, TextView dinosaursText, TextView starsText, TextView achievementsText, LottieAnimationView avatarAnimation, TextView firstNameText, RecyclerView lessonPlanRecyclerView, TextView emptyText, FrameLayout loadingLayout, TextView lessonCountText, TextView contentCountText, EditText searchBox, Spinner filterSpinner, ImageView courseImage, TextView courseNameText, RecyclerView wordListRecyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeWordListButton = closeWordListButton;
        this.wordListCard = wordListCard;
        this.dinosaursText = dinosaursText;
        this.starsText = starsText;
        this.achievementsText = achievementsText;
        this.avatarAnimation = avatarAnimation;
        this.firstNameText = firstNameText;
        this.lessonPlanRecyclerView = lessonPlanRecyclerView;
        this.emptyText = emptyText;
        this.loadingLayout = loadingLayout;
        this.lessonCountText = lessonCountText;
        this.contentCountText = contentCountText;
        this.searchBox = searchBox;
        this.filterSpinner = filterSpinner;
        this.courseImage = courseImage;
        this.courseNameText = courseNameText;
        this.wordListRecyclerView = wordListRecyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityLessonPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLessonPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added manually below, so the view passed to bind
        // is always this layout's root, which the cast in bind requires.
        View root = inflater.inflate(R.layout.activity_lesson_plan, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent; the one-argument overload never attaches.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLessonPlanBinding bind(View rootView) {
        // The root cast is the first argument evaluated, so a layout whose top element is not a
        // FrameLayout fails here before any child lookup.
        return new ActivityLessonPlanBinding((FrameLayout) rootView,
                find(rootView, R.id.backButton),
                find(rootView, R.id.closeWordListButton),
                find(rootView, R.id.wordListCard),
                find(rootView, R.id.dinosaursText),
                find(rootView, R.id.starsText),
                find(rootView, R.id.achievementsText),
                find(rootView, R.id.avatarAnimation),
                find(rootView, R.id.firstNameText),
                find(rootView, R.id.lessonPlanRecyclerView),
                find(rootView, R.id.emptyText),
                find(rootView, R.id.loadingLayout),
                find(rootView, R.id.lessonCountText),
                find(rootView, R.id.contentCountText),
                find(rootView, R.id.searchBox),
                find(rootView, R.id.filterSpinner),
                find(rootView, R.id.courseImage),
                find(rootView, R.id.courseNameText),
                find(rootView, R.id.wordListRecyclerView));
    }

    // Throws when a view the binding needs is missing from the layout
    private static <T extends View> T find(View rootView, int id) {
        // Returns the first view with this id in the root's subtree, or null, which is turned into
        // the exception below.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
