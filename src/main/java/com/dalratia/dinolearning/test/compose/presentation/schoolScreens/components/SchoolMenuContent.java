/*
 * Renders the school menu inside an AnimatedVisibility scope as a column of BottomBarLineCard
 * entries: Teachers only when isAdmin is true, then My Profile, Video Tutorials, Website, Help &
 * Support and Log out. The layout node is emitted by hand through the composer, and every entry is
 * nested inside it. Each click is a SchoolBottomBarAction, MenuItemAction or LogoutMenuAction, and
 * its kind routes back to one of the static click methods here. Every handler first closes the
 * menu through onMenuChanged(false) when isMenuShow is true. After that, Teachers and My Profile
 * navigate, Log out calls onLogoutClick, and the other three entries do nothing more.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationActions;
import com.dalratia.dinolearning.test.compose.theme.DashboardIcons;
import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import composehelpers.ComposeHelpers;

import composerslots.ComposerSlots;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import markers.EmptyMarker;

import modifierops.ComposeModifierOps;

import nodeops.ComposeNodeFactory;
import nodeops.ComposeNodeOps;
import nodeops.ComposeNodeUpdater;

import unit.UnitValue;

/** Content of the school menu: a column of entries, with Teachers shown only to admins. */
public final class SchoolMenuContent implements Function3 {
    /**
     * When false, the Teachers entry is left out of the column.
     */
    final boolean $isAdmin;
    /**
     * Only read by the click handlers; closing the menu always goes through onMenuChanged.
     */
    final MutableState<Boolean> $isMenuShow;
    final Function1<Boolean, UnitValue> $onMenuChanged;
    final Function0<UnitValue> $onLogoutClick;
    final SchoolNavigationActions $navigationActions;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridge for the untyped Function3: changed must be a Number, and UnitValue is returned
        // after the typed composable has run.
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b_2.n;
        boolean isAdmin = $isAdmin;
        MutableState<Boolean> isMenuShow = $isMenuShow;
        Function1<Boolean, UnitValue> onMenuChanged = $onMenuChanged;
        Function0<UnitValue> onLogoutClick = $onLogoutClick;
        SchoolNavigationActions navigationActions = $navigationActions;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The measure policy, composition locals and materialized modifier are all gathered before
        // the node starts, because they are set on it right after it is created or reused.
        androidx.compose.foundation.layout.A_2 measurePolicy = z_2.a(androidx.compose.foundation.layout.o_2.c,
                horizontalAlignment, composer, 48);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposeModifierOps.materializeModifier(composer, modifierCompanion);
        ComposeNodeFactory nodeConstructor = ComposeNodeOps.constructor;
        // Nodes can only be emitted under an Applier; otherwise invalidApplier is called, and the
        // throw makes sure execution never continues past this point.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        // Opens the node: while inserting, a new one is built from the constructor, otherwise the
        // existing one is reused. endNode at the end closes it, so every entry below becomes its
        // child.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        // The measure policy, composition locals and modifier are pushed to the node on every
        // pass, whether the node is new or reused.
        ComposeHelpers.setNodeValue(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy);
        ComposeHelpers.setNodeValue(composer, currentCompositionLocalMap, ComposeNodeOps.setCompositionLocalMap);
        ComposeNodeUpdater setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
        // The compound key hash is only written when inserting or when it differs from the
        // remembered value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        ComposeHelpers.setNodeValue(composer, modifier, ComposeNodeOps.setModifier);
        // The admin-only entry sits in its own replace group, so toggling isAdmin changes only
        // this group's content.
        composer.startReplaceGroup(-1646063196);
        if (isAdmin) {
            // Teachers and My Profile get a new SchoolBottomBarAction on every composition; kinds
            // 5 and 6 route to teachersClick and myProfileClick.
            SchoolBottomBarKt.BottomBarLineCard(IconsKt.getTeachersIcon(), "Teachers",
                    new SchoolBottomBarAction(isMenuShow, onMenuChanged, navigationActions, 5), composer, 54);
        }
        composer.endReplaceGroup();
        SchoolBottomBarKt.BottomBarLineCard(IconsKt.getMyProfileNavigationIcon(), "My Profile",
                new SchoolBottomBarAction(isMenuShow, onMenuChanged, navigationActions, 6), composer, 54);
        int videoTutorialsIcon = IconsKt.getVideoTutorialsIcon();
        composer.startReplaceGroup(-1646032252);
        // A bitwise or rather than || makes both changed calls always run, so each one records its
        // input on every pass.
        boolean videoTutorialsChanged = composer.changed(isMenuShow) | composer.changed(onMenuChanged);
        Object videoTutorialsRemembered = composer.rememberedValue();
        EmptyMarker empty = ComposerSlots.EMPTY;
        // The click lambdas below are remembered and only rebuilt when their inputs change.
        rememberVideoTutorials: {
            if (!videoTutorialsChanged) {
                if (videoTutorialsRemembered != empty) {
                    break rememberVideoTutorials;
                }
            }
            // Kind 1 routes to videoTutorialsClick, which only closes the menu.
            videoTutorialsRemembered = new MenuItemAction(isMenuShow, onMenuChanged, 1);
            composer.updateRememberedValue(videoTutorialsRemembered);
        }
        Function0 videoTutorialsClick = (Function0) videoTutorialsRemembered;
        composer.endReplaceGroup();
        SchoolBottomBarKt.BottomBarLineCard(videoTutorialsIcon, "Video Tutorials", videoTutorialsClick, composer, 54);
        int websiteYellowIcon = IconsKt.getWebsiteYellowIcon();
        composer.startReplaceGroup(-1646022652);
        boolean websiteChanged = composer.changed(isMenuShow) | composer.changed(onMenuChanged);
        Object websiteRemembered = composer.rememberedValue();
        rememberWebsite: {
            if (!websiteChanged) {
                if (websiteRemembered != empty) {
                    break rememberWebsite;
                }
            }
            // Kind 2 routes to websiteClick; like Video Tutorials, it only closes the menu.
            websiteRemembered = new MenuItemAction(isMenuShow, onMenuChanged, 2);
            composer.updateRememberedValue(websiteRemembered);
        }
        Function0 websiteClick = (Function0) websiteRemembered;
        composer.endReplaceGroup();
        SchoolBottomBarKt.BottomBarLineCard(websiteYellowIcon, "Website", websiteClick, composer, 54);
        int helpSupportIcon = IconsKt.getHelpSupportIcon();
        composer.startReplaceGroup(-1646012924);
        boolean helpSupportChanged = composer.changed(isMenuShow) | composer.changed(onMenuChanged);
        Object helpSupportRemembered = composer.rememberedValue();
        rememberHelpSupport: {
            if (!helpSupportChanged) {
                if (helpSupportRemembered != empty) {
                    break rememberHelpSupport;
                }
            }
            // Kind 3 routes to helpSupportClick, which again only closes the menu.
            helpSupportRemembered = new MenuItemAction(isMenuShow, onMenuChanged, 3);
            composer.updateRememberedValue(helpSupportRemembered);
        }
        Function0 helpSupportClick = (Function0) helpSupportRemembered;
        composer.endReplaceGroup();
        SchoolBottomBarKt.BottomBarLineCard(helpSupportIcon, "Help & Support", helpSupportClick, composer, 54);
        // The logout icon comes from the student dashboard icon set.
        int logoutIcon = DashboardIcons.Student.INSTANCE.getLogoutIcon();
        composer.startReplaceGroup(-1646002836);
        // Log out also depends on onLogoutClick, since its handler captures that callback too.
        boolean logoutChanged = composer.changed(isMenuShow) | composer.changed(onMenuChanged)
                | composer.changed(onLogoutClick);
        Object logoutRemembered = composer.rememberedValue();
        rememberLogout: {
            if (!logoutChanged) {
                if (logoutRemembered != empty) {
                    break rememberLogout;
                }
            }
            // Kind 0 of LogoutMenuAction routes back to logoutClick here.
            logoutRemembered = new LogoutMenuAction(isMenuShow, onMenuChanged, onLogoutClick, 0);
            composer.updateRememberedValue(logoutRemembered);
        }
        Function0 logoutClick = (Function0) logoutRemembered;
        composer.endReplaceGroup();
        SchoolBottomBarKt.BottomBarLineCard(logoutIcon, "Log out", logoutClick, composer, 54);
        // Closes the node opened by startReusableNode; every replace group above is already
        // balanced by this point.
        composer.endNode();
    }

    /**
     * onMenuChanged is narrowed by an unchecked cast, and this class only ever invokes it with
     * Boolean.FALSE.
     */
    public SchoolMenuContent(boolean isAdmin, MutableState<Boolean> isMenuShow,
            Function1<? super Boolean, UnitValue> onMenuChanged, Function0<UnitValue> onLogoutClick,
            SchoolNavigationActions navigationActions) {
        $isAdmin = isAdmin;
        $isMenuShow = isMenuShow;
        $onMenuChanged = (Function1<Boolean, UnitValue>) onMenuChanged;
        $onLogoutClick = onLogoutClick;
        $navigationActions = navigationActions;
    }

    /**
     * These public methods are the entry points reached from the action classes' kind switches;
     * each one forwards to a single private handler.
     */
    public static UnitValue teachersClick(MutableState isMenuShow, Function1 onMenuChanged,
            SchoolNavigationActions navigationActions) {
        return invoke$lambda$10$lambda$0(isMenuShow, onMenuChanged, navigationActions);
    }

    public static UnitValue helpSupportClick(MutableState isMenuShow, Function1 onMenuChanged) {
        return invoke$lambda$10$lambda$7$lambda$6(isMenuShow, onMenuChanged);
    }

    public static UnitValue videoTutorialsClick(MutableState isMenuShow, Function1 onMenuChanged) {
        return invoke$lambda$10$lambda$3$lambda$2(isMenuShow, onMenuChanged);
    }

    public static UnitValue myProfileClick(MutableState isMenuShow, Function1 onMenuChanged,
            SchoolNavigationActions navigationActions) {
        return invoke$lambda$10$lambda$1(isMenuShow, onMenuChanged, navigationActions);
    }

    public static UnitValue logoutClick(MutableState isMenuShow, Function1 onMenuChanged, Function0 onLogoutClick) {
        return invoke$lambda$10$lambda$9$lambda$8(isMenuShow, onMenuChanged, onLogoutClick);
    }

    public static UnitValue websiteClick(MutableState isMenuShow, Function1 onMenuChanged) {
        return invoke$lambda$10$lambda$5$lambda$4(isMenuShow, onMenuChanged);
    }

    /**
     * Each handler calls onMenuChanged(false) only when isMenuShow reads true, so a closed menu
     * gets no extra callback; any navigation or logout happens afterwards either way.
     */
    private static final UnitValue invoke$lambda$10$lambda$0(MutableState isMenuShow, Function1 onMenuChanged,
            SchoolNavigationActions navigationActions) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        // Navigation runs whether or not the menu was open.
        navigationActions.navigateToTeachersNavigation();
        return UnitValue.INSTANCE;
    }

    private static final UnitValue invoke$lambda$10$lambda$1(MutableState isMenuShow, Function1 onMenuChanged,
            SchoolNavigationActions navigationActions) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        navigationActions.navigateToMyProfileNavigation();
        return UnitValue.INSTANCE;
    }

    /**
     * The Video Tutorials, Website and Help & Support handlers have identical bodies: close the
     * menu and nothing else.
     */
    private static final UnitValue invoke$lambda$10$lambda$3$lambda$2(MutableState isMenuShow,
            Function1 onMenuChanged) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue invoke$lambda$10$lambda$5$lambda$4(MutableState isMenuShow,
            Function1 onMenuChanged) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue invoke$lambda$10$lambda$7$lambda$6(MutableState isMenuShow,
            Function1 onMenuChanged) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue invoke$lambda$10$lambda$9$lambda$8(MutableState isMenuShow,
            Function1 onMenuChanged, Function0 onLogoutClick) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        // Runs only after the menu has been asked to close.
        onLogoutClick.invoke();
        return UnitValue.INSTANCE;
    }
}
