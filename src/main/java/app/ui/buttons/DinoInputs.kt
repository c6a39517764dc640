/*
 * Compose text fields, a password checklist and a back title bar. Both fields draw their frame
 * through dinoFieldBox and track focus in local state. That state picks the border and triggers
 * vibrateEffect once on gaining focus. A field passes an edit upward only when it fits maxLength,
 * and the caller owns the text and must feed the new value back in. RequirementsList runs each
 * PasswordRules entry against the input, draws one CheckItem per rule and reports the combined
 * result.
 */
package app.ui.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.text.DinoText
import com.dalratia.dinolearning.test.compose.presentation.common.AutoResizeText
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.DinoInputTextHintStyle
import com.dalratia.dinolearning.test.compose.theme.DinoInputTextTextStyle
import com.dalratia.dinolearning.test.compose.theme.TitleTextColor
import com.dalratia.dinolearning.test.compose.theme.WrongAnswerColor
import com.dalratia.dinolearning.test.compose.theme.CheckCircleIcon
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.leftArrowIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import com.dalratia.dinolearning.test.compose.utils.vibrateEffect

// Kotlin entry points of the input fields, password checklist and title bar. Their bodies are the
// ones of the decompiled DinoInputComponents.java, PasswordComponents.java and TitleBars.java
// (left out: Java cannot call the mangled Compose names they need).

/** Border of a 49 dp field: 2 dp when focused (focus colour) or highlighted (error colour). */
private fun Modifier.dinoFieldBox(focused: Boolean, highlighted: Boolean): Modifier {
    val shape = RoundedCornerShape(10.dp)
    // Width and colour are chosen together. Neither flag gives 0 dp and transparent; focused alone
    // gives 2 dp in the focus colour. highlighted wins over focus, so an error keeps
    // WrongAnswerColor while the user types.
    return height(49.dp).clip(shape).fillMaxWidth()
        .border(if (!focused && !highlighted) 0.dp else 2.dp,
            if (highlighted) WrongAnswerColor else if (focused) DinoColorTokens.focusedColor else Color.Transparent, shape)
        .background(DinoColorTokens.borderColor, RectangleShape)
}

/**
 * One-line field with its label above once a value is typed and the label as hint while empty.
 * A placeholder field is read-only and shows its value in the hint style. The device buzzes on focus.
 */
@Composable
fun DinoSelectableInputField(
    modifier: Modifier = Modifier,
    value: String = "kj",
    label: String = "2 - 5 YEARS",
    isPlaceholder: Boolean = false,
    highlighted: Boolean = false,
    onValueChange: (String) -> Unit = {},
    maxLength: Int = Int.MAX_VALUE,
) {
    val context = LocalContext.current
    // Kept local rather than hoisted. It drives the border, the inner hint and vibrateEffect, and
    // starts false so nothing shows as focused before the first focus event.
    var focused by remember { mutableStateOf(false) }
    // Restarts on every focus change but only calls vibrateEffect on the change to true, so
    // leaving the field does nothing.
    LaunchedEffect(focused) { if (focused) vibrateEffect(context) }
    Column(modifier) {
        // Uses isNotBlank, while the inner hint uses isEmpty. A value of only spaces therefore
        // shows neither the label above nor the hint inside.
        AnimatedVisibility(
            visible = value.isNotBlank(),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            DinoText(text = label, style = DinoInputTextHintStyle.copy(fontSize = 12.sp))
        }
        Box(Modifier.dinoFieldBox(focused, highlighted), contentAlignment = Alignment.CenterStart) {
            // Edits longer than maxLength are dropped whole, not cut. With maxLength 4 and value
            // "abc", a paste of "de" would make 5 characters, so onValueChange is skipped and the
            // field keeps "abc". A placeholder disables the field, which stops both editing and
            // focus. The decoration hides the hint while focused as well as while text is present,
            // so an empty focused field shows only the cursor. inner() must stay in the box, or no
            // text or cursor is drawn.
            BasicTextField(
                value = value,
                onValueChange = { if (it.length <= maxLength) onValueChange(it) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).onFocusChanged { focused = it.isFocused },
                enabled = !isPlaceholder,
                textStyle = DinoInputTextTextStyle.copy(color = (if (isPlaceholder) DinoInputTextHintStyle else DinoInputTextTextStyle).color),
                singleLine = true,
                cursorBrush = SolidColor(DinoColorTokens.textColor),
                decorationBox = { inner ->
                    if (value.isEmpty() && !focused) AutoResizeText(text = label, textStyle = DinoInputTextHintStyle)
                    inner()
                }
            )
        }
    }
}

