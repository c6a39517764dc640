/*
 * Renders the subscription paywall from the state of a SubscriptionViewModel and turns every user
 * action into a SubscriptionEvent passed to viewModel.process. On first composition it asks for
 * the product list, then listens to the view model's effect flow and starts a RevenueCat purchase
 * when a StartPurchase effect arrives. The purchase's success or failure goes back to the view
 * model as another event, so the view model holds all state and the screen only draws it. The list
 * shows a header, one selectable card per product with a savings badge on non-monthly plans, and a
 * benefits card. A fixed bottom block holds the buy, restore, terms and privacy actions, and a
 * loading overlay covers everything while the state says it is loading.
 */
package com.dalratia.dinolearning.presentation.features.subscription

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.DinoButton
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.presentation.common.DinoLoadingScreen
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.helpers.openWeblink
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.googleProduct
import com.revenuecat.purchases.purchaseWith
import com.dalratia.dinolearning.R
import com.revenuecat.purchases.ui.revenuecatui.extensions.isMonthly
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import app.ui.text.DinoText
import app.ui.AppTheme

/**
 * Stateless apart from what it reads from the view model. onBackPressed is called only from the
 * close icon in the header, so the caller decides what leaving the paywall means.
 */
@Composable
fun DinoPaywall(
    viewModel: SubscriptionViewModel,
    onBackPressed: () -> Unit
) {
    // Collected as Compose state, so each new state emitted by the view model recomposes the whole
    // screen. Every text, the selection border and the loading overlay are read from this one
    // value.
    val state by viewModel.state.collectAsState()
    // The composition's Context is used for two things: the cast to Activity that a purchase
    // needs, and opening the terms and privacy links.
    val context = LocalContext.current
    val dinoColors = AppTheme.colorLocal.current

    // Keyed on Unit, so the block runs once when the paywall enters composition and is cancelled
    // when it leaves. Recompositions caused by state changes do not restart it, so products are
    // not fetched again and the effect collector is not attached twice.
    LaunchedEffect(Unit) {
        // Dispatched before collection starts because collectLatest below suspends for as long as
        // the effect runs. Anything placed after the collect call would never execute.
        viewModel.process(SubscriptionEvent.GetProducts)

        // Only StartPurchase effects are handled here, and any other effect type is ignored by
        // this screen. collectLatest drops the handling of an older effect if a newer one arrives
        // while it is still being processed.
        viewModel.effect.collectLatest {
            if (it is SubscriptionEffect.StartPurchase) {
                try {
                    // Any exception thrown while getting the shared instance, casting the context
                    // or starting the purchase goes to the catch below. It is reported to the view
                    // model as a purchase error instead of escaping the effect.
                    val purchases = Purchases.sharedInstance
                    // A purchase needs an Activity to show the store's billing sheet. If this
                    // composable is hosted in a Context that is not an Activity, the cast throws
                    // and the catch reports it as a non-cancelled error.
                    val activity = context as Activity
                    // Callback style: both callbacks feed the outcome back to the view model as
                    // events, and nothing here touches state directly. onError forwards
                    // userCancelled, so the view model can treat the user backing out differently
                    // from a real failure. onSuccess passes the purchase and the updated customer
                    // info.
                    purchases.purchaseWith(
                        PurchaseParams.Builder(activity, it.pkg).build(),
                        onError = { err, userCancelled ->
                            viewModel.process(
                                SubscriptionEvent.OnPurchaseError(
                                    err.message,
                                    userCancelled
                                )
                            )
                        },
                        onSuccess = { purchase, customerInfo ->
                            viewModel.process(
                                SubscriptionEvent.OnPurchaseSuccess(
                                    purchase,
                                    customerInfo
                                )
                            )
                        }
                    )
                } catch (e: Exception) {
                    // Exceptions with no message are reported with an empty string. userCancelled
                    // is always false here, because these failures happen before the user has seen
                    // the purchase sheet.
                    viewModel.process(SubscriptionEvent.OnPurchaseError(e.message ?: "", false))
                }
            }
        }
    }

    // The outer Box lets the loading screen at the end be layered above the Scaffold, not laid out
    // beside it.
    Box {
        // systemBarsPadding keeps the content clear of the status and navigation bars.
        // innerPadding from the Scaffold is then applied to the list as well.
        Scaffold (
            modifier = Modifier
                .fillMaxSize()
                .background(dinoColors.background)
                .systemBarsPadding()
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .background(dinoColors.background)
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Header: title and description on the left, and a close icon on the right.
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // weight(1f) gives the text column all the width left over after the 24 dp
                        // icon, so long titles wrap instead of pushing the close icon off screen.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            DinoText(
                                text = state.localization.title,
                                style = dinoTextBalooStyle.copy(
                                    color = DinoColorTokens.accent,
                                    fontSize = 24.sp
                                ),
                            )

                            DinoText(
                                text = state.localization.description,
                                style = dinoTextViewStyle.copy(
                                    color = dinoColors.textPrimary,
                                    fontSize = 16.sp
                                ),
                            )
                        }

                        // The only way out of the paywall from this screen. It has an empty
                        // contentDescription, so accessibility services get no label for it.
                        Icon(
                            painter = painterResource(R.drawable.close),
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .vibrateClickable { onBackPressed() },
                            tint = DinoColorTokens.iconTint
                        )
                    }
                }

                // Section heading row: the list title on the left and the free-trial text on the
                // right, both taken from the localization.
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DinoText(
                            text = state.localization.listTitle,
                            style = dinoTextViewStyle.copy(
                                color = dinoColors.textPrimary,
                                fontSize = 18.sp
                            ),
                        )
                        DinoText(
                            text = state.localization.sevenDaysFreeTrial,
                            style = dinoTextViewStyle.copy(
                                color = dinoColors.textPrimary,
                                fontSize = 14.sp
                            ),
                        )
                    }
                }

                // A null product list is treated as empty, so no plan cards are shown until the
                // view model has loaded products.
                items(state.productList.orEmpty()) {
                    Box {
                        val selectedType = state.selectedProductId
                        val storeProduct = it.product.googleProduct
                        // selectedProductId is compared with the Google store product id. A
                        // product that has no Google product gives a null id here.
                        val selected = selectedType == storeProduct?.id

                        // The 4 dp top padding moves the card down so that the savings badge,
                        // aligned to the Box's top end, overlaps the card's upper edge instead of
                        // being clipped by it.
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .align(Alignment.Center)
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(20.dp))
                                .border(
                                    1.dp,
                                    if (selected) DinoColorTokens.accent else dinoColors.border,
                                    RoundedCornerShape(20.dp)
                                )
                                .background(dinoColors.cardBackground)
                                .vibrateClickable {
                                    // Tapping a card sends its Google product id. When the product
                                    // has no Google product, an empty string is sent instead of
                                    // null.
                                    viewModel.process(
                                        SubscriptionEvent.SelectSubscriptionType(storeProduct?.id.orEmpty()),
                                    )
                                }
                                .padding(24.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Only two labels exist: anything that isMonthly does not
                                // recognise as monthly, such as weekly or lifetime, is shown as
                                // the annual label.
                                DinoText(
                                    text = if (it.isMonthly()) {
                                        state.localization.monthly
                                    } else {
                                        state.localization.annual
                                    },
                                    style = dinoTextBalooStyle.copy(
                                        color = DinoColorTokens.highlight,
                                        fontSize = 24.sp
                                    ),
                                )
                                // Shows the store's already formatted price string, so the
                                // currency and locale formatting come from the store.
                                DinoText(
                                    text = it.product.price.formatted,
                                    style = dinoTextViewStyle.copy(
                                        color = dinoColors.textPrimary,
                                        fontSize = 16.sp
                                    ),
                                )
                            }
                        }

                        // The badge is shown on every non-monthly card. The saving is always
                        // measured against the monthly plan found in the same list.
                        if (!it.isMonthly()) {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .background(Color(0xFFEAF2FD), RoundedCornerShape(100.dp))
                                    .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Share saved by the annual plan compared with twelve monthly payments
                                val monthlyPrice =
                                    state.productList?.find { it.isMonthly() }?.product?.price?.amountMicros?.toDouble()
                                        ?: 1.0
                                // amountMicros is the price in millionths of the currency unit.
                                // For example, 29.99 is 29,990,000.
                                val annualPrice = it.product.price.amountMicros
                                // Converts twelve monthly payments to whole currency units. For
                                // example, a monthly price of 4,990,000 micros gives 4,990,000 ×
                                // 12 / 1,000,000 = 59.88.
                                val monthlyPriceInAnnual = monthlyPrice * 12 / 1_000_000
                                // The saving as a percentage of the yearly cost of the monthly
                                // plan. Continuing the example with an annual price of 29,990,000
                                // micros: (59.88 − 29.99) / 59.88 × 100 ≈ 49.92.
                                val percentageDifference =
                                    ((monthlyPriceInAnnual - annualPrice / 1_000_000.0) / monthlyPriceInAnnual) * 100.0
                                // roundToInt then toUInt: for the example, 49.92 rounds to 50, and
                                // the text becomes the localized save word followed by 50%.
                                DinoText(
                                    text = "${state.localization.save} ${percentageDifference.roundToInt().toUInt()}%",
                                    style = dinoTextBalooStyle.copy(
                                        color = DinoColorTokens.highlight,
                                        fontSize = 14.sp
                                    ),
                                )
                            }
                        }
                    }
                }

                // Static benefits card built from six localized entries. Each entry has a tinted
                // check icon, and only the first two also have a description line.
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, dinoColors.border, RoundedCornerShape(20.dp))
                            .padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The first benefit: a title in the primary text colour with a smaller
                        // description below it in the secondary colour.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_check_outline),
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                colorFilter = ColorFilter.tint(DinoColorTokens.accent)
                            )
                            Column {
                                DinoText(
                                    text = state.localization.infoOneTitle,
                                    style = dinoTextViewStyle.copy(
                                        color = dinoColors.textPrimary,
                                        fontSize = 16.sp
                                    ),
                                )
                                DinoText(
                                    text = state.localization.infoOneDesc,
                                    style = dinoTextViewStyle.copy(
                                        color = dinoColors.secondaryText,
                                        fontSize = 12.sp
                                    ),
                                )
                            }
                        }

                        // The second benefit uses the same title-plus-description layout as the
                        // first.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_check_outline),
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                colorFilter = ColorFilter.tint(DinoColorTokens.accent)
                            )
                            Column {
                                DinoText(
                                    text = state.localization.infoTwoTitle,
                                    style = dinoTextViewStyle.copy(
                                        color = dinoColors.textPrimary,
                                        fontSize = 16.sp
                                    ),
                                )
                                DinoText(
                                    text = state.localization.infoTwoDesc,
                                    style = dinoTextViewStyle.copy(
                                        color = dinoColors.secondaryText,
                                        fontSize = 12.sp
                                    ),
                                )
                            }
                        }

                        // From the third benefit on, each row has a title only, with no
                        // description.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_check_outline),
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                colorFilter = ColorFilter.tint(DinoColorTokens.accent)
                            )
                            DinoText(
                                text = state.localization.infoThreeTitle,
                                style = dinoTextViewStyle.copy(
                                    color = dinoColors.textPrimary,
                                    fontSize = 16.sp
                                ),
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_check_outline),
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                colorFilter = ColorFilter.tint(DinoColorTokens.accent)
                            )
                            DinoText(
                                text = state.localization.infoFourTitle,
                                style = dinoTextViewStyle.copy(
                                    color = dinoColors.textPrimary,
                                    fontSize = 16.sp
                                ),
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_check_outline),
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                colorFilter = ColorFilter.tint(DinoColorTokens.accent)
                            )
                            DinoText(
                                text = state.localization.infoFiveTitle,
                                style = dinoTextViewStyle.copy(
                                    color = dinoColors.textPrimary,
                                    fontSize = 16.sp
                                ),
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_check_outline),
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                                colorFilter = ColorFilter.tint(DinoColorTokens.accent)
                            )
                            DinoText(
                                text = state.localization.infoSixTitle,
                                style = dinoTextViewStyle.copy(
                                    color = dinoColors.textPrimary,
                                    fontSize = 16.sp
                                ),
                            )
                        }
                    }

                }
            }

            // Placed after the LazyColumn inside the same Scaffold content, so it is drawn above
            // the list. It fills the screen and pins its Column to the bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The button only sends PurchaseProduct. The actual purchase starts when the
                    // view model answers with a StartPurchase effect, which the collector at the
                    // top handles. isSelected is true exactly when selectedProductId is null or
                    // blank.
                    DinoButton(
                        text = state.localization.button,
                        isSelected = state.selectedProductId.isNullOrBlank(),
                        onClick = {
                            viewModel.process(SubscriptionEvent.PurchaseProduct)
                        },
                    )

                    // Restoring is handled entirely by the view model through the RestorePurchase
                    // event. This screen only forwards the tap.
                    DinoText(
                        text = state.localization.restore,
                        style = dinoTextViewStyle.copy(fontSize = 12.sp),
                        modifier = Modifier.vibrateClickable {
                            viewModel.process(SubscriptionEvent.RestorePurchase)
                        }
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Terms and privacy sit at opposite ends of one row. Each opens its fixed
                        // link through the helpers at the bottom of this file.
                        DinoText(
                            text = state.localization.terms,
                            style = dinoTextViewStyle.copy(fontSize = 12.sp),
                            modifier = Modifier.vibrateClickable {
                                openTerms(context)
                            }
                        )

                        DinoText(
                            text = state.localization.privacy,
                            style = dinoTextViewStyle.copy(fontSize = 12.sp),
                            modifier = Modifier.vibrateClickable {
                                openPrivacy(context)
                            }
                        )
                    }
                }
            }
        }

        // Drawn last inside the outer Box, so while state.isLoading is true it lies on top of the
        // whole Scaffold, including the bottom buttons.
        if (state.isLoading) {
            DinoLoadingScreen()
        }
    }
}

/**
 * Opens the fixed terms page through the openWeblink extension on Context, using the composition's
 * Context captured above.
 */
private fun openTerms(context: Context) {
    val url = "https://www.language-school.example/terms-and-conditions/"
    context.openWeblink(url)
}

/**
 * Same pattern as openTerms, for the fixed privacy policy page.
 */
private fun openPrivacy(context: Context) {
    val url = "https://www.language-school.example/privacy-policy/"
    context.openWeblink(url)
}
