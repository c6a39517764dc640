/*
 * Draws one lazy-list item: a dropdown text view labelled "Language course" that shows the course
 * name from the current classroom state. Its click handler is a ClassroomActionDispatcher built
 * with tag 0 and the same five values this object holds. Opening the course sheet goes through
 * openCourseSheet to openCourseSheetAction. That method sets the given sheet type state to
 * SelectCourse, fills the sheet data state with the mapped course list, and launches
 * BottomSheetShowCoroutine on the given scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import unit.UnitValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.M;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.data.mapFunctions.BottomSheetMapFunctionsKt;
import com.dalratia.dinolearning.test.compose.domain.model.CourseBottomSheetModel;
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextViewKt;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.BottomSheetShowCoroutine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import intrinsics.Intrinsics;
import coroutines.ComposeHelpers;

public final class CourseNameItem implements Function3 {
    /**
     * Read through CreateClassroomScreen$lambda$1 at each use, so composition and the click path
     * each see the state that is current at that moment.
     */
    final State<ClassroomState> classroomStateDelegate;
    final MutableState<DinoBottomSheetType> bottomSheetType;
    final MutableState<Object> bottomSheetData;
    final CoroutineScope scope;
    final M bottomSheetState;

    public CourseNameItem(State<ClassroomState> stateDelegate,
                   MutableState<DinoBottomSheetType> sheetTypeState,
                   MutableState<Object> sheetDataState,
                   CoroutineScope coroutineScope, M scaffoldState) {
        this.classroomStateDelegate = stateDelegate;
        this.bottomSheetType = sheetTypeState;
        this.bottomSheetData = sheetDataState;
        this.scope = coroutineScope;
        this.bottomSheetState = scaffoldState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When this flag check passes and the composer reports that it may skip, the earlier
        // output is kept and nothing below runs.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String courseName = CreateClassroomScreenKt.CreateClassroomScreen$lambda$1(this.classroomStateDelegate).getCreateClassroomData().getCourseName();
        MutableState<DinoBottomSheetType> sheetType = this.bottomSheetType;
        MutableState<Object> sheetData = this.bottomSheetData;
        CoroutineScope scope = this.scope;
        State<ClassroomState> stateDelegate = this.classroomStateDelegate;
        M scaffoldState = this.bottomSheetState;
        // The fields are copied into locals and handed to the dispatcher, so each composition that
        // runs builds a new click handler over the same five values, with tag 0.
        Function0<UnitValue> onClick = new ClassroomActionDispatcher(sheetType, sheetData, scope, stateDelegate, scaffoldState, 0);
        DinoDropdownTextViewKt.DinoDropdownTextView(null, courseName, "Language course", false, onClick, composer, 384, 9);
    }

    // Entry point for the dropdown's click handler.
    public static UnitValue openCourseSheet(MutableState sheetType, MutableState sheetData, CoroutineScope scope,
                                            State stateDelegate, M scaffoldState) {
        return openCourseSheetAction(sheetType, sheetData, scope, stateDelegate, scaffoldState);
    }

    /**
     * The sheet type is set first, then its list, then the coroutine is launched, so both states
     * are set before BottomSheetShowCoroutine expands the sheet. The method returns without waiting
     * for that coroutine.
     */
    private static final UnitValue openCourseSheetAction(MutableState<DinoBottomSheetType> sheetType, MutableState<Object> sheetData,
                                                         CoroutineScope scope, State<ClassroomState> stateDelegate,
                                                         M scaffoldState) {
        Intrinsics.checkNotNullParameter(sheetType, "$bottomSheetType");
        Intrinsics.checkNotNullParameter(sheetData, "$bottomSheetData");
        Intrinsics.checkNotNullParameter(scope, "$scope");
        Intrinsics.checkNotNullParameter(stateDelegate, "$classroomState$delegate");
        Intrinsics.checkNotNullParameter(scaffoldState, "$bottomSheetState");
        sheetType.setValue(DinoBottomSheetType.SelectCourse);
        // The course list is read when the click happens, so a list loaded after the last
        // composition is still used.
        List<CourseModel> courseList = CreateClassroomScreenKt.CreateClassroomScreen$lambda$1(stateDelegate).getCourseList();
        List<CourseBottomSheetModel> courseBottomSheetModel = null;
        // A null list leaves sheetData set to null, and an empty list gives an empty mapped list.
        // Because a List is a Collection, collectionSizeOrDefault returns its size, so the 10 is
        // not used here.
        if (courseList != null) {
            List<CourseModel> courses = courseList;
            Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(courses, 10));
            Iterator it = courses.iterator();
            while (it.hasNext()) {
                CourseModel course = (CourseModel) it.next();
                // Null entries stay null rather than being mapped, so [a, null, b] becomes [A,
                // null, B], with the same length and order, before it is passed to m2.
                mapped.add(course != null ? BottomSheetMapFunctionsKt.toBottomSheetModel(course) : null);
            }
            courseBottomSheetModel = kotlin.collections.s_2.m2((List) mapped);
        }
        sheetData.setValue(courseBottomSheetModel);
        ComposeHelpers.launchCoroutine$default(scope, null, null, new BottomSheetShowCoroutine(scaffoldState, null), 3);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object secondValue) {
        // Generic bridge used when this object is called as a Function3. It casts the arguments
        // and unboxes the third as an int, so a third argument that is not a Number throws
        // ClassCastException.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) secondValue).intValue());
        return UnitValue.INSTANCE;
    }
}
