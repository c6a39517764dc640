/*
 * Composes the school name as a lazy list item. It reads the profile state through the captured
 * delegate and follows the student data, the classroom and the school to the school name. It then
 * passes that name, with the caller's Z color, to K4.a_2.k on a full-width modifier. Unlike the
 * classroom card, any missing link becomes an empty string, so the text is never null.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Classroom;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.School;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;

import kotlin.jvm.functions.Function3;

/** Shows the name of the student's school, or an empty text when it is unknown. */
public final class SchoolNameItem implements Function3 {
    final O3.b_2 $colors;
    /**
     * Read again on each composition, so the name shown follows the current state.
     */
    final State<MyProfileState> $myProfileState$delegate;

    public SchoolNameItem(O3.b_2 $colors, State<MyProfileState> $myProfileState$delegate) {
        this.$colors = $colors;
        this.$myProfileState$delegate = $myProfileState$delegate;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        String str;
        School school;
        Classroom classroom;
        s6.a_2.w(item, "$this$item");
        // Skipped only when the flags report no change and the composer allows skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            Modifier modifier = r0_2.c(Modifier.Companion, 1.0f);
            GetCurrentStudentResponse studentData = MyProfileScreenKt.MyProfileScreen$lambda$0(this.$myProfileState$delegate).getStudentData();
            // The check stops at the first null. For example, a student who has a classroom but no
            // school gets "", and so does a school whose name is null.
            if (studentData == null || (classroom = studentData.getClassroom()) == null || (school = classroom.getSchool()) == null || (str = school.getSchoolName()) == null) {
                str = "";
            }
            String schoolName = str;
            K4.a_2.k(modifier, schoolName, H_2.a(3, 16744446, this.$colors.Z, 0L, 0L, 0L, null, null, null, TypeKt.getDinoTextBalooStyle(), null, null, null, null), 0, $composer, 6, 8);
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
