/*
 * Wraps a keyframe value whose createAnimation builds an h_2 animation, reading the stored b field
 * as its keyframe list.
 */
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.h_2;

import java.util.List;

public final class b_2 extends androidx.dynamicanimation.animation.a_2 {
    public b_2(Object obj, int i) {
        super(obj, i);
    }

    @Override // androidx.dynamicanimation.animation.a_2
    public final h_2 createAnimation() {
        return new h_2((List) this.b);
    }
}
