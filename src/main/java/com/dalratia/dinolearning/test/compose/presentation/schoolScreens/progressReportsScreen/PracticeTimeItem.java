/*
 * Renders the practice-time entry of a lazy list. Each composition reads the practice-time data
 * from the report state and the current graph page, then hands both to PracticeTimeView together
 * with a remembered callback. When the view reports a page change, the callback (a GraphPageLambda
 * with variant 0) calls onGraphPageChanged. That writes the page into the same MutableIntState
 * that the next composition reads.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.PracticeTimeViewKt;

import checks.ParameterChecks;
import R.ComposerEmpty;
import unit.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PracticeTimeItem implements Function3 {
    /**
     * Shared with the caller and with the remembered callback; in this file it is written only
     * through onGraphPageChanged.
     */
    final MutableIntState graphPage;
    final State<StudentProgressReportState> studentProgressReportStateDelegate;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    public PracticeTimeItem(MutableIntState mutableIntState, State<StudentProgressReportState> state) {
        this.graphPage = mutableIntState;
        this.studentProgressReportStateDelegate = state;
    }

    /**
     * Entry point used by GraphPageLambda. It stores the page and returns UnitValue.INSTANCE, so a
     * call with page 2 makes the next read of graphPage return 2.
     */
    public static UnitValue onGraphPageChanged(MutableIntState mutableIntState, int page) {
        return invoke$lambda$1$lambda$0(mutableIntState, page);
    }

    private static final UnitValue invoke$lambda$1$lambda$0(MutableIntState graphPage, int page) {
        ParameterChecks.checkParameterNotNull(graphPage, "$graphPage");
        graphPage.setValue(page);
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        ParameterChecks.checkParameterNotNull(lazyItemScope, "$this$item");
        // When the masked changed flags report no change and the composer is skipping, the whole
        // item is skipped and its earlier output kept.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        PracticeTimeData practiceTime = StudentProgressReportScreenKt.StudentProgressReportScreen$lambda$1(this.studentProgressReportStateDelegate).getPracticeTime();
        int value = this.graphPage.getValue();
        // The remember lookup sits inside this replace group, which endReplaceGroup must close
        // before PracticeTimeView composes.
        composer.startReplaceGroup(-1083621421);
        MutableIntState mutableIntState = this.graphPage;
        // Remember the page-change callback across recompositions
        Object remembered = composer.rememberedValue();
        Composer.Companion.getClass();
        // A new callback is built and stored only when nothing has been remembered yet, so later
        // compositions reuse the same instance.
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new GraphPageLambda(mutableIntState, 0);
            composer.updateRememberedValue(remembered);
        }
        Function1 onPageChanged = (Function1) remembered;
        composer.endReplaceGroup();
        PracticeTimeViewKt.PracticeTimeView(practiceTime, value, onPageChanged, composer, 392);
    }
}
