/*
 * Stores two arguments and two sets of bits for one of eight composables, picked by a kind number.
 * When invoke is called, it calls that composable again with the stored arguments and the composer
 * it is handed. Before each call, the lowest bit of the stored change bits is set and passed
 * through updateChangedFlags. The second invoke argument is never read. The five-argument
 * constructor covers kinds 0 to 6, and the practice time view has its own constructor.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData;
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomCardModel;
import com.dalratia.dinolearning.test.compose.domain.model.StudentListItemModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectAvatarBottomSheetKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.PracticeTimeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts one of several composables, chosen by kind, with its captured arguments.
public final class ClassroomComposableDispatcher implements Function2 {
    /**
     * Passed as the final argument by kinds 0 to 3, 5 and 6; kind 4 ignores it.
     */
    public final int flagBits;
    public final int kind;
    /**
     * Typed only as Object, and each branch casts it to the type its composable expects. A value
     * that does not fit the kind fails with ClassCastException when invoke runs, not when the
     * object is built.
     */
    public final Object first;
    public final Object second;
    public final int changedBits;

    /**
     * The argument order differs from the field order: changed bits first, flag bits second, then
     * the kind and the two captured values.
     */
    public ClassroomComposableDispatcher(int i, int i2, int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.changedBits = i;
        this.flagBits = i2;
    }

    /**
     * Fixes kind 7 for the practice time view; here changedBits holds the graph index, which comes
     * between the data and the callback, and flagBits the changed bits.
     */
    public ClassroomComposableDispatcher(PracticeTimeData practiceTimeData, int i, Function1 function1, int i2) {
        this.kind = 7;
        this.first = practiceTimeData;
        this.changedBits = i;
        this.second = function1;
        this.flagBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // Or-ing in 1 sets the lowest bit before the flags are updated; for example,
                // stored bits 6 become 7, while 7 stays 7.
                CreateClassroomScreenKt.CreateClassroomScreen((ClassroomViewModel) obj2, (Function0) obj, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flagBits);
                return Unit.INSTANCE;
            case 1:
                ClassroomCardKt.SelectStudentListViewItem((StudentListItemModel) obj2, (Function1) obj, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flagBits);
                return Unit.INSTANCE;
            case 2:
                ClassroomCardKt.ClassroomCard((ClassroomCardModel) obj2, (Function1) obj, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flagBits);
                return Unit.INSTANCE;
            case 3:
                SelectAvatarBottomSheetKt.AvatarLottieView((Modifier) obj2, (String) obj, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flagBits);
                return Unit.INSTANCE;
            case 4:
                // This composable takes no default-flags argument, so flagBits is dropped for kind
                // 4.
                ClassroomLessonPlanScreenKt.EditAssignmentBottomSheet((String) obj2, (Function1) obj, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                TeacherMyProfileScreenKt.TeacherMyProfileScreen((TeacherMyProfileViewModel) obj2, (Function2) obj, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flagBits);
                return Unit.INSTANCE;
            case 6:
                MySchoolScreenKt.MySchoolScreen((MySchoolViewModel) obj2, (Function0) obj, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flagBits);
                return Unit.INSTANCE;
            // Covers kind 7 and any value outside 0 to 6; this call takes changedBits (the graph
            // index) before the callback, unlike every other branch.
            default:
                PracticeTimeViewKt.PracticeTimeView((PracticeTimeData) obj2, this.changedBits, (Function1) obj, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flagBits | 1));
                return Unit.INSTANCE;
        }
    }
}
