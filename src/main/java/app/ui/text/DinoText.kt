package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle

/** The app's text: one style, an optional line limit. */
@Composable
fun DinoText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = dinoTextViewStyle,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(text = text, modifier = modifier, style = style, maxLines = maxLines)
}

/** A screen title: DinoText in the Baloo font, 24 sp, title colour. */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = dinoTextBalooStyle.copy(color = DinoColorTokens.Title, fontSize = 24.sp),
) {
    DinoText(modifier = modifier, text = text, style = style)
}
