/*
 * Shows or hides the student bottom bar with an animation. When composed, it builds an enter and
 * an exit transition and wraps a StudentBottomBarHost, which carries the navigation callbacks,
 * into a composable lambda. It passes both to VisibilityAnimations.animatedVisibility, using
 * showBottomBar as the visible flag. The host gets every constructor argument except
 * showBottomBar, which only drives visibility.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.animation.VisibilityAnimations;

import app.compose.ComposableLambdaFactory;

import com.dalratia.dinolearning.test.compose.activities.WebsiteEnum;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedBottomBarContent implements Function2 {
    final  StudentNavigationActions navActions;
    final  MutableState<Boolean> isMenuShow;
    final  String currentDestination;
    final  Function0<Unit> navigateToMainActivity;
    final  Function0<Unit> onLogout;
    final  Function1<WebsiteEnum, Unit> onWebsiteClick;
    final boolean showBottomBar;

    @Override
    public Object invoke(Object o1, Object o2) {
        // Unboxes the change flags through Number, so an argument that is not a Number throws
        // ClassCastException before any UI work runs.
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the masked flags equal 2 and the composer allows skipping.
        // For example, i=2 gives 2&11=2 and can skip, while i=0 gives 0 and always recomposes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The transitions are not remembered, so they are rebuilt on every pass that is not
            // skipped.
            LessonPlanDispatcher lPDispatcher = new LessonPlanDispatcher(23);
            EnterTransition enterTransition = androidx.compose.animation.b_2.g(lPDispatcher).a(androidx.compose.animation.b_2.c(null, 3));
            LessonPlanDispatcher lPDispatcher1 = new LessonPlanDispatcher(24);
            ExitTransition exitTransition = androidx.compose.animation.b_2.h(lPDispatcher1).a(androidx.compose.animation.b_2.d(null, 3));

            StudentBottomBarHost studentBottomBarHost = new StudentBottomBarHost(
                    navActions, isMenuShow, currentDestination, navigateToMainActivity, onLogout, onWebsiteClick
            );

            Function3 content = ComposableLambdaFactory.rememberLambda(1001641357, studentBottomBarHost, composer);
            // showBottomBar alone decides whether the host content is present, and the enter and
            // exit transitions animate each change of that flag.
            VisibilityAnimations.animatedVisibility(showBottomBar, null, enterTransition, exitTransition, null, content, composer, 200064, 18);

        } else {
            // Leaves the bar emitted by the previous pass in place when nothing relevant changed.
            composer.skipToGroupEnd();
        }
    }

    public AnimatedBottomBarContent(boolean showBottomBar,
                                    StudentNavigationActions navActions,
                                    MutableState<Boolean> isMenuShow,
                                    String currentDestination,
                                    Function0<Unit> navigateToMainActivity,
                                    Function0<Unit> onLogout,
                                    Function1<? super WebsiteEnum, Unit> onWebsiteClick) {
        this.showBottomBar = showBottomBar;
        this.navActions = navActions;
        this.isMenuShow = isMenuShow;
        this.currentDestination = currentDestination;
        this.navigateToMainActivity = navigateToMainActivity;
        this.onLogout = onLogout;
        // This unchecked cast only narrows the wildcard type; nothing is checked at runtime.
        this.onWebsiteClick = (Function1<WebsiteEnum, Unit>) onWebsiteClick;
    }

    // Both callbacks return the given value unchanged.
    public static int enterOffset(int i) {
        return computeEnterOffset(i);
    }

    public static int exitOffset(int i) {
        return computeExitOffset(i);
    }

    private static final int computeEnterOffset(int i) {
        return i;
    }

    private static final int computeExitOffset(int i) {
        return i;
    }
}
