/*
 * Binds fragment_your_stars to a LinearLayout root, an ImageButton and a TextView. Both inflate
 * overloads end in bind, which fetches the two ids through find, casts them and passes them to the
 * constructor. An absent id throws NullPointerException with the resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;

/** View binding for layout/fragment_your_stars, as the view-binding generator writes it (no processor runs here). */
public final class FragmentYourStarsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageButton ibClose;
  public final TextView tvYourStarsNumber;

  public FragmentYourStarsBinding(LinearLayout rootView, ImageButton ibClose, TextView tvYourStarsNumber) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvYourStarsNumber = tvYourStarsNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given a container's layout
   * params.
   */
  public static FragmentYourStarsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is the layout root that bind casts to LinearLayout;
   * the later addView call needs parent to be non-null.
   */
  public static FragmentYourStarsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_your_stars, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static FragmentYourStarsBinding bind(View rootView) {
    // R.id.ib_close is looked up first, so if both ids are absent the message names it.
    return new FragmentYourStarsBinding((LinearLayout) rootView,
        (ImageButton) find(rootView, R.id.ib_close),
        (TextView) find(rootView, R.id.tv_your_stars_number));
  }

  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
