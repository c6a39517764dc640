/*
 * Shows a list of achievements as rows with a title, a description and a picture. The picture is
 * chosen by whether the achievement's id is in completedIds. A path ending in .json plays as a
 * Lottie animation, a path ending in .svg loads through Coil with an SVG decoder, and any other
 * path loads through Glide. A click is matched to the achievement at the row's position and
 * reported to the listener together with whether that achievement is completed. The listener is
 * cleared when the adapter detaches from its RecyclerView, so later clicks reach nobody.
 */
package com.dalratia.dinolearning.test.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.AchievementsStats
import com.dalratia.dinolearning.test.helpers.GlideUrlCustomCacheKey
import com.dalratia.dinolearning.test.realm.models.Achievement

/**
 * Crossfade length that Coil uses for SVG pictures, in milliseconds.
 */
const val CROSS_FADE_DURATION = 500

class AdapterYourAchievements(
    val achievements: List<Achievement>,
    val completedIds: Set<Int>,
    var iAdapterYourAchievementsListener: IAdapterYourAchievementsListener?,
    val context: Context
    ) : RecyclerView.Adapter<AdapterYourAchievements.ViewHolder>() {
    /**
     * Position of the last clicked row, or -1 before any click; ViewHolder.onClick writes it and
     * then reads it back to pick the achievement.
     */
    private var adapterPositionPressed = -1;

    interface IAdapterYourAchievementsListener{
        /**
         * isOpened is true when the clicked achievement's id is in completedIds.
         */
        fun onAchievementClicked(isOpened : Boolean);
    }

    /**
     * Keeps a reference to the adapter so the click handler reads its list, completed ids and
     * listener as they are when the click happens.
     */
    class ViewHolder(itemView: View, val adapter: AdapterYourAchievements) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val titleTextView: TextView = itemView.findViewById(R.id.item_achievement_title);
        val descriptionTextView: TextView = itemView.findViewById(R.id.item_achievement_description);
        val imageView: ImageView = itemView.findViewById(R.id.item_achievement_icon);
        val lottieAnime: LottieAnimationView = itemView.findViewById(R.id.anime);
        init {
            itemView.setOnClickListener(this);

        }

        override fun onClick(v: View) {
            // NO_POSITION means the holder is not tied to an item; indexing achievements with it
            // would throw.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return;
            adapter.adapterPositionPressed = absoluteAdapterPosition;
            // The listener is read at click time, so after onDetachedFromRecyclerView it is null
            // and no call is made.
            adapter.iAdapterYourAchievementsListener?.onAchievementClicked(adapter.completedIds.contains(adapter.achievements[adapter.adapterPositionPressed].id));
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_achievement, parent, false);
        return ViewHolder(view,this);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val achievement = achievements[position];
        holder.titleTextView.text = AchievementsStats.getName(achievement.id, context)
        holder.descriptionTextView.text = AchievementsStats.getDescription(achievement.id, context)
        // Completed achievements show src, the others ghostSrc. A null or empty path leaves the
        // row without a picture.
        val picturePath = if(completedIds.contains(achievement.id)) achievement.src else achievement.ghostSrc;
        // Holders are reused, so the row is reset first: the image view is shown, the animation is
        // hidden, and any pending Glide load into this view is cleared so the previous item's
        // picture cannot arrive late.
        holder.imageView.visibility = View.VISIBLE;
        holder.lottieAnime.visibility = View.GONE;
        Glide.with(context.applicationContext).clear(holder.imageView);
        holder.imageView.setImageDrawable(null);
        if(!picturePath.isNullOrEmpty()){
            // A Lottie path is fetched from its url into lottieAnime, and the image view is
            // hidden.
            if(picturePath.endsWith(".json")){
                holder.imageView.visibility = View.GONE;
                holder.lottieAnime.visibility = View.VISIBLE;
                holder.lottieAnime.setAnimationFromUrl(picturePath)
                // The failure listener does nothing, so a failed animation load is not acted on
                // and the view stays empty.
                holder.lottieAnime.setFailureListener { };
            } else {
                // Coil and Glide are both given the activity recorded by MyApp's lifecycle
                // callbacks; when none is recorded the row keeps the blank picture from the reset
                // above.
                val appContext: Context? = MyApp.mFTActivityLifecycleCallbacks.currentActivity;
                if(appContext != null){
                    if(picturePath.endsWith(".svg")){
                        // SVG pictures need their own decoder
                        val imageLoader = ImageLoader.Builder(appContext)
                            .components {
                                add(SvgDecoder.Factory())
                            }.build();

                        // A new ImageLoader is built for each SVG row bound; enqueue runs
                        // asynchronously and sets the result on imageView when it is done.
                        imageLoader.enqueue(
                            ImageRequest.Builder(appContext)
                                .data(picturePath)
                                .crossfade(100)
                                .crossfade(CROSS_FADE_DURATION)
                                .target(holder.imageView)
                                .build()
                        )
                    } else {
                        holder.imageView.visibility = View.VISIBLE;
                        holder.lottieAnime.visibility = View.GONE;
                        // The path is wrapped in GlideUrlCustomCacheKey instead of being passed to
                        // Glide as a plain string.
                        Glide.with(appContext.applicationContext)
                            .load(GlideUrlCustomCacheKey(picturePath))
                            .into(holder.imageView)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return achievements.size;
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Holders read the listener through the adapter, so nulling it here stops all click
        // reports.
        this.iAdapterYourAchievementsListener = null;
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
