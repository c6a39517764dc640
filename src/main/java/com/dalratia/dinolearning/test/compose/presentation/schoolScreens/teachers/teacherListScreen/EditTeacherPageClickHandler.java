/*
 * Edit-click handler for the teacher list. Invoke converts its argument to int, sends
 * TeachersEvent.EditTeacherPage with that int to the view model, and then runs editTeacherClick.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen;

import app.core.UnitValue;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditTeacherPageClickHandler implements Function1 {
    final TeachersViewModel teachersViewModel;
    final Function0<UnitValue> editTeacherClick;

    public EditTeacherPageClickHandler(TeachersViewModel teachersViewModel, Function0<UnitValue> editTeacherClick) {
        this.teachersViewModel = teachersViewModel;
        this.editTeacherClick = editTeacherClick;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return UnitValue.INSTANCE;
    }

    /**
     * The event goes to the view model before the click callback runs, so the view model has
     * already received EditTeacherPage with this int when the callback acts.
     */
    public final void invoke(int i2) {
        this.teachersViewModel.onEvent(new TeachersEvent.EditTeacherPage(i2));
        this.editTeacherClick.invoke();
    }
}
