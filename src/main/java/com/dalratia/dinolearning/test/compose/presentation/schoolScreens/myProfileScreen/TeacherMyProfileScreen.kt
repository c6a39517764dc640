package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import app.ui.AppTheme

@Composable
internal fun TeacherMyProfileScreen(model: TeacherMyProfileViewModel = hiltViewModel(), onNavigate: (Int, Int) -> Unit = { _, _ -> }){

    // Collection stops while the lifecycle is below STARTED, then resumes with the latest state
    // value.
    val state = model.teacherMyProfileState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val colors = AppTheme.colorLocal.current
    // Keyed on Unit, so LoadScreen is sent once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.setEvent(TeacherMyProfileEvent.LoadScreen)
    }

    BaseView(
        modifier = Modifier.background(colors.X),
        showScreen = state.value.isPageLoading,
        positionPage = true,
        headerPageBottomText = "My Profile",
        topBarStyle = TopBarStyle.PURPLE,
        showTopBar = true,
        content = {

            var onDropDownClick by remember { mutableStateOf(false) }

            Row(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center) {
                Column(modifier = Modifier.width(StandardSpecifier.widthMedium), verticalArrangement = Arrangement.spacedBy(16.dp)) {

                    EmailField(state.value.mail){
                        model.setEvent(TeacherMyProfileEvent.EnterMail(it))
                    }

                    UsernameField(state.value.name){
                        model.setEvent(TeacherMyProfileEvent.EnterName(it))
                    }

                    LastNameInitialField(state.value.lastInitial){
                        model.setEvent(TeacherMyProfileEvent.EnterLastInitial(it))
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "CHANGE PASSWORD",
                            color = AppTheme.colorLocal.current.A100,
                            fontSize = StandardSpecifier.fieldLabel.sp
                        )
                        // Only the 8 dp arrow toggles the password section; the label text is not
                        // clickable. A rotation of 0 means expanded and -90 means collapsed. The
                        // flag is remembered inside content, so it starts collapsed whenever
                        // content enters composition.
                        Icon(painter = painterResource(R.drawable.icon_square_expanded_item), contentDescription = "Arrow", tint = Color.Unspecified, modifier = Modifier.padding(horizontal = 8.dp).size(8.dp).graphicsLayer(
                            rotationZ = if (onDropDownClick) 0f else -90f
                        ).clickable { onDropDownClick = !onDropDownClick })
                    }

                    // Both slides offset by a tenth of the content height, measured from above.
                    // For example, a 200 px column enters from 20 px up.
                    AnimatedVisibility(visible = onDropDownClick, enter = fadeIn() + slideInVertically { -it / 10 }, exit = fadeOut() + slideOutVertically { -it / 10 }){
                        Column(verticalArrangement = Arrangement.spacedBy(16.dp)){
                            PasswordField(state.value.password){
                                model.setEvent(TeacherMyProfileEvent.EnterPassword(it))
                            }
                            ConfirmPasswordField(state = state.value.confPassword){
                                model.setEvent(TeacherMyProfileEvent.EnterConfPassword(it))
                            }
                        }
                    }

                    // UpdateUser is sent on every save, and always before UpdatePassword.
                    CreateButtonField("SAVE", modifier = Modifier.padding(end = 8.dp).align(Alignment.CenterHorizontally)){
                        model.setEvent(TeacherMyProfileEvent.UpdateUser)
                        // The password is sent only when the section is open and both fields are
                        // non-blank. Collapsing the section leaves the typed values in state but
                        // skips sending them. Values are read from state at click time.
                        if(onDropDownClick && state.value.password.isNotBlank() && state.value.confPassword.isNotBlank()){
                            model.setEvent(TeacherMyProfileEvent.UpdatePassword)
                        }
                    }
                }
            }

        }
    )
}
