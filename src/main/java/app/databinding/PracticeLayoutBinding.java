/*
 * Wraps the practice layout in a view-binding holder. inflate builds the view tree and looks up
 * six required children by id. It then either returns a binding that holds all six with the root
 * as a RelativeLayout, or throws naming the first id it could not find. Unlike the data-binding
 * classes here, there is no dirty state or rebinding: the fields are fixed at construction, and
 * getRoot returns the root that was passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical;
import com.google.android.material.button.MaterialButton;
import com.dalratia.dinolearning.R;

public final class PracticeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AutofitRecyclerViewVertical recyclerView;

  /**
   * Performs no null checks and simply stores the views. inflate is the path that ensures all six
   * are present before calling it.
   */
  public PracticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull AppCompatTextView messageText,
      @NonNull MaterialButton secondaryButton, @NonNull ProgressBar progressBar,
      @NonNull ImageView imageView, @NonNull AutofitRecyclerViewVertical recyclerView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params, and the caller adds the
    // returned root to a container itself.
    View rootView = inflater.inflate(R.layout.practice_layout, parent, false);
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id therefore still names the view that failed.
    missingId: {
      id = R.id.practice_primary_button;
      // findChildViewById searches the children of rootView, not rootView itself.
      MaterialButton primaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.practice_message_text;
      AppCompatTextView messageText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.practice_secondary_button;
      MaterialButton secondaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.practice_progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.practice_image_view;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.practice_recycler_view;
      AutofitRecyclerViewVertical recyclerView = (AutofitRecyclerViewVertical) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout's top element is a
      // RelativeLayout.
      return new PracticeLayoutBinding((RelativeLayout) rootView, primaryButton, messageText,
          secondaryButton, progressBar, imageView, recyclerView);
    }
    // Example: if R.id.practice_progress_bar is absent, the first three lookups pass and the
    // fourth breaks out. The message then ends with that id's full resource name as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
