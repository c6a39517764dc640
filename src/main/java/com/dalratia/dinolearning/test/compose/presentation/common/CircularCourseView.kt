/*
 * Draws a tappable 100dp course tile: a circular icon badge over a gray offset shadow, with an
 * uppercase label below. The caller's `selected` flag adds a colored ring, `disabled` stops
 * clicks, and `showShimmer` is passed to the icon's shimmer modifier. The caller owns all of this
 * state and the click handler, so the composable keeps no state of its own.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dalratia.dinolearning.test.compose.theme.CourseBackgroundColor
import com.dalratia.dinolearning.test.compose.theme.CourseSelectedBorderColor
import com.dalratia.dinolearning.test.compose.theme.dinoCircularCourseViewTextStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

@Composable
internal fun CircularCourseView(
    modifier: Modifier = Modifier,
    showShimmer: Boolean = false,
    text: String? = "Language",
    @DrawableRes iconRes: Int? = 0,
    disabled: Boolean = false,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    visible: Boolean = true
) {
    // The click lambda is remembered with `disabled` and `onClick` as keys, so it is rebuilt
    // whenever either changes. It also checks `disabled` itself, on top of the `enabled` flag.
    Column(
        modifier = modifier
            .size(100.dp)
            .vibrateClickable(
                enabled = !disabled,
                onClick = remember(disabled, onClick) { { if (!disabled) onClick() } }
            ),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children of this Box stack in order, so the shadow is drawn first and the course circle
        // is painted over it.
        Box(
            modifier = Modifier.clip(CircleShape)
        ) {
            // Gray circle shifted down, drawn behind the course circle as its shadow
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .padding(top = 4.dp)
                    .aspectRatio(1f)
                    .height(105.dp)
                    .background(Color(0xFF808080))
            )
            // When not selected, the border is 0dp and transparent, so selection changes only the
            // ring's look and not the circle's size.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .aspectRatio(1f)
                    .height(100.dp)
                    .border(
                        if (selected) 3.dp else 0.dp,
                        if (selected) CourseSelectedBorderColor else Color.Transparent,
                        CircleShape
                    )
                    .background(CourseBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // `iconRes` goes to Coil as the image model, and the 20dp padding keeps the icon
                // inside the circle. `ContentScale.Fit` scales the whole image to fit that space
                // without cropping.
                AsyncImage(
                    model = iconRes,
                    contentDescription = "course",
                    modifier = Modifier
                        .padding(20.dp)
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .shimmerEffect(showShimmer),
                    contentScale = ContentScale.Fit
                )
            }
        }
        // A null `text` gives an empty label; otherwise it is uppercased, so the default
        // "Language" shows as "LANGUAGE".
        AutoResizeText(
            text = text?.uppercase() ?: "",
            textStyle = dinoCircularCourseViewTextStyle
        )
    }
}
