/*
 * Renders the settings screen from one snapshot of SettingScreenState: an optional email row, a
 * title, dark-mode and vibration switches, subscription details for parents, and a footer with the
 * user id and a fixed build line. Switch changes are not kept locally; they are sent to
 * settingViewModel.onEvent as SettingScreenEvent values, and the new position appears only after
 * the view model updates the state this composable reads. Both inner sections sit in an outer
 * column that scrolls vertically.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalratia.dinolearning.test.compose.theme.DinoColors
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.activities.openWebsite
import com.dalratia.dinolearning.test.compose.theme.DarkModeIcon
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.MailIcon
import com.dalratia.dinolearning.test.compose.theme.VibrationIcon
import app.ui.text.DinoText

@Composable
fun SettingScreenContent(
    colors: DinoColors,
    isParent: Boolean,
    onSubscriptionPage: () -> Unit,
    settingScreenState: State<SettingScreenState>,
    settingViewModel: SettingViewModel,
    context: Context
) {

    // Reading .value here subscribes this composable to the state, so any change to the state
    // recomposes the whole screen.
    val state = settingScreenState.value
    val user = state.userData?.user
    // takeIf turns an empty email into null, so a user with email "" gets no email row, the same
    // as a null userData or user.
    val username = user?.email
        ?.takeIf { it.isNotEmpty() }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // username is a local val, so this check smart-casts it to String for the DinoText
            // below.
            if (null != username) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(MailIcon),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(colors.textColor)
                    )
                    DinoText(
                        text = username,
                        style = dinoTextViewStyle.copy(color = colors.textColor, textAlign = TextAlign.Start)
                    )
                }
            }

            DinoText(
                text = stringResource(R.string.settings),
                style = dinoTextBalooStyle.copy(
                    color = colors.textColor,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Start
                )
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(DarkModeIcon),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(colors.textColor)
                )
                // weight(1f) gives the label all width left over after the icon and the switch,
                // which keeps the switch at the row's end.
                DinoText(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    text = stringResource(R.string.dark_mode),
                    style = dinoTextBalooStyle.copy(color = colors.textColor, textAlign = TextAlign.Start)
                )
                // checked comes only from state, so tapping does not flip the switch by itself: it
                // sends SetDarkTheme with the requested value, and the switch moves once the view
                // model writes isDarkMode and the screen recomposes.
                Switch(
                    checked = state.isDarkMode,
                    onCheckedChange = { settingViewModel.onEvent(SettingScreenEvent.SetDarkTheme(it)) }
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(VibrationIcon),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(colors.textColor)
                )
                DinoText(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    text = stringResource(R.string.vibration),
                    style = dinoTextBalooStyle.copy(color = colors.textColor, textAlign = TextAlign.Start)
                )
                // Works like the dark-mode switch: SetVibration carries the requested value, and
                // the switch shows it only after isVibration changes in state.
                Switch(
                    checked = state.isVibration,
                    onCheckedChange = { settingViewModel.onEvent(SettingScreenEvent.SetVibration(it)) }
                )
            }

            // Shown only when isParent is true. While userData is still null, for example during
            // loading, both subscription lists are passed as null. The link callback captures
            // context so openWebsite can use it with the clicked value.
            if (isParent) {
                SubscriptionDetailsView(
                    state.userData?.actualSubscriptions,
                    state.userData?.expiredSubscriptions,
                    { openWebsite(context, it) },
                    onSubscriptionPage
                )
            }
        }

        // Pushes the user id and build number to the bottom
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        // user is a local val, so a non-null id here lets user.id be used directly below; the line
        // is absent until userData holds a user with an id.
        if (null != user?.id) {
            DinoText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = "User Id: ${user.id}",
                style = dinoTextViewStyle.copy(color = colors.textColor, textAlign = TextAlign.Center)
            )
        }
        // Shown on every render; its text is fixed and is not read from state or the view model.
        DinoText(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 32.dp),
            text = "Build Number: 1467",
            style = dinoTextViewStyle.copy(color = colors.textColor, textAlign = TextAlign.Center)
        )
    }
}
