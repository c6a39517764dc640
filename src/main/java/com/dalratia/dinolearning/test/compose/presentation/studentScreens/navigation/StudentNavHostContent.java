/*
 * Supplies the body of a content lambda that receives PaddingValues. It paints
 * colors.screenBackground, adds a pointer-input modifier built from MenuDismissPointerInput over
 * the menu state and focus manager, and emits one layout node. That node holds a NavHost for
 * navController, starting at startDestination, with the caller's modifier padded by innerPadding.
 * buildNavGraph registers six string routes, each mapped to a lambda from
 * ComposableSingletons$StudentNavigationGraphKt.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import colors.DinoColors;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanDispatcher;
import com.google.crypto.tink.shaded.protobuf.K_2;

import composeutils.ComposeHelpers;

import graphics.layer.ColorTokenHolder;

import input.PointerInputModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import modifiers.ComposeModifierOps;

import navhost.ViewTreeStorage;

public final class StudentNavHostContent implements Function3 {

    final  DinoColors colors;
    final  MutableState<Boolean> isMenuShow;
    final  FocusManager focusManager;
    final  NavHostController navController;
    final  String startDestination;
    final  Modifier modifier;

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        invoke((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(  PaddingValues innerPadding, Composer composer, int i) {
        // If the low bits (i & 14) are 0, the padding's state is unknown, so changed() adds 4 when
        // it changed or 2 when it did not. The body is skipped only when the result & 91 equals 18
        // and the composer is skipping. For example, i=16 with unchanged padding gives 18 and can
        // skip, while i=0 gives 2 and runs.
        if ((((i & 14) == 0 ? i | (composer.changed(innerPadding) ? 4 : 2) : i) & 91) != 18 || !composer.getSkipping()) {

        Modifier backgroundColor = androidx.compose.foundation.a_2.i(Modifier.Companion, this.colors.screenBackground, ColorTokenHolder.backgroundShape);
        // The pointer handler gets the menu state and the focus manager; its third argument is
        // null.
        MenuDismissPointerInput pointerModifier = new MenuDismissPointerInput(this.isMenuShow, this.focusManager, null);
        // The key is the constant Unit.INSTANCE, so it never changes between compositions. The
        // background is applied first and r0_2.c is chained after it, before the pointer input.
        Modifier mainContentModifier = PointerInputModifiers.pointerInput(backgroundColor.then(r0_2.c), Unit.INSTANCE, pointerModifier);
            NavHostController navController = this.navController;
            String startDestination = this.startDestination;
            Modifier contentModifier = this.modifier;
            MeasurePolicy policy = t_2.e(androidx.compose.ui.b_2.b, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Materialises the full chain of background, r0_2.c and pointer input against this
            // composer before it is set on the node.
            Modifier modifier2 = ComposeModifierOps.materialize(composer, mainContentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The applier check is the same as the one in the bottom bar content: without an
            // Applier, execution stops here with an exception.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.throwApplierNotFound();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on the first composition; on later passes the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.updateNode(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only for a new node or when the stored hash differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.updateNode(composer, modifier2, ComposeUiNode.Companion.getSetModifier());
            // The caller's modifier is padded with innerPadding through b_2.r, so destinations are
            // laid out inside the padding given to this lambda.
            ViewTreeStorage.NavHost(navController, startDestination, androidx.compose.foundation.layout.b_2.r(contentModifier, innerPadding), null, null, null, null, null, null, null, new LessonPlanDispatcher(25), composer, 8, 6, 1016);
            // Must pair with startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
    }

    public StudentNavHostContent( DinoColors colors,
                                  MutableState<Boolean> isMenuShow,
                                  FocusManager focusManager,
                                  NavHostController navController,
                                  String startDestination,
                                  Modifier modifier
    )
    {
        this.colors = colors;
        this.isMenuShow = isMenuShow;
        this.focusManager = focusManager;
        this.navController = navController;
        this.startDestination = startDestination;
        this.modifier = modifier;
    }

    public static Unit studentNavGraph(NavGraphBuilder builder) {
        return buildNavGraph(builder);
    }

    /**
     * Routes are plain strings, so navigation calls must use exactly the same text. Note that
     * "settings_screen" has no student_ prefix, unlike the other five.
     */
    private static final Unit buildNavGraph(NavGraphBuilder NavHost) {
        ComposableSingletons$StudentNavigationGraphKt graphKt = ComposableSingletons$StudentNavigationGraphKt.INSTANCE;
        // Each route is registered through G_2.u with a null second argument and the flag 254;
        // only the route string and the lambda change from line to line.
        androidx.work.impl.G_2.u(NavHost, "student_my_grades_screen", null, graphKt.getLambda_1$app_liveRelease(), 254);
        androidx.work.impl.G_2.u(NavHost, "student_lesson_plan_screen", null,  graphKt.getLambda_2$app_liveRelease(), 254);
        androidx.work.impl.G_2.u(NavHost, "student_my_progress_screen", null, graphKt.getLambda_3$app_liveRelease(), 254);
        androidx.work.impl.G_2.u(NavHost, "student_assignments_screen", null,  graphKt.getLambda_4$app_liveRelease(), 254);
        androidx.work.impl.G_2.u(NavHost, "student_my_profile_screen", null,  graphKt.getLambda_5$app_liveRelease(), 254);
        androidx.work.impl.G_2.u(NavHost, "settings_screen", null,  graphKt.getLambda_6$app_liveRelease(), 254);
        return Unit.INSTANCE;
    }
}
