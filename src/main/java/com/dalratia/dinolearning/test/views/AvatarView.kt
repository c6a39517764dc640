/*
 * Renders a child's avatar in one of four sizes, either as a picture from AVATARS_MAP or as a
 * tinted letter badge. The size code read in init picks the inflated layout and never changes.
 * Every setup overload branches on that code: size 0 draws the small drawables as the image with a
 * color filter, while larger sizes draw the picture, or an empty image, over a background
 * drawable. A known avatarId selects the picture. Otherwise the first character of the name is
 * shown, and its character code picks the color or background. The companion also fills a pair of
 * name and age TextViews from a ChildData.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.dalratia.dinolearning.test.data.gson.ChildData
import com.dalratia.dinolearning.test.helpers.getColorCompat
import com.dalratia.dinolearning.test.realm.models.Child

import java.util.Locale

import com.dalratia.dinolearning.R

@StabilityInferred(parameters = 0)
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    companion object {
        /**
         * Avatar key -> drawable ids: [0] for the bigger views, [1] for the small view.
         */
        val AVATARS_MAP = linkedMapOf(
            Pair(1,  arrayOf(R.drawable.avatar_1, R.drawable.avatar_1_small)),
            Pair(11, arrayOf(R.drawable.avatar_11, R.drawable.avatar_11_small)),
            Pair(15, arrayOf(R.drawable.avatar_15, R.drawable.avatar_15_small)),
            Pair(14, arrayOf(R.drawable.avatar_14, R.drawable.avatar_14_small)),
            Pair(7,  arrayOf(R.drawable.avatar_7, R.drawable.avatar_7_small)),
            Pair(6,  arrayOf(R.drawable.avatar_6, R.drawable.avatar_6_small)),
            Pair(10, arrayOf(R.drawable.avatar_10, R.drawable.avatar_10_small)),
            Pair(44, arrayOf(R.drawable.avatar_44, R.drawable.avatar_44_small)),
            Pair(45, arrayOf(R.drawable.avatar_45, R.drawable.avatar_45_small)),
            Pair(8,  arrayOf(R.drawable.avatar_8, R.drawable.avatar_8_small)),
            Pair(null,  arrayOf(R.drawable.avatar_default, R.drawable.avatar_default))
        )


        /**
         * Avatar keys, background drawables and background colors.
         */
        val AVATAR_KEYS = arrayOf<Int?>(
            1,10,15,17,30,40,42,44,45,46, null
            ) // 10+1(null)



        /**
         * This array is indexed with the same modulo of AVATAR_BG_COLORS.size as the color array.
         * Both arrays must therefore keep equal length, so that a letter lands on the same
         * position in each; each has 5 entries now.
         */
        val AVATAR_BIG_BG = arrayOf(R.drawable.avatar_big_bg_2,R.drawable.avatar_big_bg_5,R.drawable.avatar_big_bg_3,R.drawable.avatar_big_bg_1,R.drawable.avatar_big_bg_4)

        /**
         * These color resources serve as MULTIPLY tints on the small letter background. Position 0
         * is the fixed tint for a null child and for setup(String).
         */
        val AVATAR_BG_COLORS = arrayOf(R.color.avatar_bg_color_2,R.color.avatar_bg_color_5,R.color.avatar_bg_color_3,R.color.avatar_bg_color_1,R.color.avatar_bg_color_4)

        /**
         * For a null child, both views are cleared. Otherwise the name is shown, and the age view
         * gets ageMask formatted with the age as a string, or an empty string when age is null.
         */
        fun setupChildNameAgeView(child : ChildData?, childName: TextView, age: TextView, ageMask: String){
            if(child == null){
                childName.text = ""
                age.text = ""
            } else if (child.avatarId != null && child.avatarId in AVATARS_MAP.keys) {
                childName.text = child.name
                age.text = if (child.age != null) String.format(ageMask, child.age.toString()) else ""
            } else {
                childName.text = child.name
                age.text = if (child.age != null) String.format(ageMask, child.age.toString()) else ""
            }
        }
    }
    /**
     * This size code comes from the first AvatarView styleable attribute and defaults to 0 when it
     * is not set. Code 0 is the small layout; codes 1 to 3 are the medium, large and huge layouts.
     */
    private val viewSize :Int
    private val avatarImageView : ImageView
    private val avatarTextView : TextView

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0)
        viewSize = if (arr.hasValue(0)) {
            arr.getInt(0, 0)
        }else{
            0
        }

        arr.recycle()

        // layout for each avatar size: 0 is the small one
        val layoutId = when(viewSize){
            0 -> R.layout.avatar_view_small
            1 -> R.layout.avatar_view_medium
            2 -> R.layout.avatar_view_large
            3 -> R.layout.avatar_view_huge
            else -> 0
        }
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutId, this, true)

        // Every inflated layout must have a RelativeLayout as its first child, holding the
        // ImageView at index 0 and the TextView at index 1. Any other structure makes these casts
        // throw.
        avatarImageView = (getChildAt(0) as RelativeLayout).getChildAt(0) as ImageView
        avatarTextView = (getChildAt(0) as RelativeLayout).getChildAt(1) as TextView
    }

    /**
     * Shows the given text as it is, without uppercasing, over the letter background tinted with
     * the first color, whatever the viewSize.
     */
    fun setup(char: String){
        avatarTextView.visibility = VISIBLE
        avatarTextView.text = char
        avatarImageView.setImageResource(R.drawable.avatar_letter_bg)
        // The background is cleared here because the other overloads set one on larger sizes.
        avatarImageView.setBackgroundResource(0)
        avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[0]), android.graphics.PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Handles three cases: no child, a child whose avatarId is a key of AVATARS_MAP, and a child
     * shown by its initial.
     */
    fun setup(child: ChildData?){
        if (child == null) {
            avatarTextView.visibility = GONE
            // With no child, the small view shows the letter background in the first color. Larger
            // views show an empty image over the first big background.
            if (viewSize == 0){
                avatarImageView.setImageResource(R.drawable.avatar_letter_bg)
                avatarImageView.setBackgroundResource(0)
                avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[0]), android.graphics.PorterDuff.Mode.MULTIPLY)
            }else{
                avatarImageView.setImageResource(0)
                avatarImageView.setBackgroundResource(AVATAR_BIG_BG[0])
            }
        } else {
            if (child.avatarId != null && child.avatarId in AVATARS_MAP.keys) {
                avatarTextView.visibility = GONE

                // the first letter of the name picks the background, 'a' without a name
                val index = if(child.name.isNullOrEmpty()){
                    'a'
                }else{
                    child.name!![0]
                }
                // The small view shows the small drawable at [1] with no background. Larger views
                // show the big drawable at [0] over the background derived from the name.
                if (viewSize == 0) {

                    avatarImageView.setImageResource(AVATARS_MAP[child.avatarId]!![1])
                    avatarImageView.setBackgroundResource(0)
                    // Multiplying by white leaves the drawable's colors unchanged, while replacing
                    // any tint that an earlier letter setup put on this ImageView.
                    avatarImageView.setColorFilter(resources.getColor(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                }else{
                    avatarImageView.setImageResource(AVATARS_MAP[child.avatarId]!![0])
                    // For example, the name "Mia" gives 'M', code 77, and 77 % 5 = 2, so the
                    // background is avatar_big_bg_3. An empty name uses 'a', code 97, which also
                    // gives index 2.
                    avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
                }
            } else {
                avatarTextView.visibility = VISIBLE
                // The initial is the first character, uppercased in the default locale. A null or
                // empty name shows no text but still gets the background for 'a'.
                avatarTextView.text = if(child.name.isNullOrEmpty()) "" else child.name?.get(0).toString().uppercase(Locale.getDefault())

                val index = if(child.name.isNullOrEmpty()){
                    'a'
                }else{
                    child.name!![0]
                }

                if (viewSize == 0){
                    avatarImageView.setImageResource(R.drawable.avatar_letter_bg)
                    avatarImageView.setBackgroundResource(0)
                    // The index comes from the raw character, so case matters. Lowercase 'm' is
                    // code 109, and 109 % 5 = 4 gives avatar_bg_color_4, while 'M' gives
                    // avatar_bg_color_3.
                    avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[index.code%AVATAR_BG_COLORS.size]), android.graphics.PorterDuff.Mode.MULTIPLY)
                }else{
                    avatarImageView.setImageResource(0)
                    // Larger sizes leave the image empty and show only the big background; the
                    // initial is carried by avatarTextView alone.
                    avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
                }
            }
        }
    }

    /**
     * Follows the same three cases and the same drawables as the ChildData overload, but for a
     * Child. Only the white filter color is read through getColorCompat.
     */
    fun setup(child: Child?){
        if (child == null) {
            avatarTextView.visibility = GONE
            if (viewSize == 0){
                avatarImageView.setImageResource(R.drawable.avatar_letter_bg)
                avatarImageView.setBackgroundResource(0)
                avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[0]), android.graphics.PorterDuff.Mode.MULTIPLY)
            }else{
                avatarImageView.setImageResource(0)
                avatarImageView.setBackgroundResource(AVATAR_BIG_BG[0])
            }
        } else {
            if (child.avatarId != null && child.avatarId in AVATARS_MAP.keys) {
                avatarTextView.visibility = GONE

                val index = if(child.name.isNullOrEmpty()){
                    'a'
                }else{
                    child.name!![0]
                }
                if (viewSize == 0) {

                    avatarImageView.setImageResource(AVATARS_MAP[child.avatarId]!![1])
                    avatarImageView.setBackgroundResource(0)
                    avatarImageView.setColorFilter(getColorCompat(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
                }else{
                    avatarImageView.setImageResource(AVATARS_MAP[child.avatarId]!![0])
                    avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
                }
            } else {
                avatarTextView.visibility = VISIBLE
                avatarTextView.text = if(child.name.isNullOrEmpty()) "" else child.name?.get(0).toString().uppercase(Locale.getDefault())

                val index = if(child.name.isNullOrEmpty()){
                    'a'
                }else{
                    child.name!![0]
                }

                if (viewSize == 0){
                    avatarImageView.setImageResource(R.drawable.avatar_letter_bg)
                    avatarImageView.setBackgroundResource(0)
                    avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[index.code%AVATAR_BG_COLORS.size]), android.graphics.PorterDuff.Mode.MULTIPLY)
                }else{
                    avatarImageView.setImageResource(0)
                    avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
                }
            }
        }
    }

    /**
     * Makes the same choice without a child object. A null or unknown avatarId falls through to
     * the initial of childName, and there is no separate branch for a missing child.
     */
    fun setup(avatarId: Int?, childName: String?){
        if (avatarId != null && avatarId in AVATARS_MAP.keys) {
            avatarTextView.visibility = GONE

            val index = if(childName.isNullOrEmpty()){
                'a'
            }else{
                // After the isNullOrEmpty check, childName is smart-cast to non-null, so no !! is
                // needed here.
                childName[0]
            }
            if (viewSize == 0) {

                avatarImageView.setImageResource(AVATARS_MAP[avatarId]!![1])
                avatarImageView.setBackgroundResource(0)
                avatarImageView.setColorFilter(getColorCompat(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
            }else{
                avatarImageView.setImageResource(AVATARS_MAP[avatarId]!![0])
                avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
            }
        } else {
            avatarTextView.visibility = VISIBLE
            avatarTextView.text = if(childName.isNullOrEmpty()) "" else childName?.get(0).toString().uppercase(Locale.getDefault())

            val index = if(childName.isNullOrEmpty()){
                'a'
            }else{
                childName[0]
            }

            // For example, the childName "Leo" gives 'L', code 76, and 76 % 5 = 1. That selects
            // avatar_bg_color_5 on the small view, or avatar_big_bg_5 on larger ones.
            if (viewSize == 0){
                avatarImageView.setImageResource(R.drawable.avatar_letter_bg)
                avatarImageView.setBackgroundResource(0)
                avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[index.code%AVATAR_BG_COLORS.size]), android.graphics.PorterDuff.Mode.MULTIPLY)
            }else{
                avatarImageView.setImageResource(0)
                avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
            }
        }
    }
}
