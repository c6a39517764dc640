/*
 * Click handler for the external-link entries of the student bottom bar. It stores the
 * expanded-menu state and two callbacks, and action picks the handler: 0 for the website, 1 for
 * contact teacher, and every other value for the blog.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StudentLinkAction implements Function0 {
    public final int action;
    public final MutableState expanded;
    public final Function1 onExternalLink;
    public final Function1 onNavigate;

    public StudentLinkAction(MutableState mutableState, Function1 function1, Function1 function12, int action) {
        this.action = action;
        this.expanded = mutableState;
        this.onExternalLink = function1;
        this.onNavigate = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each handler receives the same three values, so action alone decides the behaviour; for
        // example 2 or 9 both open the blog.
        switch (this.action) {
            case 0:
                return StudentBottomBarContent.websiteClick(this.expanded, this.onExternalLink, this.onNavigate);
            case 1:
                return StudentBottomBarContent.contactTeacherClick(this.expanded, this.onExternalLink, this.onNavigate);
            default:
                return StudentBottomBarContent.blogClick(this.expanded, this.onExternalLink, this.onNavigate);
        }
    }
}
