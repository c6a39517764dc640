/*
 * Draws the progress list's header row as a lazy-list item: three blue column titles for lesson,
 * status and score, padded by 16dp on every side and filling the width.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import app.ui.text.DinoText

@Composable
fun LazyItemScope.MyProgressSummaryItem() {
    // The 2:1:1 weights give the lesson title half the row and status and score a quarter each.
    // For example, 160dp of width left after padding splits into 80, 40 and 40.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Only the lesson title sets TextAlign.Start; the status and score titles keep whatever
        // alignment dinoTextViewStyle carries.
        DinoText(
            modifier = Modifier.weight(2f),
            text = stringResource(R.string.lesson),
            style = dinoTextViewStyle.copy(color = DinoColorTokens.DinoBlue, textAlign = TextAlign.Start)
        )

        DinoText(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.status),
            style = dinoTextViewStyle.copy(color = DinoColorTokens.DinoBlue)
        )
        DinoText(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.score),
            style = dinoTextViewStyle.copy(color = DinoColorTokens.DinoBlue)
        )
    }
}
