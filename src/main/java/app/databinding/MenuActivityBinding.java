/*
 * Inflates or binds the menu layout and exposes its background, close button and panel as fields.
 * Both inflate overloads end in bind, which looks up each child by id and throws at once when one
 * is absent. A returned binding therefore holds a non-null view in every field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;

/** View binding for layout/menu_activity, as the view-binding generator writes it (no processor runs here). */
public final class MenuActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final View menuBackground;
  public final ImageView menuCloseButton;
  public final RelativeLayout menuPanel;

  public MenuActivityBinding(RelativeLayout rootView, View menuBackground, ImageView menuCloseButton, RelativeLayout menuPanel) {
    this.rootView = rootView;
    this.menuBackground = menuBackground;
    this.menuCloseButton = menuCloseButton;
    this.menuPanel = menuPanel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MenuActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when asked. parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  public static MenuActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_activity, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static MenuActivityBinding bind(View rootView) {
    return new MenuActivityBinding((RelativeLayout) rootView,
        find(rootView, R.id.menu_background),
        (ImageView) find(rootView, R.id.menu_close_button),
        (RelativeLayout) find(rootView, R.id.menu_panel));
  }

  /**
   * Searches rootView's children for id and, instead of returning null, throws with the resource's
   * full name, such as the menu_panel entry.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
