/*
 * Shows a rate-the-app prompt built in Compose and opens the app's store page when the user
 * agrees. RateUs ties the UI to a RateUsViewModel scoped to the host activity: it reports that the
 * dialog was shown, sends the user's clicks to the model as UIEvents, and acts on the UIEffects it
 * emits. RateUsContent only draws the layout and forwards clicks, so all decisions stay in the
 * model. The prompt can be shown in two ways: through RateUsDialog inside a composition, or
 * through showRateUsDialog from plain View code. Both call the same RateUs.
 */
package com.dalratia.dinolearning.presentation.features.rateus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import app.ui.buttons.DinoButton
import kotlinx.coroutines.flow.collectLatest
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens

@Composable
private fun RateUs(
    dismiss: () -> Unit,
) {
    val context = LocalContext.current
    // The activity under the context, also when the context wraps it (as in a Compose Dialog);
    // it must be a ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    // The model is scoped to the activity, not to the dialog, so it outlives each showing and is
    // shared by both ways of opening the prompt.
    val model = viewModel<RateUsViewModel>(viewModelStoreOwner = activity)

    // The Unit key means this runs once each time the prompt enters composition. Leaving
    // composition cancels it, which also stops the collection below.
    LaunchedEffect(Unit) {
        model.process(
            UIEvent.OnDialogShown,
        )

        // collectLatest keeps suspending for as long as the prompt is composed. Each effect ends
        // with dismiss(), so at most one effect closes the prompt.
        model.effect.collectLatest { effect ->
            when (effect) {
                is UIEffect.Dismiss -> dismiss()
                is UIEffect.NavigateToStore -> {
                    // The context here may not be an Activity, which is why openAppStorePage adds
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.openAppStorePage()
                    dismiss()
                }
            }
        }
    }

    // The method reference is the only link to the model; the content reads no model state.
    RateUsContent(process = model::process)
}

@Composable
private fun RateUsContent(
    process: (UIEvent) -> Unit,
) {
    val density = LocalDensity.current

    Column {
        // The close icon is aligned to the end, above the card. The null interaction source and
        // indication make it clickable with no ripple or press feedback.
        Image(
            painterResource(R.drawable.ic_close_medium),
            null,
            modifier = Modifier
                .align(Alignment.End)
                .size(24.dp)
                .clickable(interactionSource = null, indication = null) {
                    process(
                        UIEvent.OnCloseClicked,
                    )
                },
        )

        Spacer(Modifier.height(12.dp))

        // The card grows to at most 360dp wide, and a 4dp accent border is drawn on it.
        Card(
            modifier = Modifier.widthIn(max = 360.dp),
            shape = RoundedCornerShape(32.dp),
            border = BorderStroke(4.dp, DinoColorTokens.accent),
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(92.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The banner is cropped to fill the 92dp-high box and stays anchored at its
                    // top edge.
                    Image(
                        painterResource(R.drawable.bg_title_rate),
                        null,
                        modifier = Modifier.fillMaxSize(),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.Crop,
                    )
                    // Outlined text: a stroked layer with a shadow under a filled layer.
                    Box {
                        // Stroke takes a width in pixels, so 3.2dp is converted with the current
                        // density. At a density of 2.0, for example, it is 6.4px.
                        Text(
                            text = stringResource(R.string.rateUsTitle),
                            style = dinoTextBalooStyle.copy(
                                color = DinoColorTokens.accent,
                                fontSize = 24.sp,
                                shadow = Shadow(
                                    color = Color.Black.copy(alpha = 0.25f),
                                    offset = Offset(0f, 4f),
                                    blurRadius = 0.01f,
                                ),
                                drawStyle = Stroke(width = with(density) { 3.2.dp.toPx() }),
                            ),
                        )
                        // The filled white layer is drawn last, so it sits inside the accent
                        // outline.
                        Text(
                            text = stringResource(R.string.rateUsTitle),
                            style = dinoTextBalooStyle.copy(
                                color = Color.White,
                                fontSize = 24.sp,
                                drawStyle = Fill,
                            ),
                        )
                    }
                }
                // The 16dp side padding leaves 328dp of content width, and the 272dp image is
                // centered in it.
                Column(
                    modifier = Modifier
                        .width(360.dp)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 0.dp,
                            bottom = 16.dp,
                        ),
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_lovefull),
                        contentDescription = null,
                        modifier = Modifier
                            .width(272.dp)
                            .align(Alignment.CenterHorizontally),
                        contentScale = ContentScale.Crop,
                    )

                    // The negative offset moves the text up 8dp so it overlaps the image. Offset
                    // does not change the space the text takes in the layout.
                    Box(
                        modifier = Modifier
                            .offset(y = (-8).dp)
                            .fillMaxWidth(),
                    ) {
                        // The colors here are swapped from the title's: the outline is white and
                        // the fill is accent. The stroke and shadow are half as big.
                        Text(
                            text = stringResource(R.string.rateUsDescription),
                            style = dinoTextBalooStyle.copy(
                                color = Color.White,
                                fontSize = 16.sp,
                                shadow = Shadow(
                                    color = Color.Black.copy(alpha = 0.25f),
                                    offset = Offset(0f, 2f),
                                    blurRadius = 0.01f,
                                ),
                                drawStyle = Stroke(width = with(density) { 1.6.dp.toPx() }),
                            ),
                        )
                        Text(
                            text = stringResource(R.string.rateUsDescription),
                            style = dinoTextBalooStyle.copy(
                                color = DinoColorTokens.accent,
                                fontSize = 16.sp,
                                drawStyle = Fill,
                            ),
                        )
                    }
                    // Rate now sends OnRateNowClicked. It is up to the model to decide whether to
                    // emit NavigateToStore.
                    DinoButton(
                        text = stringResource(R.string.rateUsConfirm),
                        type = DinoButtonType.Blue,
                        onClick = {
                            process(
                                UIEvent.OnRateNowClicked,
                            )
                        },
                    )
                }
            }
        }

        Spacer(Modifier.height(8.dp))

        // Maybe later sits under the card as underlined text. It is clickable with no ripple, like
        // the close icon.
        Text(
            text = stringResource(R.string.maybeLater),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(interactionSource = null, indication = null) {
                    process(
                        UIEvent.OnMaybeLaterClicked,
                    )
                },
            style = dinoTextBalooStyle.copy(
                color = Color.White,
                fontSize = 16.sp,
                textDecoration = TextDecoration.Underline,
            ),
        )
    }
}

