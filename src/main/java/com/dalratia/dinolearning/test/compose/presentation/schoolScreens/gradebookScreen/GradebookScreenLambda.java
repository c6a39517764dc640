/*
 * Forwards a view model, three ints, a callback and two flag masks, all captured once, to one of
 * two screen functions, together with the Composer and Integer supplied at call time. It returns
 * whatever that screen function returns. Because the fields are final, every invocation of one
 * instance passes identical captured arguments.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import androidx.compose.runtime.Composer;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda shared by the gradebook (id 0) and progress report screens. */
public final class GradebookScreenLambda implements Function2 {
    public final int id;
    public final BaseViewModel viewModel;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The id is the last argument (i6), after the two flag masks i4 and i5, even though it is the
     * first field. Callers must keep this order or the branch and flags get mixed up.
     */
    public GradebookScreenLambda(BaseViewModel baseViewModel, int i, int i2, int i3, Function0 function0, int i4, int i5, int i6) {
        this.id = i6;
        this.viewModel = baseViewModel;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.callback = function0;
        this.changedFlags = i4;
        this.defaultFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 takes this branch and casts viewModel to
        // StudentProgressReportViewModel, while id 0 casts it to StudentGradebookViewModel. A view
        // model of the other BaseViewModel subtype throws ClassCastException. obj must be a
        // Composer and obj2 an Integer.
        if (this.id != 0) {
            return StudentProgressReportScreenKt.invokeStudentProgressReportScreen((StudentProgressReportViewModel) this.viewModel, this.firstValue, this.secondValue, this.thirdValue, this.callback, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
        }
        return StudentGradebookScreenKt.invokeStudentGradebookScreen((StudentGradebookViewModel) this.viewModel, this.firstValue, this.secondValue, this.thirdValue, this.callback, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
