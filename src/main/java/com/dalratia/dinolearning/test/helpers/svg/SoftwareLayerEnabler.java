/*
 * Switches the captured view to a software rendering layer when run, passing no paint.
 */
package com.dalratia.dinolearning.test.helpers.svg;

import android.view.View;

public final class SoftwareLayerEnabler implements Runnable {
    public SoftwareLayerEnabler(View view) {
        this.view = view;
    }

    final View view;

    @Override
    public void run() {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
