/*
 * Collects a six-character pin and a password, and sends both to UsersViewModel.changePin when the
 * verify button is pressed. onCreate takes the view model from the host activity and registers
 * this fragment as its apiResListener. The model's onStarted, onSuccess and onFailure calls then
 * drive the progress bar, a toast followed by a redirect, or an error alert. onViewCreated wires
 * the listeners and then disables the verify button. The pin box's callbacks enable that button
 * only when six characters are entered or the box reports completion.
 */
package com.dalratia.dinolearning.test.ui.pinAuth

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.databinding.OtpInputBinding

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.activeButton
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.disableButton
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel
import com.otpview.OTPListener

class ResetPinFragment : Fragment(), ApiResListener {
    lateinit var viewModel : UsersViewModel
    lateinit var binding : OtpInputBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares one UsersViewModel instance with
        // anything else in that activity that requests it the same way.
        viewModel = ViewModelProvider(requireActivity()).get(UsersViewModel::class.java)
        // Set before any view exists; the callbacks below use binding, which is only assigned in
        // onCreateView, so they need the view to exist when the model calls them.
        viewModel.apiResListener = this
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_pin, container, false)
        return binding.root
    }
    private fun initViews() {
    }
    private fun setupListener() {
        binding.otpInput.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                // fired when user types something in the Box
                if (binding.otpInput.otp?.length == 6) {
                    activeButton(
                        requireContext(),
                        binding.btnVerifyCode,
                        binding.twVerifyCode
                    )
                }
                else if(binding.otpInput.otp.isNullOrEmpty() || binding.otpInput.otp?.length != 6){
                    disableButton(
                        requireContext(),
                        binding.btnVerifyCode,
                        binding.twVerifyCode
                    )
                }
            }
            // Enables on the view's completion signal without rechecking the length.
            override fun onOTPComplete(otp: String) {
                activeButton(
                    requireContext(),
                    binding.btnVerifyCode,
                    binding.twVerifyCode
                )
            }
        })

        binding.btnVerifyCode.setOnClickListener {
            // Sends the box's current otp, which can be null, together with the password text
            // exactly as typed.
            viewModel.changePin(
                pin = binding.otpInput.otp,
                password = binding.editText.text.toString()
            )
        }
        // Returning true consumes every touch; the password shows in plain text only between
        // finger down and finger up.
        binding.imageView.setOnTouchListener{v, event ->
            if(event.action == MotionEvent.ACTION_DOWN){
                binding.editText.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }else if(event.action == MotionEvent.ACTION_UP){
                binding.editText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListener()
        // Called after setupListener, so the button starts inactive until the pin box reports
        // input.
        disableButton(
            requireContext(),
            binding.btnVerifyCode,
            binding.twVerifyCode
        )

    }
    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(response: Any?) {
        binding.progressBar.visibility = View.GONE
        // The toast comes first; then the host, which must be a PinParentActivity or the cast
        // throws, performs the redirect.
        Toast.makeText(requireContext(), getString(R.string.pin_changed), Toast.LENGTH_SHORT).show()
        (context as PinParentActivity).redirectToPage()
    }

    override fun onFailure(message: String, exception: Exception?) {
        binding.progressBar.visibility = View.GONE
        // The body shows the exception's message, or the message parameter when the exception or
        // its message is null.
        basicErrorAlert(getString(R.string.error),exception?.message ?: message,
        R.string.okay)
    }

}
