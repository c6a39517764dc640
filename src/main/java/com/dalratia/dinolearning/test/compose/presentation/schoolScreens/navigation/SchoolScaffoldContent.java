package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileStateSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.animation.K_2;

/**
 * Bottom-bar slot of the school scaffold. It shows or hides SchoolBottomBarContent with an
 * animation, depending on $showBottomBar.
 */
public final class SchoolScaffoldContent implements Function2 {
    final boolean $showBottomBar;
    final String $currentDestination;
    final Function0<A6.A_2> $onLogout;
    final SchoolNavigationActions $navActions;
    final MutableState<Boolean> $isMenuShow;

    public SchoolScaffoldContent(boolean $showBottomBar, SchoolNavigationActions $navActions, MutableState<Boolean> $isMenuShow, String $currentDestination, Function0<A6.A_2> $onLogout
    ) {
        this.$showBottomBar = $showBottomBar;
        this.$navActions = $navActions;
        this.$isMenuShow = $isMenuShow;
        this.$currentDestination = $currentDestination;
        this.$onLogout = $onLogout;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skipping happens only when the masked flag bits (i & 11) equal exactly 2 and the
        // composer allows it. Any other flag value recomposes the bar.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bottom bar shown or hidden with an animated transition
            K_2.c(this.$showBottomBar, null, androidx.compose.animation.b_2.g(new TeacherMyProfileStateSelector(4)).a(androidx.compose.animation.b_2.c(null, 3)), androidx.compose.animation.b_2.h(new TeacherMyProfileStateSelector(5)).a(androidx.compose.animation.b_2.d(null, 3)), null, Z.q_2.c(-1760905453, new SchoolBottomBarContent(this.$navActions, this.$isMenuShow, this.$currentDestination, this.$onLogout), composer), composer, 200064, 18);
        }
    }

    /**
     * Identity mapping: an input of 120 gives 120.
     */
    public static int enterOffset(int i) {
        return invoke$lambda$0(i);
    }

    /**
     * Identity mapping, like enterOffset: an input of 120 gives 120.
     */
    public static int exitOffset(int i) {
        return invoke$lambda$1(i);
    }

    private static final int invoke$lambda$0(int i) {
        return i;
    }

    private static final int invoke$lambda$1(int i) {
        return i;
    }
}
