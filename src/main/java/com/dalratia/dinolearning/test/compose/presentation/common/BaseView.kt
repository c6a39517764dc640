/*
 * Builds the common page frame for the Compose screens: a bottom-sheet scaffold whose body stacks
 * an optional top bar over the page content. The confirm dialog, popups and loading overlay are
 * drawn over that content, and a dim layer covers the whole body while the sheet is expanded.
 * Popup events arrive from the shared PopupController and live in local state. Popup results come
 * from the screen's BaseViewModel and are cleared once acted on. The caller drives the dialog,
 * loading and sheet through parameters and bottomSheetState.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.text.DinoText
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.leftArrowIcon
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEvents
import com.dalratia.dinolearning.test.compose.utils.PopupController
import com.dalratia.dinolearning.test.compose.utils.PopupEvent
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

/** Colour of a filled top bar. */
@Composable
fun getTopBarColor(style: TopBarStyle): Color = when (style) {
    // Filled bars take the style's colour; an unfilled bar is transparent and never calls this.
    TopBarStyle.PURPLE -> DinoColorTokens.primary
    TopBarStyle.BLUE -> DinoColorTokens.DinoBlue
}

/**
 * Page shell of the Compose screens: optional top bar (title, back arrow), the page content, the
 * confirm dialog, popups sent through PopupController, the loading overlay, and a bottom sheet
 * that dims the page while expanded (a tap on the dim layer calls onSheetDismiss).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseView(
    modifier: Modifier = Modifier,
    viewModel: BaseViewModel = viewModel(),
    content: @Composable () -> Unit,
    isPageLoading: Boolean = false,
    isDialogShow: Boolean = false,
    topBarStyle: TopBarStyle = TopBarStyle.PURPLE,
    topBarEnable: Boolean = false,
    topBarText: String = "",
    topBarFilled: Boolean = true,
    topBarBackButtonEnable: Boolean = false,
    onBackClicked: () -> Unit = {},
    dialogPositive: () -> Unit = {},
    dialogNegative: () -> Unit = {},
    dialogData: DinoAlertData = DinoAlertData(),
    sheetContent: (@Composable () -> Unit)? = null,
    bottomSheetState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    onSheetDismiss: () -> Unit = {},
) {
    // Holds the latest popup event. A newer event replaces one still shown, and PopupHost's
    // onDismiss sets it back to null.
    var currentPopupEvent by remember { mutableStateOf<PopupEvent?>(null) }
    ObserveAsEvents(PopupController.events) { currentPopupEvent = it }
    // Set through BaseViewModel.showPopup and read here on each recomposition.
    val popupResult by viewModel.popupResult.collectAsState()

    // A peek height of 0 hides the collapsed sheet entirely. With no sheetContent the sheet is
    // empty, and it is opened through bottomSheetState.
    BottomSheetScaffold(
        sheetContent = { sheetContent?.invoke() },
        scaffoldState = bottomSheetState,
        sheetPeekHeight = 0.dp,
    ) {
        // Children of this box are drawn in order, so the dim layer declared after the column lies
        // over the top bar and the content.
        Box(Modifier.fillMaxSize()) {
            Column(Modifier) {
                if (topBarEnable) {
                    // Filled bars get a white-tinted arrow and a white title; unfilled ones keep
                    // the icon's own colours and use the title colour.
                    Row(
                        Modifier.fillMaxWidth()
                            .background(if (topBarFilled) getTopBarColor(topBarStyle) else Color.Transparent, RectangleShape)
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (topBarBackButtonEnable) {
                            // The 28 dp target is clipped round before the click modifier, and a
                            // tap calls onBackClicked.
                            Box(Modifier.size(28.dp).clip(RoundedCornerShape(99)).vibrateClickable(onClick = onBackClicked)) {
                                Image(
                                    painterResource(leftArrowIcon), "", Modifier.align(Alignment.Center),
                                    colorFilter = if (topBarFilled) ColorFilter.tint(Color.White) else null
                                )
                            }
                        }
                        DinoText(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = topBarText,
                            style = dinoTextBalooStyle.copy(color = if (topBarFilled) Color.White else DinoColorTokens.Title, fontSize = 24.sp)
                        )
                    }
                }
                // The caller's modifier applies to this content box only, not to the top bar or
                // the whole page.
                Box(modifier) {
                    content()
                    // Drawn after content so the dialog sits over it; whether it shows is decided
                    // by isDialogShow.
                    TrueFalseDialog(dialogData, isDialogShow, dialogPositive, dialogNegative)
                    PopupHost(event = currentPopupEvent, onDismiss = { currentPopupEvent = null }, viewModel = viewModel)
                    // A result with actionTaken false is left in place. One with actionTaken true
                    // is printed and reset to null, which recomposes with no result.
                    popupResult?.let {
                        if (it.actionTaken) {
                            println("Popup tamamland\u0131: " + it.message)
                            viewModel.resetPopupResult()
                        }
                    }
                    // Declared last in the box, so the loading screen covers the content, the
                    // dialog and the popup.
                    if (isPageLoading) DinoLoadingScreen()
                }
            }
            Box(Modifier.fillMaxSize().animateContentSize(tween(200))) {
                // currentValue is the settled sheet state, so the dim layer appears once the sheet
                // rests expanded and goes once it settles elsewhere.
                if (bottomSheetState.bottomSheetState.currentValue == SheetValue.Expanded) {
                    // The pointer handler is keyed on bottomSheetState and restarts when a
                    // different state object is passed.
                    Box(
                        Modifier.fillMaxSize().background(Color(0x66000000), RectangleShape)
                            .pointerInput(bottomSheetState) { BottomSheetPointerInputHandler(bottomSheetState.bottomSheetState, onSheetDismiss) }
                    )
                }
            }
        }
    }
}
