/*
 * Binds one unit's lessons into rows that show the name, an egg icon picked from the lesson name,
 * a score and the last completion time. Lessons whose typeId is a mini or unit test show the
 * completed progress value, and all other lessons show the repeat count with a star. Tapping the
 * lesson name hands the whole lesson to the listener. The lesson array is fixed at construction,
 * and nothing here changes it.
 */
package com.dalratia.dinolearning.test.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.fragments.IFragmentLessonPlanListListener
import com.dalratia.dinolearning.test.helpers.getEggIcon
import com.dalratia.dinolearning.test.helpers.getIconDraw
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonType
import java.text.DateFormat
import java.text.SimpleDateFormat

@Suppress("NAME_SHADOWING", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class AdapterLessonPlanUnitLessons(val context: Context,val lessonList: Array<Lesson.LessonDataFull>,val iFragmentLessonPlanListListener: IFragmentLessonPlanListListener) : RecyclerView.Adapter<AdapterLessonPlanUnitLessons.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout_lesson, parent, false), this)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.lessonName.text = lessonList[position].name
        holder.eggIcon.setImageDrawable(
            getIconDraw(getEggIcon(lessonList[position].name), context)
        )
        // Completion timestamps arrive as year-month-day, a literal T, then hours, minutes and
        // seconds, and are shown as day.month.year plus the same time. Both formats use the
        // default locale and time zone, so the clock value is printed unchanged. Text that does
        // not start with this pattern makes parse throw ParseException.
        val oldFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val newFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
        holder.lessonName.setOnClickListener {

            // The lambda keeps the position from bind time, and this stays valid because
            // lessonList never changes after construction.
            iFragmentLessonPlanListListener.onClickEvent(lessonList[position])
        }
        // Every branch sets the visibility of all three score views, because holders are recycled
        // and would otherwise keep the state of the lesson they showed before.
        if(lessonList[position].typeId==LessonType.ID.MINI_TEST.value || lessonList[position].typeId==LessonType.ID.UNIT_TEST.value){
            holder.progressTest.visibility = View.VISIBLE
            holder.numberOfStars.visibility = View.GONE
            holder.starIv.visibility = View.GONE
            if(lessonList[position].completed?.progress!=null){
                holder.progressTest.text = lessonList[position].completed?.progress.toString()
            }else{
                // Clearing the text stops a recycled row from showing another lesson's progress.
                holder.progressTest.text = ""

            }
        }else{
            holder.progressTest.visibility = View.GONE
            holder.numberOfStars.visibility = View.VISIBLE
            holder.starIv.visibility = View.VISIBLE
            if(lessonList[position].completed?.repeat !=null){
                holder.numberOfStars.text = lessonList[position].completed?.repeat.toString()
            }else{
                holder.numberOfStars.text = ""
                // With no repeat count, the star is hidden as well, so an empty count never sits
                // beside a star.
                holder.starIv.visibility = View.GONE


            }
        }
        if(lessonList[position].completed!=null && lessonList[position].completed?.updatedAt!=null) {
            holder.dateTimeTxt.text = newFormat.format(oldFormat.parse(lessonList[position].completed?.updatedAt))
        }else{
            // Lessons never completed, or with no update time, show a blank date.
            holder.dateTimeTxt.text = ""
        }

    }

    override fun getItemCount(): Int = lessonList.size
    class ViewHolder(itemView: View, val adapter: AdapterLessonPlanUnitLessons) :
        RecyclerView.ViewHolder(itemView) {

        val lessonName: TextView = itemView.findViewById(R.id.lessonName)
        val dateTimeTxt: TextView = itemView.findViewById(R.id.dateTimeTxt)
        val numberOfStars : TextView = itemView.findViewById(R.id.numberOfStars)
        val progressTest : TextView = itemView.findViewById(R.id.progressTest)
        val starIv : ImageView = itemView.findViewById(R.id.starIv)
        val eggIcon :ImageView = itemView.findViewById(R.id.eggIcon)
    }

}
