/*
 * Shows one onboarding page: up to three text blocks over a Lottie animation, in either a blue or
 * a white colour scheme. newInstance packs the values into the arguments bundle. onCreate copies
 * them into fields, and onCreateView applies them to freshly inflated views, so the fields must be
 * filled before the view is built. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.dalratia.dinolearning.test.ui.onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.databinding.FragmentOnboardingBinding
import com.dalratia.dinolearning.R

class OnboardingFragment : Fragment() {

    private var _binding: FragmentOnboardingBinding? = null
    /**
     * Throws NullPointerException if used outside the view lifecycle, i.e. before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * These are set only when arguments exist; a fragment built without newInstance would throw at
     * title.isEmpty() in onCreateView.
     */
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var subDesc: String
    private var imageResource: Int = 0
    /**
     * true gives a blue background with white title and sub-description; false gives a white
     * background with blue text.
     */
    private var backgroundColor: Boolean = true

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_SUBDESCRIPTION = "subdescription"
        private const val ARG_IMAGE_RES = "imageRes"
        private const val ARG_BACKGROUND_COLOR =  "backgroundColor"

        /**
         * Values go through arguments rather than a constructor, so they survive when the system
         * recreates the fragment with its no-arg constructor. A null backgroundColor falls back to
         * true, while a null string is stored and later fails at the !! in onCreate.
         */
        fun newInstance(
            title: String?, description: String?, subDesc: String?, imageResource: Int, backgroundColor: Boolean?
        ): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            args.putString(ARG_SUBDESCRIPTION, subDesc)
            args.putInt(ARG_IMAGE_RES, imageResource)
            args.putBoolean(ARG_BACKGROUND_COLOR, backgroundColor ?: true)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // !! throws on a missing or null value, which is why callers pass "" rather than null
            // to hide a text block.
            title = requireArguments().getString(ARG_TITLE)!!
            description = requireArguments().getString(ARG_DESCRIPTION)!!
            subDesc = requireArguments().getString(ARG_SUBDESCRIPTION)!!
            imageResource = requireArguments().getInt(ARG_IMAGE_RES)
            // The default true matches the fallback in newInstance.
            backgroundColor = requireArguments().getBoolean(ARG_BACKGROUND_COLOR, true)

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and look up its views by ID
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)
        val animationView = ViewBindings.findChildViewById<android.view.View>(view, R.id.animation_view) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.animation_view))
        val layout = view as LinearLayout
        val descriptionView = ViewBindings.findChildViewById<android.view.View>(view, R.id.text_description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_description))
        val subDescriptionView = ViewBindings.findChildViewById<android.view.View>(view, R.id.text_sub_description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_sub_description))
        val titleView = ViewBindings.findChildViewById<android.view.View>(view, R.id.text_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_title))
        // The root LinearLayout fills two layout slots of the binding, so those slots refer to the
        // same view.
        _binding = FragmentOnboardingBinding(layout, animationView, layout, descriptionView, subDescriptionView, titleView)

        // textDescription is not recoloured and keeps its layout colour in both schemes.
        binding.backgroundLayout.setBackgroundColor(Color.parseColor(if (backgroundColor) "#2F80ED" else "#FFFFFF"))
        binding.textTitle.setTextColor(Color.parseColor(if (backgroundColor) "#FFFFFF" else "#2F80ED"))
        binding.textSubDescription.setTextColor(Color.parseColor(if (backgroundColor) "#FFFFFF" else "#2F80ED"))
        // An empty string hides the view with GONE so it takes no space; page 3, for example,
        // passes "" for title and description and shows only the sub-description.
        if(title.isEmpty()) {
            binding.textTitle.visibility = View.GONE
        }else {
            binding.textTitle.text = title
        }
        if(description.isEmpty()) binding.textDescription.visibility = View.GONE
        else binding.textDescription.text = description
        if(subDesc.isEmpty()) binding.textSubDescription.visibility = View.GONE
        else binding.textSubDescription.text = subDesc
        // The integer is treated as a raw resource holding the animation.
        binding.animationView.setAnimation(imageResource)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment object may still live on in the adapter's
        // saved state.
        _binding = null
    }

}
