/*
 * Renders an e-mail input whose text belongs to the caller. Each edit is checked with
 * StringRequirementsCompare.checkEmail and then passed up through onValueChange. Focus and error
 * flags are kept in local remembered state, and together they drive the border, the in-field hint
 * and a red error line under the box. A focus change also relaunches FocusVibrationEffect. A
 * floating label above the box appears once the value is non-blank.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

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
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare

@Composable
fun DinoInputMail(
    modifier: Modifier = Modifier,
    label: String = "2 - 5 YEARS",
    value: String = "kj",
    enabled: Boolean = false,
    onValueChange: (String) -> Unit = {}
) {
    val context = LocalContext.current
    // Written only by onFocusChanged on the text field and starts as false, so the first
    // composition draws the unfocused look.
    var isFocused by remember { mutableStateOf(false) }
    // Updated only inside the text field's change callback, so a value passed in that is not a
    // valid address shows no error until the user edits it.
    var isError by remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }
    // Keyed on isFocused, so the effect runs once at first composition with false. It then cancels
    // and restarts with the new flag on every focus change.
    LaunchedEffect(isFocused) { FocusVibrationEffect(context, isFocused) }

    Column(
        modifier = Modifier
    ) {
        // Label shown above the field once something has been typed
        AnimatedVisibility(
            visible = value.isNotBlank(),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            Text(text = label, style = DinoInputTextHintStyle)
        }

        // Border width is 0dp only when the field is neither focused nor in error. Error takes
        // priority over focus for colour, so a focused field holding an invalid address gets a 2dp
        // red border.
        Box(
            modifier = modifier
                .height(49.dp)
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .border(
                    if (!isFocused && !isError) 0.dp else 2.dp,
                    if (isError) Color.Red else if (isFocused) DinoInputFocusedBorder else Color.Transparent,
                    RoundedCornerShape(10.dp)
                )
                .background(DinoInputBackground),
            contentAlignment = Alignment.CenterStart
        ) {
            // Validation runs before the new text is forwarded. The field only shows what comes
            // back through value, so if the caller does not store the string, the old text stays
            // on screen.
            BasicTextField(
                value = value,
                onValueChange = {
                    isError = !StringRequirementsCompare.checkEmail(it)
                    onValueChange(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onFocusChanged { isFocused = it.isFocused }
                    .focusRequester(focusRequester),
                enabled = !enabled,
                readOnly = false,
                textStyle = DinoInputTextTextStyle.copy(
                    color = (if (enabled) DinoInputTextHintStyle else DinoInputTextTextStyle).color
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                maxLines = 1,
                cursorBrush = SolidColor(DinoInputCursor),
                decorationBox = { innerTextField ->
                    if (value.isEmpty() && !isFocused) {
                        // Drawn inside the box only while the value is empty and unfocused. The
                        // floating label tests isNotBlank instead, so a whitespace-only value such
                        // as "  " shows neither label.
                        Text(text = label, style = DinoInputTextHintStyle)
                    }
                    innerTextField()
                }
            )
        }

        // Error hint shown while the address is invalid
        AnimatedVisibility(
            visible = isError,
            enter = slideInVertically { -it } + fadeIn(),
            exit = slideOutVertically { -it } + fadeOut()
        ) {
            // Slides down from above as it appears, the opposite direction to the floating label,
            // and stays visible for as long as the last edit failed the check.
            Text(text = "Invalid e-mail", color = Color.Red)
        }
    }
}
