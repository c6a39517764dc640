/*
 * Holds typed references to the views of the books screen, filled once when bind hands a root view
 * to the private constructor. The constructor resolves every field through find in declaration
 * order. The first absent id therefore stops construction with a NullPointerException naming that
 * id, and no half-filled binding is returned. find's generic return lets each assignment take its
 * view type from the field it fills.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalratia.dinolearning.test.R;
import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical;

/** View binding for layout/fragment_books, as the view-binding generator writes it (no processor runs here). */
public final class FragmentBooksBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final AutofitRecyclerViewVertical fragmentBooksAutofitRecyclerView;
  public final Button fragmentBooksBottomNextButton;
  public final Button fragmentBooksBottomPreviousButton;
  public final Spinner fragmentBooksDifficultySpinner;
  public final ImageView fragmentBooksLoadingOverlay;
  public final Spinner fragmentBooksOrderSpinner;
  public final TextView fragmentBooksPagesTv;
  public final ProgressBar fragmentBooksRefreshProgress;
  public final Button fragmentBooksSearchCancelButton;
  public final EditText fragmentBooksSearchbarEt;
  public final LinearLayout fragmentBooksSearchbarLayout;

  private FragmentBooksBinding(View root) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails here with
    // ClassCastException before find is called.
    rootView = (RelativeLayout) root;
    fragmentBooksAutofitRecyclerView = find(root, R.id.fragment_books_autofit_recycler_view);
    fragmentBooksBottomNextButton = find(root, R.id.fragment_books_bottom_next_button);
    fragmentBooksBottomPreviousButton = find(root, R.id.fragment_books_bottom_previous_button);
    fragmentBooksDifficultySpinner = find(root, R.id.fragment_books_difficulty_spinner);
    fragmentBooksLoadingOverlay = find(root, R.id.fragment_books_loading_overlay);
    fragmentBooksOrderSpinner = find(root, R.id.fragment_books_order_spinner);
    fragmentBooksPagesTv = find(root, R.id.fragment_books_pages_tv);
    fragmentBooksRefreshProgress = find(root, R.id.fragment_books_refresh_progress);
    fragmentBooksSearchCancelButton = find(root, R.id.fragment_books_search_cancel_button);
    fragmentBooksSearchbarEt = find(root, R.id.fragment_books_searchbar_et);
    fragmentBooksSearchbarLayout = find(root, R.id.fragment_books_searchbar_layout);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only way to build this binding, since the constructor is private; the caller
   * inflates the layout elsewhere and passes its root.
   */
  public static FragmentBooksBinding bind(View rootView) {
    return new FragmentBooksBinding(rootView);
  }

  /**
   * The unchecked cast to T is erased to View inside this method, so a view of the wrong type is
   * caught only where the caller assigns it to a typed field, as a ClassCastException there.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById searches only beneath the root, so an id carried by the root view itself
    // is not found and counts as missing.
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return (T) view;
  }
}
