/*
 * Gives CardGridBinding's generic fields the role names the subscription screen uses. Each getter
 * reads its field straight through, with no lookup or caching, and takes its type from that field.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription

import app.databinding.CardGridBinding

// SubscriptionPlansActivity names the views of activity_subscription_plans by their roles;
// CardGridBinding holds them under these fields (the layout places each view in its role's slot).
internal val CardGridBinding.monthlyUpperBox get() = contentLayout
internal val CardGridBinding.freeTrialDescription get() = iconImage
internal val CardGridBinding.subscribeNow get() = valueFirst
internal val CardGridBinding.autoRenewalTerms get() = valueSecond
/**
 * The first card, frame and row, together with labels one to three, form the monthly offer:
 * regular price, discount and lower price, in label order.
 */
internal val CardGridBinding.cvMonthly get() = cardFirst
internal val CardGridBinding.monthlyBtn get() = frameFirst
internal val CardGridBinding.monthlyBox get() = rowFirst
internal val CardGridBinding.monthlyRegularPrice get() = labelFirst
internal val CardGridBinding.monthlyDiscount get() = labelSecond
internal val CardGridBinding.monthlyLowerPrice get() = labelThird
/**
 * The second card set is the annual offer, with labels four to six in the same regular, discount
 * and lower-price order.
 */
internal val CardGridBinding.cvAnnual get() = cardSecond
internal val CardGridBinding.annualBtn get() = frameSecond
internal val CardGridBinding.annualLowerBox get() = rowSecond
internal val CardGridBinding.annualRegularPrice get() = labelFourth
internal val CardGridBinding.annualDiscount get() = labelFifth
internal val CardGridBinding.annualLowerPrice get() = labelSixth
/**
 * The third card set is the full license, with labelSeventh as tryNow.
 */
internal val CardGridBinding.cvLicense get() = cardThird
internal val CardGridBinding.fullLicenseBtn get() = frameThird
internal val CardGridBinding.tryNow get() = labelSeventh
internal val CardGridBinding.progressRow get() = cardFourth
