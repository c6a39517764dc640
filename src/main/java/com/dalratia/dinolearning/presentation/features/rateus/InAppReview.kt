/*
 * Runs the Google Play in-app review flow: it requests review info, then launches the flow with
 * it, awaiting each task in turn. Any exception from either step is logged rather than thrown, so
 * callers never see a failure.
 */
package com.dalratia.dinolearning.presentation.features.rateus

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

private const val TAG = "InAppReview"

class InAppReview
@Inject
constructor(
    @ActivityContext private val context: Context,
) {

  // Created from the application context when there is one, and otherwise from the injected
  // context.
  private val reviewManager: ReviewManager =
      ReviewManagerFactory.create(context.applicationContext ?: context)

  suspend fun launch() {
    try {
      val reviewInfo = reviewManager.requestReviewFlow().await()
      // The injected context must be an Activity; if it is not, the cast throws and the catch logs
      // it.
      reviewManager.launchReviewFlow(context as Activity, reviewInfo).await()
    } catch (e: Exception) {
      Log.e(TAG, e.message, e)
    }
  }
}
