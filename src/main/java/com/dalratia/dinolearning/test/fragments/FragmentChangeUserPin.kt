/*
 * Asks the user to tap in a three-digit pin that the screen spells out in words, and tells the
 * host activity whether it matched. onAttach loads the number words, onCreateView builds both view
 * bindings, and onStart shows the pin, the child's name and avatar, and hooks the nine digit
 * buttons to onClick. onClick turns a button id into its digit and passes it to
 * onPinButtonClicked, which appends it to the input field. When the third digit arrives the input
 * is compared with parentalPin and a pin_finished result goes to the activity; a wrong entry
 * clears the field and draws a fresh pin.
 */
package com.dalratia.dinolearning.test.fragments

import app.databinding.FragmentChangeUserPinBinding
import app.databinding.PinBarBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.gson.ChildData
import com.dalratia.dinolearning.test.views.AvatarView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

class FragmentChangeUserPin() : Fragment(), View.OnClickListener
{
    companion object
    {
        // Sent as the source of every result this fragment reports to the activity.
        val TAG = "fragment_change_user_pin"
        // Bundle key under which the child is stored as a JSON string.
        private const val CHILD_DATA = "childData"
    }

    // The child travels in the arguments, so the fragment manager can rebuild this fragment with
    // the no-argument constructor when the activity is re-created.
    constructor(childData: ChildData) : this()
    {
        arguments = Bundle().apply { putString(CHILD_DATA, Gson().toJson(childData)) }
    }

    // Decoded from the arguments on first use; requireArguments throws IllegalStateException if
    // the fragment was built without any arguments.
    val childData: ChildData by lazy { Gson().fromJson(requireArguments().getString(CHILD_DATA), ChildData::class.java) }

    lateinit var binding: FragmentChangeUserPinBinding
    lateinit var bindingPinBar: PinBarBinding

    private lateinit var numbersStrings: Array<String>

    // All zeros means no pin has been drawn yet, because drawn digits are always 1 to 9; onStart
    // tests index 0 for that. The array keeps its digits across onStart calls, so coming back to
    // the fragment shows the same pin.
    private val parentalPin: Array<Int> = arrayOf(0, 0, 0)

    private fun onPinButtonClicked(number: Int)
    {
        // Once three digits are in the field, further taps are ignored; after a match the field is
        // not cleared, so it stays full and locked.
        if (bindingPinBar.pinInput.text.length < parentalPin.size)
        {
            val userInput = StringBuilder(
                bindingPinBar.pinInput.text.toString()
            ).append(number).toString()
            // The text field holds the digits typed so far, so it is both the display and the
            // state being compared.
            bindingPinBar.pinInput.setText(userInput)
            if(userInput.length == parentalPin.size)
            {
                var isSamePin = true

                // userInput is exactly parentalPin.size long here, so every index is valid in
                // both.
                for(i in 0..< userInput.length)
                {
                    // Each typed character is a digit; compare its numeric value
                    if(parentalPin[i] != userInput[i] - '0')
                    {
                        isSamePin = false
                        break
                    }
                }

                // A match reports 1 and leaves the input in place; a miss reports null instead.
                if(isSamePin)
                {
                    (activity as? IFragmentResultListener)?.onFragmentResult(
                        TAG,
                        "pin_finished",
                        1
                    )
                }
                else
                {
                    (activity as? IFragmentResultListener)?.onFragmentResult(
                        TAG,
                        "pin_finished",
                        null
                    )
                    // The field is cleared before a new pin is drawn, so the next attempt starts
                    // empty against the new digits.
                    bindingPinBar.pinInput.setText("")
                    resetParentalPin()
                }
            }
        }
    }

    private fun resetParentalPin()
    {
        // Drawing from a shrinking pool of 1 to 9 keeps the three digits distinct.
        val remainingRandomNumbers: MutableList<Int> = arrayOf(1,2,3,4,5,6,7,8,9).toMutableList()

        for (i: Int in parentalPin.indices)
        {
            // Example: from the full pool, index 4 gives 5; the pool becomes 1,2,3,4,6,7,8,9 and
            // the next draw picks among eight.
            val index: Int = remainingRandomNumbers.indices.random()
            parentalPin[i] = remainingRandomNumbers[index]
            remainingRandomNumbers.removeAt(index)
        }

        // Digit d is shown as numbersStrings[d - 1], so digit 1 uses entry 0 and the array needs
        // at least nine entries.
        binding.messageText.text = getString(
            R.string.new_parental_pin_desc,
            numbersStrings[parentalPin[0] - 1],
            numbersStrings[parentalPin[1] - 1],
            numbersStrings[parentalPin[2] - 1]
        )
    }

