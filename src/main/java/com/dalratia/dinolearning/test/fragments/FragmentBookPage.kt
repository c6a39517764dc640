/*
 * Shows one book page from the URL given in its arguments. newInstance stores the URL under
 * URL_BOOK, and onCreateView reads it back to pick a view. A URL ending in ".json" plays as a
 * Lottie animation in the animation view. Any other URL loads as an image through Glide, with a
 * cross-fade and full disk caching, keyed through GlideUrlCustomCacheKey. A null or empty URL
 * loads nothing and leaves both views as the layout sets them.
 */
package com.dalratia.dinolearning.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.GlideUrlCustomCacheKey

class FragmentBookPage : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_book_page, container, false)
        val imageContainer: ImageView = view.findViewById(R.id.image_container)
        var animationContainer: LottieAnimationView = view.findViewById(R.id.animation_container)

        // 300 ms cross-fade. Enabling cross-fade also fades out whatever the view showed before.
        val factory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()

        val url = arguments?.getString(URL_BOOK)
        if (!url.isNullOrEmpty()) {
            // The suffix check is case-sensitive, so "p1.json" plays as an animation while
            // "p1.JSON" goes to Glide.
            if (url.endsWith(".json")) {
                imageContainer.visibility = View.GONE
                animationContainer.visibility = View.VISIBLE
                animationContainer.setAnimationFromUrl(url)
                // Loading failures are ignored
                animationContainer.setFailureListener { }
            } else {
                imageContainer.visibility = View.VISIBLE
                animationContainer.visibility = View.GONE
                requireActivity()
                    .let { Glide.with(it).load(GlideUrlCustomCacheKey(url)).diskCacheStrategy(DiskCacheStrategy.ALL)}
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .into(imageContainer)
            }
        }
        return view
    }

    companion object {
        /**
         * A null url is stored as is and leads to no load.
         */
        fun newInstance(url: String?): FragmentBookPage {
            val fragment = FragmentBookPage()
            val args = Bundle()
            args.putString(URL_BOOK, url)
            fragment.arguments = args
            return fragment
        }
    }
}
