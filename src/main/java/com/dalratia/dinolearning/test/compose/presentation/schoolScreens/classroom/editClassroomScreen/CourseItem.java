/*
 * Shows the language course picker row of the edit classroom screen and opens a bottom sheet
 * listing the courses to choose from. The composable invoke shows the current course name from the
 * shared classroom state in a dropdown-style text view. It gives that view a
 * ClassroomActionDispatcher built from all five captured holders. openCourseSheet, and the private
 * lambda it wraps, set the sheet type, fill the sheet data from the state's course list, then
 * launch CourseSheetOpener on the captured scope to show the sheet.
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
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextViewKt;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.ClassroomActionDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class CourseItem implements Function3 {
    final State<ClassroomState> classroomStateDelegate;

    /**
     * This holder records which kind of sheet is wanted; the course action writes SelectCourse
     * into it.
     */
    final MutableState<DinoBottomSheetType> bottomSheetType;

    /**
     * It is typed as Object because it holds whatever data the active sheet needs. Here that is
     * the mapped course list or null.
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
            String string = EditClassroomScreenKt.EditClassroomScreen$lambda$2(classroomStateDelegate)
                    .getEditClassroomData().getCourseName();
            // The fields are copied to locals and handed to a new ClassroomActionDispatcher on
            // each composition that is not skipped. This row passes 2 as the last argument where
            // TeacherItem passes 3.
            MutableState<DinoBottomSheetType> bottomSheetType = this.bottomSheetType;
            MutableState<Object> bottomSheetData = this.bottomSheetData;
            CoroutineScope coroutineScope = this.coroutineScope;
            State<ClassroomState> classroomState = this.classroomStateDelegate;
            M bottomSheetState = this.bottomSheetState;
            DinoDropdownTextViewKt.DinoDropdownTextView(null, string, "Language course", false,
                    new ClassroomActionDispatcher(bottomSheetType, bottomSheetData, coroutineScope, classroomState,
                            bottomSheetState, 2), $composer, 384, 9);
        }
    }

    public CourseItem(State<ClassroomState> state, MutableState<DinoBottomSheetType> mutableState,
            MutableState<Object> $bottomSheetState, CoroutineScope $scope, M m) {
        this.classroomStateDelegate = state;
        this.bottomSheetType = mutableState;
        this.bottomSheetData = $bottomSheetState;
        this.coroutineScope = $scope;
        this.bottomSheetState = m;
    }

    public static UnitValue openCourseSheet(MutableState bottomSheetType, MutableState bottomSheetData,
            CoroutineScope scope, State classroomState, M bottomSheetState) {
        return invoke$lambda$1(bottomSheetType, bottomSheetData, scope, classroomState, bottomSheetState);
    }

    // Fills the bottom sheet with the course list and opens it
    private static final UnitValue invoke$lambda$1(MutableState bottomSheetType, MutableState bottomSheetData,
            CoroutineScope scope, State classroomState, M bottomSheetState) {
        // The type is set first and the data second, and both are set before the opener is
        // launched. So when the sheet is asked to show, its type and items are already in place.
        bottomSheetType.setValue(DinoBottomSheetType.SelectCourse);
        List<CourseModel> courseList = EditClassroomScreenKt.EditClassroomScreen$lambda$2(classroomState)
                .getCourseList();
        List list;
        if (courseList != null) {
            // Capacity matches the course list size, because collectionSizeOrDefault returns a
            // Collection's size and uses 10 only for other iterables.
            ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courseList, 10));
            for (CourseModel model : courseList) {
                // Null courses are kept as null at the same position instead of being dropped. For
                // example, three courses with the middle one null give three entries with a null
                // in the middle.
                list1.add(model != null ? BottomSheetMapFunctionsKt.toBottomSheetModel(model) : null);
            }
            list = kotlin.collections.s_2.m2(list1);
        } else {
            // A missing course list is stored as null, not as an empty list, so the sheet data is
            // null in that case.
            list = null;
        }
        bottomSheetData.setValue(list);
        // The sheet is not opened directly here. CourseSheetOpener is run through launchJob on the
        // captured coroutine scope.
        ComposeHelpers.launchJob(scope, null, null, new CourseSheetOpener(bottomSheetState, null), 3);
        return UnitValue.INSTANCE;
    }
}
