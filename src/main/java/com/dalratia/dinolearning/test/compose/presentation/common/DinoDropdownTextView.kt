/*
 * Draws a dropdown-style field: a small caption line above a 49dp rounded box that holds text on
 * the left and a grey icon on the right. Tapping the box goes through vibrateClickable, which is
 * handed onClick.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.theme.DropdownBackground
import com.dalratia.dinolearning.test.compose.theme.DinoInputTextHintStyle
import com.dalratia.dinolearning.test.compose.theme.DinoInputTextTextStyle
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

@Composable
fun DinoDropdownTextView(
    modifier: Modifier = Modifier,
    label: String = "Super Class",
    value: String = "Hint",
    enabled: Boolean = false,
    onClick: () -> Unit = {}
) {

    val hintStyle = DinoInputTextHintStyle

    Column {

        // The caption above the box shows the value parameter, not label, in the hint style shrunk
        // to 12sp.
        Text(text = value, style = hintStyle.copy(fontSize = 12.sp))

        // The caller's modifier starts this chain, so its settings act on the box and not on the
        // caption. Clip comes before background, so the DropdownBackground fill is cut to the 10dp
        // rounded corners even though it is drawn with RectangleShape.
        Box(
            modifier = modifier.height(49.dp)
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .border(0.dp, Color.Transparent, RoundedCornerShape(10.dp))
                .vibrateClickable { onClick() }
                .background(DropdownBackground, RectangleShape),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // A weight of 1 gives the label all the width the icon leaves, so the icon stays
                // at the right end however long the label is.
                Text(
                    text = label,
                    style = DinoInputTextTextStyle,
                    modifier = Modifier.fillMaxWidth().weight(1.0f)
                )
                // The icon is centred vertically inside the row, whatever the label's height.
                Image(
                    painter = painterResource(dropdownGreyIcon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }
    }
}
