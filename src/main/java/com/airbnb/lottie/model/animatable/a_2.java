/*
 * Holds a keyframe list together with a type code c that decides which keyframe animation
 * createAnimation builds over that list. One constructor takes the code directly. The other fixes
 * the code at 1 and first rewrites each keyframe whose start and end values (content.b_2) carry
 * position arrays of different lengths, so that both ends share one set of positions before any
 * animation is made.
 */
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.i_2;
import com.airbnb.lottie.animation.keyframe.j_2;
import com.airbnb.lottie.animation.keyframe.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class a_2 extends androidx.dynamicanimation.animation.a_2 {
    /**
     * Type code read by createAnimation; any value outside 0 to 5 falls through to the default
     * branch.
     */
    public final int c;

    public a_2(final List list, int type) {
        super(list, 3);
        this.c = type;
    }

    public a_2(ArrayList arrayList) {
        super(arrayList, 3);
        c = 1;
        for (int i = 0; i < arrayList.size(); i++) {
            b3.a_2 keyframe = (b3.a_2) arrayList.get(i);
            // Keyframes that lack a start or end value are written back unchanged.
            if (keyframe.b != null && keyframe.c != null) {
                float[] startPositions = ((com.airbnb.lottie.model.content.b_2) keyframe.b).a;
                int length = startPositions.length;
                float[] endPositions = ((com.airbnb.lottie.model.content.b_2) keyframe.c).a;
                if (length != endPositions.length) {
                    // Both values are moved onto the sorted union of their positions.
                    int mergedLength = startPositions.length + endPositions.length;
                    // Sorting the joined arrays and then dropping equal neighbours leaves each
                    // position once: start {0, 0.5, 1} and end {0, 1} become {0, 0.5, 1}.
                    float[] merged = new float[mergedLength];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    int count = 0;
                    // NaN compares unequal to every float, so the first sorted position is always
                    // kept.
                    float previous = Float.NaN;
                    for (int j = 0; j < mergedLength; j++) {
                        float position = merged[j];
                        if (position != previous) {
                            merged[count] = position;
                            count++;
                            previous = merged[j];
                        }
                    }
                    float[] positions = Arrays.copyOfRange(merged, 0, count);
                    // Both ends are rebuilt through b on the shared positions, so the new
                    // keyframe's start and end values line up.
                    keyframe = new b3.a_2(((com.airbnb.lottie.model.content.b_2) keyframe.b).b(positions),
                            ((com.airbnb.lottie.model.content.b_2) keyframe.c).b(positions));
                }
            }
            // The caller's list is modified in place, one slot per keyframe.
            arrayList.set(i, keyframe);
        }
    }

    @Override // androidx.dynamicanimation.animation.a_2
    public final com.airbnb.lottie.animation.keyframe.d_2 createAnimation() {
        Object obj = this.b;
        switch (c) {
            case 0:
                return new com.airbnb.lottie.animation.keyframe.e_2((List) obj);
            case 1:
                return new i_2((List) obj, 0);
            case 2:
                return new j_2((List) obj, 0);
            case 3:
                return new i_2((List) obj, 1);
            case 4:
                return new i_2((List) obj, 2);
            case 5:
                return new n_2((List) obj);
            default:
                return new j_2((List) obj, 1);
        }
    }
}
