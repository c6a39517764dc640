/*
 * Shows the assigned teacher picker row of the edit classroom screen and opens a bottom sheet
 * listing the teachers to choose from. The composable invoke shows the current teacher name from
 * the shared classroom state in a dropdown-style text view. It gives that view a
 * ClassroomActionDispatcher built from all five captured holders. openTeacherSheet, and the
 * private lambda it wraps, set the sheet type, fill the sheet data from the state's teacher list,
 * then launch TeacherSheetOpener on the captured scope to show the sheet.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen;

import async.ComposeHelpers;

import base.UnitValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.M;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.data.mapFunctions.BottomSheetMapFunctionsKt;
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextViewKt;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.ClassroomActionDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class TeacherItem implements Function3 {
    final State<ClassroomState> classroomStateDelegate;

    /**
     * This holder records which kind of sheet is wanted; the teacher action writes SelectTeacher
     * into it.
     */
    final MutableState<DinoBottomSheetType> bottomSheetType;

    /**
     * It is typed as Object so one holder can carry different sheets' data, as CourseItem also
     * uses it. Here it holds the mapped teacher list or null.
     */
    final MutableState<Object> bottomSheetData;

    final CoroutineScope coroutineScope;

    final M bottomSheetState;

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int it) {
        // Skip when nothing changed since the last composition
        if ((it & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The teacher name is read at composition time, so the row shows whatever name the
            // state holds when it composes.
            String object = EditClassroomScreenKt.EditClassroomScreen$lambda$2(classroomStateDelegate)
                    .getEditClassroomData().getTeacherName();
            // The fields are copied to locals and passed to a new ClassroomActionDispatcher on
            // each composition that is not skipped. This row passes 3 as the last argument where
            // CourseItem passes 2.
            MutableState<DinoBottomSheetType> bottomSheetType = this.bottomSheetType;
            MutableState<Object> bottomSheetData = this.bottomSheetData;
            CoroutineScope coroutineScope = this.coroutineScope;
            State<ClassroomState> classroomState = this.classroomStateDelegate;
            M bottomSheetState = this.bottomSheetState;
            DinoDropdownTextViewKt.DinoDropdownTextView(null, object, "Assigned teacher", false,
                    new ClassroomActionDispatcher(bottomSheetType, bottomSheetData, coroutineScope, classroomState,
                            bottomSheetState, 3), $composer, 384, 9);
        }
    }

    public TeacherItem(State<ClassroomState> state, MutableState<DinoBottomSheetType> mutableState,
            MutableState<Object> $bottomSheetState, CoroutineScope $scope, M m) {
        this.classroomStateDelegate = state;
        this.bottomSheetType = mutableState;
        this.bottomSheetData = $bottomSheetState;
        this.coroutineScope = $scope;
        this.bottomSheetState = m;
    }

    public static UnitValue openTeacherSheet(MutableState bottomSheetType, MutableState bottomSheetData,
            CoroutineScope scope, State classroomState, M bottomSheetState) {
        return invoke$lambda$1(bottomSheetType, bottomSheetData, scope, classroomState, bottomSheetState);
    }

    // Fills the bottom sheet with the teacher list and opens it
    private static final UnitValue invoke$lambda$1(MutableState bottomSheetType, MutableState bottomSheetData,
            CoroutineScope scope, State classroomState, M bottomSheetState) {
        // The type is set first and the data second, and both are set before the opener is
        // launched. So the sheet already has its type and items when it is asked to show.
        bottomSheetType.setValue(DinoBottomSheetType.SelectTeacher);
        List<TeacherModel> teacherList = EditClassroomScreenKt.EditClassroomScreen$lambda$2(classroomState)
                .getTeacherList();
        List list;
        if (teacherList != null) {
            // Capacity equals the teacher list size, because collectionSizeOrDefault returns a
            // Collection's size and uses 10 only for other iterables.
            ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teacherList, 10));
            for (TeacherModel model : teacherList) {
                // Null teachers stay as null at the same index rather than being skipped. For
                // example, two teachers with the first null give two entries, the first one null.
                list1.add(model != null ? BottomSheetMapFunctionsKt.toBottomSheetModel(model) : null);
            }
            list = kotlin.collections.s_2.m2(list1);
        } else {
            // A missing teacher list gives null sheet data, not an empty list.
            list = null;
        }
        bottomSheetData.setValue(list);
        // The sheet is not opened directly here. TeacherSheetOpener is run through launchJob on
        // the captured coroutine scope.
        ComposeHelpers.launchJob(scope, null, null, new TeacherSheetOpener(bottomSheetState, null), 3);
        return UnitValue.INSTANCE;
    }
}
