/*
 * Renders the age-range step of sign-up. It reads the view model's state as Compose state and
 * shows a localized title, three selectable cards for fixed AgeRangeType values, and an info panel
 * with two localized hints. Each card is marked selected when its value equals
 * state.data.ageRange, and a tap sends SignupEvent.SelectAgeRange to viewModel.process. The screen
 * keeps no state of its own, so a highlight changes only after the view model emits a new state.
 * While ageRange is null, no card is selected.
 */
package com.dalratia.dinolearning.presentation.features.singup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.domain.enums.AgeRangeType
import com.dalratia.dinolearning.test.compose.presentation.common.WideSelectableCardView
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import app.ui.text.TitleText

@Composable
fun SignupAgeRangeSelectScreen(viewModel: SignupViewModel) {
    // collectAsState subscribes to the state flow and recomposes this screen on every emitted
    // value; the delegate exposes the latest UIState.
    val state by viewModel.state.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // The heading comes from state.localization, so it updates whenever the localization in
        // the state changes.
        TitleText(
            text = state.localization.ageRange,
            style = dinoTextBalooStyle.copy(
                color = DinoColorTokens.Title,
                fontSize = 24.sp,
            ),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The three cards differ only in their enum value. A new range needs its own card
            // here, because the list is written out by hand rather than built from AgeRangeType.
            WideSelectableCardView(
                text = AgeRangeType.THREE_AGE_RANGE.ageText,
                selected = state.data.ageRange == AgeRangeType.THREE_AGE_RANGE,
                onClick = { viewModel.process(SignupEvent.SelectAgeRange(AgeRangeType.THREE_AGE_RANGE)) }
            )
            WideSelectableCardView(
                text = AgeRangeType.SIX_AGE_RANGE.ageText,
                selected = state.data.ageRange == AgeRangeType.SIX_AGE_RANGE,
                onClick = { viewModel.process(SignupEvent.SelectAgeRange(AgeRangeType.SIX_AGE_RANGE)) }
            )
            WideSelectableCardView(
                text = AgeRangeType.TWELVE_AGE_RANGE.ageText,
                selected = state.data.ageRange == AgeRangeType.TWELVE_AGE_RANGE,
                onClick = { viewModel.process(SignupEvent.SelectAgeRange(AgeRangeType.TWELVE_AGE_RANGE)) }
            )

        }
        // The background is applied before the padding, so the 16dp padding falls inside the
        // tinted rounded shape. RoundedCornerShape(20) takes a percentage of the panel's size, not
        // dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x1AF2C94C), RoundedCornerShape(20))
                .padding(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // This row centres the icon against the text. The second row aligns to Top instead,
            // which keeps its icon beside the first line when the hint wraps.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding comes before the size here, so the 12x12dp icon sits inside a 14x14dp
                // box.
                Image(
                    painter = painterResource(id = R.drawable.ic_question),
                    contentDescription = "Info Icon",
                    modifier = Modifier
                        .padding(1.dp)
                        .width(12.dp)
                        .height(12.dp),
                    colorFilter = ColorFilter.tint(Color(0xFFF2C94C))
                )
                Text(
                    state.localization.updateAgeLater,
                    style = dinoTextViewStyle.copy(
                        color = Color(0xFF808080),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                    ),
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_question),
                    contentDescription = "Info Icon",
                    modifier = Modifier
                        .padding(1.dp)
                        .width(12.dp)
                        .height(12.dp),
                    colorFilter = ColorFilter.tint(Color(0xFFF2C94C))
                )
                Text(
                    state.localization.moreThanOneChild,
                    style = dinoTextViewStyle.copy(
                        color = Color(0xFF808080),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                    ),
                )
            }
        }
    }
}
