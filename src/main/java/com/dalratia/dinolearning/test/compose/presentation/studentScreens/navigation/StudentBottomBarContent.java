/*
 * Draws the rows of the student bottom menu inside an AnimatedVisibility scope. It emits one
 * layout node that holds six BottomBarLineCard rows: website, my profile, contact teacher, blog,
 * settings and logout. Each row has an icon, a string-resource label and a click handler. Each
 * static handler first calls onMenuChanged(false) when isMenuShow holds true and then does its
 * action: it passes a WebsiteEnum to onWebsiteClick, calls a StudentNavigationActions navigation
 * method, or runs the logout callback. Only the settings row gets a colour filter, built from
 * colors.iconTint.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import colors.DinoColors;

import com.dalratia.dinolearning.test.compose.activities.WebsiteEnum;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.CloseMenuAction;
import com.dalratia.dinolearning.test.compose.theme.DashboardIcons;
import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import composeutils.ComposeHelpers;

import graphics.layer.ColorFilterLayer;
import graphics.layer.ComposableLayerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import modifiers.ComposeModifierOps;

import resources.HiltViewModelFactories;

public final class StudentBottomBarContent implements Function3 {

    final  MutableState<Boolean> isMenuShow;
    final  Function1<Boolean, Unit> onMenuChanged;
    final  DinoColors colors;
    final  Function0<Unit> onLogoutClick;
    final  StudentNavigationActions navigationActions;
    final  Function1<WebsiteEnum, Unit> onWebsiteClick;

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        invoke((AnimatedVisibilityScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        androidx.compose.ui.c_2 alignment = androidx.compose.ui.b_2.n;
        // The fields are copied into locals so the handlers built below take these references
        // directly rather than going through this object.
        MutableState<Boolean> state = isMenuShow;
        Function1<Boolean, Unit> function1 = onMenuChanged;
        Function1<WebsiteEnum, Unit> function2 = onWebsiteClick;
        DinoColors colorScheme = colors;
        Function0<Unit> logout = onLogoutClick;
        StudentNavigationActions holder = navigationActions;
        Modifier modifier = Modifier.Companion;
        androidx.compose.foundation.layout.A_2 measurePolicy = z_2.a(androidx.compose.foundation.layout.o_2.c, alignment, composer, 48);
        // The key hash and composition locals are read before the node is opened, so they describe
        // this call site; both are written into the node further down.
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        // Resolves any composed modifier elements against this composer before the modifier is set
        // on the node.
        Modifier modifier2 = ComposeModifierOps.materialize(composer, modifier);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        // A UI node can only be emitted through an Applier. If the helper returns, throw null
        // raises a NullPointerException, so execution never continues without one.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeHelpers.throwApplierNotFound();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition a new node is created from the constructor; on later passes the
        // existing node is reused in place.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeHelpers.updateNode(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the stored value differs from the
        // current hash, which avoids redundant writes.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        ComposeHelpers.updateNode(composer, modifier2, ComposeUiNode.Companion.getSetModifier());

        int websiteIcon = DashboardIcons.Student.INSTANCE.getWebsiteIcon();

        // Labels come from string resources that are resolved against the current composer, so
        // they follow the active configuration.
        String websiteText = HiltViewModelFactories.stringResource(2131952920, composer);
        // Each click handler is remembered and only rebuilt when its inputs change.
        composer.startReplaceGroup(544004942);
        // The non-short-circuit | makes all three changed() calls run on every pass. Each call
        // reads and records its own slot, and with || later calls could be skipped.
        boolean websiteChanged = composer.changed(state) | composer.changed(function1) | composer.changed(function2);
        Object websiteRemembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A handler is built when any input changed, or when the slot still holds the Empty
        // sentinel, as it does on the first composition.
        if (websiteChanged || websiteRemembered == empty) {
            // The three WebsiteMenuAction instances in this method differ only in their trailing
            // integer: 0 here, then 1 and 2.
            websiteRemembered = new WebsiteMenuAction(state, function1, function2, 0);
            composer.updateRememberedValue(websiteRemembered);
        }
        Function0<Unit> onClickAction = (Function0<Unit>) websiteRemembered;
        composer.endReplaceGroup();
        // A null filter argument leaves this icon untinted; only the settings row passes a filter.
        StudentBottomBarKt.BottomBarLineCard(websiteIcon, null, websiteText, onClickAction, composer, 6, 2);

        int profileIcon = IconsKt.getMyProfileNavigationIcon();

        String profileText = HiltViewModelFactories.stringResource(2131952634, composer);
        // The profile handler is not remembered, so a new MenuNavigationAction is allocated on
        // every composition.
        Function0<Unit> profileClickAction = new MenuNavigationAction(state, function1, holder, 4);
        StudentBottomBarKt.BottomBarLineCard(profileIcon, null, profileText, profileClickAction, composer, 6, 2);

        int contactIcon = DashboardIcons.Student.INSTANCE.getContactIcon();
        String contactTeacherText = HiltViewModelFactories.stringResource(2131951849, composer);
        composer.startReplaceGroup(544030807);
        // It is keyed on the same three inputs as the website handler but kept in its own replace
        // group, so the two remembered slots never collide.
        boolean contactChanged = composer.changed(state) | composer.changed(function1) | composer.changed(function2);
        Object contactRemembered = composer.rememberedValue();
        if (contactChanged || contactRemembered == empty) {
            contactRemembered = new WebsiteMenuAction(state, function1, function2, 1);
            composer.updateRememberedValue(contactRemembered);
        }
        Function0<Unit> contactTeacherClickAction = (Function0<Unit>) contactRemembered;
        composer.endReplaceGroup();
        // This row, like the others, uses the same flags 6 and 2; only the settings row passes a
        // different last value.
        StudentBottomBarKt.BottomBarLineCard(contactIcon, null, contactTeacherText, contactTeacherClickAction, composer, 6, 2);

        int blogIcon = DashboardIcons.Student.INSTANCE.getBlogIcon();
        String blogText = HiltViewModelFactories.stringResource(2131951751, composer);
        composer.startReplaceGroup(544043596);
        boolean blogChanged = composer.changed(state) | composer.changed(function1) | composer.changed(function2);
        Object blogRemembered = composer.rememberedValue();
        if (blogChanged || blogRemembered == empty) {
            blogRemembered = new WebsiteMenuAction(state, function1, function2, 2);
            composer.updateRememberedValue(blogRemembered);
        }
        Function0<Unit> blogClickAction = (Function0<Unit>) blogRemembered;
        composer.endReplaceGroup();
        StudentBottomBarKt.BottomBarLineCard(blogIcon, null, blogText, blogClickAction, composer, 6, 2);

        long tint = colorScheme.iconTint;
        // On API 29 and above the filter comes from ComposableLayerFactory.createColorFilter.
        // Below that, a PorterDuffColorFilter is built from the tint converted by a_2.D and the
        // mode from a_2.H(5). Both paths use the same tint and the value 5.
        ColorFilterLayer colorFilterLayer = new ColorFilterLayer(tint, 5, Build.VERSION.SDK_INT >= 29 ? ComposableLayerFactory.INSTANCE.createColorFilter(tint, 5) : new PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.D(tint), androidx.compose.ui.graphics.a_2.H(5)));
        int settingsIcon1 = DashboardIcons.Student.INSTANCE.getSettingsIcon();
        String settingsText = HiltViewModelFactories.stringResource(2131952780, composer);
        // Like the profile handler, the settings handler is rebuilt on every pass instead of being
        // remembered.
        Function0<Unit> settingsClickAction1 = new MenuNavigationAction(state, function1, holder, 5);
        // The only row that passes a non-null filter, and the only one whose last flag is 0
        // instead of 2.
        StudentBottomBarKt.BottomBarLineCard(settingsIcon1, colorFilterLayer, settingsText, settingsClickAction1, composer, 6, 0);

        int logoutIcon1 = DashboardIcons.Student.INSTANCE.getLogoutIcon();
        String logoutText = HiltViewModelFactories.stringResource(2131952347, composer);
        composer.startReplaceGroup(544071066);
        // Unlike the website rows, this one is keyed on the logout callback, because
        // onWebsiteClick plays no part in it.
        boolean logoutChanged = composer.changed(state) | composer.changed(function1) | composer.changed(logout);
        Object logoutRemembered = composer.rememberedValue();
        if (logoutChanged || logoutRemembered == empty) {
            // CloseMenuAction receives the menu state, the menu callback and the logout callback,
            // with the trailing integer 2.
            logoutRemembered = new CloseMenuAction(state, function1, logout, 2);
            composer.updateRememberedValue(logoutRemembered);
        }
        Function0<Unit> logoutClickAction1 = (Function0<Unit>) logoutRemembered;
        composer.endReplaceGroup();
        StudentBottomBarKt.BottomBarLineCard(logoutIcon1, null, logoutText, logoutClickAction1, composer, 6, 2);
        // Closes the node opened by startReusableNode; the two calls must stay paired or the
        // composer's node stack goes out of step.
        composer.endNode();
    }

    // Entry points used by the menu action classes to run the click handlers below.
    public static Unit contactTeacherClick(MutableState state, Function1 function1, Function1 function12) {
        return openContactTeacher(state, function1, function12);
    }

    public static Unit myProfileClick(MutableState state, Function1 function1, StudentNavigationActions holder) {
        return openMyProfile(state, function1, holder);
    }

    public static Unit blogClick(MutableState state, Function1 function1, Function1 function12) {
        return openBlog(state, function1, function12);
    }

    public static Unit logoutClick(MutableState state, Function1 function1, Function0 onLogout) {
        return logout(state, function1, onLogout);
    }

    public static Unit websiteClick(MutableState state, Function1 function1, Function1 function12) {
        return openWebsite(state, function1, function12);
    }

    public static Unit settingsClick(MutableState state, Function1 function1, StudentNavigationActions holder) {
        return openSettings(state, function1, holder);
    }

    /**
     * The menu is closed only when it is open, so onMenuChanged is not called when it is already
     * hidden. onWebsiteClick(WEBSITE) runs in both cases. Unboxing the state means a null value
     * throws NullPointerException.
     */
    private static final Unit openWebsite(MutableState isMenuShow, Function1 onMenuChanged, Function1 onWebsiteClick) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        onWebsiteClick.invoke(WebsiteEnum.WEBSITE);
        return Unit.INSTANCE;
    }

    /**
     * The menu is closed before navigating, so the profile screen opens with the menu already
     * hidden.
     */
    private static final Unit openMyProfile(MutableState isMenuShow, Function1 onMenuChanged, StudentNavigationActions actions) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        actions.navigateToMyProfileNavigation();
        return Unit.INSTANCE;
    }

    /**
     * Follows the same close-then-act order as openWebsite, but passes CONTACT_TEACHER to the
     * shared website callback.
     */
    private static final Unit openContactTeacher(MutableState isMenuShow, Function1 onMenuChanged, Function1 onWebsiteClick) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        onWebsiteClick.invoke(WebsiteEnum.CONTACT_TEACHER);
        return Unit.INSTANCE;
    }

    /**
     * Follows the same order again with BLOG; only the enum value sent differs.
     */
    private static final Unit openBlog(MutableState isMenuShow, Function1 onMenuChanged, Function1 onWebsiteClick) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        onWebsiteClick.invoke(WebsiteEnum.BLOG);
        return Unit.INSTANCE;
    }

    /**
     * Closes the menu first when it is shown, then asks the navigation actions for the settings
     * destination.
     */
    private static final Unit openSettings(MutableState isMenuShow, Function1 onMenuChanged, StudentNavigationActions actions) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        actions.navigateToSettingsNavigation();
        return Unit.INSTANCE;
    }

    /**
     * The menu is hidden before onLogout runs, so the logout action starts with the menu already
     * closed.
     */
    private static final Unit logout(MutableState isMenuShow, Function1 onMenuChanged, Function0 onLogout) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        onLogout.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The two Function1 casts only narrow wildcard types and are unchecked.
     */
    public StudentBottomBarContent( MutableState<Boolean> mutableState,  Function1<? super Boolean, Unit> function1,  Function1<? super WebsiteEnum, Unit> function12,  DinoColors colorScheme,  Function0<Unit> onLogout,  StudentNavigationActions holder) {
        this.isMenuShow = mutableState;
        this.onMenuChanged = (Function1<Boolean, Unit>) function1;
        this.onWebsiteClick = (Function1<WebsiteEnum, Unit>) function12;
        this.colors = colorScheme;
        this.onLogoutClick = onLogout;
        this.navigationActions = holder;
    }
}