    override fun onAttach(context: Context)
    {
        println("FragmentChangeUserPin -> onAttach")

        // Must be loaded before onStart, since the pin text is built from this array.
        numbersStrings = resources.getStringArray(R.array.ten_to_twenty_string)

        super.onAttach(context)
    }

    override fun onClick(v: View)
    {
        println("FragmentChangeUserPin -> onClick")
        val viewId: Int = v.id
        var number = -1

        // Only the nine digit buttons map to a number; any other view keeps -1 and is ignored
        // below.
        when(viewId)
        {
            bindingPinBar.button1.id -> { number = 1 }
            bindingPinBar.button2.id -> { number = 2 }
            bindingPinBar.button3.id -> { number = 3 }
            bindingPinBar.button4.id -> { number = 4 }
            bindingPinBar.button5.id -> { number = 5 }
            bindingPinBar.button6.id -> { number = 6 }
            bindingPinBar.button7.id -> { number = 7 }
            bindingPinBar.button8.id -> { number = 8 }
            bindingPinBar.button9.id -> { number = 9 }
        }

        if(number >= 0) { onPinButtonClicked(number) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        val rootView = inflater.inflate(
            R.layout.fragment_change_user_pin,
            container,
            false)

        // Every required view must be present, otherwise fail with the id of the first missing one
        val avatarView = ViewBindings.findChildViewById<View>(rootView, R.id.avatar_animation) as AvatarView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.avatar_animation))
        val messageText = ViewBindings.findChildViewById<View>(rootView, R.id.pin_message_text) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pin_message_text))
        val childNameText = ViewBindings.findChildViewById<View>(rootView, R.id.pin_child_name_text) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pin_child_name_text))
        // The title is only checked for presence and is not kept in the binding.
        ViewBindings.findChildViewById<View>(rootView, R.id.pin_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pin_title))

        binding = FragmentChangeUserPinBinding(rootView as RelativeLayout, avatarView, messageText, childNameText)

        // The pin bar views are looked up under the same root, so both bindings share one view
        // tree.
        val root: RelativeLayout = binding.root
        val button1 = ViewBindings.findChildViewById<View>(root, R.id.button1) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button1))
        val button2 = ViewBindings.findChildViewById<View>(root, R.id.button2) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button2))
        val button3 = ViewBindings.findChildViewById<View>(root, R.id.button3) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button3))
        val button4 = ViewBindings.findChildViewById<View>(root, R.id.button4) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button4))
        val button5 = ViewBindings.findChildViewById<View>(root, R.id.button5) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button5))
        val button6 = ViewBindings.findChildViewById<View>(root, R.id.button6) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button6))
        val button7 = ViewBindings.findChildViewById<View>(root, R.id.button7) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button7))
        val button8 = ViewBindings.findChildViewById<View>(root, R.id.button8) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button8))
        val button9 = ViewBindings.findChildViewById<View>(root, R.id.button9) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button9))
        val pinInput = ViewBindings.findChildViewById<View>(root, R.id.pin_input) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.pin_input))

        bindingPinBar = PinBarBinding(root, button1, button2, button3, button4, button5,
            button6, button7, button8, button9, pinInput)

        println("FragmentChangeUserPin -> onCreate")
        return binding.root
    }

    override fun onDetach()
    {
        println("FragmentChangeUserPin -> onDetach")

        super.onDetach()
    }

    override fun onStart()
    {
        super.onStart()

        // Draws the first pin or shows the current one again; resetParentalPin replaces this
        // text after a wrong attempt.
        if (parentalPin[0] == 0) resetParentalPin()
        else binding.messageText.text = getString(
            R.string.new_parental_pin_desc,
            numbersStrings[parentalPin[0] - 1],
            numbersStrings[parentalPin[1] - 1],
            numbersStrings[parentalPin[2] - 1]
        )
        // The name comes from the child passed in the arguments.
        binding.childNameText.text = childData.name

        println("FragmentChangeUserPin -> onCreate")

        binding.avatarView.setup(childData)

        // setOnClickListener replaces any earlier listener, so repeating this on every onStart
        // does not stack handlers.
        bindingPinBar.button1.setOnClickListener(this)
        bindingPinBar.button2.setOnClickListener(this)
        bindingPinBar.button3.setOnClickListener(this)
        bindingPinBar.button4.setOnClickListener(this)
        bindingPinBar.button5.setOnClickListener(this)
        bindingPinBar.button6.setOnClickListener(this)
        bindingPinBar.button7.setOnClickListener(this)
        bindingPinBar.button8.setOnClickListener(this)
        bindingPinBar.button9.setOnClickListener(this)
    }
}
