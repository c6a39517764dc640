/*
 * The constructor does all the work. It reads the signed-in child's state from the default Realm
 * and decides availability and a colour index. It then sizes and places itself in the map's
 * RelativeLayout and stacks four views, or five with a repeat count. Sizes and margins come from
 * the caller in pixels; images and colours come from mapTheme, picked by test, available,
 * completed or repeated.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalratia.dinolearning.test.helpers.mapthemes.MapTheme
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonCompleted
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm

/**
 * One lesson node of FragmentLessonsList's map, placed on tile index + 1 of a RelativeLayout.
 * A lesson is available when the child completed it, when the child's lessonMode is on, when it
 * is the course's current lesson, or, with no current lesson yet, when it opens the first unit.
 * Locked nodes show the theme's lock, open ones a star (a cup for tests) and the type icon.
 */
class UnitView_cc(
    context: Context, mapTheme: MapTheme, lesson: Lesson, index: Int, isFirst: Boolean,
    isSubscribed: Boolean, tileWidth: Int, mapHeight: Int, nextUnitImageViewViewHeight: Int,
    unitOriginHeight: Int, unitHeightBase: Int, unitOriginWidth: Int, unitWidthBase: Int,
    leftTextViewLayoutMarginTop: Float, rightTextViewLayoutMarginTop: Int, isCoupRelativeHeightBase: Int,
    starRelativeHeightBase: Int, lockRelativeHeightBase: Int, coupLayoutMarginTopStart: Int,
    coupLayoutMarginLeft: Float, iconRelativeHeightBase: Int, labelIconTopMargin: Int,
) : FrameLayout(context) {
    var lessonId: Int? = lesson.id
    /**
     * Public and mutable, but set only by the rule in init; the node's images are chosen from it
     * once and do not follow later writes.
     */
    var isAvailable = false

    init {
        val realm = Realm.getDefaultInstance()
        // The child is the first stored User's subuserId; completion and the current lesson are
        // looked up for that child and its course.
        val childId = realm.where(User::class.java).findFirst()?.subuserId
        val child = realm.where(Child::class.java).equalTo("id", childId).findFirst()
        val currentLessonId = realm.where(ChildCourseOption::class.java).equalTo("subuserId", childId)
            .and().equalTo("courseId", child?.courseId).findFirst()?.currentLessonId
        val completed = realm.where(LessonCompleted::class.java).equalTo("subuserId", childId)
            .and().equalTo("lessonId", lesson.id).findFirst()
        // repeat and the child's lessonMode are read before realm.close(), since managed Realm
        // objects cannot be read once their instance is closed.
        val repeat = completed?.repeat
        isAvailable = completed != null || child?.lessonMode == true || lesson.id == currentLessonId ||
            (currentLessonId == null && isFirst)
        realm.close()

        val isTest = lesson.typeId == LessonType.ID.MINI_TEST.value || lesson.typeId == LessonType.ID.UNIT_TEST.value
        // 0 unless subscribed, then 2 for completed, 1 for available, 0 for locked; a subscribed
        // current lesson not yet done gives 1, so unitImageIds and coupImageIds need at least
        // three entries.
        val colorIndex = if (!isSubscribed) 0 else if (completed != null) 2 else if (isAvailable) 1 else 0
        val ui = mapTheme.uiElements

        // Node size and place: tile index + 1 (tile 0 is the start), lifted by the theme's wave.
        val width = if (isTest) unitOriginWidth else unitWidthBase
        val height = if (isTest) unitOriginHeight else unitHeightBase
        layoutParams = RelativeLayout.LayoutParams(width, height + nextUnitImageViewViewHeight / 3).apply {
            // Centres the node in tile index + 1: tileWidth 300, width 200, index 0 gives 300 + 50
            // = 350.
            leftMargin = tileWidth * (index + 1) + (tileWidth - width) / 2
            // Offsets cycle by index % size; mapHeight 1000, height 200, offset 0.1 gives 400 -
            // 100 = 300, and a result above the map's top is clamped to 0.
            topMargin = ((mapHeight - height) / 2 -
                mapTheme.verticalOffset[index % mapTheme.verticalOffset.size] * mapHeight).toInt().coerceAtLeast(0)
        }
        addView(ImageView(context).apply {
            setImageResource((if (isTest) mapTheme.unitTest else mapTheme.unit).unitImageIds[colorIndex])
        }, LayoutParams(width, height, Gravity.TOP))
        val badgeHeight = if (!isAvailable) lockRelativeHeightBase else if (isTest) isCoupRelativeHeightBase else starRelativeHeightBase
        addView(ImageView(context).apply {
            // Star index 1 once the lesson was repeated at least once (repeat > 0), else 0.
            setImageResource(if (!isAvailable) ui.lockImageId else if (isTest) ui.coupImageIds[colorIndex]
                else ui.starImageIds[if ((repeat ?: 0) > 0) 1 else 0])
        }, LayoutParams(badgeHeight, badgeHeight, Gravity.TOP or Gravity.START).apply {
            leftMargin = coupLayoutMarginLeft.toInt(); topMargin = coupLayoutMarginTopStart.coerceAtLeast(0)
        })
        // A null typeId counts as 1; typeId 3 gives 2, and 0 or values past the row clamp to its
        // ends. Row 1 is indexed with row 0's length, so it must be at least as long.
        val typeIndex = ((lesson.typeId ?: 1) - 1).coerceIn(0, ui.iconIds[0].size - 1)
        addView(ImageView(context).apply { setImageResource(ui.iconIds[if (isAvailable) 1 else 0][typeIndex]) },
            LayoutParams(iconRelativeHeightBase, iconRelativeHeightBase, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
                // Puts the type icon just below the node image, which is height tall.
                topMargin = (height + labelIconTopMargin).coerceAtLeast(0)
            })
        addView(TextView(context).apply {
            text = lesson.name ?: "Lesson"
            setTextColor(context.getColor(if (isAvailable) ui.nameTextColorOpenedId else ui.nameTextColorLockedId))
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            topMargin = leftTextViewLayoutMarginTop.toInt()
        })
        // Only non-test lessons with a completion record show the count, 0 included.
        if (repeat != null && !isTest) addView(TextView(context).apply {
            text = repeat.toString()
            setTextColor(context.getColor(ui.topTextColorId))
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END).apply {
            topMargin = rightTextViewLayoutMarginTop
        })
        isClickable = true
    }
}
