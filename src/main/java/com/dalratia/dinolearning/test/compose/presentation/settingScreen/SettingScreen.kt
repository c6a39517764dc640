/*
 * Builds the account settings screen and the expandable list of a user's subscriptions shown on
 * it. SettingScreen collects the view model's state and passes the loading flag, back action and
 * theme-dependent top-bar style to BaseView, which hosts SettingScreenContent.
 * SubscriptionDetailsView keeps its own expanded flag; when expanded it draws one card per active
 * plan, then one per inactive plan, and each tapped card sends a gateway-specific link to
 * onClickUrl. Each plan's raw gateway string goes through toType to a SubscriptionGatewayType,
 * which toName, toIcon and toUrl turn into a label, an icon and a link. When there is no active
 * plan, a button below the card opens the paywall activity.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Intent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.buttons.DinoButton
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.test.compose.data.remote.model.response.ActualSubscription
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SubscriptionGatewayType.ADMIN
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SubscriptionGatewayType.ANDROID
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SubscriptionGatewayType.APPLE
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SubscriptionGatewayType.PAYPAL
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SubscriptionGatewayType.STRIPE
import com.dalratia.dinolearning.test.compose.theme.CommonIcons
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import com.dalratia.dinolearning.test.compose.theme.noSubscriptionIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import androidx.compose.material3.Text
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import app.ui.AppTheme

/**
 * Entry composable for the account screen; the view model defaults to the Hilt-provided instance,
 * so callers normally pass only the theme flag and the two navigation callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingScreen(
    model: SettingViewModel = hiltViewModel(),
    isDarkTheme: Boolean = true,
    onBackClick: () -> Unit = {},
    onSubscriptionClick: () -> Unit = {},
) {

    // Delegated with by, so each new value in settingScreenState recomposes this function, and the
    // page-loading flag passed to BaseView follows it.
    val state by model.settingScreenState.collectAsState()
    // Captured here in composition and handed to the content, because LocalContext can only be
    // read inside a composable and not from click lambdas run later.
    val context = LocalContext.current
    val colors = AppTheme.colorLocal.current

    // Runs before BaseView is composed on each pass and receives the same theme flag, so load work
    // tied to the theme starts together with the first frame.
    SettingParentLoadScreenEffect(isDarkTheme, model)

    // The theme flag picks the top-bar style: dark theme gives BLUE, light theme gives PURPLE,
    // while the background colour comes from the current app palette.
    BaseView(modifier = Modifier.background(colors.background, RectangleShape),
        viewModel = model,
        topBarStyle = if (isDarkTheme) TopBarStyle.BLUE else TopBarStyle.PURPLE,
        isPageLoading = state.isPageLoading,
        topBarEnable = true,
        topBarText =  stringResource(id = R.string.Account),
        topBarBackButtonEnable = true,
        onBackClicked = onBackClick,
        content = { SettingScreenContent(colors, isDarkTheme, onSubscriptionClick, model.settingScreenState.collectAsState(), model, context) }
    )
}

/**
 * activePlans and inactivePlans may be null; null and empty lists both draw no plan cards, but
 * only a null activePlans adds the free-plan card. onClickUrl receives the link for a tapped
 * plan's gateway, and onClick is used only by the free-plan card.
 */
