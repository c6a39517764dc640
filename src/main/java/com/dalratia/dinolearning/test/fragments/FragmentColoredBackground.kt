/*
 * Hosts a layout with a coloured background and three images, and tints all four from four stored
 * integers. newInstance stores the integers in the fragment arguments under keys c1 to c4.
 * onCreateView inflates the layout and checks that its required child views exist before building
 * the binding. It then loads the integers from saved state, or from the arguments on a first
 * start. onActivityCreated, which runs after onCreateView, applies the colours, and
 * onSaveInstanceState writes the integers back under the same keys.
 */
package com.dalratia.dinolearning.test.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.helpers.getColorCompat
import app.databinding.FragmentColoredBackgroundBinding
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class FragmentColoredBackground : Fragment() {

    companion object {
        const val TAG = "FragmentColoredBackground"
        @JvmStatic
        fun newInstance(c1: Int, c2: Int, c3:Int, c4:Int) = FragmentColoredBackground().apply {
                arguments = Bundle().apply{
                    putInt("c1", c1)
                    putInt("c2", c2)
                    putInt("c3", c3)
                    putInt("c4", c4)

                }
        }

    }

    /**
     * Assigned only in onCreateView, once every required view is found; reading it earlier throws.
     */
    lateinit var binding: FragmentColoredBackgroundBinding

    /**
     * Starts at 0, and getInt also returns 0 when a key is absent from the bundle.
     */
    private var c1 = 0
    private var c2 = 0
    private var c3 = 0
    private var c4 = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        System.out.println(TAG + " -> onActivityCreated")
        // A null context skips all tinting. MULTIPLY multiplies each pixel's channels by the
        // filter colour, so white areas take the colour and black areas stay black.
        context?.let { context ->
            binding.background.setBackgroundColor(context.getColorCompat(c1))
            binding.image1.setColorFilter(
                context.getColorCompat(c2),
                PorterDuff.Mode.MULTIPLY
            )
            binding.image2.setColorFilter(
                context.getColorCompat(c3),
                PorterDuff.Mode.MULTIPLY
            )
            binding.image3.setColorFilter(
                context.getColorCompat(c4),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val viewRoot = inflater.inflate(R.layout.fragment_colored_background, container, false)
        val layout = viewRoot as ConstraintLayout
        // Every required child view must be present; otherwise report the first missing id
        var missingId = R.id.image1
        val image1 = ViewBindings.findChildViewById(viewRoot, R.id.image1) as AppCompatImageView?
        if (image1 != null) {
            missingId = R.id.image2
            val image2 = ViewBindings.findChildViewById(viewRoot, R.id.image2) as AppCompatImageView?
            if (image2 != null) {
                missingId = R.id.image3
                val image3 = ViewBindings.findChildViewById(viewRoot, R.id.image3) as AppCompatImageView?
                if (image3 != null) {
                    missingId = R.id.guideline1
                    // The guidelines are only checked for presence and are not passed to the
                    // binding.
                    if ((ViewBindings.findChildViewById(viewRoot, R.id.guideline1) as Guideline?) != null) {
                        missingId = R.id.guideline2
                        if ((ViewBindings.findChildViewById(viewRoot, R.id.guideline2) as Guideline?) != null) {
                            missingId = R.id.guideline3
                            if ((ViewBindings.findChildViewById(viewRoot, R.id.guideline3) as Guideline?) != null) {
                                // The ConstraintLayout is passed twice, as the binding root and as
                                // its background view.
                                binding = FragmentColoredBackgroundBinding(layout, layout, image1, image2, image3)
                                System.out.println("$TAG -> onCreateView, savedInstanceState= $savedInstanceState")

                                // Saved state takes precedence over arguments, so the values
                                // survive recreation. If both are null, the fields keep their
                                // current values, which are 0 on a new instance.
                                if (savedInstanceState == null) {
                                    arguments?.let {
                                        c1 = it.getInt("c1", 0)
                                        c2 = it.getInt("c2", 0)
                                        c3 = it.getInt("c3", 0)
                                        c4 = it.getInt("c4", 0)
                                    }
                                }
                                else{
                                    c1 = savedInstanceState.getInt("c1", 0)
                                    c2 = savedInstanceState.getInt("c2", 0)
                                    c3 = savedInstanceState.getInt("c3", 0)
                                    c4 = savedInstanceState.getInt("c4", 0)
                                }

                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = viewRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        System.out.println(TAG + " -> onSaveInstanceState")
        // These are the same keys that onCreateView reads back when the fragment is recreated.
        outState.putInt("c1", c1)
        outState.putInt("c2", c2)
        outState.putInt("c3", c3)
        outState.putInt("c4", c4)
    }

    /**
     * Only logs; the values are restored in onCreateView instead.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        System.out.println(TAG + " -> onViewStateRestored")
    }

}
