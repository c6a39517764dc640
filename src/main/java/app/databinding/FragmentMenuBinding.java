/*
 * Binds fragment_menu: a LinearLayout root and eight TextViews named by position, menuItem1
 * through menuItem8. The inflate overloads create the tree and lead into bind, which finds
 * R.id.menu_item1 to menu_item8 one by one and passes them to the constructor in the same order.
 * Any absent id stops binding with a NullPointerException naming it. A view under one of these ids
 * that is not a TextView stops it with a ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;

/** View binding for layout/fragment_menu, as the view-binding generator writes it (no processor runs here). */
public final class FragmentMenuBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView menuItem1;
  public final TextView menuItem2;
  public final TextView menuItem3;
  public final TextView menuItem4;
  public final TextView menuItem5;
  public final TextView menuItem6;
  public final TextView menuItem7;
  public final TextView menuItem8;

  /**
   * Field order mirrors parameter order. Since all eight share the TextView type, a reordered call
   * would compile and mislabel the items.
   */
  public FragmentMenuBinding(LinearLayout rootView, TextView menuItem1, TextView menuItem2, TextView menuItem3, TextView menuItem4, TextView menuItem5, TextView menuItem6, TextView menuItem7, TextView menuItem8) {
    this.rootView = rootView;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false so bind receives the LinearLayout itself, not parent.
   * attachToParent true then calls parent.addView and so requires a non-null parent.
   */
  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static FragmentMenuBinding bind(View rootView) {
    // The root cast is the first argument evaluated, so a root that is not a LinearLayout fails
    // before any id is searched.
    return new FragmentMenuBinding((LinearLayout) rootView,
        (TextView) find(rootView, R.id.menu_item1),
        (TextView) find(rootView, R.id.menu_item2),
        (TextView) find(rootView, R.id.menu_item3),
        (TextView) find(rootView, R.id.menu_item4),
        (TextView) find(rootView, R.id.menu_item5),
        (TextView) find(rootView, R.id.menu_item6),
        (TextView) find(rootView, R.id.menu_item7),
        (TextView) find(rootView, R.id.menu_item8));
  }

  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
