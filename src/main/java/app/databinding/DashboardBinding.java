/*
 * Binds the dashboard layout by looking up its views in the constructor rather than in a static
 * bind step. bind only casts the root, and the private constructor fills each field through the
 * instance method find. There is no inflate method, so the caller inflates the layout and passes
 * its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalratia.dinolearning.test.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the dashboard layout: the views DashboardActivity reads, looked up by id in bind().
 */
public final class DashboardBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout layoutProgress;
    public final ImageView btnClose;
    /**
     * Twelve cards are declared in one statement; each is still a separate final field that the
     * constructor must assign exactly once.
     */
    public final MaterialCardView cardSettings, cardUserList, cardProfile, cardGradeBook, cardHelp, cardProgressReport,
            cardWebsite, cardBlog, cardReturn, cardLessonPlan, cardFeedback, cardRateUs;
    public final TextView tvLogout, tvSchoolName, tvAccount, tvAccountLabel, tvVersion, tvDescription, tvHint;

    private DashboardBinding(FrameLayout rootView) {
        // rootView must be assigned before any find call because find searches from this field;
        // moving this line down would make the first lookup throw NullPointerException.
        this.rootView = rootView;
        layoutProgress = find(R.id.layoutProgress);
        btnClose = find(R.id.btnClose);
        cardSettings = find(R.id.cardSettings);
        cardUserList = find(R.id.cardUserList);
        cardProfile = find(R.id.cardProfile);
        cardGradeBook = find(R.id.cardGradeBook);
        cardHelp = find(R.id.cardHelp);
        cardProgressReport = find(R.id.cardProgressReport);
        cardWebsite = find(R.id.cardWebsite);
        cardBlog = find(R.id.cardBlog);
        cardReturn = find(R.id.cardReturn);
        cardLessonPlan = find(R.id.cardLessonPlan);
        cardFeedback = find(R.id.cardFeedback);
        cardRateUs = find(R.id.cardRateUs);
        tvLogout = find(R.id.tvLogout);
        tvSchoolName = find(R.id.tvSchoolName);
        tvAccount = find(R.id.tvAccount);
        tvAccountLabel = find(R.id.tvAccountLabel);
        tvVersion = find(R.id.tvVersion);
        tvDescription = find(R.id.tvDescription);
        tvHint = find(R.id.tvHint);
    }

    // Throws when a view the binding needs is missing from the layout
    private <T extends View> T find(int id) {
        // Searches the root's whole subtree; the type parameter is inferred from the field being
        // assigned, so no cast is written.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DashboardBinding bind(View rootView) {
        // A root that is not a FrameLayout fails at this cast, before any child lookup.
        return new DashboardBinding((FrameLayout) rootView);
    }
}
