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
            Pair(1,  arrayOf(2131230862, 2131230863)),
            Pair(11, arrayOf(2131230869, 2131230870)),
            Pair(15, arrayOf(2131230871, 2131230872)),
            Pair(14, arrayOf(2131230873, 2131230874)),
            Pair(7,  arrayOf(2131230876, 2131230877)),
            Pair(6,  arrayOf(2131230878, 2131230879)),
            Pair(10, arrayOf(2131230880, 2131230881)),
            Pair(44, arrayOf(2131230882, 2131230883)),
            Pair(45, arrayOf(2131230884, 2131230885)),
            Pair(8,  arrayOf(2131230886, 2131230887)),
            Pair(null,  arrayOf(2131231487, 2131231487))
        )


        /**
         * Avatar keys, background drawables and background colors.
         */
        val AVATAR_KEYS = arrayOf<Int?>(
            1,10,15,17,30,40,42,44,45,46, null
            ) // 10+1(null)



        val AVATAR_BIG_BG = arrayOf(2131230865,2131230868,2131230866,2131230864,2131230867)

        val AVATAR_BG_COLORS = arrayOf(2131099682,2131099688,2131099684,2131099680,2131099686)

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
            0 -> 2131558689
            1 -> 2131558687
            2 -> 2131558688
            3 -> 2131558686
            else -> 0
        }
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutId, this, true)

        avatarImageView = (getChildAt(0) as RelativeLayout).getChildAt(0) as ImageView
        avatarTextView = (getChildAt(0) as RelativeLayout).getChildAt(1) as TextView
    }

    fun setup(char: String){
        avatarTextView.visibility = VISIBLE
        avatarTextView.text = char
        avatarImageView.setImageResource(2131231485)
        avatarImageView.setBackgroundResource(0)
        avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[0]), android.graphics.PorterDuff.Mode.MULTIPLY)
    }

    fun setup(child: ChildData?){
        if (child == null) {
            avatarTextView.visibility = GONE
            if (viewSize == 0){
                avatarImageView.setImageResource(2131231485)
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
                if (viewSize == 0) {

                    avatarImageView.setImageResource(AVATARS_MAP[child.avatarId]!![1])
                    avatarImageView.setBackgroundResource(0)
                    avatarImageView.setColorFilter(resources.getColor(2131100548), android.graphics.PorterDuff.Mode.MULTIPLY)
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
                    avatarImageView.setImageResource(2131231485)
                    avatarImageView.setBackgroundResource(0)
                    avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[index.code%AVATAR_BG_COLORS.size]), android.graphics.PorterDuff.Mode.MULTIPLY)
                }else{
                    avatarImageView.setImageResource(0)
                    avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
                }
            }
        }
    }

    fun setup(child: Child?){
        if (child == null) {
            avatarTextView.visibility = GONE
            if (viewSize == 0){
                avatarImageView.setImageResource(2131231485)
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
                    avatarImageView.setColorFilter(getColorCompat(2131100548), android.graphics.PorterDuff.Mode.MULTIPLY)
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
                    avatarImageView.setImageResource(2131231485)
                    avatarImageView.setBackgroundResource(0)
                    avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[index.code%AVATAR_BG_COLORS.size]), android.graphics.PorterDuff.Mode.MULTIPLY)
                }else{
                    avatarImageView.setImageResource(0)
                    avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
                }
            }
        }
    }

    fun setup(avatarId: Int?, childName: String?){
        if (avatarId != null && avatarId in AVATARS_MAP.keys) {
            avatarTextView.visibility = GONE

            val index = if(childName.isNullOrEmpty()){
                'a'
            }else{
                childName[0]
            }
            if (viewSize == 0) {

                avatarImageView.setImageResource(AVATARS_MAP[avatarId]!![1])
                avatarImageView.setBackgroundResource(0)
                avatarImageView.setColorFilter(getColorCompat(2131100548), android.graphics.PorterDuff.Mode.MULTIPLY)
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

            if (viewSize == 0){
                avatarImageView.setImageResource(2131231485)
                avatarImageView.setBackgroundResource(0)
                avatarImageView.setColorFilter(resources.getColor(AVATAR_BG_COLORS[index.code%AVATAR_BG_COLORS.size]), android.graphics.PorterDuff.Mode.MULTIPLY)
            }else{
                avatarImageView.setImageResource(0)
                avatarImageView.setBackgroundResource(AVATAR_BIG_BG[index.code%AVATAR_BG_COLORS.size])
            }
        }
    }
}
