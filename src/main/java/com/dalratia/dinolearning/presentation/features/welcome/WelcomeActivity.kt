/*
 * Shows the welcome screen in an activity, with a network-error banner and a snackbar host layered
 * over it. On creation it turns on edge-to-edge drawing, gets a WelcomeViewModel through Hilt, and
 * collects its state so the banner follows state.hasConnection. Each event from
 * SnackbarController.events is shown as a snackbar that replaces any visible one, and the event's
 * callback runs if its action is tapped. All three layers share one full-screen Box and stack in
 * the order they are declared.
 */
package com.dalratia.dinolearning.presentation.features.welcome

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEvents
import com.dalratia.dinolearning.test.compose.utils.SnackbarController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.AppTheme.ThemedContent
import androidx.compose.runtime.currentComposer
import app.ui.WelcomeRoute
import app.ui.AppTheme.colorLocal

/**
 * Hilt_WelcomeActivity is the base class named by this annotation, and it extends
 * ComponentActivity; it lets Hilt supply hiltViewModel below.
 */
@AndroidEntryPoint(ComponentActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is drawn behind the system bars, so the overlays below add statusBarsPadding to
        // stay clear of the status bar.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            ThemedContent {
                val colors = colorLocal.current
                val model: WelcomeViewModel = hiltViewModel()
                val snackBarHostState = remember { SnackbarHostState() }
                // Reading the state through a delegate makes the composition redraw whenever the
                // view model emits a new state.
                val state by model.state.collectAsState()
                val scope = rememberCoroutineScope()
                ObserveAsEvents(
                    SnackbarController.events,
                    snackBarHostState
                ) { event ->
                    scope.launch {
                        // Without this dismissal, the new message would wait in the host's queue
                        // until the current snackbar closed.
                        snackBarHostState.currentSnackbarData?.dismiss()
                        // This suspends until the snackbar times out, is dismissed, or its action
                        // is tapped. If event.action is null, no button is shown.
                        val result = snackBarHostState.showSnackbar(
                            message = event.message,
                            actionLabel = event.action?.name,
                            duration = SnackbarDuration.Long
                        )
                        // A dismissal or timeout runs nothing; only a tap on the action button
                        // calls its callback.
                        if (result == SnackbarResult.ActionPerformed){
                            event.action?.action?.invoke()
                        }
                    }
                }
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Declared first, so the banner and the snackbar host draw on top of it.
                    WelcomeRoute.Content(currentComposer, 0)
                    if (state.hasConnection.not()) {
                        // Modifier order sets the layout. The first padding is an outer margin of
                        // 8dp at the sides and 16dp below the status bar. Clip and background then
                        // give a rounded box with 12dp corners, and the last padding keeps the
                        // text 16dp inside that box.
                        Box(
                            modifier = Modifier
                                .statusBarsPadding()
                                .padding(horizontal = 8.dp, vertical = 16.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .fillMaxWidth()
                                .background(colors.errorContainer)
                                .padding(16.dp)
                                .align(Alignment.TopCenter)
                        ) {
                            Text(
                                text = stringResource(R.string.network_error_description),
                                modifier = Modifier.align(Alignment.Center),
                                color = colors.onErrorContainer,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    // Sits at the same top position as the banner but is declared later, so a
                    // snackbar covers the banner when both are shown.
                    Box(
                        modifier = Modifier
                            .statusBarsPadding()
                            .padding(horizontal = 8.dp, vertical = 16.dp)
                            .align(Alignment.TopCenter)
                    ) {
                        SnackbarHost(
                            hostState = snackBarHostState,
                        )
                    }
                }
            }
        }
    }
}
