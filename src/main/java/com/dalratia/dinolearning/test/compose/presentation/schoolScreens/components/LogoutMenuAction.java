/*
 * Bundles the log out clicks of the school menu, the student bottom bar and the student menu into
 * one Function0. Each click receives the captured menu visibility state, menu change callback and
 * logout callback, and the captured kind decides which one runs.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentBottomBarKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentMenuContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Log out clicks of the menus; {@code kind} selects which one runs. */
public final class LogoutMenuAction implements Function0 {
    public final int kind;
    public final MutableState isMenuShow;
    public final Function1 onMenuChanged;
    public final Function0 onLogoutClick;

    public LogoutMenuAction(MutableState isMenuShow, Function1 onMenuChanged, Function0 onLogoutClick, int kind) {
        this.kind = kind;
        this.isMenuShow = isMenuShow;
        this.onMenuChanged = onMenuChanged;
        this.onLogoutClick = onLogoutClick;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState isMenuShow = this.isMenuShow;
        Function0 onLogoutClick = this.onLogoutClick;
        Function1 onMenuChanged = this.onMenuChanged;
        // Kind 0 is the school menu, as SchoolMenuContent builds it; kind 1 is the student bottom
        // bar; kind 2 and any other value go to the student menu.
        switch (kind) {
            case 0:
                // This path closes the menu first when it is open and only then calls
                // onLogoutClick.
                return SchoolMenuContent.logoutClick(isMenuShow, onMenuChanged, onLogoutClick);
            case 1:
                return StudentBottomBarKt.logoutClick(isMenuShow, onMenuChanged, onLogoutClick);
            default:
                return StudentMenuContent.logoutClick(isMenuShow, onMenuChanged, onLogoutClick);
        }
    }
}
