/*
 * Shows a one-time code entry as a row of boxes drawn over one text field. The caller owns the
 * text: the field is rebuilt from the text parameter on each composition, and edits reach the
 * caller only through the callback. So the boxes change only after the caller passes the new text
 * back. Each box reads its character from that same string and highlights itself when it is the
 * next position to fill.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.dinoOtpTextViewTextStyle

@Composable
fun DinoOtpTextView(
    modifier: Modifier = Modifier,
    text: String = "",
    maxLength: Int = 5,
    onOtpTextChange: (String, Boolean) -> Unit,
) {
    // Placing the selection at text.length keeps the cursor after the last digit, so typing and
    // deleting act at the end; for "12" the cursor sits at 2.
    val textFieldValue =
        TextFieldValue(
            text = text,
            selection = TextRange(text.length),
        )
    // Input longer than maxLength is ignored; the flag reports a completely filled code.
    val updatedOnOtpTextChange =
        remember(maxLength, onOtpTextChange) {
            { value: TextFieldValue ->
                if (value.annotatedString.text.length <= maxLength) {
                    // With maxLength 5, "1234" reports false and "12345" reports true; a sixth
                    // digit triggers no callback, so five digits stay shown.
                    onOtpTextChange.invoke(value.annotatedString.text, value.annotatedString.text.length == maxLength)
                }
                Unit
            }
        }

    // The decorationBox never places the inner text field it receives, so the field's own text is
    // not drawn and only the boxes below are visible.
    BasicTextField(
        value = textFieldValue,
        onValueChange = updatedOnOtpTextChange,
        modifier = modifier,
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
            ),
        decorationBox = {
            Row {
                // One box per allowed digit, so maxLength 5 draws five boxes even for empty text.
                repeat(maxLength) { index ->
                    DinoOtpTextViewCharView(index, text)
                }
            }
        },
    )
}

@Composable
internal fun DinoOtpTextViewCharView(
    index: Int,
    text: String,
) {
    // Only the box at the next entry index is focused; once text.length equals maxLength no index
    // matches, so no box is highlighted.
    val isFocused =
        if (text.length == index) {
            true
        } else {
            false
        }
    val char =
        when {
            // Indices past the entered text show an underscore placeholder.
            index >= text.length -> "_"
            else -> text[index].toString()
        }

    // Padding comes after size, so the 14dp vertical inset lies inside the 42dp box.
    Text(
        text = char,
        modifier =
            Modifier
                .size(42.dp)
                .border(
                    width = 2.dp,
                    color =
                        if (isFocused) {
                            DinoColorTokens.OtpFocusedBorder
                        } else {
                            Color.Transparent
                        },
                    shape = RoundedCornerShape(8.dp),
                ).background(
                    color = DinoColorTokens.OtpBackground,
                    shape = RoundedCornerShape(8.dp),
                ).padding(vertical = 14.dp),
        color =
            if (isFocused) {
                DinoColorTokens.OtpFocusedText
            } else {
                DinoColorTokens.OtpText
            },
        textAlign = TextAlign.Center,
        style = dinoOtpTextViewTextStyle,
    )
}
