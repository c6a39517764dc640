/*
 * Binds a RelativeLayout menu layout with an outside area, a panel and a back button. find looks
 * each id up through ViewBindings.findChildViewById rather than calling findViewById on the root,
 * and returns a plain View that bind casts to each field's type.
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

/** View binding for layout/child_menu, as the view-binding generator writes it (no processor runs here). */
public final class ChildMenuBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final View outsideView;
  public final RelativeLayout menuPanel;
  public final ImageView backButton;

  public ChildMenuBinding(RelativeLayout rootView, View outsideView, RelativeLayout menuPanel, ImageView backButton) {
    this.rootView = rootView;
    this.outsideView = outsideView;
    this.menuPanel = menuPanel;
    this.backButton = backButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChildMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChildMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.child_menu, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ChildMenuBinding bind(View rootView) {
    // find returns a plain View, so these casts decide the field types; outsideView needs no cast
    // because its field is a View. A view of the wrong type fails at its cast.
    return new ChildMenuBinding((RelativeLayout) rootView,
        find(rootView, R.id.outside_view),
        (RelativeLayout) find(rootView, R.id.menu_panel),
        (ImageView) find(rootView, R.id.back_button));
  }

  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    // The message carries the id's resource name, for example its menu_panel entry, so a missing
    // view can be traced to the layout.
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
