/*
 * Bundles five click actions on a student item into one Function0. The captured kind picks the
 * classroom card student click (0), the item or action click (1, 2), or the select or unselect
 * click (3, 4), and each receives the captured onClick callback and student.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import com.dalratia.dinolearning.test.compose.domain.model.StudentListItemModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click actions on a student item; {@code kind} selects which one runs. */
public final class StudentListItemAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final StudentListItemModel student;

    public StudentListItemAction(Function1 onClick, StudentListItemModel student, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.student = student;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StudentListItemModel student = this.student;
        Function1 onClick = this.onClick;
        switch (kind) {
            case 0:
                return ClassroomCardKt.studentClick(onClick, student);
            case 1:
                return StudentItemActions.itemClick(onClick, student);
            case 2:
                return StudentItemActions.actionClick(onClick, student);
            case 3:
                return StudentItemSelection.selectClick(onClick, student);
            // Kind 4, and any value outside 0 to 3, runs the unselect click.
            default:
                return StudentItemSelection.unselectClick(onClick, student);
        }
    }
}
