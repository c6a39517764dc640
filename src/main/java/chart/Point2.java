/*
 * Chart point made of two floats plus a description built from y at construction. Equality and
 * hashing include the description along with x and y.
 */
package chart;

import com.google.crypto.tink.shaded.protobuf.K_2;

import java.util.Arrays;

public final class Point2 {
    public final float x;
    public final float y;
    public final String description;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
        // %.2f rounds y to two decimals in the default locale, so y = 3.14159 gives "Value of
        // point is 3.14", and x never appears in the text.
        String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{y}, 1));
        String description = "Value of point is " + formatted;
        this.description = description;
    }

    @Override
    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ", description=" + this.description + ")";
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x) * 31;
        result = K_2.h(this.y, result, 31);
        return this.description.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Point2)) {
            return false;
        } else {
            Point2 that = (Point2) other;
            // Float.compare treats NaN as equal to NaN and treats 0.0f as different from -0.0f,
            // unlike ==, which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.x, that.x) != 0) {
                return false;
            } else if (Float.compare(this.y, that.y) != 0) {
                return false;
            } else {
                return s6.a_2.i(this.description, that.description);
            }
        }
    }
}
