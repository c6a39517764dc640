/*
 * Groups nine optional animatable values passed to its constructor; the no-argument constructor
 * leaves all nine null. It acts as both a content model and a modifier, but its toContent returns
 * null, so it adds no drawable content of its own.
 */
package com.airbnb.lottie.model.animatable;

import androidx.work.impl.constraints.h_2;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ModifierContent;
import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.x_2;

public final class e_2 implements ModifierContent, ContentModel {
    public boolean j = false;
    public final h_2 a;
    public final AnimatableValue b;
    public final a_2 c;
    public final b_2 d;
    public final a_2 e;
    public final b_2 h;
    public final b_2 i;
    public final b_2 f;
    public final b_2 g;

    public e_2() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are not stored in field-name order: skew goes to h, skewAngle to i, and the start
     * and end opacities to f and g.
     */
    public e_2(h_2 anchor, AnimatableValue position, a_2 scale, b_2 rotation, a_2 opacity, b_2 skew, b_2 skewAngle, b_2 startOpacity, b_2 endOpacity) {
        this.a = anchor;
        this.b = position;
        this.c = scale;
        this.d = rotation;
        this.e = opacity;
        this.h = skew;
        this.i = skewAngle;
        this.f = startOpacity;
        this.g = endOpacity;
    }

    @Override
    public final Content toContent(x_2 drawable, j_2 composition, com.airbnb.lottie.model.layer.b_2 layer) {
        return null;
    }
}
