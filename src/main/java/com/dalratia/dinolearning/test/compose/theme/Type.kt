/*
 * Text style tokens: a Material3 Typography that Theme.kt provides through a composition local,
 * plus standalone TextStyle values. The standalone values are read by name and are not part of the
 * theme locals. They use the bundled Baloo 2 Medium or Jost Regular fonts, and some take their
 * colours from DinoColorTokens.
 */
package com.dalratia.dinolearning.test.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.R
import androidx.compose.ui.text.font.FontWeight

/**
 * Only bodyLarge is set here. Every other Typography slot keeps its Material3 default.
 */
val dinoTypography = Typography(
    bodyLarge = TextStyle(
      fontFamily = FontFamily.Default,
      fontWeight = FontWeight.Normal,
      fontSize = 16.sp,
      lineHeight = 24.sp,
      letterSpacing = 0.5.sp
    )
)

val dinoCircularCourseViewTextStyle = TextStyle(
    color = DinoColorTokens.CircularCourseTextColor,
    fontFamily = FontFamily(Font(R.font.baloo_2_medium)),
    fontSize = 14.sp
)
val DinoButtonTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.baloo_2_medium)),
    fontSize = 16.sp,
    lineHeight = 18.sp
)

val WideSelectableCardViewTextStyle =
    TextStyle(fontFamily = FontFamily(Font(R.font.baloo_2_medium)), fontSize = 16.sp)

val DinoInputTextTextStyle =
    TextStyle(
        fontFamily = FontFamily(Font(R.font.jost_regular)),
        color = DinoColorTokens.InputTextColor,
        fontSize = 16.sp,
    )

val DinoInputTextHintStyle =
    TextStyle(
        fontFamily = FontFamily(Font(R.font.jost_regular)),
        color = DinoColorTokens.InputHintColor,
        fontSize = 16.sp,
    )

/**
 * This has the same font, colour and size as DinoInputTextTextStyle.
 */
val dinoOtpTextViewTextStyle =
    TextStyle(
        fontFamily = FontFamily(Font(R.font.jost_regular)),
        color = DinoColorTokens.InputTextColor,
        fontSize = 16.sp,
    )

/**
 * The colour is a fixed literal rather than a token, so it stays the same in dark mode. The
 * centred alignment is built in, as it is in dinoTextBalooStyle.
 */
val dinoTextViewStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.jost_regular)),
    fontSize = 16.sp,
    color = Color(0xFF333333),
    textAlign = TextAlign.Center
)
val dinoTextBalooStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.baloo_2_medium)),
    fontSize = 16.sp,
    color = Color(0xFF333333),
    textAlign = TextAlign.Center
)
