/*
 * Groups drawable resource IDs that are shared across screens under one object, so callers write
 * CommonIcons.BookIcon and so on. Each value is an Int ID from the generated R class, and no image
 * is loaded until a caller resolves that ID. Renaming a drawable file changes the R field it
 * refers to here.
 */
package com.dalratia.dinolearning.test.compose.theme

import com.dalratia.dinolearning.test.R

object CommonIcons {
    val BookIcon: Int = R.drawable.book
    val CoinIcon: Int = R.drawable.coin_icon
    val FilterIcon: Int = R.drawable.filter
    val GooglePlayIcon: Int = R.drawable.google_play_icon
    val AdminIcon: Int = R.drawable.admin_icon
    val MedalIcon: Int = R.drawable.medal
    val AppleIcon: Int = R.drawable.apple_icon
    val StripeIcon: Int = R.drawable.stripe_icon
    val PaypalIcon: Int = R.drawable.paypal_icon
    val ExternalLinkIcon: Int = R.drawable.external_link_icon
    val RenewsIcon: Int = R.drawable.renews_icon
    val PuzzleIcon: Int = R.drawable.puzzle_icon
    val CrossRedIcon: Int = R.drawable.cross_red
    val PurpleEyeIcon: Int = R.drawable.purple_eye_icon
    val GreenDinoIcon: Int = R.drawable.green_dino_icon

}
