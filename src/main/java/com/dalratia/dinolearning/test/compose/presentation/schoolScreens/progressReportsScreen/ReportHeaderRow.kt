/*
 * Draws the fixed header for a report list: the labels Date, Daily and Total in one padded row
 * that spans the full width. It is an extension on LazyItemScope, so it can only be called from
 * inside a lazy list's item block.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalratia.dinolearning.test.compose.theme.HeaderTextColor
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle

@Composable
fun LazyItemScope.ReportHeaderRow() {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 2:1:1 give Date half of the row and give Daily and Total a quarter each.
        // Only Date sets TextAlign.Start. The other two labels keep whatever alignment
        // dinoTextViewStyle has.
        Text(
            text = "Date", modifier = Modifier.weight(2f),
            style = dinoTextViewStyle.copy(color = HeaderTextColor, textAlign = TextAlign.Start)
        )
        Text(
            text = "Daily", modifier = Modifier.weight(1f),

            style = dinoTextViewStyle.copy(color = HeaderTextColor)
        )
        Text(
            text = "Total", modifier = Modifier.weight(1f),
            style = dinoTextViewStyle.copy(color = HeaderTextColor)
        )
    }
}
