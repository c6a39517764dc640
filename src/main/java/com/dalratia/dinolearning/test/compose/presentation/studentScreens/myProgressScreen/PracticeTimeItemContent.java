/*
 * Renders the practice-time item of a lazy list. Each composition reads the practice-time data
 * from the screen state and the current graph page, then passes both to PracticeTimeView with a
 * page-change callback. The MutableIntState $graphPage is shared between reading and writing:
 * invoke reads it to choose the page, and the remembered IntStateUpdate is built over the same
 * state. updateGraphPage and invoke$lambda$1$lambda$0 write a new page into that state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import checks.Checks;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.IntStateUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.PracticeTimeViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lang.UnitValue;

import runtime.ComposerSentinel;

public final class PracticeTimeItemContent implements Function3 {

    /**
     * Page index of the graph; it is read during composition and handed to the remembered
     * callback, so both refer to one state object.
     */
    final MutableIntState $graphPage;
    /**
     * Holder of the screen state; it is unwrapped through MyProgressScreen$lambda$0 on every
     * composition, so the item always shows the latest practice time.
     */
    final State<MyProgressState> $myProgressState$delegate;

    public PracticeTimeItemContent(MutableIntState mutableIntState, State<MyProgressState> state) {
        this.$graphPage = mutableIntState;
        this.$myProgressState$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Checks.checkNotNullParameter(item, "$this$item");
        // Skips the whole body when the changed flags show nothing relevant changed and the
        // composer allows skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        PracticeTimeData practiceTime = MyProgressScreenKt.MyProgressScreen$lambda$0(this.$myProgressState$delegate).getPracticeTime();
        int page = this.$graphPage.getValue();
        composer.startReplaceGroup(693502430);
        MutableIntState mutableIntState = this.$graphPage;
        Object rememberedValue = composer.rememberedValue();
        // The EMPTY sentinel appears only on the first composition, so the callback is created
        // once and stored, and later compositions get the same instance back.
        if (rememberedValue == ComposerSentinel.EMPTY) {
            rememberedValue = new IntStateUpdate(mutableIntState, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 onPageChange = (Function1) rememberedValue;
        composer.endReplaceGroup();
        PracticeTimeViewKt.PracticeTimeView(practiceTime, page, onPageChange, composer, 392);
    }

    /**
     * Static entry that sets the page and returns UnitValue.
     */
    public static UnitValue updateGraphPage(MutableIntState state, int i) {
        return invoke$lambda$1$lambda$0(state, i);
    }

    // Stores the selected graph page.
    private static final UnitValue invoke$lambda$1$lambda$0(MutableIntState $graphPage, int i) {
        Checks.checkNotNullParameter($graphPage, "$graphPage");
        $graphPage.setValue(i);
        return UnitValue.INSTANCE;
    }
}
