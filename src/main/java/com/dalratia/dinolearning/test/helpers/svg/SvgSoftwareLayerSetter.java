/*
 * Sets the target ImageView to a software layer when a PictureDrawable load succeeds, and back to
 * no layer when it fails.
 */
package com.dalratia.dinolearning.test.helpers.svg;

import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import target.ViewTarget;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // The target must be a ViewTarget wrapping an ImageView; any other target makes these
        // casts throw.
        ImageView view = (ImageView) ((ViewTarget) target).view;
        Log.d("kidsapp", "SvgSoftwareLayerSetter -> Resource -> view.getHeight()=" + view.getHeight());
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false lets Glide go on to deliver the drawable to the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ImageView view = (ImageView) ((ViewTarget) target).view;
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
