/*
 * Draws the My School screen inside the shared BaseView with a purple top bar: a school title, the
 * signed-in user's card, four summary cards and a contact button. MySchoolScreen gets its view
 * model from Hilt, sends LoadScreen once when it enters composition, and observes uiState with
 * lifecycle awareness. The State object is passed down to contents, which reads userData for the
 * user card, while BaseView is given isPageLoading. The onBack callback given to the screen is the
 * one the user card runs on click.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.AppTheme
import app.ui.buttons.DinoButton
import app.ui.text.DinoText

import com.dalratia.dinolearning.test.compose.data.mapFunctions.toAddedUserCardModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddedUserCard
import com.dalratia.dinolearning.test.compose.theme.DinoColors
import com.dalratia.dinolearning.test.compose.theme.UsersNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.ProgressReportNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.calendarColorIcon
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.teachersIcon
import com.dalratia.dinolearning.test.helpers.Utils

/**
 * Both parameters have defaults, so a call with no arguments gets a Hilt-provided view model and a
 * click handler that does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MySchoolScreen(
    model: MySchoolViewModel = hiltViewModel(),
    onBack: () -> Unit = { }
) {
    // The context is read here, in composable scope, because the e-mail click lambda below runs
    // outside composition and cannot read LocalContext itself.
    val context = LocalContext.current
    // The current theme colour set, passed explicitly to contents and on to every SummaryCard.
    val colors = AppTheme.colorLocal.current
    //Observing UI-States: -
    val uiState = model.uiState.collectAsStateWithLifecycle()

    //LifeCycle: -
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs each time the screen enters composition but not
        // on recomposition, and each run asks the view model to fetch user data again.
        model.onEvent(MySchoolEvent.LoadScreen)
    }

    // isPageLoading starts as true in MySchoolState and is set true again when a fetch starts, so
    // BaseView gets true until the first result arrives.
    BaseView(
        modifier = Modifier.background(colors.background),
        viewModel = model,
        topBarStyle = TopBarStyle.PURPLE,
        content = {
            contents(colors, onBack, uiState, context)
        },
        isPageLoading = uiState.value.isPageLoading,
        topBarEnable = true,
        topBarText = "My School",
        topBarBackButtonEnable = true,
    )
}

/**
 * The school title, the signed-in teacher's card (a tap opens the profile), two rows of two
 * summary cards and the contact button, in one column.
 */
@Composable
fun contents(colors: DinoColors, onEditClicked: () -> Unit, teacherMyProfileState: State<MySchoolState>, context: Context) {
    // The outer column has 16dp padding on every side and 32dp gaps between the title, the user
    // card and the cards block.
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(32.dp)) {
        DinoText(text = "School Name", style = dinoTextBalooStyle.copy(color = colors.textPrimary, fontSize = 24.sp))
        // The Int the card passes in is ignored; every click calls onEditClicked.
        AddedUserCard(teacherMyProfileState.value.userData.toAddedUserCardModel(), { onEditClicked() })
        // The inner column keeps the two card rows and the button 16dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each SummaryCard takes weight 1 in its row, so the two cards split equally the width
            // left after the 16dp gap.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                SummaryCard(colors, UsersNavigationIcon, "Classrooms")
                SummaryCard(colors, teachersIcon, "Teachers")
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                SummaryCard(colors, ProgressReportNavigationIcon, "Students")
                SummaryCard(colors, calendarColorIcon, "Expires")
            }
            // Opens the e-mail composer.
            DinoButton(text = "Contact Dalratia", type = DinoButtonType.Purple, onClick = { Utils.sendEmail(context) })
        }
    }
}

/** One summary card: the value above an icon and its label. */
@Composable
private fun RowScope.SummaryCard(colors: DinoColors, icon: Int, label: String) {
    // The modifier order matters here: the border is drawn at the full weighted width, and the
    // 16dp padding is applied inside the rounded clip.
    Row(
        Modifier.weight(1f).border(1.dp, Color(4292993505L), RoundedCornerShape(20.dp)).fillMaxWidth()
            .clip(RoundedCornerShape(20.dp)).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            DinoText(text = "5", style = dinoTextBalooStyle.copy(color = colors.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Medium))
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // painterResource loads icon as a drawable resource id, so callers must pass one;
                // it is drawn at 20dp.
                Image(painterResource(icon), "", Modifier.size(20.dp))
                DinoText(text = label, style = dinoTextViewStyle.copy(color = colors.secondaryText, fontSize = 14.sp, fontWeight = FontWeight.Medium))
            }
        }
    }
}
