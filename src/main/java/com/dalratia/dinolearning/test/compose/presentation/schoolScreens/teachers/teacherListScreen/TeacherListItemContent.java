/*
 * Item content for one teacher row in a lazy list. It maps the teacher to an AddedUserCardModel
 * and renders AddedUserCard with an edit handler and a delete handler. The edit handler is built
 * anew on every composition that is not skipped. The delete handler is remembered and rebuilt only
 * when the teacher changes. The static showDeleteDialog and openEditTeacher forward to private
 * bodies that do the same work as DeleteTeacherDialogHandler and EditTeacherPageClickHandler.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen;

import app.core.UnitValue;

import R.ComposerEmpty;

import app.ui.ComposeDispatchLambda;
import app.ui.buttons.MultiCaseLambda;
import app.util.ObjectAppendHelper;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.data.mapFunctions.ClassroomsMapFunctionsKt;
import com.dalratia.dinolearning.test.compose.domain.model.AddedUserCardModel;
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddedUserCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TeacherListItemContent implements Function3 {
    /**
     * The row's data. It is the only value compared through composer.changed, so it alone decides
     * whether the delete handler is rebuilt.
     */
    final TeacherModel teacher;
    final TeachersViewModel teachersViewModel;
    final Function0<UnitValue> editTeacherClick;
    /**
     * Shared with the dialog handlers. The delete path writes the alert content here before
     * turning dialogState on.
     */
    final MutableState<DinoAlertData> dialogData;
    final MutableState<Boolean> dialogState;

    public TeacherListItemContent(TeacherModel teacher, TeachersViewModel teachersViewModel, Function0<UnitValue> editTeacherClick,
            MutableState<DinoAlertData> dialogData, MutableState<Boolean> dialogState) {
        this.teacher = teacher;
        this.teachersViewModel = teachersViewModel;
        this.editTeacherClick = editTeacherClick;
        this.dialogData = dialogData;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i10) {
        // Skip recomposition when the inputs did not change.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Mapped anew each time the non-skipped branch runs; the result is not remembered.
            AddedUserCardModel cardModel = ClassroomsMapFunctionsKt.toAddedUserCardModel(this.teacher);
            // Holds the view model and editTeacherClick. No remember is used, so every composition
            // passes a new instance to the card.
            ComposeDispatchLambda editClick = new ComposeDispatchLambda(10, this.teachersViewModel, this.editTeacherClick);
            composer.startReplaceGroup(-1572799724);
            // Only a changed teacher rebuilds the delete handler. Passing different dialogData or
            // dialogState objects alone keeps the handler stored earlier, with the states it was
            // built with.
            boolean changed = composer.changed(this.teacher);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                // MultiCaseLambda receives the same three values that showDeleteDialog takes
                // besides the click index.
                remembered = new MultiCaseLambda(this.dialogData, this.teacher, this.dialogState);
                composer.updateRememberedValue(remembered);
            }
            Function1 deleteClick = (Function1) remembered;
            composer.endReplaceGroup();
            // The card gets the mapped model, the fresh edit handler and the remembered delete
            // handler.
            AddedUserCardKt.AddedUserCard(cardModel, editClick, deleteClick, composer, 0, 0);
        }
    }

    /**
     * Static entry to the delete-dialog body; the int argument is accepted but not used there.
     */
    public static UnitValue showDeleteDialog(MutableState dialogData, TeacherModel teacher, MutableState dialogState, int i10) {
        return invoke$lambda$2$lambda$1(dialogData, teacher, dialogState, i10);
    }

    /**
     * Static entry to the edit body. The int is passed through as the EditTeacherPage argument.
     */
    public static UnitValue openEditTeacher(TeachersViewModel teachersViewModel, Function0 editTeacherClick, int i10) {
        return invoke$lambda$0(teachersViewModel, editTeacherClick, i10);
    }

    /**
     * Sends the event first and then runs the callback, in the same order as
     * EditTeacherPageClickHandler.
     */
    private static final UnitValue invoke$lambda$0(TeachersViewModel teachersViewModel, Function0 editTeacherClick, int i10) {
        teachersViewModel.onEvent(new TeachersEvent.EditTeacherPage(i10));
        editTeacherClick.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * Writes the alert data and then sets visibility to true, so the dialog shows with its
     * content. The result is identical to what DeleteTeacherDialogHandler produces for the same
     * teacher.
     */
    private static final UnitValue invoke$lambda$2$lambda$1(MutableState dialogData, TeacherModel teacher,
            MutableState dialogState, int i10) {
        int id = teacher.getId();
        // Example: first name A and last name B give "Teacher “A B” will be permanently deleted."
        String message = ObjectAppendHelper.concat("Teacher \u201c", teacher.getFirstName(), " ", teacher.getLastName(),
                "\u201d will be permanently deleted.");
        dialogData.setValue(new DinoAlertData(id, "Delete this teacher?", message, "Cancel", "Delete"));
        dialogState.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
