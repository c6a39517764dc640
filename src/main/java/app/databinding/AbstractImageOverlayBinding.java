/*
 * Holds two typed view references, an image and a RelativeLayout, set once by the constructor;
 * ImageOverlayBinding finds both views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageOverlayBinding extends ViewDataBinding {

  public AbstractImageOverlayBinding(Object _bindingComponent, View _root,
      ImageView overlayImage, RelativeLayout overlayRoot) {
    super(_bindingComponent, _root, 0);
    this.overlayImage = overlayImage;
    this.overlayRoot = overlayRoot;
  }

  // views
  public final ImageView overlayImage;
  public final RelativeLayout overlayRoot;
}
