/*
 * Restricts every type in this package to use inside the library itself.
 */
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.o_2;

import java.util.List;

/**
 * Models a point whose x and y animate independently, each axis held in its own b_2.
 * createAnimation builds one animation per axis and joins them in an o_2. The value counts as
 * static only when both axes are, and it offers no combined keyframe list.
 */
public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final b_2 a;
    public final b_2 b;

    public AnimatableSplitDimensionPathValue(b_2 xDimension, b_2 yDimension) {
        this.a = xDimension;
        this.b = yDimension;
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final com.airbnb.lottie.animation.keyframe.d_2 createAnimation() {
        return new o_2(this.a.createAnimation(), this.b.createAnimation());
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final List getKeyframes() {
        // There is no single keyframe list to return, because each axis keeps its own keyframes.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final boolean isStatic() {
        return this.a.isStatic() && this.b.isStatic();
    }
}
