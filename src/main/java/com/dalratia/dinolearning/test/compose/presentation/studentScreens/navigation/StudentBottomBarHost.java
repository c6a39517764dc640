/*
 * Connects the animated visibility content to StudentBottomBarKt.StudentBottomBar. Inside the
 * animation scope it passes through the stored navigation actions, menu state, current route and
 * callbacks. It adds a focus-loss handler built once over isMenuShow and kept in composition
 * memory. setMenuShow writes a boolean into the given state and returns Unit.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.buttons.FocusStateLambda;

import com.dalratia.dinolearning.test.compose.activities.WebsiteEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StudentBottomBarHost implements Function3 {

    final  StudentNavigationActions navActions;
    final  MutableState<Boolean> isMenuShow;
    final  String currentDestination;
    final  Function0<Unit> navigateToMainActivity;
    final  Function0<Unit> onLogout;
    final  Function1<WebsiteEnum, Unit> onWebsiteClick;

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        invoke((AnimatedVisibilityScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")    public final void invoke( AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        StudentNavigationActions actions = this.navActions;
        MutableState<Boolean> verticalMenuVisible = this.isMenuShow;
        String activeRoute = this.currentDestination;
        // The fixed-key replace group gives the remembered handler its own slot group within this
        // lambda.
        $composer.startReplaceGroup(1830250166);
        MutableState<Boolean> isMenuShow = this.isMenuShow;
        Object value = $composer.rememberedValue();
        // The handler is created only when the slot holds the Empty sentinel, which is the first
        // composition. No inputs are compared, so it keeps referring to the first isMenuShow it
        // was built with.
        if (value == Composer.Companion.getEmpty()) {

            value  = new FocusStateLambda(isMenuShow, 12);
            $composer.updateRememberedValue(value);
        }
        Function1 menuOutFocus = (Function1)value;
        $composer.endReplaceGroup();
        // Passes the stored route and callbacks through unchanged; the last two integers are
        // composer flags for the callee.
        StudentBottomBarKt.StudentBottomBar(actions, verticalMenuVisible, activeRoute, menuOutFocus, this.navigateToMainActivity, this.onLogout, this.onWebsiteClick, $composer, 3128, 0);
    }

    public StudentBottomBarHost( StudentNavigationActions navHolder,
                                  MutableState<Boolean> isMenuShow,
                                  String currentDestination,
                                  Function0<Unit> navigateToMainActivity,
                                  Function0<Unit> onLogout,
                                 Function1<? super WebsiteEnum, Unit> onWebsiteClick
    )
    {
        navActions = navHolder;
        this.isMenuShow = isMenuShow;
        this.currentDestination = currentDestination;
        this.navigateToMainActivity = navigateToMainActivity;
        this.onLogout = onLogout;
        this.onWebsiteClick = (Function1<WebsiteEnum, Unit>) onWebsiteClick;
    }

    public static Unit setMenuShow(MutableState isMenuShow, boolean value) {
        return updateMenuShow(isMenuShow, value);
    }

    private static final Unit updateMenuShow(MutableState isMenuShow, boolean value) {
        // Writing a MutableState schedules recomposition of every composable that reads it, such
        // as the menu visibility.
        isMenuShow.setValue(value);
        return Unit.INSTANCE;
    }
}
