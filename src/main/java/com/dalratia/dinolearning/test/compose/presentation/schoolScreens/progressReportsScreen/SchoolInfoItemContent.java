/*
 * Builds the lazy-list header item that shows the student's school name, avatar, student name and
 * classroom name, all read from the progress report state. The typed invoke opens an outer column
 * node and emits the school name into it. It then opens a row inside that column, holding the
 * avatar and an inner column with the name above the classroom name. Each displayed string comes
 * from walking a nullable chain from the state's student data, and any null link yields an empty
 * string. The nested nodes stay open until the final call, so new content must go in the matching
 * nesting position.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.AvatarXX;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.ClassroomXX;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.SchoolXX;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.StudentX;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.SubuserXX;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectAvatarBottomSheetKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import graphics.layer.U_2;

import kotlin.jvm.functions.Function3;

public final class SchoolInfoItemContent implements Function3 {
    /**
     * Colour set whose W field supplies the outer background colour.
     */
    final O3.b_2 $colors;
    /**
     * Screen state holder. It is read through StudentProgressReportScreen$lambda$1 four separate
     * times in one composition, once for each displayed value.
     */
    final State<StudentProgressReportState> $studentProgressReportState$delegate;

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Bridge used by Compose: it casts the arguments and delegates, throwing
        // ClassCastException on other types.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        s6.a_2.w($this$item, "$this$item");
        // When the change mask marks the inputs as unchanged and skipping is allowed, the earlier
        // output is reused.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.k_2 columnSpacing = androidx.compose.foundation.layout.o_2.g(12);
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            // The background call comes first in the chain built below, ahead of the calls taking
            // bottomPadding, 1.0F and horizontalPadding. Compose applies modifiers in chain order,
            // so their order is significant.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.i(modifierCompanion, $colors.W, U_2.c);
            float bottomPadding;
            // One assignment sets both values to 16, so they cannot differ unless it is split.
            float horizontalPadding = bottomPadding = 16;
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.u(r0_2.c(androidx.compose.foundation.layout.b_2.w(backgroundModifier,
                    0.0F, 0.0F, 0.0F, bottomPadding, 7), 1.0F), horizontalPadding, 0.0F, 2);
            State<StudentProgressReportState> state = $studentProgressReportState$delegate;
            Alignment.Companion.getClass();
            // This alignment is shared by the outer column and the inner info column.
            c_2 horizontalAlignment = androidx.compose.ui.b_2.n;
            // columnSpacing of 12 is passed to the outer column, whose children are the school
            // name text and the row.
            androidx.compose.foundation.layout.A_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(columnSpacing, horizontalAlignment, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = d0.f_2.d(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The same node factory creates all three layout nodes.
            B0.i_2 nodeFactory = B0.j_2.b;
            // Emitting a node requires this applier check; if it fails, the method ends at throw
            // null.
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            // Each node is created only while inserting and is reused on recomposition.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            B0.h_2 measurePolicySetter = B0.j_2.g;
            F6.a_2.U0(composer, columnPolicy, measurePolicySetter);
            B0.h_2 localMapSetter = B0.j_2.f;
            F6.a_2.U0(composer, columnLocalMap, localMapSetter);
            B0.h_2 keyHashSetter = B0.j_2.j;
            // The key hash is written on insertion, or when the remembered-value check fails, so
            // unchanged recompositions skip the write.
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), columnKeyHash)) {
                K_2.v(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            B0.h_2 modifierSetter = B0.j_2.d;
            F6.a_2.U0(composer, materializedColumnModifier, modifierSetter);
            GetStudentDetailResponse studentData = StudentProgressReportScreenKt.StudentProgressReportScreen$lambda$1(state)
                    .getStudentData();
            StudentX student;
            ClassroomXX classroom;
            SchoolXX school;
            String schoolName;
            // Any null link gives an empty name. For example, a student whose classroom has no
            // school yields "" rather than an exception.
            if (studentData == null || (student = studentData.getStudent()) == null
                    || (classroom = student.getClassroom()) == null || (school = classroom.getSchool()) == null
                    || (schoolName = school.getSchoolName()) == null) {
                schoolName = "";
            }
            H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
            // One colour is shared by all three texts. The sizes passed to F6.a_2.s0 are 22 here,
            // then 20 for the name and 14 for the classroom.
            long textColor = k0.x_2.f;
            K4.a_2.k(null, schoolName,
                    H_2.a(0, 16777212, textColor, F6.a_2.s0(22), 0L, 0L, null, null, null, dinoTextBalooStyle, null, null,
                    null, null), 0, composer, 0, 9);
            // innerSpacing of 8 is used both for the row and for the inner info column.
            float innerSpacing = 8;
            androidx.compose.foundation.layout.k_2 rowSpacing = androidx.compose.foundation.layout.o_2.g(innerSpacing);
            Modifier rowModifier = r0_2.c(modifierCompanion, 1.0F);
            // The row is opened while the outer column is still open, so it follows the school
            // name as the column's second child.
            k0_2 rowPolicy = i0_2.b(rowSpacing, androidx.compose.ui.b_2.k, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = d0.f_2.d(composer, rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, rowPolicy, measurePolicySetter);
            F6.a_2.U0(composer, rowLocalMap, localMapSetter);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), rowKeyHash)) {
                K_2.v(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            F6.a_2.U0(composer, materializedRowModifier, modifierSetter);
            // Modifier built from E.g_2.a with 64 applied on top; the avatar it shapes is the
            // row's first child, ahead of the info column.
            Modifier avatarModifier = r0_2.m(androidx.compose.ui.draw.a_2.b(modifierCompanion, E.g_2.a), 64);
            GetStudentDetailResponse avatarStudentData = StudentProgressReportScreenKt.StudentProgressReportScreen$lambda$1(state)
                    .getStudentData();
            StudentX avatarStudent;
            SubuserXX subuser;
            AvatarXX avatar;
            String src;
            // Same null fallback as the school name: a missing student, subuser, avatar or src
            // makes AvatarLottieView receive an empty string.
            if (avatarStudentData == null || (avatarStudent = avatarStudentData.getStudent()) == null
                    || (subuser = avatarStudent.getSubuser()) == null || (avatar = subuser.getAvatar()) == null
                    || (src = avatar.getSrc()) == null) {
                src = "";
            }
            SelectAvatarBottomSheetKt.AvatarLottieView(avatarModifier, src, composer, 0, 0);
            // The info column is opened while the row is still open, which makes it the row's
            // second child after the avatar.
            androidx.compose.foundation.layout.A_2 infoColumnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.g(innerSpacing),
                    horizontalAlignment, composer, 6);
            int infoKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedInfoModifier = d0.f_2.d(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, infoColumnPolicy, measurePolicySetter);
            F6.a_2.U0(composer, infoLocalMap, localMapSetter);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), infoKeyHash)) {
                K_2.v(infoKeyHash, composer, infoKeyHash, keyHashSetter);
            }
            F6.a_2.U0(composer, materializedInfoModifier, modifierSetter);
            GetStudentDetailResponse nameStudentData = StudentProgressReportScreenKt.StudentProgressReportScreen$lambda$1(state)
                    .getStudentData();
            StudentX nameStudent;
            SubuserXX nameSubuser;
            String name;
            // The student name follows the chain student, subuser, name, and falls back to "".
            if (nameStudentData == null || (nameStudent = nameStudentData.getStudent()) == null
                    || (nameSubuser = nameStudent.getSubuser()) == null || (name = nameSubuser.getName()) == null) {
                name = "";
            }
            H_2 nameTextStyle = TypeKt.getDinoTextBalooStyle();
            K4.a_2.k(null, name,
                    H_2.a(0, 16777212, textColor, F6.a_2.s0(20), 0L, 0L, null, null, null, nameTextStyle, null, null,
                    null, null), 0, composer, 0, 9);
            GetStudentDetailResponse classroomStudentData = StudentProgressReportScreenKt.StudentProgressReportScreen$lambda$1(state)
                    .getStudentData();
            StudentX classroomStudent;
            ClassroomXX studentClassroom;
            String classroomName;
            // The classroom name is read directly from the student's classroom, unlike the school
            // name, which goes one level deeper through getSchool.
            if (classroomStudentData == null || (classroomStudent = classroomStudentData.getStudent()) == null
                    || (studentClassroom = classroomStudent.getClassroom()) == null
                    || (classroomName = studentClassroom.getClassroomName()) == null) {
                classroomName = "";
            }
            H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
            // Emitted after the name inside the info column, so it follows the name with the 8
            // spacing between them.
            K4.a_2.k(null, classroomName,
                    H_2.a(0, 16777212, textColor, F6.a_2.s0(14), 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null,
                    null), 0, composer, 0, 9);
            // closes the nested layout nodes opened above
            b4.d_2.k(composer);
        }
    }

    /**
     * Both values are only stored here and are read later during invoke.
     */
    public SchoolInfoItemContent(O3.b_2 colors, State<StudentProgressReportState> state) {
        $colors = colors;
        $studentProgressReportState$delegate = state;
    }
}
