/*
 * Captures a size, a label, a click callback and flags, and when called with a Composer and an int
 * forwards all of them to one of two composables. Which constructor built the instance decides the
 * target.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SchoolBottomBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    public final int kind;
    public final int sizeDp;
    public final String label;
    public final Function0 onClick;
    public final int flags;

    /**
     * This constructor sets kind 1, so invoke forwards to
     * SchoolBottomBarKt.updateBottomBarLineCard. The other constructor takes the label first and
     * sets kind 0, which routes to AvatarEditViewKt.updateAvatarEditView.
     */
    public ComposableRouter(int sizeDp, String label, Function0 onClick, int flags) {
        this.kind = 1;
        this.sizeDp = sizeDp;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ComposableRouter(String label, Function0 onClick, int sizeDp, int flags) {
        this.kind = 0;
        this.label = label;
        this.onClick = onClick;
        this.sizeDp = sizeDp;
        this.flags = flags;
    }

    // kind picks which composable the captured arguments are forwarded to
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer c0 = (Composer) p1;
                    // p2 is cast to Integer and unboxed, so a null or non-Integer argument throws
                    // here.
                    int n0 = (Integer) p2;
                    return AvatarEditViewKt.updateAvatarEditView(this.sizeDp, this.label, this.onClick, this.flags, c0, n0);
                }
            // Any kind other than 0 lands here; the constructors only ever set 1.
            default:
                {
                    Composer c1 = (Composer) p1;
                    int n1 = (Integer) p2;
                    return SchoolBottomBarKt.updateBottomBarLineCard(this.sizeDp, this.label, this.onClick, this.flags, c1, n1);
                }
        }
    }
}
