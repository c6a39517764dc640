/*
 * Gives typed access to the root of fragment_child_menu and six of its views: an animation view, a
 * text view, a RecyclerView and three MaterialButtons. inflate creates the view tree and passes
 * its root to bind, which resolves each id through find and hands the results to the constructor
 * in parameter order. A missing id stops binding with a NullPointerException naming the resource;
 * a view of the wrong type stops it with a ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout/fragment_child_menu, as the view-binding generator writes it (no processor runs here). */
public final class FragmentChildMenuBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final LottieAnimationView avatarAnimation;
  public final AppCompatTextView childNameText;
  public final RecyclerView childrenList;
  public final MaterialButton helpButton;
  public final MaterialButton parentalDashboardButton;
  public final MaterialButton subscriptionButton;

  /**
   * Stores the references as given; callers that use it directly skip the id checks made by bind.
   */
  public FragmentChildMenuBinding(RelativeLayout rootView, LottieAnimationView avatarAnimation, AppCompatTextView childNameText, RecyclerView childrenList, MaterialButton helpButton, MaterialButton parentalDashboardButton, MaterialButton subscriptionButton) {
    this.rootView = rootView;
    this.avatarAnimation = avatarAnimation;
    this.childNameText = childNameText;
    this.childrenList = childrenList;
    this.helpButton = helpButton;
    this.parentalDashboardButton = parentalDashboardButton;
    this.subscriptionButton = subscriptionButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no container layout
   * params and stays detached.
   */
  public static FragmentChildMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned view is the layout root rather than the parent. The
   * attach step is done afterwards with parent.addView, which needs a non-null parent.
   */
  public static FragmentChildMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_menu, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static FragmentChildMenuBinding bind(View rootView) {
    // Arguments are evaluated left to right, so with several ids absent the exception names the
    // first in this list, R.id.avatar_animation before the others.
    return new FragmentChildMenuBinding((RelativeLayout) rootView,
        (LottieAnimationView) find(rootView, R.id.avatar_animation),
        (AppCompatTextView) find(rootView, R.id.child_name_text),
        (RecyclerView) find(rootView, R.id.children_list),
        (MaterialButton) find(rootView, R.id.help_button),
        (MaterialButton) find(rootView, R.id.parental_dashboard_button),
        (MaterialButton) find(rootView, R.id.subscription_button));
  }

  /**
   * Looks only below the root via findChildViewById; the root's own id is not matched.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
