/*
 * Builds the signup flow screen in Compose, driven by a SignupViewModel. SignupScreen collects the
 * view model's state, sends back presses and Continue clicks to the view model, and turns one-shot
 * effects into the navigation callbacks. SignupContent picks the page composable for the current
 * SignupPage and slides between pages in a direction set by their index order. A global layout
 * listener tracks whether the keyboard is shown so the privacy footer can hide while typing.
 * TopBar shows a back button and a progress bar animated from the current page's progress
 * percentage.
 */
@file:JvmName("SignupScreenKt")

package com.dalratia.dinolearning.presentation.features.singup

import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.buttons.DinoButton
import kotlinx.coroutines.flow.collectLatest
import app.ui.AppTheme.colorLocal
import com.dalratia.dinolearning.test.compose.theme.LinkColor
import com.dalratia.dinolearning.test.compose.theme.ProgressColor
import com.dalratia.dinolearning.test.compose.theme.ProgressTrackColor
import com.dalratia.dinolearning.test.compose.theme.TextColor
import app.ui.text.DinoText
import com.dalratia.dinolearning.R

/**
 * Declared on ColumnScope, so it can only be called inside a Column, as SignupScreen does. Each
 * page composable gets the whole view model rather than a slice of state.
 */
@Composable
fun ColumnScope.SignupContent(
    viewModel: SignupViewModel,
    state: UIState
) {
    // Keyed on currentPage, so any page change runs the transition and re-renders the when branch
    // below for the new page.
    AnimatedContent(
        targetState = state.currentPage,
        transitionSpec = {
            val transform = if (targetState.index > initialState.index) {
                // Moving forward, for example from index 1 to 2, the new page starts one full
                // width to the right (offset it) and the old one leaves to the left (-it), both
                // over 200 ms.
                slideInHorizontally(tween(200, easing = FastOutSlowInEasing)) { it }
                    .togetherWith(slideOutHorizontally(tween(200, easing = LinearOutSlowInEasing)) { -it })
            } else {
                // Moving backward mirrors the forward case: the new page comes in from the left
                // and the old one leaves to the right.
                slideInHorizontally(tween(200, easing = FastOutSlowInEasing)) { -it }
                    .togetherWith(slideOutHorizontally(tween(200, easing = LinearOutSlowInEasing)) { it })
            }
            transform.using(SizeTransform(clip = false))
        },
        label = "currentPage"
    ) { page ->
        when (page) {
            is SignupPage.SelectCourse -> {
                SignupCourseSelectScreen(viewModel)
            }

            SignupPage.SelectAge -> {
                SignupAgeRangeSelectScreen(viewModel)
            }

            SignupPage.Email -> {
                SignupEnterMailScreen(viewModel)
            }
            SignupPage.ChildName -> {
                SignupEnterChildNameScreen(viewModel)
            }
            SignupPage.Password -> {
                SignupEnterPasswordScreen(viewModel)
            }
        }
    }
}

/**
 * Collects state and effects, wires the system back button and the top bar arrow to the same
 * handler, and lays out the top bar, page content and a bottom bar with the Continue button and
 * privacy links.
 */
