/*
 * Packs five single-argument callbacks into one Function1 class. The constructor stores a boolean
 * and a case number. invoke casts its argument to the type that case expects and passes it, with
 * the boolean, to the static helper chosen by the case number.
 */
package com.dalratia.dinolearning.test.compose.presentation.navigation;

import navigation.NavigationEntry;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationActionsKt;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.DarkThemeCollector;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenState;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.VibrationCollector;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.MyProgressPagerIndicatorKt;

import kotlin.jvm.functions.Function1;

public final class NavigationActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 3 pick a named helper, and any other value,
     * negatives included, falls to the indicator drawing branch.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument of whichever helper runs, and invoke never reads it
     * otherwise.
     */
    public final boolean enabled;

    public NavigationActionLambda(boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                // Here and in case 1 the argument must be a NavigationEntry, or the cast throws
                // ClassCastException.
                return PopUpToTopKt.configurePopUpTo(enabled, (NavigationEntry) value);
            }
            case 1: {
                return SchoolNavigationActionsKt.setPopUpToInclusive(enabled, (NavigationEntry) value);
            }
            case 2: {
                return DarkThemeCollector.updateDarkTheme(enabled, (SettingScreenState) value);
            }
            case 3: {
                return VibrationCollector.updateVibration(enabled, (SettingScreenState) value);
            }
            default: {
                return MyProgressPagerIndicatorKt.drawSelectedIndicator(enabled, (DrawScope) value);
            }
        }
    }
}
