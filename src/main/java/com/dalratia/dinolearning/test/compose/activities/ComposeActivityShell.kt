package com.dalratia.dinolearning.test.compose.activities

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.net.toUri
import app.ui.AppTheme
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEvents
import com.dalratia.dinolearning.test.compose.utils.SnackbarController
import kotlinx.coroutines.launch

/** The confirm dialog the dashboards show before logging out. */
val LogoutAlertData = DinoAlertData(0, "Log out?", "Do you want to logout?", "Stay", "Log out")

/**
 * Shell shared by the Compose activities (body of the decompiled *ScaffoldContent and
 * SettingsSnackbarContent classes): a full-size Scaffold on the theme background whose snackbar
 * host shows the SnackbarController events. Popup events are shown by BaseView.
 */
@Composable
fun ComposeActivityScaffold(content: @Composable (PaddingValues) -> Unit) {
    val colors = AppTheme.colorLocal.current
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    ObserveAsEvents(SnackbarController.events, snackbarHostState) { event ->
        scope.launch { showSnackbarContinuation(snackbarHostState, event) }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().background(colors.background, RectangleShape),
        snackbarHost = { SnackbarHostContent(snackbarHostState) },
        content = content
    )
}

/** Opens url in a browser; with no browser the link is copied to the clipboard instead. */
fun openWebsite(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = url.toUri()
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url))
        Toast.makeText(context, context.getString(R.string.link_copied_to_clipboard), Toast.LENGTH_LONG).show()
    }
}
