/*
 * Renders a single-line password field as a composable: a label that animates in above a rounded
 * box holding a text field and a tappable image that switches masking on and off. The field's
 * value comes from `hint`, and each edit goes only to `onValueChange`, so the caller must pass the
 * new string back in as `hint` for typing to show. Focus, reported by the text field, drives the
 * border, the placeholder and a LaunchedEffect that calls FocusVibrationEffect.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dalratia.dinolearning.test.compose.theme.DinoInputBackground
import com.dalratia.dinolearning.test.compose.theme.DinoInputCursor
import com.dalratia.dinolearning.test.compose.theme.DinoInputFocusedBorder
import com.dalratia.dinolearning.test.compose.theme.DinoInputTextTextStyle
import com.dalratia.dinolearning.test.compose.theme.PasswordVisibilityIcon

/**
 * `text` serves as both the animated label and the placeholder, while `hint` is the field's
 * current value.
 */
@Composable
fun DinoPasswordInputText(
    modifier: Modifier = Modifier,
    text: String = "Enter password",
    hint: String = "fgdfgdfg",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit = {}
) {
    val context = LocalContext.current
    // Written only by the text field's onFocusChanged callback. It is read by the border, the
    // placeholder condition and the effect key.
    var isFocused by remember { mutableStateOf(false) }
    // Starts false, so the value is masked on first display. It is kept across recompositions but
    // reset if the field leaves the composition.
    var passwordVisible by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Keyed on isFocused, so the effect also runs on first composition with false, then again on
    // every gain or loss of focus.
    LaunchedEffect (isFocused) {
        FocusVibrationEffect(context, isFocused)
    }

    Column {
        // Label slides in above the field once a value is present
        AnimatedVisibility(
            visible = hint.isNotBlank(),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            // The label is shown whenever `hint` has a non-whitespace character. For example, a
            // `hint` of "   " hides both the label and the placeholder, because the placeholder
            // needs an empty value.
            BasicText(text = text)
        }

        // readOnly always gets a 2 dp red border. Otherwise focus gives 2 dp in
        // DinoInputFocusedBorder and no focus gives 0 dp transparent. Because background comes
        // after border in the chain, the border is drawn over the fill.
        Box(
            modifier = modifier
                .height(49.dp)
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .border(
                    width = if (!isFocused && !readOnly) 0.dp else 2.dp,
                    color = if (readOnly) Color.Red else if (isFocused) DinoInputFocusedBorder else Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                )
                .background(DinoInputBackground),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Masking only changes what is displayed, so `onValueChange` still receives the
                // plain characters.
                val visualTransformation = if (passwordVisible) {
                    VisualTransformation.None} else { PasswordVisualTransformation()
                }

                // weight(1f) gives the field all of the Row's width left over after the icon and
                // its 8 dp padding.
                BasicTextField(
                    value = hint,
                    onValueChange = onValueChange,
                    enabled = enabled,
                    readOnly = readOnly,
                    modifier = Modifier.Companion
                        .weight(1f)
                        .onFocusChanged { focusState ->
                            isFocused = focusState.isFocused
                        }
                        .focusRequester(focusRequester),
                    textStyle = DinoInputTextTextStyle,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    maxLines = 1,
                    visualTransformation = visualTransformation,
                    cursorBrush = SolidColor(DinoInputCursor),
                    decorationBox = { innerTextField ->
                        if (hint.isEmpty() && !isFocused) {
                            // The placeholder appears only while the value is empty and the field
                            // is unfocused, so it disappears as soon as the field gains focus.
                            BasicText(text = text, style = DinoInputTextTextStyle)
                        }
                        innerTextField()
                    }
                )

                // Password visibility toggle button
                Image(
                    painter = painterResource(PasswordVisibilityIcon),
                    contentDescription = if (passwordVisible) "Hide password" else "Show password",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .noRippleClickable {
                            // Flipping this recomposes the field with the other transformation and
                            // swaps the content description. The same icon resource is shown in
                            // both states.
                            passwordVisible = !passwordVisible
                        }
                )
            }
        }
    }
}
