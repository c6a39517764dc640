package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Menu clicks that only need the menu state; {@code kind} selects which one runs. */
public final class MenuItemAction implements Function0 {
    public final int kind;
    public final MutableState isMenuShow;
    public final Function1 onMenuChanged;

    public MenuItemAction(MutableState isMenuShow, Function1 onMenuChanged, int kind) {
        this.kind = kind;
        this.isMenuShow = isMenuShow;
        this.onMenuChanged = onMenuChanged;
    }

    /**
     * Same as the other constructor with the first two arguments swapped, so callers may pass them
     * in either order; the resulting fields are identical.
     */
    public MenuItemAction(Function1 onMenuChanged, MutableState isMenuShow, int kind) {
        this.kind = kind;
        this.onMenuChanged = onMenuChanged;
        this.isMenuShow = isMenuShow;
    }

    /**
     * Kind 0, and 4 or any higher value, only close the menu.
     * Kinds 1 to 3 are the school menu entries that SchoolMenuContent remembers.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState isMenuShow = this.isMenuShow;
        Function1 onMenuChanged = this.onMenuChanged;
        switch (kind) {
            case 0:
                return dismissMenuClick(isMenuShow, onMenuChanged);
            case 1:
                return SchoolMenuContent.videoTutorialsClick(isMenuShow, onMenuChanged);
            case 2:
                return SchoolMenuContent.websiteClick(isMenuShow, onMenuChanged);
            case 3:
                return SchoolMenuContent.helpSupportClick(isMenuShow, onMenuChanged);
            default:
                return dismissMenuClick(isMenuShow, onMenuChanged);
        }
    }

    /** Closes the menu if it is open; neither bar's file facade declares this click. */
    private static Object dismissMenuClick(MutableState isMenuShow, Function1 onMenuChanged) {
        if ((Boolean) isMenuShow.getValue()) {
            onMenuChanged.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
