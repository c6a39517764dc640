/*
 * Compose buttons drawn as a coloured face above a copy of the same shape offset 4 dp down, so the
 * lower edge reads as a shadow. DinoButton and AnimatedDinoButton take face, shadow and text
 * colours from a DinoButtonType and hand them, with a click flag, to PillButton. DinoIconButton
 * sizes its shadow from the face's measured size, and DinoDownloadButton draws no face; both share
 * IconLabelRow. In every button the label is upper-cased only when isEnabled is true.
 */
package app.ui.buttons

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.presentation.common.AutoResizeText
import com.dalratia.dinolearning.test.compose.presentation.common.shimmerEffect
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.DinoButtonTextStyle
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.DownloadIcon
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import java.util.Locale

// Kotlin entry points of the Dino buttons. Their bodies are the ones of the decompiled
// DinoButtonsKt.java (left out: Java cannot call the mangled Compose names they need).

/**
 * Pill button: a 45 dp face over a shadow shifted 4 dp down. Clicks are off while disabled, loading
 * or selected; a selected button takes the Disabled colours. isEnabled also decides upper-casing.
 */
@Composable
fun DinoButton(
    modifier: Modifier = Modifier,
    text: String = "Get Started",
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isLoading: Boolean = false,
    type: DinoButtonType = DinoButtonType.Orange,
    onClick: () -> Unit = {},
) {
    // Selection wins over type: with isSelected true, any type is drawn in the Disabled colours
    // and Disabled's text colour; otherwise the text is white. Example: type Orange, isSelected
    // false and isLoading true give orange colours, clickEnabled false, shimmerEffect given true,
    // and an upper-cased label.
    val colors = if (isSelected) DinoButtonType.Disabled else type
    PillButton(modifier, text, isEnabled, isLoading, !isLoading && !isSelected, colors.shadowColor, colors.color,
        if (isSelected) DinoButtonType.Disabled.textColor else Color.White, onClick)
}

/** Like DinoButton, but the colours animate (200 ms) and only a selected, enabled button is clickable. */
@Composable
fun AnimatedDinoButton(
    modifier: Modifier = Modifier,
    text: String = "Get Started",
    isEnabled: Boolean = true,
    isSelected: Boolean = true,
    isLoading: Boolean = false,
    type: DinoButtonType = DinoButtonType.Orange,
    onClick: () -> Unit = {},
) {
    // Selection means the opposite of DinoButton here. Selected shows the type's colours and
    // allows clicks; unselected shows Disabled. Each animateColorAsState moves toward its new
    // target whenever isSelected or type changes, and a toggle mid-animation continues from the
    // current colour.
    val colors = if (isSelected) type else DinoButtonType.Disabled
    val shadow by animateColorAsState(colors.shadowColor, tween(200), label = "shadow")
    val face by animateColorAsState(colors.color, tween(200), label = "face")
    val content by animateColorAsState(if (isSelected) Color.White else DinoButtonType.Disabled.textColor, tween(200), label = "content")
    PillButton(modifier, text, isEnabled, isLoading, !isLoading && isSelected, shadow, face, content, onClick)
}

@Composable
private fun PillButton(
    modifier: Modifier, text: String, isEnabled: Boolean, isLoading: Boolean, clickEnabled: Boolean,
    shadowColor: Color, faceColor: Color, textColor: Color, onClick: () -> Unit,
) {
    // RoundedCornerShape with an Int takes a percentage of the smaller side, and Compose scales
    // oversized corners down. So 100 gives fully rounded ends at any width.
    val shape = RoundedCornerShape(100)
    Box(modifier.clip(shape).vibrateClickable(enabled = isEnabled && clickEnabled, onClick = onClick)) {
        // Drawn first, so it sits beneath the face. The 4 dp top padding makes this box 49 dp
        // tall, and only its bottom 4 dp shows below the 45 dp face.
        Box(Modifier.padding(top = 4.dp).clip(shape).fillMaxWidth().height(45.dp).background(shadowColor, RectangleShape))
        Box(
            Modifier.clip(shape).fillMaxWidth().height(45.dp).background(faceColor, RectangleShape).shimmerEffect(isLoading),
            contentAlignment = Alignment.Center
        ) {
            // Locale.ROOT keeps upper-casing the same whatever the device language, avoiding
            // locale rules such as the Turkish dotted i.
            AutoResizeText(
                modifier = Modifier.padding(horizontal = 10.dp),
                text = if (isEnabled) text.uppercase(Locale.ROOT) else text,
                textStyle = DinoButtonTextStyle.copy(color = textColor),
            )
        }
    }
}