@Composable
fun RateUsDialog(
    visible: Boolean,
    dismiss: () -> Unit,
) {
    // When visible is false, nothing is composed, and the RateUs effect is cancelled.
    if (!visible) return

    // onDismissRequest fires on back press or an outside tap. This closes the prompt without
    // sending any UIEvent to the model.
    Dialog(onDismissRequest = dismiss) {
        RateUs(dismiss)
    }
}

/**
 * Three steps are tried in order: the market: scheme, then the https store page in any browser,
 * then a short error toast if nothing can handle either.
 */
private fun Context.openAppStorePage() {
    val playStoreUri = Uri.parse("market://details?id=$packageName")
    try {
        val intent = Intent(Intent.ACTION_VIEW, playStoreUri)
        // FLAG_ACTIVITY_NEW_TASK is needed when startActivity is called from a context that is not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        try {
            val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, webUri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.failedToOpenAppStore), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Shows the rate-us prompt in a standalone [ComponentDialog] with a transparent window background
 * and returns the dialog.
 */
fun Context.showRateUsDialog(): ComponentDialog {
    // A ComponentDialog gives the ComposeView the lifecycle and saved-state owners it needs. The
    // receiver must be, or wrap, a ComponentActivity, because RateUs casts LocalActivity to one.
    val dialog = ComponentDialog(this, R.style.Theme_PurpleMachine_DialogFragment)
    // The window background is made transparent so that only the Compose card, icon and link are
    // visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

    val view =
        ComposeView(this).also {
            it.setContent {
                // Dismissing only closes this dialog. The activity-scoped model stays alive after
                // it.
                RateUs(dismiss = {
                    dialog.dismiss()
                })
            }
        }

    // The content view is set before show(), so the Compose UI is in place when the window first
    // appears.
    dialog.setContentView(view)
    dialog.show()

    // The dialog is returned so the caller can dismiss it or observe it.
    return dialog
}
