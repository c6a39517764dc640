/*
 * Shows a randomly drawn four-digit code spelled out as words and asks the user to type it as
 * digits; a match sends the PAGE extra back to the caller as an OK result. onCreate binds the
 * layout, loads the word array, wires the listeners in init and draws the first code with
 * resetParentalPin. The verify button is enabled only while four characters are entered, and
 * checkPin compares them digit by digit against parentalPin, drawing a fresh code after any miss.
 * The close icon finishes without setting a result.
 */
package com.dalratia.dinolearning.test.ui.parentalGate

import app.databinding.AbstractOtpBinding
import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.activeButton
import com.dalratia.dinolearning.test.helpers.disableButton
import com.otpview.OTPListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ParentalGateActivity : Hilt_ParentalGateActivity() {
    lateinit var binding: AbstractOtpBinding
    var redirectPage: String? = ""
    private lateinit var numbersStrings: Array<String>
    /**
     * Holds the current challenge digits, each from 1 to 9 and all distinct after
     * resetParentalPin; the initial zeros are replaced in onCreate before any check can run.
     */
    private var parentalPin: Array<Int> = arrayOf(0, 0, 0, 0)

    private fun init() {
        binding.codeInput.setOtpListener(object : OTPListener {

            override fun onInteractionListener() {
                // Exactly four characters enable verification; every other length, including a
                // null OTP, disables it again.
                if (binding.codeInput.getOtp()?.length == 4) {
                    activeButton(
                        this@ParentalGateActivity,
                        binding.btnVerifyCode,
                        binding.twVerifyCode
                    )
                } else if ((binding.codeInput.getOtp()?.isEmpty() == true) || (binding.codeInput.getOtp()?.length != 4)) {
                    disableButton(
                        this@ParentalGateActivity,
                        binding.btnVerifyCode, binding.twVerifyCode
                    )
                }
            }

            override fun onOTPComplete(otp: String) {
                activeButton(
                    this@ParentalGateActivity,
                    binding.btnVerifyCode,
                    binding.twVerifyCode
                )
            }

        })

        binding.btnVerifyCode.setOnClickListener {
            checkPin()
        }

        binding.iconImage.setOnClickListener {
            finish()
        }
    }

    fun checkPin() {
        val otp = binding.codeInput.getOtp().toString()
        if (otp.length == 4) {
            // Checks position by position, e.g. parentalPin [3, 7, 1, 9] accepts "3719", while
            // "3718" fails at index 3, which clears the input, draws a new code, shows an error
            // and stops before redirecting.
            parentalPin.forEachIndexed { index, item ->
                if (item != otp[index].toString().toInt()) {
                    binding.codeInput.setOTP("")
                    resetParentalPin()
                    Toast.makeText(
                        this,
                        getString(R.string.error_incorrect_auth_pin),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

            redirectToPage()
        }
    }

    // Picks four distinct digits from 1..9 and shows them as words for the user to type in.
    private fun resetParentalPin() {
        val dataPinArray: MutableList<Int> =
            arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9)

        for ((index, item) in parentalPin.withIndex()) {
            // Picking from the shrinking list and then removing the pick keeps the four digits
            // distinct; the list goes from nine entries down to five.
            val randomIndex: Int = dataPinArray.indices.random()
            parentalPin[index] = dataPinArray[randomIndex]
            dataPinArray.removeAt(randomIndex)
        }

        // Digit d is shown as numbersStrings[d - 1], so digit 1 uses element 0 and numbers_array
        // needs at least nine entries.
        binding.hintText.text = getString(
            R.string.enter_your_x1_x2_x3_x4_pin,
            numbersStrings[parentalPin[0] - 1],
            numbersStrings[parentalPin[1] - 1],
            numbersStrings[parentalPin[2] - 1],
            numbersStrings[parentalPin[3] - 1]
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        redirectPage = intent.getStringExtra("PAGE")

        // The binding must exist before init and resetParentalPin touch its views, and
        // numbersStrings must be loaded before the hint text is built.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parental_gate)
        numbersStrings = resources.getStringArray(R.array.numbers_array)
        init()
        resetParentalPin()
    }

    fun redirectToPage() {
        val data = Intent()
        data.putExtra("PAGE", redirectPage)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