@Composable
fun SubscriptionDetailsView(activePlans: List<ActualSubscription>?,
                            inactivePlans: List<ActualSubscription>?,
                            onClickUrl: (String) -> Unit,
                            onClick: () -> Unit = {}) {
    val context = LocalContext.current
    // Held with remember, so the expanded state lasts across recompositions but resets to
    // collapsed when this view leaves the composition.
    var isSelected by remember { mutableStateOf(false) }
    val colors = AppTheme.colorLocal.current

    // Turns the dropdown arrow: expanding animates it from 0 to 180 degrees over 300 ms with an
    // easing that slows near the end, and collapsing runs it back to 0.
    val rotationState by animateFloatAsState(
        targetValue = if (isSelected) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
        label = ""
    )

    // The whole outer card toggles expansion, and its border moves from the inactive to the
    // primary colour at half alpha while expanded. animateContentSize sits after the click
    // modifier so the size change of the plan cards below is animated.
    Column(
        Modifier
            .border(
                1.dp,
                (if (isSelected) DinoColorTokens.primary else
                    DinoColorTokens.inactive).copy(alpha = 0.5f),
                RoundedCornerShape(8.dp)
            )
            .vibrateClickable { isSelected = isSelected.not() }
            .fillMaxWidth()
            .animateContentSize()
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title takes weight(1f) so it fills the row and pushes the 24 dp arrow to the end
        // edge.
        Row(modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(id = R.string.view_your_subscriptions),
                style = dinoTextBalooStyle.copy(color = colors.textColor, textAlign = TextAlign.Start),
                modifier = Modifier.fillMaxWidth().weight(1f))
            Icon(painter = painterResource(id = dropdownGreyIcon),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotationState),
                tint = colors.textColor)
        }
        // Plan cards and the free-plan card exist only while expanded; collapsing removes them
        // from the composition.
        if (isSelected) {
            // The element passed by forEachIndexed is ignored; each field is read back through
            // activePlans?.get(index), which is non-null inside the loop because orEmpty yields an
            // empty list for null.
            activePlans.orEmpty().forEachIndexed { index, _ ->
                Column(
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .border(
                            1.dp,
                            if (activePlans?.get(index)?.plan?.active == true) DinoColorTokens.primary else
                                DinoColorTokens.inactive,
                            RoundedCornerShape(8.dp)
                        )
                        .vibrateClickable { onClickUrl(activePlans?.get(index)?.gateway.toType().toUrl()) }
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A plan with no name shows an empty title, because orEmpty turns a null name
                    // into an empty string.
                    Text(text = activePlans?.get(index)?.plan?.name.orEmpty(),
                        style = dinoTextBalooStyle.copy(color = colors.textColor))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        // Badge choice for an active-list entry: plan.active true shows Active, an
                        // optional trial badge and then either canceled or renews. Anything else
                        // shows only the expired badge. Example: active true, status "Trialing",
                        // cancelAtPeriodEnd false gives Active, trial, renews.
                        if (activePlans?.get(index)?.plan?.active == true) {
                            Box(
                                Modifier
                                    .background(DinoColorTokens.active.copy(alpha = 0.5f), RoundedCornerShape(40.dp))
                                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                            ) {
                                Text(text = stringResource(id = R.string.Active),
                                    style = dinoTextBalooStyle.copy(color = DinoColorTokens.active))
                            }
                            // Compared after lowercase(), so "TRIALING" and "trialing" both match;
                            // a null status fails the match and no trial badge is drawn.
                            if (activePlans?.get(index)?.status?.lowercase() == "trialing") {
                                Box(
                                    Modifier
                                        .background(DinoColorTokens.trial.copy(alpha = 0.5f), RoundedCornerShape(40.dp))
                                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                                ) {
                                    Text(text = stringResource(id = R.string.trial),
                                        style = dinoTextBalooStyle.copy(color = DinoColorTokens.trial))
                                }
                            }
                            // A null cancelAtPeriodEnd counts as false, so the renews badge is
                            // shown unless the flag is exactly true.
                            if (activePlans?.get(index)?.cancelAtPeriodEnd == true) {
                                Box(
                                    Modifier
                                        .background(DinoColorTokens.canceled.copy(alpha = 0.5f), RoundedCornerShape(40.dp))
                                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                                ) {
                                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Image(painter = painterResource(id = CommonIcons.CrossRedIcon),
                                            contentDescription = "",
                                            modifier = Modifier.size(16.dp))
                                        Text(text = stringResource(id = R.string.canceled),
                                            style = dinoTextBalooStyle.copy(color = DinoColorTokens.canceled))
                                    }
                                }
                            } else {
                                Box(
                                    Modifier
                                        .background(DinoColorTokens.primary.copy(alpha = 0.5f), RoundedCornerShape(40.dp))
                                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                                ) {
                                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.CenterVertically) {
                                        Image(painter = painterResource(id = CommonIcons.RenewsIcon),
                                            contentDescription = "",
                                            modifier = Modifier.size(16.dp))
                                        Text(text = stringResource(id = R.string.renews),
                                            style = dinoTextBalooStyle.copy(color = DinoColorTokens.primary))
                                    }
                                }
                            }
                        } else {
                            // Shown when plan.active is false or null, even though the entry came
                            // from the active list.
                            Box(
                                Modifier
                                    .background(colors.textColor.copy(alpha = 0.5f), RoundedCornerShape(40.dp))
                                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                            ) {
                                Text(text = stringResource(id = R.string.text_subscription_expired),
                                    style = dinoTextBalooStyle.copy(color = colors.textColor))
                            }
                        }
                        // A missing or unknown gateway string becomes ADMIN through toType, so the
                        // row then shows the admin icon and the name "Admin".
                        SubscriptionGatewayView(activePlans?.get(index)?.gateway.toType())
                    }
                }
            }
            // Inactive plans are listed after active ones and always carry the Expired badge;
            // their border still uses plan.active, so an inactive-list plan whose flag is true
            // gets the primary-colour border.
            inactivePlans.orEmpty().forEachIndexed { index, _ ->
                Column(
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .border(
                            1.dp,
                            if (inactivePlans?.get(index)?.plan?.active == true) DinoColorTokens.primary else
                                DinoColorTokens.inactive,
                            RoundedCornerShape(8.dp)
                        )
                        .vibrateClickable { onClickUrl(inactivePlans?.get(index)?.gateway.toType().toUrl()) }
                        .padding(12.dp)
                ) {
                    // Same rule as the active cards: a null plan or name gives an empty title.
                    Text(
                        text = inactivePlans?.get(index)?.plan?.name.orEmpty(),
                        style = dinoTextBalooStyle.copy(color = colors.textColor)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier
                                .background(colors.textColor.copy(alpha = 0.5f), RoundedCornerShape(40.dp))
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                        ) {
                            Text(
                                text = stringResource(id = R.string.Expired),
                                style = dinoTextBalooStyle.copy(color = colors.textColor)
                            )
                        }
                        // Tapping the card opens the link for the same gateway type shown here,
                        // since both come from the same gateway.toType() call.
                        SubscriptionGatewayView(inactivePlans?.get(index)?.gateway.toType())
                    }
                }
            }

            // Checks for null only: an empty but non-null active list draws no free-plan card,
            // while the subscribe button further down still appears.
            if (activePlans == null){
                Column(
                    Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .border(1.dp, DinoColorTokens.primary, RoundedCornerShape(8.dp))
                        .vibrateClickable { onClick() }
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Free-plan card: a Default badge with an icon, plus a subscribe badge on the
                    // active colour; the whole card calls onClick rather than onClickUrl.
                    Text(
                        text = stringResource(id = R.string.Free),
                        style = dinoTextBalooStyle.copy(color = colors.textColor)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier
                                .background(DinoColorTokens.inactive.copy(alpha = 0.5f), RoundedCornerShape(40.dp))
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                        ) {
                            Row {
                                Text(
                                    text = stringResource(id = R.string.Default),
                                    style = dinoTextBalooStyle.copy(color = DinoColorTokens.inactive)
                                )
                                Image(painter = painterResource(id = noSubscriptionIcon),
                                    contentDescription = "",
                                    modifier = Modifier.size(16.dp)
                                )
                            }
                        }
                        // The text is drawn in the background colour over the filled active
                        // colour, so it contrasts with the filled badge.
                        Box(
                            Modifier
                                .background(DinoColorTokens.active, RoundedCornerShape(40.dp))
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                        ) {
                            Row {
                                Text(
                                    text = stringResource(id = R.string.subscribePlan),
                                    style = dinoTextBalooStyle.copy(color = colors.background)
                                )
                                Image(painter = painterResource(id = CommonIcons.ExternalLinkIcon),
                                    contentDescription = "",
                                    modifier = Modifier.size(16.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Shown when activePlans is null or empty, and placed outside the collapsible Column, so it is
    // visible whether the card is open or closed.
    if (activePlans.orEmpty().isNotEmpty().not()) {
        // Label depends on past plans: with active null and one inactive plan it reads
        // reSubscribe; with both lists null or empty it reads subscribeNow. Either way the tap
        // starts the paywall activity from the context captured during composition.
        DinoButton(
            text = if (inactivePlans.orEmpty().isNotEmpty()) stringResource(id = R.string.reSubscribe) else stringResource(
                            id = R.string.subscribeNow),
            type = DinoButtonType.Blue,
            onClick = {
                context.startActivity(Intent(context,SubscriptionPaywallActivity::class.java))
            }
        )
    }
}

/**
 * Draws a single row of gateway icon, gateway name in the secondary text colour, and an
 * external-link icon showing that a tap leaves the app.
 */
@Composable
fun SubscriptionGatewayView(type: SubscriptionGatewayType) {
    val colors = AppTheme.colorLocal.current
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // toIcon returns a drawable resource id, which painterResource loads; each enum value maps
        // to its own icon.
        Image(painter = painterResource(id = type.toIcon()),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
        )
        // The label is a fixed English string from toName and is not a string resource, so it is
        // not translated.
        Text(
            text = type.toName(),
            style = dinoTextBalooStyle.copy(colors.secondaryText)
        )
        Image(
            painter = painterResource(id = CommonIcons.ExternalLinkIcon),
            contentDescription = "",
            modifier = Modifier
                    .size(16.dp)
        )
    }
}

/**
 * The when is exhaustive over all five enum values with no else branch, so adding a value to
 * SubscriptionGatewayType makes this fail to compile until it is mapped.
 */
fun SubscriptionGatewayType.toName(): String {
    return when (this) {
        APPLE -> "App Store"
        ANDROID -> "Google Play"
        STRIPE -> "Stripe"
        PAYPAL -> "Paypal"
        ADMIN -> "Admin"
    }
}

/**
 * Exhaustive like toName, so each gateway type must have an icon resource before the code
 * compiles.
 */
fun SubscriptionGatewayType.toIcon(): Int {
    return when (this) {
        APPLE -> CommonIcons.AppleIcon
        ANDROID -> CommonIcons.GooglePlayIcon
        STRIPE -> CommonIcons.StripeIcon
        PAYPAL -> CommonIcons.PaypalIcon
        ADMIN -> CommonIcons.AdminIcon
    }
}

// Missing or unknown gateways fall back to ADMIN.
fun String?.toType(): SubscriptionGatewayType {
    // Matching is exact and case-sensitive: "stripe" gives STRIPE, but "Stripe", an empty string
    // or null all fall through to ADMIN.
    return when (this) {
        "admin" -> ADMIN
        "apple" -> APPLE
        "android" -> ANDROID
        "stripe" -> STRIPE
        "paypal" -> PAYPAL
        else -> ADMIN
    }
}

/**
 * Links used when a plan card is tapped: APPLE and ANDROID share one page, while ADMIN, STRIPE and
 * PAYPAL share another, so an unknown gateway that toType mapped to ADMIN also leads to that
 * shared page.
 */
fun SubscriptionGatewayType.toUrl(): String {
    return when (this) {
        ADMIN -> "https://help.app-vendor.example/article/378-cancel-unsubscribe-manage-subscription-account"
        APPLE -> "https://www.app-vendor.example/mobile-app/"
        ANDROID -> "https://www.app-vendor.example/mobile-app/"
        STRIPE -> "https://help.app-vendor.example/article/378-cancel-unsubscribe-manage-subscription-account"
        PAYPAL -> "https://help.app-vendor.example/article/378-cancel-unsubscribe-manage-subscription-account"
    }
}
