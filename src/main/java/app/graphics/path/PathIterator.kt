/*
 * Walks the segments of an android Path and turns each one into a PathSegment, using
 * DashboardRedirectAction on API 34 and later and PathIteratorPreApi34Impl before that. next() has
 * the delegate fill pointsData from offset 0 and return a type code. Codes 7 and 6 give the shared
 * Done and Close objects. Any other code copies coordinate pairs into new PointF objects, so the
 * returned segment keeps no reference to the array.
 */
package app.graphics.path

import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import androidx.graphics.path.PathIteratorPreApi34Impl
import checks.StringAppendHelper
import app.compose.lambda.MethodToInvoke

/** An [Iterator] over the segments of a [Path]. */
internal class PathIterator(path: Path, conicEvaluation: Int, tolerance: Float) :
    Iterator<PathSegment> {
    /**
     * Init blocks and property initializers run in declaration order, so conicEvaluation is
     * checked before either delegate receives it.
     */
    init {
        StringAppendHelper.checkParameter(conicEvaluation, "conicEvaluation")
    }

    private val delegate: PathIteratorImpl =
        when {
            Build.VERSION.SDK_INT >= 34 -> DashboardRedirectAction(path, conicEvaluation, tolerance)
            else -> PathIteratorPreApi34Impl(path, conicEvaluation, tolerance)
        }

    override fun hasNext() = delegate.hasNext()

    override fun next(): PathSegment {
        val points = delegate.pointsData
        // The offset 0 means coordinates always start at points[0], which the index choices below
        // rely on.
        val pathSegmentType = delegate.next(points, 0)
        // Types 7 and 6 map to the shared done and close segments.
        return when {
            pathSegmentType == 7 -> PathSegments.Done
            pathSegmentType == 6 -> PathSegments.Close
            else -> {
                // The weight is read from index 6 only for type 4. For example, points[6] = 0.5
                // gives weight 0.5. Every other type gets 0f.
                val conicWeight = if (pathSegmentType == 4) points[6] else 0f
                PathSegment(
                    type = pathSegmentType,
                    points = when (MethodToInvoke.ordinalOf(pathSegmentType)) {
                        0 -> arrayOf(
                            PointF(points[0], points[1])
                        )
                        1 -> arrayOf(
                            PointF(points[0], points[1]),
                            PointF(points[2], points[3])
                        )
                        // Ordinals 2 and 3 both take three points from indices 0 to 5.
                        2, 3 -> arrayOf(
                            PointF(points[0], points[1]),
                            PointF(points[2], points[3]),
                            PointF(points[4], points[5])
                        )
                        4 -> arrayOf(
                            PointF(points[0], points[1]),
                            PointF(points[2], points[3]),
                            PointF(points[4], points[5]),
                            PointF(points[6], points[7])
                        )
                        else -> emptyArray()
                    },
                    weight = conicWeight
                )
            }
        }
    }
}
