/*
 * Draws one rounded, bordered card for a user entry, with an optional administrator badge, the
 * full name and a sub line on the left and square icon buttons on the right. Colours come partly
 * from the theme's composition local and partly from fixed values. Each button passes the model's
 * id, not a list position, to its callback, so the caller must map the id back to its own data.
 * Every parameter has a default, so the card can be called with no arguments.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.theme.TextColor
import com.dalratia.dinolearning.test.compose.domain.model.AddedUserCardModel
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.editMiniIcon
import com.dalratia.dinolearning.test.compose.theme.trashMiniIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import coil.compose.AsyncImage
import app.ui.text.DinoText
import app.ui.AppTheme

/**
 * Administrators get the badge and only the edit button; every other user gets the edit and the
 * trash buttons but no badge.
 */
@Composable
fun AddedUserCard(
    model: AddedUserCardModel = AddedUserCardModel(),
    onEditClick: (Int) -> Unit = {},
    onTrashClick: (Int) -> Unit = {}
) {
    // Read during composition, so a change to the provided colour set recomposes the card. Only
    // the badge background uses it.
    val colors = AppTheme.colorLocal.current

    Box {
        // The border is applied before the clip so the stroke follows the same 20dp shape. The
        // 16dp padding comes after both, so it insets the content rather than the border.
        Row(
            modifier = Modifier
                .border(1.dp, Color(0xFFE1E1E1), RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the text column take the width left over once the button row is
            // measured, so long names shrink the text, not the buttons.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Badge shown only for administrators
                if (model.isAdministrator)
                    // The bottom padding sits before the background, so it adds a gap outside the
                    // pill. The 6dp padding sits after it, so it spaces the label inside.
                    // RoundedCornerShape(100) is a percentage, which fully rounds the ends.
                    Row(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .background(
                                color = colors.badgeBackground,
                                shape = RoundedCornerShape(100)
                            )
                            .padding(6.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DinoText(
                            text = "Administrator",
                            style = dinoTextViewStyle.copy(
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            ),
                            maxLines = 1
                        )
                    }
                // The name is held to one line, while the sub text below has no line limit and may
                // wrap.
                DinoText(
                    text = model.fullName,
                    style = dinoTextViewStyle.copy(
                        color = TextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    maxLines = 1
                )
                DinoText(
                    text = model.subText,
                    style = dinoTextViewStyle.copy(color = TextColor, fontSize = 14.sp)
                )
            }
            // The 4dp spacing only applies between buttons, so when the trash button is hidden no
            // gap is left after the edit button.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clip comes before the click modifier, so the touch feedback is bounded by
                // the 6dp corners. The 3dp padding comes last, so the whole 34dp square stays
                // clickable while only the icon is inset.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(color = Color(0xFFF5F5F5))
                        .vibrateClickable(
                            onClick = { onEditClick(model.id) }
                        )
                        .padding(3.dp)
                ) {
                    AsyncImage(
                        model = editMiniIcon, contentDescription = ""
                    )
                }
                // This condition, unlike the badge check, is negated, so the delete action never
                // appears on an administrator's card.
                if (!model.isAdministrator)
                    Box(
                        modifier = Modifier
                            .size(34.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(color = Color(0xFFF5F5F5))
                            .vibrateClickable(
                                onClick = { onTrashClick(model.id) }
                            )
                            .padding(3.dp)
                    ) {
                        // The empty content description gives accessibility services no label for
                        // this button.
                        AsyncImage(
                            model = trashMiniIcon, contentDescription = ""
                        )
                    }
            }
        }
    }
}
