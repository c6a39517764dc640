/*
 * Binds fragment_your_progress: a FrameLayout root, a ProgressPercentView, two ProgressBars and a
 * LinearLayout. inflate creates the tree and passes its root to bind, which looks up four ids,
 * casts each result and builds the binding. The public constructor also accepts views found
 * elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;
import com.dalratia.dinolearning.test.views.ProgressPercentView;

/** View binding for layout/fragment_your_progress, as the view-binding generator writes it (no processor runs here). */
public final class FragmentYourProgressBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ProgressPercentView pvProgress;
  public final ProgressBar spbProgress;
  public final LinearLayout lnrlRetry;
  public final ProgressBar loadingView;

  public FragmentYourProgressBinding(FrameLayout rootView, ProgressPercentView pvProgress, ProgressBar spbProgress,
      LinearLayout lnrlRetry, ProgressBar loadingView) {
    this.rootView = rootView;
    this.pvProgress = pvProgress;
    this.spbProgress = spbProgress;
    this.lnrlRetry = lnrlRetry;
    this.loadingView = loadingView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate entry takes an explicit parent and flag. Inflating with attachToRoot false
   * returns the FrameLayout itself, and attachToParent true then requires a non-null parent for
   * addView.
   */
  public static FragmentYourProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_your_progress, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static FragmentYourProgressBinding bind(View rootView) {
    // The two ProgressBar arguments come from different ids, spb_progress and loading_view, so
    // swapping these lines would compile and bind them to the wrong fields.
    return new FragmentYourProgressBinding((FrameLayout) rootView,
        (ProgressPercentView) find(rootView, R.id.pv_progress),
        (ProgressBar) find(rootView, R.id.spb_progress),
        (LinearLayout) find(rootView, R.id.lnrl_retry),
        (ProgressBar) find(rootView, R.id.loading_view));
  }

  /**
   * findChildViewById skips the root itself, so an id set only on the root counts as missing and
   * throws.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return view;
  }
}
