/*
 * Draws a rounded classroom card with the class title, a course-count line, and a course image
 * laid over a cloud picture. A slightly taller backing box sits behind the main card and shows
 * below it as a raised edge. A null title or subtitle is drawn as empty text, and the nullable
 * image id is passed to CourseMetadataHelper to choose the drawn resource.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.theme.TitleTextColor
import app.ui.text.DinoText
import app.ui.AppTheme
import coil.compose.AsyncImage
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.theme.courseBackgroundCloudImage
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper

// Classroom card for the profile screen
@Composable
fun StudentClassroomCard(
    title: String?,
    subtitle: String?,
    imageId: Int?,
    items: List<String>?
) {
    // Colors are read from the app theme's composition local, so the card follows whatever palette
    // is provided above it.
    val colors = AppTheme.colorLocal.current

    // The outer clip rounds both layers together. Both children start at the top-left, so the
    // later main card draws over the backing box. The backing box is 88dp tall, but its background
    // starts after 6dp of top padding, so it spans 6 to 88dp. The 84dp main card covers down to
    // 84dp, which leaves a 4dp strip of the backing box visible underneath.
    Box(modifier = Modifier.clip(RoundedCornerShape(20.dp))) {
        // Layer that shows below the card, offset by its top padding
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .height(88.dp)
                .fillMaxWidth()
                .padding(top = 6.dp)
                .background(colors.cardBackground)
        )

        // Main Card
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .height(84.dp)
                .fillMaxWidth()
                .border(2.dp, colors.cardBorder, RoundedCornerShape(20.dp))
                .background(colors.cardBackground)
        ) {
            // SpaceBetween pushes the text column to the left and the image stack to the right,
            // inside 20dp of side padding, and both are centered vertically in the 84dp card.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title and course count
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
                ) {
                    // A null title becomes an empty string rather than removing the text element.
                    DinoText(
                        text = title ?: "",
                        style = dinoTextBalooStyle.copy(
                            color = TitleTextColor,
                            fontSize = 18.sp
                        )
                    )
                    // The subtitle is appended directly after the localized label with no
                    // separator added, and a null subtitle leaves only the label.
                    DinoText(
                        text = stringResource(R.string.my_course_count_txt) + (subtitle ?: ""),
                        style = dinoTextViewStyle.copy(
                            color = colors.secondaryText,
                            fontSize = 12.sp
                        )
                    )
                }

                // Cloud background with the course image on top
                Box(contentAlignment = Alignment.Center) {

                    // The cloud is drawn first, so the course image declared after it in the same
                    // centered Box sits on top. With its padding, the image measures 88 by 56dp
                    // while the cloud is 72 by 48dp. Once both are centered, the 40dp circle lands
                    // at the top right, reaching 8dp past the cloud's right edge and 4dp above it.
                    AsyncImage(
                        model = courseBackgroundCloudImage,
                        contentDescription = "course",
                        modifier = Modifier.size(width = 72.dp, height = 48.dp),
                        contentScale = ContentScale.Crop
                    )

                    // Course image
                    AsyncImage(
                        model = CourseMetadataHelper.getImageResId(imageId),
                        contentDescription = "course",
                        modifier = Modifier
                            .padding(start = 48.dp, bottom = 16.dp)
                            .clip(CircleShape)
                            .size(40.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
