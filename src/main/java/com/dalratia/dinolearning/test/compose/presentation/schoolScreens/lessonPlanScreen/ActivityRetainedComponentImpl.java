/*
 * Draws the decoration around a search text field. When the current lesson-plan state holds a
 * non-null search query that passes the check made on it, a "Search" hint is drawn through
 * AutoResizeText, and then the supplied inner text field is always invoked. The state is read
 * again on each composition, so the hint follows changes to the query. The generic Function3
 * invoke unboxes its arguments and forwards them to the typed overload.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.common.AutoResizeTextKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// decoration box of the search field: optional "Search" hint, then the text field
public final class ActivityRetainedComponentImpl implements Function3 {
    /**
     * Read through ClassroomLessonPlanScreen$lambda$1 to get the current ClassroomLessonPlanState,
     * and from it the search query.
     */
    final State<ClassroomLessonPlanState> lessonPlanStateDelegate;

    public ActivityRetainedComponentImpl(State<ClassroomLessonPlanState> state) {
        this.lessonPlanStateDelegate = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object textField, Object composer, Object changed) {
        invoke((Function2) textField, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer,
            int changed) {
        // If the caller left the lowest bits of changed clear, it did not say whether
        // innerTextField changed, so the lambda is compared here: 4 marks it changed, 2 marks it
        // unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // The body is skipped only when the masked bits read as unchanged and the composer allows
        // skipping; for example changed = 18 gives 18 & 91 = 18 and may skip, while changed = 20
        // gives 16 and recomposes.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group wraps only the optional hint, so showing or hiding it does not
            // shift the slots used by the inner text field after it.
            composer.startReplaceGroup(196674891);
            String searchQuery = ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen$lambda$1(this.lessonPlanStateDelegate)
                    .getSearchQuery();
            if (searchQuery != null && kotlin.text.t_2.c1(searchQuery)) {
                androidx.compose.ui.text.H_2 dinoInputTextHintStyle = TypeKt.getDinoInputTextHintStyle();
                AutoResizeTextKt.AutoResizeText_8fPJB3w(null, "Search", 0, 0L,
                        androidx.compose.ui.text.H_2.a(0, 16777214, k0.x_2.f, 0L, 0L, 0L, null, null, null,
                        dinoInputTextHintStyle, null, null, null, null), 0L, composer, 48, 45);
            }
            composer.endReplaceGroup();
            // Called after the group closes, whether or not the hint was drawn, and passed only
            // the bits that describe itself (changed & 14).
            innerTextField.invoke(composer, changed & 14);
        }
    }
}
