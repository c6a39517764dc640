/*
 * Composes the classroom card as a lazy list item. On each composition it reads the profile state
 * through the captured State delegate, takes the classroom code, name and course id from the
 * student data, and passes them to StudentClassroomCard. Each value has its own null-checked
 * lookup, and any missing link gives null rather than an empty string or zero. The Function3
 * bridge lets the lazy list call it with the item scope, composer and change flags.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Classroom;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.component.StudentClassroomCardKt;

import kotlin.jvm.functions.Function3;

/** Card with the student's classroom; missing values are passed on as null. */
public final class ClassroomCardItem implements Function3 {
    /**
     * Kept as the delegate and read again on every composition, so the card shows whatever state
     * is current at that time.
     */
    final State<MyProfileState> $myProfileState$delegate;

    public ClassroomCardItem(State<MyProfileState> $myProfileState$delegate) {
        this.$myProfileState$delegate = $myProfileState$delegate;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        String classroomCode;
        String name;
        Integer courseId = null;
        s6.a_2.w(item, "$this$item");
        // Composes unless the change flags report no change and the composer allows skipping; in
        // that case control falls to skipToGroupEnd below.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            GetCurrentStudentResponse studentData = MyProfileScreenKt.MyProfileScreen$lambda$0(this.$myProfileState$delegate).getStudentData();
            Classroom classroom;
            // Example: if student data is present but its classroom is null, the code, name and
            // course id all stay null, and the card still composes.
            if (studentData != null && (classroom = studentData.getClassroom()) != null) {
                classroomCode = classroom.getClassroomCode();
            } else {
                classroomCode = null;
            }
            GetCurrentStudentResponse studentForName = MyProfileScreenKt.MyProfileScreen$lambda$0(this.$myProfileState$delegate).getStudentData();
            Classroom nameClassroom;
            if (studentForName != null && (nameClassroom = studentForName.getClassroom()) != null) {
                name = nameClassroom.getClassroomName();
            } else {
                name = null;
            }
            GetCurrentStudentResponse studentForCourse = MyProfileScreenKt.MyProfileScreen$lambda$0(this.$myProfileState$delegate).getStudentData();
            if (studentForCourse != null) {
                Classroom courseClassroom = studentForCourse.getClassroom();
                if (courseClassroom != null) {
                    courseId = courseClassroom.getCourseId();
                }
            }
            // The name goes first and the code second, which is the reverse of the order they were
            // read in above.
            StudentClassroomCardKt.StudentClassroomCard(name, classroomCode, courseId, null, $composer, 3072);
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }
}
