package app.graphics.path

import android.graphics.PointF
import checks.StringAppendHelper
import com.google.crypto.tink.shaded.protobuf.K_2
import app.compose.lambda.MethodToInvoke
import names.ObjectAppendHelper

/**
 * A segment of a path.
 *
 * @param type The segment type.
 * @param points An array of [PointF]s describing the segment.
 * @param weight The conic weight of the segment. Zero for each other segment type.
 */
class PathSegment(val type: Int, val points: Array<PointF>, val weight: Float) {
    init {
        StringAppendHelper.checkParameter(type, "type")
    }

    /**
     * Segments are equal when type, point contents and weight match, even if their points live in
     * distinct arrays.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PathSegment

        if (type != other.type) return false
        if (!points.contentEquals(other.points)) return false
        // This is a primitive float comparison, so a NaN weight never equals another.
        return weight == other.weight
    }

    override fun hashCode(): Int {
        var result = MethodToInvoke.ordinalOf(type)
        // The points hash uses contentHashCode to stay consistent with the contentEquals check in
        // equals.
        result = 31 * result + points.contentHashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String =
        K_2.s(
            StringBuilder("PathSegment(type=").append(ObjectAppendHelper.nameOf(type))
                .append(", points=").append(points.contentToString()).append(", weight="),
            weight,
            ')'
        )
}
