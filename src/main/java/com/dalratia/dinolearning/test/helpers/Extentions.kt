/*
 * Extension helpers for Android screens: they build dialogs that can't be cancelled, hide the soft
 * keyboard, switch loading and no-connection views by network state, put the window into immersive
 * full screen, read colors and open links. Dialogs are built with AlertDialog.Builder on the
 * Activity, or on requireContext() for a Fragment. The error alerts re-hide the system bars before
 * running the caller's callback. The connection checks delegate to
 * InternetHelper.isConnectedToNetwork.
 */
package com.dalratia.dinolearning.test.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalratia.dinolearning.test.R

/**
 * Shows a one-button error alert. Because setCancelable(false) is set, back and outside touches
 * can't dismiss it, so the positive button is the only way out.
 */
fun Activity.basicErrorAlert(
    title: String,
    message: String,
    positiveStringId: Int,
    onClick: () -> Unit = {},
): AlertDialog {
    // The dialog is shown here, as the builder finishes, and the shown dialog is returned.
    return AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveStringId) { _, _ ->
            run {
                // The system bars are hidden again before onClick runs, so the callback starts
                // with immersive mode restored.
                hideSystemBars()
                onClick()
            }
        }
        setCancelable(false)
    }.show()
}

/**
 * A null listener still shows its button, and a click on it just dismisses the dialog.
 */
inline fun Activity.basicPositiveNegativeDialog(
    title: String,
    message: String,
    positiveStringId: Int,
    negativeStringId: Int,
    positiveListener: DialogInterface.OnClickListener?,
    negativeListener: DialogInterface.OnClickListener?,
) {
    AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveStringId, positiveListener)
        setNegativeButton(negativeStringId, negativeListener)
        setCancelable(false)
        create().show()
    }
}

/**
 * The neutralStringId parameter has a default but comes before the required listeners, so a caller
 * that omits it must pass the listeners by name. A call with six positional arguments resolves to
 * the two-button overload above.
 */
inline fun Activity.basicPositiveNegativeDialog(
    title: String,
    message: String,
    positiveStringId: Int,
    negativeStringId: Int,
    neutralStringId: Int? = null,
    positiveListener: DialogInterface.OnClickListener?,
    neutralListener: DialogInterface.OnClickListener?,
    negativeListener: DialogInterface.OnClickListener? = null,
) {
    AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveStringId, positiveListener)
        // The neutral button is added only when an id is given. Otherwise neutralListener is
        // ignored.
        neutralStringId?.let { setNeutralButton(neutralStringId, neutralListener) }
        setNegativeButton(negativeStringId, negativeListener)
        setCancelable(false)
        create().show()
    }
}

/**
 * This is the Fragment variant. requireContext() throws if the fragment is not attached when the
 * alert is built, and hideSystemBars is skipped if the fragment has no activity at click time.
 */
fun Fragment.basicErrorAlert(
    title: String,
    message: String,
    positiveStringId: Int,
    onClick: () -> Unit = {},
): AlertDialog {
    return AlertDialog.Builder(requireContext()).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveStringId) { _, _ ->
            run {
                activity?.hideSystemBars()
                onClick()
            }
        }
        setCancelable(false)
    }.show()
}


fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or context.
    view?.let { context?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // A fresh View stands in when nothing has focus.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

inline fun Fragment.basicPositiveNegativeDialog(
    title: String,
    message: String,
    positiveStringId: Int,
    negativeStringId: Int,
    neutralStringId: Int? = null,
    positiveListener: DialogInterface.OnClickListener?,
    neutralListener: DialogInterface.OnClickListener?,
    negativeListener: DialogInterface.OnClickListener? = null,
) {
    AlertDialog.Builder(requireContext()).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(positiveStringId, positiveListener)
        neutralStringId?.let { setNeutralButton(neutralStringId, neutralListener) }
        setNegativeButton(negativeStringId, negativeListener)
        setCancelable(false)
        create().show()
    }
}

/**
 * Online: hides noConnectionView, leaves loadingView untouched and returns true. Offline: hides
 * loadingView, shows noConnectionView and returns false. Either view may be null and is then
 * skipped.
 */
inline fun Fragment.checkConnection(loadingView: View?, noConnectionView: View?): Boolean {
    return if (InternetHelper.isConnectedToNetwork(requireContext())) {
        noConnectionView?.visibility = View.GONE
        true
    } else {
        loadingView?.visibility = View.GONE
        noConnectionView?.visibility = View.VISIBLE
        false
    }
}

/**
 * Same logic as the Fragment version, with the activity itself as the context.
 */
inline fun FragmentActivity.checkConnection(loadingView: View?, noConnectionView: View?): Boolean {
    return if (InternetHelper.isConnectedToNetwork(this)) {
        noConnectionView?.visibility = View.GONE
        true
    } else {
        loadingView?.visibility = View.GONE
        noConnectionView?.visibility = View.VISIBLE
        false
    }
}

val AppCompatActivity.statusBarHeight: Int
    get() = 0

fun Activity.hideSystemBars() {
    // The sticky immersive flags hide both the status bar and the navigation bar. The LAYOUT_*
    // flags keep the content laid out as if the bars were absent, so it doesn't jump when they
    // reappear.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    // Also hides the framework action bar if there is one.
    actionBar?.hide()
}

/**
 * With a null theme, no theme attributes are resolved for the color.
 */
fun Context.getColorCompat(@ColorRes colorId: Int, theme: Resources.Theme? = null): Int {
    return resources.getColor(colorId, theme)
}

fun View.getColorCompat(@ColorRes colorId: Int, theme: Resources.Theme? = null): Int {
    return resources.getColor(colorId, theme)
}

fun Context.openWeblink(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // NEW_TASK is needed because the receiver may be a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // no app can open the link, so copy it to the clipboard instead
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("url", url)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, this.getString(R.string.link_copy_clipboard), Toast.LENGTH_LONG)
            .show()

    }
}
