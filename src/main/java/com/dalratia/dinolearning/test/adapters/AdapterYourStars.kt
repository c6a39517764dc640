/*
 * Shows one row per star progress entry: the star count, and a description made from a prefix and
 * the entry's action name. The prefix is chosen from the star value: 50 gives video, 100 gives
 * games, and any other value gives "???".
 */
package com.dalratia.dinolearning.test.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.StarProgressDataResponse

class AdapterYourStars(
    val stars: List<StarProgressDataResponse>
) : RecyclerView.Adapter<AdapterYourStars.ViewHolder>()  {
    /**
     * Positional format: argument 1 is the prefix and argument 2 is the action name, so "video"
     * and "Intro" give "video: Intro".
     */
    var stringMask = "%1\$s: %2\$s";
    var video = "video";
    var games = "games";
    var test = "test";

    private fun getActionPrefixName(action: Int) : String{
        return when(action){
            50 -> video;
            100 -> games;
            else -> "???"
        };
    }

    class ViewHolder(itemView: View, val adapter: AdapterYourStars) : RecyclerView.ViewHolder(itemView){
        val starTextView: TextView = itemView.findViewById(R.id.item_star_text);
        val descriptionTextView: TextView = itemView.findViewById(R.id.item_star_description);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_star, parent, false);
        return ViewHolder(view,this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val star = stars[position]
        holder.starTextView.text = "${star.stars}"
        // The prefix is picked from star.stars, so a row with 50 stars and the action "Quiz" reads
        // "video: Quiz".
        holder.descriptionTextView.text = String.format(stringMask,getActionPrefixName(star.stars), star.actionName)
    }

    override fun getItemCount(): Int {
        return stars.size;
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        println("AdapterYourStars -> onDetachedFromRecyclerView")
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
