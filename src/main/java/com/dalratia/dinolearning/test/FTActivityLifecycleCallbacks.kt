/*
 * Keeps currentActivity pointing at whichever activity last passed through create, start, resume
 * or pause, once this object is registered with the Application; the other callbacks leave it
 * unchanged.
 */
package com.dalratia.dinolearning.test

import android.app.Activity
import android.app.Application
import android.os.Bundle

class FTActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * A pause also records its activity, so the field can name an activity that is leaving the
     * foreground.
     */
    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
       System.out.println("Application -> onActivityStarted, activity= $activity")
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
