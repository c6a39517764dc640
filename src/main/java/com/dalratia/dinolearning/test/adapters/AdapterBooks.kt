/*
 * Lists books in a RecyclerView, showing each title, a done mark when the book has a completion
 * value, and a cover that is either a Lottie animation or a Glide-loaded image. Taps resolve the
 * row's current position and pass the book's id and title to the songs-and-stories listener. That
 * listener is dropped once the adapter leaves its RecyclerView.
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
import com.dalratia.dinolearning.test.data.api.models.response.BookResponse
import com.dalratia.dinolearning.test.helpers.GlideUrlCustomCacheKey

import java.util.ArrayList

class AdapterBooks(
  val booksList: ArrayList<BookResponse>,
  var iAdapterSongsStories: AdapterSongsStories.IAdapterSongsStoriesListener?,
) : RecyclerView.Adapter<AdapterBooks.ViewHolder> () {
  /**
   * Every cover load shares this 300 ms cross-fade; with cross-fade enabled the placeholder fades
   * out as the image fades in.
   */
  private var factoryFade: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder( 300 ).setCrossFadeEnabled( true ).build()
  /**
   * Last tapped position, -1 until the first tap.
   */
  private var adapterPositionPressed = -1

  class ViewHolder(itemView: View, val adapter: AdapterBooks) : RecyclerView.ViewHolder(
    itemView
  ), View.OnClickListener {
    val textView : TextView = itemView.findViewById(R.id.bookTitle)
    val imageView : ImageView = itemView.findViewById(R.id.imageView)
    val lottieAnim : LottieAnimationView = itemView.findViewById(R.id.lottie)
    val doneImageView = itemView.findViewById<ImageView>(R.id.done)

    init {
      itemView.setOnClickListener(this)
    }
    override fun onClick(v: View) {
      // Rows being removed or not yet laid out report NO_POSITION, and indexing booksList with it
      // would fail.
      if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
      adapter.adapterPositionPressed = absoluteAdapterPosition
      // Empty strings fill the second and fourth arguments, which this list has no values for.
      adapter.iAdapterSongsStories?.onStoryClicked(
        adapter.booksList[adapter.adapterPositionPressed].id,
        "",
        adapter.booksList[adapter.adapterPositionPressed].title,
        "",
        absoluteAdapterPosition
      )
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_book, parent, false), this
    )
  }

  override fun getItemCount(): Int {
    return booksList.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = booksList[position]
    holder.textView.text = item.title
    val isCompleted = item.completed != null
    val completedV = if(isCompleted)View.VISIBLE else View.GONE
    holder.doneImageView.visibility = completedV

    if (!item.coverImage.isNullOrEmpty()){
      // Any cover URL containing .json is shown as a Lottie animation in place of the ImageView.
      if (item.coverImage.contains(".json")){
        holder.imageView.visibility = View.GONE
        holder.lottieAnim.apply {
          visibility = View.VISIBLE
          setAnimationFromUrl(item.coverImage)
          // Load failures are ignored
          setFailureListener { }
        }
      }
      else{
        holder.imageView.visibility = View.VISIBLE
        holder.lottieAnim.visibility = View.GONE
        // The same placeholder shows while loading, on error and for a null model. ALL keeps both
        // source and transformed images in the disk cache.
        Glide.with(holder.imageView).load(
          GlideUrlCustomCacheKey(item.coverImage)
        ).centerCrop().placeholder(R.drawable.square_white_5_rounded_temp)
          .error(R.drawable.square_white_5_rounded_temp)
          .fallback(R.drawable.square_white_5_rounded_temp).diskCacheStrategy(
            DiskCacheStrategy.ALL
          ).transition(DrawableTransitionOptions.withCrossFade(factoryFade)).into(holder.imageView)
      }

    }
    else{
      // With no cover, any pending or recycled Glide load is cleared first, so a late result
      // cannot overwrite the placeholder in this reused row.
      holder.lottieAnim.visibility = View.GONE
      holder.imageView.visibility = View.VISIBLE
      Glide.with(holder.imageView).clear(holder.imageView)
      holder.imageView.setImageResource(R.drawable.square_white_5_rounded_temp)
    }
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    // After detach, taps reach no listener, because the call above is made only when the listener
    // is not null.
    iAdapterSongsStories = null
    super.onDetachedFromRecyclerView(recyclerView)
  }

}
