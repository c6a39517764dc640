/*
 * One Function1 reused by several screens, carrying up to three captured objects whose meaning
 * depends on the variant. The general constructor stores them in order. The two shorter
 * constructors fix variant 5 or 1 and place their arguments into first, second and third in their
 * own order, which matches how invoke reads them back. On invoke, the variant picks the casts and
 * forwards the captured objects plus the argument to a screen handler, returning its result, while
 * variant 0 handles layout measurement itself.
 */
package app.ui.buttons;

import A6.A_2;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.M;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputMailKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomPdfOpener;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen.ClassroomListScreenKt$ClassroomListScreen$4;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.LessonPlanBottomSheetContent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.TeacherListItemContent;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.BottomSheetContent;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MultiCaseLambda implements Function1 {
    public final int variant;
    /**
     * Typed only as Object and cast in each branch of invoke, so a variant paired with the wrong
     * payload fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiCaseLambda(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The teacher model goes to first and the two states to second and third, and the variant 5
     * branch passes them back in this constructor's order.
     */
    public MultiCaseLambda(MutableState mutableState, TeacherModel teacherModel, MutableState mutableState2) {
        this.variant = 5;
        this.second = mutableState;
        this.first = teacherModel;
        this.third = mutableState2;
    }

    /**
     * The callback is stored in third and the state in second, and variant 1 reads them back as
     * first, third, second.
     */
    public MultiCaseLambda(String str, Function1 function1, MutableState mutableState) {
        this.variant = 1;
        this.first = str;
        this.third = function1;
        this.second = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                Density density = (Density) this.first;
                MutableState boxWidth = (MutableState) this.second;
                MutableState boxHeight = (MutableState) this.third;
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
                float width = density.toDp_u2uoSUM((int) (coordinates.getSize_YbymL2g() >> 32));
                // Both sizes are converted to dp with the captured density before they are stored,
                // so readers get density-independent values.
                boxWidth.setValue(new V0.d_2(width));
                // Masking with 0xffffffffL keeps only the low half. For a 200 by 80 pixel box the
                // packed value is 200 << 32 | 80, which gives 80 here and 200 above, before both
                // are converted to dp.
                float height = density.toDp_u2uoSUM((int) (coordinates.getSize_YbymL2g() & 0xffffffffL));
                boxHeight.setValue(new V0.d_2(height));
                return A_2.a;
            case 1:
                return DinoInputMailKt.onInputChanged((String) this.first, (Function1) this.third, (MutableState) this.second, (String) arg);
            case 2:
                return ClassroomPdfOpener.handlePdfResult((ApiResult) this.first, (ClassroomViewModel) this.second, (Context) this.third, (ClassroomState) arg);
            case 3:
                return ClassroomListScreenKt$ClassroomListScreen$4.buildClassroomList((State) this.first, (Function1) this.second, (Function0) this.third, (LazyListScope) arg);
            case 4:
                return LessonPlanBottomSheetContent.filterActivities((ClassroomLessonPlanViewModel) this.first, (CoroutineScope) this.second, (M) this.third, (Integer) arg);
            case 5:
                return TeacherListItemContent.showDeleteDialog((MutableState) this.second, (TeacherModel) this.first, (MutableState) this.third, (Integer) arg);
            default:
                // Any variant above 5 reaches this branch.
                return BottomSheetContent.onFilterActivitiesSelected((LessonPlanViewModel) this.first, (CoroutineScope) this.second, (M) this.third, (Integer) arg);
        }
    }
}
