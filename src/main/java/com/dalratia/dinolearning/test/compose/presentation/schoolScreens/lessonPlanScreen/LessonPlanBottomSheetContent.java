/*
 * Renders the lesson plan screen's bottom sheet as a Compose function of a Composer and changed
 * flags, picking the sheet body from the current DinoBottomSheetType. The activity filter sheet
 * and the edit and create assignment sheets receive callback objects built from the captured view
 * model, coroutine scope and sheet state. The word list sheet only reads the content word list
 * from the current lesson plan state. The static methods at the end each send one event to the
 * view model and then call F6.a_2.x0 with the captured scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.buttons.MultiCaseLambda;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.SelectActivityFilterBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Content of the lesson plan bottom sheet, chosen by the current sheet type.
public final class LessonPlanBottomSheetContent implements Function2 {
    final State<ClassroomLessonPlanState> $lessonPlanState$delegate;
    final ClassroomLessonPlanViewModel $lessonPlanViewModel;
    final CoroutineScope $scope;
    /**
     * This value is read on each composition and decides which branch renders, so changing it
     * swaps the sheet content.
     */
    final MutableState<DinoBottomSheetType> $bottomSheetType;
    final MutableState<Integer> $lessonId;
    final MutableState<String> $assignmentDate;
    final MutableState<Integer> $assignmentId;
    final SheetState $bottomSheetState;

    /**
     * The parameter order differs from the field order: mutableState3 becomes the assignment id
     * and mutableState4 the lesson id. Swapping them would send edits and creations with the wrong
     * id.
     */
    public LessonPlanBottomSheetContent(MutableState<DinoBottomSheetType> mutableState, MutableState<String> mutableState2, ClassroomLessonPlanViewModel classroomLessonPlanViewModel, CoroutineScope coroutineScope, SheetState sheetState, State<ClassroomLessonPlanState> state, MutableState<Integer> mutableState3, MutableState<Integer> mutableState4) {
        this.$bottomSheetType = mutableState;
        this.$assignmentDate = mutableState2;
        this.$lessonPlanViewModel = classroomLessonPlanViewModel;
        this.$scope = coroutineScope;
        this.$bottomSheetState = sheetState;
        this.$lessonPlanState$delegate = state;
        this.$assignmentId = mutableState3;
        this.$lessonId = mutableState4;
    }

    /**
     * Untyped Function2 entry point; it unboxes the changed flags from a Number and always returns
     * Unit.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the changed flags masked with 11 equal 2 and the composer allows skipping, the
        // earlier output is kept and none of the branches below run.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (this.$bottomSheetType.getValue()) {
                case SelectActivityFilter:
                    // Each branch opens its own replace group with a distinct key, so the composer
                    // keeps the different sheets in separate groups when the type changes.
                    composer.startReplaceGroup(1419345646);
                    SelectActivityFilterBottomSheetKt.SelectActivityFilterBottomSheet(new MultiCaseLambda(4, this.$lessonPlanViewModel, this.$scope, this.$bottomSheetState), composer, 0, 0);
                    composer.endReplaceGroup();
                    break;
                case WordListContent:
                    composer.startReplaceGroup(1419361183);
                    // The content word list is read from the current lesson plan state each time
                    // this branch composes.
                    SelectActivityFilterBottomSheetKt.LessonContentWordListBottomSheet(ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen$lambda$1(this.$lessonPlanState$delegate).getContentWordList(), composer, 8);
                    composer.endReplaceGroup();
                    break;
                case EditAssignment:
                    composer.startReplaceGroup(1419365747);
                    String assignmentDateState = this.$assignmentDate.getValue();
                    // A null assignment date is shown as an empty string. Here StringSwitchHandler
                    // gets index 0 with the assignment id state, while the create branch gives it
                    // index 1 with the lesson id state.
                    ClassroomLessonPlanScreenKt.EditAssignmentBottomSheet(assignmentDateState == null ? "" : assignmentDateState, new StringSwitchHandler(this.$lessonPlanViewModel, this.$assignmentId, this.$scope, this.$bottomSheetState, 0), composer, 0, 0);
                    composer.endReplaceGroup();
                    break;
                case CreateAssignment:
                    composer.startReplaceGroup(1419385783);
                    ClassroomLessonPlanScreenKt.CreateAssignmentBottomSheet(new StringSwitchHandler(this.$lessonPlanViewModel, this.$lessonId, this.$scope, this.$bottomSheetState, 1), composer, 0, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    // Sheet types other than the four above render nothing and still open and
                    // close an empty group.
                    composer.startReplaceGroup(1051743750);
                    composer.endReplaceGroup();
                    break;
            }
        }
    }

    /**
     * Delegates to invoke$lambda$2, which builds a CreateAssignment event from the lesson id state
     * and the given string.
     */
    public static Unit onCreateAssignmentSubmitted(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, MutableState mutableState, CoroutineScope coroutineScope, SheetState sheetState, String str) {
        return invoke$lambda$2(classroomLessonPlanViewModel, mutableState, coroutineScope, sheetState, str);
    }

    /**
     * Delegates to invoke$lambda$1, which sends EditAssignment with the assignment id.
     */
    public static Unit onEditAssignmentSubmitted(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, MutableState mutableState, CoroutineScope coroutineScope, SheetState sheetState, String str) {
        return invoke$lambda$1(classroomLessonPlanViewModel, mutableState, coroutineScope, sheetState, str);
    }

    /**
     * Delegates to invoke$lambda$0, which sends FilterActivities with the selected value i.
     */
    public static Unit onActivityFilterSelected(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, CoroutineScope coroutineScope, SheetState sheetState, int i) {
        return invoke$lambda$0(classroomLessonPlanViewModel, coroutineScope, sheetState, i);
    }

    private static final Unit invoke$lambda$0(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, CoroutineScope coroutineScope, SheetState sheetState, int i) {
        // The event is sent to the view model first; only after that is F6.a_2.x0 called with the
        // scope and a new ShowSheetCoroutine built on the sheet state.
        classroomLessonPlanViewModel.onEvent(new ClassroomLessonPlanEvent.FilterActivities(i));

        F6.a_2.x0(coroutineScope, null, null, new ShowSheetCoroutine(sheetState, null), 3);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, MutableState mutableState, CoroutineScope coroutineScope, SheetState sheetState, String str) {
        Integer num = (Integer) mutableState.getValue();
        // A null id becomes 0: if the state holds null and str is some text s, the view model
        // receives EditAssignment(0, s).
        int intValue = num != null ? num.intValue() : 0;
        classroomLessonPlanViewModel.onEvent(new ClassroomLessonPlanEvent.EditAssignment(intValue, str));

        F6.a_2.x0(coroutineScope, null, null, new ShowSheetTask(sheetState, null), 3);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, MutableState mutableState, CoroutineScope coroutineScope, SheetState sheetState, String str) {
        Integer num = (Integer) mutableState.getValue();
        // The same null-to-0 rule as the edit path, applied here to the lesson id of
        // CreateAssignment.
        int intValue = num != null ? num.intValue() : 0;
        classroomLessonPlanViewModel.onEvent(new ClassroomLessonPlanEvent.CreateAssignment(intValue, str));

        F6.a_2.x0(coroutineScope, null, null, new ShowSheetRunner(sheetState, null), 3);
        return Unit.INSTANCE;
    }
}