/** One-line field whose hint fades out (100 ms) once something is typed. */
@Composable
fun DinoAnimatedHintInputField(
    modifier: Modifier = Modifier,
    input: String,
    hint: String,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    callback: (String) -> Unit = {},
    maxLength: Int = Int.MAX_VALUE,
) {
    val context = LocalContext.current
    var focused by remember { mutableStateOf(false) }
    // Keyed on isNotBlank, so whitespace-only input keeps the hint fully visible under the spaces.
    // Unlike the selectable field, focus alone does not hide it.
    val hintAlpha by animateFloatAsState(if (input.isNotBlank()) 0f else 1f, tween(100), label = "hint")
    LaunchedEffect(focused) { if (focused) vibrateEffect(context) }
    Box(modifier.dinoFieldBox(focused, highlighted), contentAlignment = Alignment.CenterStart) {
        // Declared before the text field, so the hint draws beneath the typed text in the Box
        // stack.
        Box(Modifier.alpha(hintAlpha).padding(horizontal = 16.dp)) {
            Text(hint, style = DinoInputTextHintStyle)
        }
        // Input past maxLength is rejected whole, as above. When disabled, the typed text takes
        // the hint colour.
        BasicTextField(
            value = input,
            onValueChange = { if (it.length <= maxLength) callback(it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).onFocusChanged { focused = it.isFocused },
            enabled = enabled,
            textStyle = DinoInputTextTextStyle.copy(color = (if (!enabled) DinoInputTextHintStyle else DinoInputTextTextStyle).color),
            singleLine = true,
            cursorBrush = SolidColor(DinoColorTokens.textColor),
        )
    }
}

/** One password rule: a check icon (green when met) and its text. */
@Composable
fun CheckItem(isValid: Boolean, text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Without the tint the icon keeps its drawable's own colours; only a met rule gets
        // CHECK_TINT.
        Image(
            painterResource(CheckCircleIcon), "Check Icon", Modifier.padding(1.dp).size(14.dp),
            colorFilter = if (isValid) ColorFilter.tint(DinoColorTokens.CHECK_TINT) else null
        )
        DinoText(text = text, style = dinoTextViewStyle.copy(color = Color(0xFF808080), fontSize = 14.sp))
    }
}

/** The password rules (PasswordRules) ticked off for input; onValidChange hears when all are met. */
@Composable
fun RequirementsList(input: String = "", header: String? = null, onValidChange: (Boolean) -> Unit = {}) {
    // Recomputed only when input changes. Over an empty requirements list all() returns true, so
    // the list then counts as met.
    val allMet = remember(input) { PasswordRules.requirements.all { it.check.invoke(input) } }
    // Fires on first composition and then only when allMet flips, not on every keystroke. Typing
    // "a" then "ab" while both fail calls onValidChange(false) once.
    LaunchedEffect(allMet) { onValidChange(allMet) }
    Column(
        Modifier.border(1.dp, Color(0xFFF5F5F5), RoundedCornerShape(10.dp)).fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (header != null) DinoText(text = header, style = dinoTextViewStyle.copy(textAlign = TextAlign.Start))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each rule's check runs again here for its own tick, separately from the all() above.
            PasswordRules.requirements.forEach { CheckItem(it.check.invoke(input), it.text) }
        }
    }
}

/** Top bar with a back arrow and a title. */
@Composable
fun backTitleBar(onBackPressed: () -> Unit, title: String) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(leftArrowIcon), null, Modifier.size(24.dp).vibrateClickable(onClick = onBackPressed))
        DinoText(text = title, style = dinoTextBalooStyle.copy(color = TitleTextColor, fontSize = 24.sp))
    }
}
