/*
 * Renders one expandable row of a student list, showing the rank, a coloured circle with the
 * name's initial, the name, a code and a whole-number percentage. Tapping anywhere on the row
 * flips a local selected flag. That flag drives two things: the rotation of the dropdown arrow and
 * the appearance of an Edit and Delete button pair. Each button reports the row's studentId to the
 * caller. Selection lives only inside this composable, so the parent cannot read or reset it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.DinoButton
import com.dalratia.dinolearning.test.compose.theme.RankTextColor
import com.dalratia.dinolearning.test.compose.theme.StudentNameTextColor
import com.dalratia.dinolearning.test.compose.domain.model.StudentListItemModel
import com.dalratia.dinolearning.test.compose.presentation.common.noRippleClickable
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import java.util.Locale
import app.ui.text.DinoText

@Composable
fun StudentListItemView(
  data: StudentListItemModel = StudentListItemModel(),
  onEditClicked: (studentId: Int) -> Unit = {},
  onDeleteClicked: (studentId: Int) -> Unit = {}
) {
    // Held per item with remember, so the expanded state survives recompositions but resets when
    // the item leaves composition.
    val isSelected = remember { mutableStateOf(false) }
    // Whatever colour the utils value gives on first composition is cached here, so the circle
    // keeps one colour while the row recomposes.
    val randomColor = remember { mutableStateOf(com.dalratia.dinolearning.test.compose.utils.randomColor) }
    // Animates from 0f to 180f (or back) linearly over 300 ms, so 150 ms into an expand the arrow
    // sits at 90f.
    val angle by animateFloatAsState(
        targetValue = if (isSelected.value) 180f else 0f,
        animationSpec = tween(300, easing = LinearEasing),
        label = ""
    )

    // The whole column is the tap target, without a ripple. animateContentSize smooths the height
    // jump when the button row appears or disappears.
    Column(
      modifier = Modifier
        .noRippleClickable {
          isSelected.value = !isSelected.value
        }
        .animateContentSize(tween(50, easing = LinearEasing))
    ) {
        // A 1 dp grey divider is drawn above every row, including the first.
        Spacer(
          modifier = Modifier
            .fillMaxWidth(1f)
            .height(1.dp)
            .background(Color(0xFFE1E1E1))
        )
        Column(modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 12.dp, end = 8.dp, top = 12.dp, bottom = 12.dp)) {
            // Children are packed from the start with 16 dp gaps, and the weighted name below
            // pushes the rest to the end.
            Row (
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically) {
                // The fixed 20 dp width keeps the circles and names aligned across rows whatever
                // the rank's digit count.
                DinoText(
                    text = data.rank.toString(),
                    style = dinoTextBalooStyle.copy(color = RankTextColor, fontSize = 16.sp),
                    modifier = Modifier.width(20.dp)
                )
                // Initial of the student's name on a circle of random colour
                Box(modifier = Modifier
                    .clip(CircleShape)
                    .background(randomColor.value)
                    .padding(8.dp)
                    .size(24.dp)) {
                    DinoText(
                        text = data.studentName.first().toString().uppercase(Locale.ROOT),
                        style = dinoTextBalooStyle.copy(color = Color.White, fontSize = 18.sp),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                // weight(1f) gives the name all width left after its siblings, and maxLines = 1
                // keeps long names to a single line.
                DinoText(
                    text = data.studentName,
                    style = dinoTextBalooStyle.copy(color = StudentNameTextColor, fontSize = 16.sp, textAlign = TextAlign.Start),
                    modifier = Modifier.fillMaxWidth(1f).weight(1f),
                    maxLines = 1
                )
                DinoText(text = data.code)
                // The score is formatted with no decimals, so an asmt of 87.6 is shown as "88%".
                DinoText(text = "${formatNumber(data.asmt)}%")

                // Rotated by the animated angle, so the arrow points the other way while the row
                // is expanded.
                Icon(painterResource(dropdownGreyIcon), contentDescription = "", modifier = Modifier.rotate(angle))
            }

            // Shown only while the row is selected; it fades in, and on collapse it fades while
            // shrinking its height to zero.
            AnimatedVisibility(
                visible = isSelected.value,
                enter = fadeIn(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Row(modifier = Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    // The click lambda is remembered against the callback and data, so a new
                    // lambda is built only when either changes, and it always sends the current
                    // studentId.
                    DinoButton(
                      modifier = Modifier.weight(1f),
                        text = "Edit",
                        type = DinoButtonType.Orange,
                        onClick = remember(onEditClicked, data) { { onEditClicked(data.studentId) } }
                    )
                    // Built the same way as Edit, but it forwards the studentId to
                    // onDeleteClicked.
                    DinoButton(
                      modifier = Modifier.weight(1f),
                        text = "Delete",
                        type = DinoButtonType.Red,
                        onClick = remember(onDeleteClicked, data) { { onDeleteClicked(data.studentId) } }
                    )
                }
            }
        }
    }
}

/** The value without decimals, as the lists show it. */
private fun formatNumber(value: Double): String = String.format(java.util.Locale.ROOT, "%.0f", value)
