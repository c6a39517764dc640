/*
 * Decides, after a short delay, how to ask for a rating and acts on the answer. It can show the
 * rate-us dialog, do nothing for the popup case, or start the Play in-app review. All of this runs
 * in the host activity's lifecycle scope, so the work is cancelled with the activity.
 */
package com.dalratia.dinolearning.presentation.features.rateus

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ratus.RateUsDecider

class RateUsHostDelegate
@Inject
constructor(
    @ActivityContext private val context: Context,
) : RateUsHost {
  @Inject lateinit var canShowRateUs: RateUsDecider
  @Inject lateinit var inAppReview: InAppReview

  private var rateUsDialog: ComponentDialog? = null
  // Null when the context is not a ComponentActivity, in which case showRateUs does nothing.
  private val lifecycleScope: CoroutineScope? = (context as? ComponentActivity)?.lifecycleScope

  override fun showRateUs(bypassConditions: Boolean) {
    lifecycleScope?.launch {
      // Waits 500 ms before deciding; the wait is cancelled if the lifecycle scope ends.
      delay(500)
      when (canShowRateUs(bypassConditions)) {
        ShowRateUs.Dialog -> {
          // Any earlier dialog is dismissed before the reference is replaced, so this delegate
          // keeps at most one open.
          rateUsDialog?.dismiss()
          rateUsDialog = context.showRateUsDialog()
        }

        ShowRateUs.Popup -> {}
        ShowRateUs.Store -> inAppReview.launch()
      }
    }
  }
}