@Composable
fun SignupScreen(
    model: SignupViewModel = hiltViewModel(),
    navigateToBack: () -> Unit = {},
    navigateToHome: () -> Unit = {}
) {
    // Collects only while the lifecycle is at least STARTED. The lambdas below read state.value,
    // so they recompose when it changes.
    val state: State<UIState> = model.state.collectAsStateWithLifecycle()
    val colors = colorLocal.current

    val view = LocalView.current

    BackHandler(
        onBack = model::onBackPressed
    )

    // The Unit key starts this collector once for the screen's time in composition, so effects are
    // not collected twice on recomposition.
    LaunchedEffect(Unit) {
        // collectLatest cancels handling of an earlier effect when a newer one arrives. Both
        // effect types only call the navigation callbacks passed in.
        model.effect.collectLatest { effect ->
            when (effect) {
                is SignupEffect.GoBack -> {
                    navigateToBack()
                }
                is SignupEffect.GoToHome -> {
                    navigateToHome()
                }
            }
        }
    }

    // Held with remember so the value survives recomposition. The layout listener below writes to
    // it, and the footer visibility reads it.
    val imeVisible = remember {
        mutableStateOf(false)
    }

    // Tracks whether the soft keyboard is currently shown
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Null root insets compare unequal to true, so missing insets count as keyboard
            // hidden.
            imeVisible.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        // Registered per view and removed in onDispose. A changed view key therefore swaps the
        // listener instead of stacking a second one.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // imePadding raises the whole scaffold, bottom bar included, above the keyboard, so the
    // Continue button stays reachable while typing.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .statusBarsPadding()
            .imePadding(),
        topBar = { TopBar(model::onBackPressed, state.value) },
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Enabled only when canContinue() holds for the current state. A click just sends
                // ContinueClicked to process; this screen never changes the page itself.
                DinoButton(
                    text = state.value.localization.continueButton,
                    isEnabled = state.value.canContinue(),
                    isLoading = state.value.isLoading,
                    type = DinoButtonType.Blue,
                    onClick = {
                        model.process(SignupEvent.ContinueClicked)
                    }
                )
                // Shows only on pages whose hasPrivacy is set, and only while the keyboard is
                // hidden. The 50 ms slide and fade keep the footer from lingering as the keyboard
                // opens.
                AnimatedVisibility(
                    visible = state.value.currentPage.hasPrivacy && !imeVisible.value,
                    enter = slideInVertically(tween(50)) { it } + fadeIn(tween(50)),
                    exit = slideOutVertically(tween(50)) { it } + fadeOut(tween(50))
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        DinoText(
                            text = state.value.localization.privacy,
                            style = dinoTextViewStyle.copy(color = TextColor, fontSize = 14.sp)
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            DinoText(
                                text = state.value.localization.dataPrivacy,
                                style = dinoTextViewStyle.copy(color = LinkColor, fontSize = 14.sp)
                            )
                            DinoText(
                                text = state.value.localization.or,
                                style = dinoTextViewStyle.copy(color = TextColor, fontSize = 14.sp)
                            )
                            DinoText(
                                text = state.value.localization.termsAndCondition,
                                style = dinoTextViewStyle.copy(color = LinkColor, fontSize = 14.sp)
                            )
                        }
                    }
                }
            }
        }
    ) {
        // padding(it) applies the scaffold's inner padding, so the pages sit between the top bar
        // and the bottom bar and are not drawn under them.
        Column(
            modifier = Modifier
                .background(colors.background)
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            SignupContent(model, state.value)
        }

    }
}

/**
 * Stateless: it reads only currentPage from the state it is passed, and uses the given callback
 * for the back arrow.
 */
@Composable
private fun TopBar(onBackPressed: () -> Unit, state: UIState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 99-percent corner makes the 28 dp box round, so the clip and the click ripple match
        // the round arrow icon.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(99))
                .vibrateClickable(onClick = onBackPressed)
        ) {
            // The empty contentDescription gives the arrow image no spoken label of its own.
            Image(
                painter = painterResource(id = R.drawable.ic_signup_back_arrow),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(ProgressTrackColor, RoundedCornerShape(14.dp))
        ) {
            // progress is a percentage, so 40 becomes 0.4. Each page change animates linearly to
            // the new fraction over 500 ms instead of jumping.
            val progress by animateFloatAsState(
                targetValue = state.currentPage.progress / 100f,
                animationSpec = tween(500, easing = LinearEasing),
                label = "progress"
            )
            // fillMaxWidth(progress) fills that fraction of the track. At 0.4 the fill covers 40%
            // of the width, and both boxes use the same 14 dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .fillMaxHeight()
                    .background(ProgressColor, RoundedCornerShape(14.dp))
            )
        }
    }
}
