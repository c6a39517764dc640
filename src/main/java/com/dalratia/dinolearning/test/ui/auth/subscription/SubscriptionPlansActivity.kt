/*
 * Shows a plan picker with monthly, annual and full-license cards and starts a purchase for the
 * chosen plan through SubscriptionPlanViewModel. onCreate registers this activity as the view
 * model's price-info and API-result listener, initialises it and then asks for the trial status.
 * The freeTrial LiveData switches the trial header and button text, and onInfoUpdated fills in
 * prices and discount boxes. The chosen plan is kept only in the view model's
 * selectedSubscriptionPlan, and updateViewSubsType redraws the card borders from it after every
 * change. A successful purchase opens a dialog whose callback moves to onboarding, while the
 * try-now button goes straight to the main screen.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription

import app.databinding.CardGridBinding

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.billing.SubscriptionPriceInfo
import com.dalratia.dinolearning.test.billing.SubscriptionPriceInfoInterface
import com.dalratia.dinolearning.test.data.enums.SubscriptionPlanTypes
import com.dalratia.dinolearning.test.data.models.SubscriptionPlan
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.ui.onboarding.OnboardingActivity
import com.dalratia.dinolearning.test.ui.widgets.CustomDialogData
import com.dalratia.dinolearning.test.ui.widgets.CustomDinolog
import com.google.android.material.card.MaterialCardView

import dagger.hilt.android.AndroidEntryPoint

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Hilt generates the Hilt_ base class. The coroutine scope and the two listener interfaces let the
 * view model report back to this screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SubscriptionPlansActivity() : Hilt_SubscriptionPlansActivity(), CoroutineScope,
    ApiResListener, SubscriptionPriceInfoInterface {

    companion object {
        private const val TAG = "SubscriptionPlansActivity"
        /**
         * Both widths are assigned directly to MaterialCardView.strokeWidth, which takes pixels,
         * so they are not scaled by screen density.
         */
        const val SELECTED_STROKE_WIDTH = 4
        const val NOT_SELECTED_STROKE_WIDTH = 2
    }

    /**
     * Any coroutine launched on this scope runs on the main thread, because the context holds only
     * the Main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private lateinit var binding: CardGridBinding
    private lateinit var subsViewModel: SubscriptionPlanViewModel

    /**
     * Builds clickable text by linking the first occurrence of each key in fullText to its URL.
     * Keys that do not appear are skipped. For example, in the terms sentence "Privacy Policy"
     * covers 33 to 47 and "Terms" covers 52 to 57.
     */
    private fun makeSpannableText(
        fullText: String,
        linkDataMappings: Map<String, String>,
        context: Context
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(fullText)

        for ((visibleText, linkUrl) in linkDataMappings) {
            val start = fullText.indexOf(visibleText)
            // When visibleText is missing, start is -1 and this end value is never used, because
            // of the check below.
            val end = start + visibleText.length

            if (start >= 0) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                        // The link opens through the context that was passed in, which is this
                        // activity.
                        context.startActivity(intent)
                    }

                    // Replaces the default link styling so the link keeps its underline but uses
                    // the app's primary colour.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true  // Underline only hyperlink
                        ds.color = ContextCompat.getColor(context, R.color.colorPrimary)      // Set hyperlink color
                        ds.bgColor = Color.TRANSPARENT // Remove background color from hyperlink
                    }
                }

                // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the link does not
                // become part of it.
                spannable.setSpan(
                    clickableSpan,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannable
    }

    /**
     * The three cards use only these two border styles, and updateViewSubsType gives exactly one
     * of them the selected style.
     */
    private fun setupNotSelected(card: MaterialCardView) {
        card.strokeColor = ContextCompat.getColor(card.context, R.color.dark_gray);
        card.strokeWidth = NOT_SELECTED_STROKE_WIDTH;
    }

    private fun setupSelected(card: MaterialCardView) {
        card.strokeColor = ContextCompat.getColor(card.context, R.color.dinoSecondColor);
        card.strokeWidth = SELECTED_STROKE_WIDTH;
    }

    private fun setListeners() {
        binding.subscribeNow.setOnClickListener{ v ->
            launchPurchase(v)
        }

        val map = mapOf(
            "Privacy Policy" to "https://www.app.example/privacy-policy/",
            "Terms" to "https://www.app.example/terms-and-conditions/"
        )

        // ClickableSpan only receives taps when the TextView has LinkMovementMethod. The
        // transparent highlight colour hides the tint shown while a link is pressed.
        binding.autoRenewalTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.autoRenewalTerms.text = makeSpannableText("By subscribing, you agree to our Privacy Policy and Terms.", map, this)
        binding.autoRenewalTerms.highlightColor = Color.TRANSPARENT

        binding.annualBtn.setOnClickListener { v ->
            selectAnnualPlan(v)
        }

        binding.monthlyBtn.setOnClickListener { v ->
            selectMonthlyPlan(v)
        }

        binding.fullLicenseBtn.setOnClickListener { v ->
            selectFullLicensePlan(v)
        }

        binding.tryNow.setOnClickListener { v ->
            openMainScreen(v)
        }
    }

    private fun navigateToOnboarding() {
        // finish() removes this screen after onboarding starts, so Back does not return to the
        // plan picker.
        val navigationIntent =  Intent(this, OnboardingActivity::class.java)
        navigationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(navigationIntent)
        finish()
    }

    private fun openMainScreen(view: View) {
        val navigationIntent =  Intent(this, MainActivity::class.java)
        navigationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(navigationIntent)
        // finishAffinity also closes the activities below this one that share its affinity, so the
        // main screen becomes the root.
        finishAffinity()
    }


    /**
     * Each select handler stores the plan type in the view model first and then redraws, because
     * updateViewSubsType reads the selection back from the view model.
     */
    private fun selectAnnualPlan(view: View) {
        subsViewModel.selectSubscriptionType(SubscriptionPlanTypes.ANNUAL)
        updateViewSubsType()
    }

    private fun selectMonthlyPlan(view: View) {
        subsViewModel.selectSubscriptionType(SubscriptionPlanTypes.MONTHLY)
        updateViewSubsType()
    }

    private fun selectFullLicensePlan(view: View) {
        subsViewModel.selectSubscriptionType(SubscriptionPlanTypes.FULL_LICENSE)
        updateViewSubsType()
    }

    private fun launchPurchase(view: View) {
        val plan = SubscriptionPlan(
            type = subsViewModel.selectedSubscriptionPlan,
            eligibleForTrial = subsViewModel.freeTrial.value == false
        )
        subsViewModel.launchSubscriptionFlow(this, plan)
    }

    private fun setObserver() {
        // A false value shows the free-trial description and header and sets the trial button
        // text. Any other value hides them. Every emission hides the progress row.
        subsViewModel.freeTrial.observe(this, Observer { isFreeTrial ->
            if (isFreeTrial == false) {
                binding.freeTrialDescription.visibility = View.VISIBLE
                binding.subscribeNow.text = getString(R.string.start_my_free_trial_week)
                binding.headerText.visibility = View.VISIBLE
            } else {
                binding.freeTrialDescription.visibility = View.GONE
                binding.subscribeNow.text = getString(R.string.subscribe_now)
                binding.headerText.visibility = View.GONE
            }
            binding.progressRow.visibility = View.GONE
        })
    }

    /**
     * The header is built from the price text currently shown on the cards, so it must run again
     * after onInfoUpdated changes those views. FULL_LICENSE changes only the borders and leaves
     * the header text as it was.
     */
    private fun updateViewSubsType() {
        when (subsViewModel.selectedSubscriptionPlan) {
            SubscriptionPlanTypes.MONTHLY -> {
                binding.headerText.text =
                    "${getString(R.string.start_my_free_trial_week)} then ${binding.monthlyLowerPrice.text}"

                setupSelected(binding.cvMonthly)
                setupNotSelected(binding.cvAnnual)
                setupNotSelected(binding.cvLicense)
            }

            SubscriptionPlanTypes.ANNUAL -> {
                binding.headerText.text =
                    "${getString(R.string.start_my_free_trial_week)} then ${binding.annualLowerPrice.text}"

                setupNotSelected(binding.cvMonthly)
                setupSelected(binding.cvAnnual)
                setupNotSelected(binding.cvLicense)
            }

            SubscriptionPlanTypes.FULL_LICENSE -> {
                setupNotSelected(binding.cvMonthly)
                setupNotSelected(binding.cvAnnual)
                setupSelected(binding.cvLicense)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardGridBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listeners are set before initViewModel so that callbacks fired during initialisation
        // reach this activity. The observer is registered before trialUsedStatus is requested.
        subsViewModel = ViewModelProvider(this).get(SubscriptionPlanViewModel::class.java)
        subsViewModel.subscriptionPriceInfoInterface = this
        subsViewModel.apiResListener = this
        subsViewModel.initViewModel()
        // Draws the initial selection straight away, before any price has arrived.
        updateViewSubsType()

        setObserver()
        setListeners()
        subsViewModel.trialUsedStatus()
    }

    override fun onStarted() {
        // Shown when a request starts. It is hidden again by the freeTrial observer, by
        // onInfoUpdated and by onSuccess.
        binding.progressRow.visibility = View.VISIBLE
    }

    override fun onSuccess(response: Any?) {
        binding.progressRow.visibility = View.GONE
        // The dialog is built as non-cancellable. Its second callback is the one that moves to
        // onboarding.
        CustomDinolog(
            this,
            CustomDialogData(
                title = getString(R.string.subs_success_msg),
                cancellable = false,
                doubleButton = false
            ),
            { },
            { navigateToOnboarding() }
        ).show()
    }

    override fun onFailure(message: String, exception: java.lang.Exception?) {

    }

    override fun onInfoUpdated(data: SubscriptionPriceInfo) {
        Log.d(TAG, "onInfoUpdated(): $data")
        // The views are only touched on the main thread, whichever thread delivers the price info.
        runOnUiThread {
            binding.progressRow.visibility = View.GONE

            // Full prices are filled in first. The discount branches below then overwrite the
            // lower-price views with the discounted prices.
            binding.monthlyLowerPrice.text = data.monthlyPrice
            binding.annualLowerPrice.text = data.annualPrice

            if (data.isAnnualDiscounted == true) {
                binding.annualLowerBox.visibility = View.VISIBLE
                binding.annualLowerPrice.text = data.annualDiscountedPrice
                binding.annualRegularPrice.text = data.annualPrice
                // This appends to the text the view already holds instead of replacing it, so each
                // call adds the discount label again.
                binding.annualDiscount.text = binding.annualDiscount.text.toString() +
                        "${getString(R.string.discount)} ${data.annualDiscountPercent}%"
            }

            if (data.isMonthlyDiscounted == true) {
                binding.monthlyUpperBox.visibility = View.VISIBLE
                binding.monthlyBox.visibility = View.VISIBLE
                binding.monthlyLowerPrice.text = data.monthlyDiscountedPrice
                binding.monthlyRegularPrice.text = data.monthlyPrice
                // Unlike the annual label, this one replaces the text outright on each update.
                binding.monthlyDiscount.text =
                    "${getString(R.string.monthly_discount)} ${data.monthlyDiscountPercent}%"
            }
            // Redraws so the header picks up the price that was just set.
            updateViewSubsType()
        }
    }

}
