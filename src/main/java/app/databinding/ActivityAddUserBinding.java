/*
 * Holds the add-user layout's views, each found by id once when bound, so the screen reads them as
 * fields. inflate builds the layout and hands its root to bind, which does the lookups. A layout
 * that lacks any of the views fails at bind time with the view's resource name, not later with a
 * null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalratia.dinolearning.test.R;

/**
 * View binding of activity_add_user: the views its screen reads, looked up by id.
 */
public final class ActivityAddUserBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView chooseAge;
    public final TextView chooseLanguage;
    public final ImageView back;
    public final CardView chooseAvatar;
    public final EditText nickNameAddUser;
    public final LottieAnimationView userAvatar;
    public final TextView addUser;

    public ActivityAddUserBinding(ConstraintLayout rootView, TextView chooseAge, TextView chooseLanguage, ImageView back, CardView chooseAvatar, EditText nickNameAddUser, LottieAnimationView userAvatar, TextView addUser) {
        this.rootView = rootView;
        this.chooseAge = chooseAge;
        this.chooseLanguage = chooseLanguage;
        this.back = back;
        this.chooseAvatar = chooseAvatar;
        this.nickNameAddUser = nickNameAddUser;
        this.userAvatar = userAvatar;
        this.addUser = addUser;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand below, so bind always gets
        // this layout's own root; with attach set to true, LayoutInflater would return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_add_user, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null; the one-argument inflate
            // passes false, so null is acceptable there.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddUserBinding bind(View rootView) {
        // The cast requires the layout's top element to be a ConstraintLayout; any other root type
        // throws ClassCastException here, before any child lookup runs.
        return new ActivityAddUserBinding((ConstraintLayout) rootView,
                find(rootView, R.id.chooseAge),
                find(rootView, R.id.chooseLanguage),
                find(rootView, R.id.back),
                find(rootView, R.id.chooseAvatar),
                find(rootView, R.id.nickNameAddUser),
                find(rootView, R.id.userAvatar),
                find(rootView, R.id.addUser));
    }

    // Throws when a view the binding needs is missing from the layout
    private static <T extends View> T find(View rootView, int id) {
        // The generic return type lets each argument of bind take its parameter's view type
        // without a written cast; a view of another type with the same id fails when it is handed
        // to the constructor.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
