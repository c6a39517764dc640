/*
 * Renders a single-line numeric text field as a controlled input, with a label above it, a
 * placeholder inside it and a border that depends on focus and read-only state. The caller owns
 * the text: each edit goes out through onValueChange, and only the text passed back in is shown. A
 * remembered focus flag, updated by onFocusChanged, drives the border, the placeholder and a keyed
 * effect that closes the soft keyboard when focus is lost.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dalratia.dinolearning.test.compose.theme.DinoInputBackground
import com.dalratia.dinolearning.test.compose.theme.DinoInputCursor
import com.dalratia.dinolearning.test.compose.theme.DinoInputFocusedBorder
import com.dalratia.dinolearning.test.compose.theme.DinoInputTextHintStyle
import com.dalratia.dinolearning.test.compose.theme.DinoInputTextTextStyle

@Composable
fun DinoInputNumber(
    modifier: Modifier = Modifier,
    hint: String = "2 - 5 YEARS",
    text: String = "12",
    enabled: Boolean = false,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit = {}
) {
    // Needed twice in the effect below: once cast to Activity to find the focused view, and once
    // to look up the input method service.
    val context = LocalContext.current

    // Starts false, so the keyed effect also runs on first composition and takes the not-focused
    // branch then.
    var isFocused by remember {
        mutableStateOf(false)
    }

    val focusRequester = remember {
        FocusRequester()
    }

    // Hides the soft keyboard once the field loses focus
    LaunchedEffect(isFocused) {
        if (!isFocused) {
            // If the context is not an Activity, or nothing in the window has focus, the effect
            // returns without hiding anything.
            val view = (context as? Activity)?.currentFocus ?: return@LaunchedEffect
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // The hint text can appear in two places: as the label when text is not blank, and as the
    // placeholder when text is empty and unfocused. Text of only spaces is neither, so no hint is
    // shown.
    Column {
        // The label is only shown above the field while it holds text
        AnimatedVisibility(
            visible = text.isNotBlank(),
            enter = slideInVertically { fullHeight -> fullHeight } + fadeIn(),
            exit = slideOutVertically { fullHeight -> fullHeight } + fadeOut()
        ) {
            Text(
                text = hint,
                style = DinoInputTextHintStyle
            )
        }

        // Border cases: unfocused and editable gives 0dp and transparent; focused and editable
        // gives 2dp in the focused colour; read-only always gives 2dp red, focused or not.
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
            // The keyboard type only asks for a numeric keyboard; any string the field produces,
            // such as pasted text, reaches onValueChange unfiltered.
            BasicTextField(
                value = text,
                onValueChange = { onValueChange(it) },
                readOnly = readOnly,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onFocusChanged { focusState -> isFocused = focusState.isFocused }
                    .focusRequester(focusRequester),
                // Text style with the hint colour while enabled is set
                textStyle = DinoInputTextTextStyle.copy(
                    color = (if (enabled) DinoInputTextHintStyle else DinoInputTextTextStyle).color
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLines = 1,
                cursorBrush = SolidColor(DinoInputCursor),
                decorationBox = { innerTextField ->
                    if (text.isEmpty() && !isFocused) {
                        // The placeholder is drawn before innerTextField, so both share the Box's
                        // start-centred alignment, and it disappears as soon as the field gains
                        // focus.
                        Text(
                            text = hint,
                            style = DinoInputTextHintStyle
                        )
                    }
                    innerTextField()
                }
            )
        }
    }
}