/** Button as wide as its icon and label; the shadow takes the measured size of the face. */
@Composable
fun DinoIconButton(
    modifier: Modifier = Modifier,
    iconResId: Int? = null,
    text: String? = "",
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    isLoading: Boolean = false,
    type: DinoButtonType = DinoButtonType.Orange,
    onClick: () -> Unit = {},
    isAnimate: Boolean = true,
) {
    val density = LocalDensity.current
    // Both start at zero, so on the first frame the shadow has no size. Once the face is laid out,
    // onGloballyPositioned writes its pixel size in dp and the shadow recomposes to match.
    // Example: 240 × 90 px at density 3 gives 80 × 30 dp.
    var width by remember { mutableStateOf(0.dp) }
    var height by remember { mutableStateOf(0.dp) }
    val colors = if (isSelected) DinoButtonType.Disabled else type
    val shape = RoundedCornerShape(100)
    Box(modifier.clip(shape).vibrateClickable(enabled = isEnabled && !isLoading && !isSelected, onClick = onClick)) {
        Box(Modifier.padding(top = 4.dp).clip(shape).width(width).height(height).background(colors.shadowColor, RectangleShape))
        Box(
            Modifier.clip(shape).wrapContentSize().background(colors.color, RectangleShape)
                .onGloballyPositioned { with(density) { width = it.size.width.toDp(); height = it.size.height.toDp() } }
                .shimmerEffect(isLoading),
            contentAlignment = Alignment.Center
        ) {
            // The text colour comes from colors.textColor, not white as in DinoButton, and the
            // size is fixed at 14 sp.
            IconLabelRow(iconResId, text, isEnabled, DinoButtonTextStyle.copy(color = colors.textColor, fontSize = 14.sp))
        }
    }
}

/** Flat download link: icon and label in a row, no face or shadow. */
@Composable
fun DinoDownloadButton(
    modifier: Modifier = Modifier,
    iconResId: Int? = DownloadIcon,
    text: String? = "Template File",
    color: Color = DinoColorTokens.textColor,
    isEnabled: Boolean = false,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    isAnimate: Boolean = true,
) {
    // Only isSelected blocks clicks here; isEnabled does not. With its default of false, the label
    // keeps its given case, so "Template File" is not upper-cased.
    Box(
        modifier.fillMaxWidth().clip(RoundedCornerShape(100)).vibrateClickable(enabled = !isSelected, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        IconLabelRow(iconResId, text, isEnabled,
            dinoTextViewStyle.copy(color = if (isSelected) DinoButtonType.Disabled.textColor else color, fontSize = 14.sp))
    }
}

@Composable
private fun IconLabelRow(iconResId: Int?, text: String?, isEnabled: Boolean, style: androidx.compose.ui.text.TextStyle) {
    // A fixed 40 dp height minus 8 dp padding above and below leaves 24 dp for the 18 dp icon and
    // the label.
    Row(
        Modifier.height(40.dp).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Either part may be null and is then skipped; with both null the row is only its padding.
        // Color.Unspecified leaves the icon's own colours untinted.
        if (iconResId != null) {
            Icon(painterResource(iconResId), "Button Icon", Modifier.size(18.dp), tint = Color.Unspecified)
        }
        if (text != null) {
            AutoResizeText(text = if (isEnabled) text.uppercase(Locale.ROOT) else text, textStyle = style)
        }
    }
}
