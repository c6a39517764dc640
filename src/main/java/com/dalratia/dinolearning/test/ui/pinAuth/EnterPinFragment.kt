/*
 * Lets the user type a PIN and checks it against the one passed in the PIN argument; a match asks
 * the host PinParentActivity to return its result, while a mismatch shows an error toast. The
 * verify button starts disabled in onViewCreated and the OTP listener enables it only at four
 * characters. Tapping the title opens ResetPinFragment in the host's overlay container.
 */
package com.dalratia.dinolearning.test.ui.pinAuth

import app.databinding.OtpBaseBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.activeButton
import com.dalratia.dinolearning.test.helpers.disableButton
import com.otpview.OTPListener

class EnterPinFragment : Fragment() {
    lateinit var binding: OtpBaseBinding

    var pin: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        pin = arguments?.getString("PIN")

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_pin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        disableButton(requireContext(), binding.btnVerifyCode, binding.twVerifyCode)
    }

    private fun setupListener() {
        binding.mOtpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                // Exactly four characters enable the button; any other length disables it again.
                if (binding.mOtpView.getOtp()?.length == 4) {
                    activeButton(requireContext(), binding.btnVerifyCode, binding.twVerifyCode)
                } else if ((binding.mOtpView.getOtp()?.isEmpty() == true) || (binding.mOtpView.getOtp()?.length != 4)) {
                    disableButton(requireContext(), binding.btnVerifyCode, binding.twVerifyCode)
                }
            }

            override fun onOTPComplete(otp: String) {
                activeButton(requireContext(), binding.btnVerifyCode, binding.twVerifyCode)
            }

        })

        binding.btnVerifyCode.setOnClickListener {

            // The typed text must equal the stored PIN string exactly, and the fragment must be
            // hosted by PinParentActivity or the cast throws.
            if (binding.mOtpView.getOtp() == pin.toString()) {
                (requireActivity() as PinParentActivity).redirectToPage()
            } else {
                Toast.makeText(
                    requireContext(),
                    context?.getString(R.string.error_incorrect_auth_pin),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.mTitle.setOnClickListener {
            // Added with a back stack entry, so pressing back returns to this entry screen.
            with(Common) { requireActivity().addFragmentWithBackStack(ResetPinFragment(), (requireActivity() as PinParentActivity).binding.overlayRoot.id) }
        }
    }
}
