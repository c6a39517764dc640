/*
 * Wraps the root of fragment_change_user_pin and three of its child views in one object, built
 * either by inflating the layout or by binding an already inflated root. Both inflate overloads
 * end in bind, which looks up each view by id and casts it before the public constructor stores
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;
import com.dalratia.dinolearning.test.views.AvatarView;

/** View binding for layout/fragment_change_user_pin, as the view-binding generator writes it (no processor runs here). */
public final class FragmentChangeUserPinBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final AvatarView avatarView;
  public final AppCompatTextView messageText;
  public final AppCompatTextView childNameText;

  /**
   * Public, so a caller may also pass views it found itself; no lookup or null check happens on
   * this path.
   */
  public FragmentChangeUserPinBinding(RelativeLayout rootView, AvatarView avatarView, AppCompatTextView messageText, AppCompatTextView childNameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.messageText = messageText;
    this.childNameText = childNameText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a container and is not
   * attached.
   */
  public static FragmentChangeUserPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root, which bind
   * needs, while a non-null parent still supplies layout params. When attachToParent is true the
   * root is then added by hand, so parent must not be null in that case.
   */
  public static FragmentChangeUserPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_user_pin, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * The avatar field is filled from R.id.avatar_animation and must be an AvatarView there. Lookups
   * run left to right, so the first absent id is the one the exception names.
   */
  public static FragmentChangeUserPinBinding bind(View rootView) {
    return new FragmentChangeUserPinBinding((RelativeLayout) rootView,
        (AvatarView) find(rootView, R.id.avatar_animation),
        (AppCompatTextView) find(rootView, R.id.pin_message_text),
        (AppCompatTextView) find(rootView, R.id.pin_child_name_text));
  }

  /**
   * Returns the plain View, so each cast in bind fails with ClassCastException on a type mismatch.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
