/*
 * Shows songs or stories as cards with a title, a done mark when completed is set, and a cover. A
 * cover URL ending in ".json" plays as a Lottie animation, and any other non-empty cover is loaded
 * by Glide with disk caching under GlideUrlCustomCacheKey and a 300 ms cross-fade. Clicks go
 * through ViewHolder, which records the pressed position on the adapter and sends the song's id,
 * src and name, the adapter's fragmentTag and the position to the listener. Detaching from the
 * RecyclerView drops the listener, so later clicks do nothing until a new one is assigned.
 */
package com.dalratia.dinolearning.test.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.SongResponse
import com.dalratia.dinolearning.test.helpers.GlideUrlCustomCacheKey
import java.util.ArrayList

class AdapterSongsStories(
    val songsList: ArrayList<SongResponse>,
    var iAdapterSongsStories: IAdapterSongsStoriesListener?,
    val fragmentTag: String
) :
    RecyclerView.Adapter<AdapterSongsStories.ViewHolder>() {
    /**
     * Position of the last tapped card, starting at -1 before any tap. onClick writes it and reads
     * it straight back for its own callback.
     */
    private var adapterPositionPressed = -1

    /**
     * One cross-fade factory is shared by all image loads. Cross-fading is on so the placeholder
     * fades out under the loaded cover instead of being swapped abruptly.
     */
    private var factoryFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val song = songsList[position]
        holder.textView.text = song.name
        holder.doneImageView.visibility = if (song.completed != null) View.VISIBLE else View.GONE
        // A null or empty cover shows the replacement image in the plain image view.
        if (song.coverImage != null && song.coverImage!!.isNotEmpty()) {
            // For example, a cover ending in "intro.json" takes this branch, while one ending in
            // "intro.png" goes to Glide. Each branch sets both views' visibility because a
            // recycled holder may have shown the other kind of cover.
            if (song.coverImage!!.endsWith(".json")) {
                holder.imageView.visibility = View.GONE
                holder.lottieAnim.visibility = View.VISIBLE
                holder.lottieAnim.setAnimationFromUrl(song.coverImage)
                // Load failures of the animation are ignored
                holder.lottieAnim.setFailureListener { }
            } else {
                holder.imageView.visibility = View.VISIBLE
                holder.lottieAnim.visibility = View.GONE
                holder.imageView.apply {
                    // The placeholder, error and fallback images are all the same drawable, so
                    // loading, failed and null-model states look alike.
                    Glide.with(this)
                        .load(GlideUrlCustomCacheKey(song.coverImage!!))
                        .centerCrop()
                        .placeholder(R.drawable.error_replacement)
                        .error(R.drawable.error_replacement)
                        .fallback(R.drawable.error_replacement)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade(factoryFade))
                        .into(holder.imageView)
                }
            }
        } else {
            holder.lottieAnim.visibility = View.GONE
            holder.imageView.visibility = View.VISIBLE
            // Clearing cancels any Glide request still pending for this recycled view, so an older
            // cover cannot load over the replacement image.
            Glide.with(holder.imageView).clear(holder.imageView)
            holder.imageView.setImageResource(R.drawable.error_replacement)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_song, parent, false),
            this
        )

    override fun getItemCount(): Int = songsList.size

    interface IAdapterSongsStoriesListener {
        fun onStoryClicked(
            id: Int,
            url: String?,
            name: String?,
            fragmentTag: String,
            position: Int
        )
    }


    class ViewHolder(itemView: View, val adapter: AdapterSongsStories) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val textView: TextView = itemView.findViewById(R.id.tvCard)
        val imageView: ImageView = itemView.findViewById(R.id.imageCard)
        val lottieAnim: LottieAnimationView = itemView.findViewById(R.id.imageCardLottie)
        val doneImageView: ImageView = itemView.findViewById(R.id.doneImageView)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // NO_POSITION comes up when the item is being removed or a layout is pending. Such a
            // click is ignored, which keeps the list index in range.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            adapter.adapterPositionPressed = absoluteAdapterPosition
            // The item index is the holder's position at click time, so the callback gets the song
            // currently shown on the tapped card.
            adapter.iAdapterSongsStories?.onStoryClicked(
                adapter.songsList[adapter.adapterPositionPressed].id,
                adapter.songsList[adapter.adapterPositionPressed].src,
                adapter.songsList[adapter.adapterPositionPressed].name,
                adapter.fragmentTag,
                absoluteAdapterPosition
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The listener is nulled before the superclass call, so the detached adapter stops holding
        // a reference to it and its clicks go nowhere.
        iAdapterSongsStories=null
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
