/*
 * Bundles the navigation clicks of the school bottom bar tabs and the school menu into one
 * Function0. Each handler receives the captured menu visibility state, menu change callback and
 * navigation actions, and the captured kind decides which handler runs.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Navigation clicks of the school bottom bar and menu; {@code kind} selects which one runs. */
public final class SchoolBottomBarAction implements Function0 {
    public final int kind;
    public final MutableState isMenuShow;
    public final Function1 onMenuChanged;
    public final SchoolNavigationActions navigationActions;

    public SchoolBottomBarAction(MutableState isMenuShow, Function1 onMenuChanged,
            SchoolNavigationActions navigationActions, int kind) {
        this.kind = kind;
        this.isMenuShow = isMenuShow;
        this.onMenuChanged = onMenuChanged;
        this.navigationActions = navigationActions;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState isMenuShow = this.isMenuShow;
        SchoolNavigationActions navigationActions = this.navigationActions;
        Function1 onMenuChanged = this.onMenuChanged;
        // Kinds 0 to 4 are the home, classrooms, students, courses and reports tabs; kind 5 is the
        // Teachers menu entry and kind 6 is My Profile, as SchoolMenuContent builds them.
        switch (kind) {
            case 0:
                return SchoolBottomBarKt.homeTabClick(isMenuShow, onMenuChanged, navigationActions);
            case 1:
                return SchoolBottomBarKt.classroomsTabClick(isMenuShow, onMenuChanged, navigationActions);
            case 2:
                return SchoolBottomBarKt.studentsTabClick(isMenuShow, onMenuChanged, navigationActions);
            case 3:
                return SchoolBottomBarKt.coursesTabClick(isMenuShow, onMenuChanged, navigationActions);
            case 4:
                return SchoolBottomBarKt.reportsTabClick(isMenuShow, onMenuChanged, navigationActions);
            // Both menu entries close the menu when it is open and then navigate.
            case 5:
                return SchoolMenuContent.teachersClick(isMenuShow, onMenuChanged, navigationActions);
            // Kind 6, and any value above 6 or below 0, lands on My Profile.
            default:
                return SchoolMenuContent.myProfileClick(isMenuShow, onMenuChanged, navigationActions);
        }
    }
}
