/*
 * Builds one lazy-list item from the current progress state. An outer column node holds the school
 * name, then a row with the student's avatar and an inner column with the student's name and
 * classroom name. Every value is read from getStudentData() through
 * MyProgressScreenKt.MyProgressScreen$lambda$0(state). A missing link anywhere in the chain
 * (student data, classroom, school, subuser, avatar) turns that value into an empty string instead
 * of failing. Three nodes are opened in nesting order (outer column, row, inner column) with the
 * same create-or-reuse and update steps, and ApiErrorHandler.endNodes runs after the last text.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Avatar;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Classroom;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.School;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Subuser;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectAvatarBottomSheetKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import composeui.ComposeModifierOps;
import graphics.layer.ColorTokenHolder;
import graphics.ShapeTokenHolder;
import helpers.ComposeHelpers;
import intrinsics.RuntimeChecks;
import lang.UnitValue;
import layouts.ApiErrorHandler;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeOps;
import nodes.ComposeNodeUpdater;
import palette.DinoColors;
import shapes.DinoDimensionTokens;
import widgets.AggregateDepsModuleA;

import kotlin.jvm.functions.Function3;

/** List item with the school name, followed by a row of the student's avatar, name and classroom. */
public final class StudentInfoItem implements Function3 {
    /**
     * Supplies headerBackground for the outer column's background.
     */
    final DinoColors colors;
    /**
     * Progress state that is read four times during composition and never written here.
     */
    final State<MyProgressState> myProgressStateDelegate;

    public StudentInfoItem(DinoColors dinoColors, State<MyProgressState> state) {
        this.colors = dinoColors;
        this.myProgressStateDelegate = state;
    }

    /**
     * Function3 entry for the lazy list. It casts the arguments to LazyItemScope, Composer and the
     * Number holding the change flags, then returns UnitValue.INSTANCE. A null flags argument
     * throws NullPointerException.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // When the flags masked with 81 equal 16 and the composer is skipping, the whole item is
        // skipped, including all state reads.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The value 12 goes through o_2.g and is given only to the outer column's policy below.
        androidx.compose.foundation.layout.k_2 spacing = androidx.compose.foundation.layout.o_2.g(12);
        androidx.compose.ui.j_2 companion = Modifier.Companion;
        // The background uses headerBackground and ShapeTokenHolder.defaultShape on a fresh
        // Modifier.Companion.
        Modifier background = androidx.compose.foundation.a_2.i(companion, this.colors.headerBackground, ShapeTokenHolder.defaultShape);
        // padding (16) is used twice in the next line. It is the fourth float of b_2.w, called
        // with 7, and the first float of b_2.u, called with 0.0f and 2; r0_2.c with 1.0f sits
        // between them.
        float padding = 16;
        Modifier m = androidx.compose.foundation.layout.b_2.u(r0_2.c(androidx.compose.foundation.layout.b_2.w(background, 0.0f, 0.0f, 0.0f, padding, 7), 1.0f), padding, 0.0f, 2);
        final State<MyProgressState> state = this.myProgressStateDelegate;
        // The same start value b_2.n goes to both column policies, outer and inner.
        c_2 start = androidx.compose.ui.b_2.n;
        androidx.compose.foundation.layout.A_2 columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(spacing, start, composer, 6);
        // Key hash, locals and modifier are captured before the node starts and written to it
        // afterwards; each nested node repeats this with its own values.
        int hashCodeCurrent = composer.getCompoundKeyHash();
        CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposeModifierOps.materialize(composer, m);
        ComposeNodeFactory constructor = ComposeNodeOps.nodeConstructor;
        // If the applier check fails, invalidApplier runs, and throw null raises a
        // NullPointerException should it return, so no node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // When inserting, a node is created from constructor; otherwise the node already at this
        // position is reused and only updated.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // These updater objects are fetched once and reused by the row and the inner column below.
        ComposeNodeUpdater setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
        ComposeHelpers.updateNode(composer, columnMeasurePolicy, setMeasurePolicy);
        ComposeNodeUpdater setCompositionLocalMap = ComposeNodeOps.setCompositionLocalMap;
        ComposeHelpers.updateNode(composer, currentLocalMap, setCompositionLocalMap);
        ComposeNodeUpdater setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
        // The hash goes to K_2.v only while inserting or when the remembered value differs from
        // hashCodeCurrent.
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), hashCodeCurrent)) {
            K_2.v(hashCodeCurrent, composer, hashCodeCurrent, setCompositeKeyHash);
        }
        ComposeNodeUpdater setModifier = ComposeNodeOps.setModifier;
        ComposeHelpers.updateNode(composer, materializedModifier, setModifier);
        // The school name path is state, student data, classroom, school, school name. The first
        // null along it leaves schoolName null, which then becomes an empty string. For example, a
        // student with no classroom shows an empty school line.
        GetCurrentStudentResponse studentData = MyProgressScreenKt.MyProgressScreen$lambda$0(state).getStudentData();
        Classroom classroom = studentData == null ? null : studentData.getClassroom();
        School school = classroom == null ? null : classroom.getSchool();
        String schoolName = school == null ? null : school.getSchoolName();
        if (schoolName == null) {
            schoolName = "";
        }
        // School name shown with toSp(22), the Baloo style and ColorTokenHolder.textColor; no
        // modifier is passed, and the flags are 0 and 9.
        AggregateDepsModuleA.text(null, schoolName, H_2.a(0, 16777212, ColorTokenHolder.textColor, ComposeHelpers.toSp(22), 0L, 0L, null, null, null, TypeKt.getDinoTextBalooStyle(), null, null, null, null), 0, composer, 0, 9);

        // Row with the avatar and the name/classroom column.
        float spacing8Value = 8;
        // The value 8 is turned into spacing twice: once here for the row and again for the inner
        // column.
        androidx.compose.foundation.layout.k_2 spacing8 = androidx.compose.foundation.layout.o_2.g(spacing8Value);
        // r0_2.c with 1.0f on a plain modifier is the row's only modifier.
        Modifier fillWidth = r0_2.c(companion, 1.0f);
        // The row policy takes spacing8, b_2.k and flags 6.
        k0_2 rowMeasurePolicy = i0_2.b(spacing8, androidx.compose.ui.b_2.k, composer, 6);
        int hashCodeCurrent2 = composer.getCompoundKeyHash();
        CompositionLocalMap currentProvidedValues = composer.getCurrentCompositionLocalMap();
        Modifier composedModifier = ComposeModifierOps.materialize(composer, fillWidth);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateNode(composer, rowMeasurePolicy, setMeasurePolicy);
        ComposeHelpers.updateNode(composer, currentProvidedValues, setCompositionLocalMap);
        // As with the outer column, the hash is sent only while inserting or when the remembered
        // value has changed.
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), hashCodeCurrent2)) {
            K_2.v(hashCodeCurrent2, composer, hashCodeCurrent2, setCompositeKeyHash);
        }
        ComposeHelpers.updateNode(composer, composedModifier, setModifier);
        // The avatar modifier applies a_2.b with roundShape, then r0_2.m with 64.
        Modifier avatarModifier = r0_2.m(androidx.compose.ui.draw.a_2.b(companion, DinoDimensionTokens.roundShape), 64);
        GetCurrentStudentResponse studentData2 = MyProgressScreenKt.MyProgressScreen$lambda$0(state).getStudentData();
        Subuser subuser;
        Avatar avatar;
        String src;
        // A null student data, subuser, avatar or src falls back to an empty src. The assignments
        // inside the condition run left to right and stop at the first null. Example: a subuser
        // with no avatar gives src "".
        if (studentData2 == null || (subuser = studentData2.getSubuser()) == null
                || (avatar = subuser.getAvatar()) == null || (src = avatar.getSrc()) == null) {
            src = "";
        }
        // src is never null here, but an empty string reaches AvatarLottieView whenever any link
        // in the avatar chain is missing.
        SelectAvatarBottomSheetKt.AvatarLottieView(avatarModifier, src, composer, 0, 0);
        // Inner column beside the avatar. It gets a new spacing of 8, the same start value as the
        // outer column, and a plain Modifier.Companion.
        androidx.compose.foundation.layout.A_2 columnMeasurePolicy2 = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.g(spacing8Value), start, composer, 6);
        int hashCodeCurrent3 = composer.getCompoundKeyHash();
        CompositionLocalMap currentProvidedValues2 = composer.getCurrentCompositionLocalMap();
        Modifier composedModifier2 = ComposeModifierOps.materialize(composer, companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateNode(composer, columnMeasurePolicy2, setMeasurePolicy);
        ComposeHelpers.updateNode(composer, currentProvidedValues2, setCompositionLocalMap);
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), hashCodeCurrent3)) {
            K_2.v(hashCodeCurrent3, composer, hashCodeCurrent3, setCompositeKeyHash);
        }
        ComposeHelpers.updateNode(composer, composedModifier2, setModifier);
        // The student name path is state, student data, subuser, name; a null at any step shows an
        // empty name.
        GetCurrentStudentResponse studentData3 = MyProgressScreenKt.MyProgressScreen$lambda$0(state).getStudentData();
        Subuser subuser2 = studentData3 == null ? null : studentData3.getSubuser();
        String name = subuser2 == null ? null : subuser2.getName();
        if (name == null) {
            name = "";
        }
        // Name shown with toSp(20) in the Baloo style, between the school text's 22 and the
        // classroom text's 14.
        AggregateDepsModuleA.text(null, name, H_2.a(0, 16777212, ColorTokenHolder.textColor, ComposeHelpers.toSp(20), 0L, 0L, null, null, null, TypeKt.getDinoTextBalooStyle(), null, null, null, null), 0, composer, 0, 9);
        // The classroom name path is state, student data, classroom, classroom name; the
        // empty-string fallback is applied inline in the text call.
        GetCurrentStudentResponse studentData4 = MyProgressScreenKt.MyProgressScreen$lambda$0(state).getStudentData();
        Classroom classroom2 = studentData4 == null ? null : studentData4.getClassroom();
        String classroomName = classroom2 == null ? null : classroom2.getClassroomName();
        // The classroom name uses the view style at toSp(14) rather than the Baloo style used by
        // the two texts above.
        AggregateDepsModuleA.text(null, classroomName != null ? classroomName : "", H_2.a(0, 16777212, ColorTokenHolder.textColor, ComposeHelpers.toSp(14), 0L, 0L, null, null, null, TypeKt.getDinoTextViewStyle(), null, null, null, null), 0, composer, 0, 9);
        // Runs last, after the avatar and all three texts have been emitted into the three nodes
        // opened above.
        ApiErrorHandler.endNodes(composer);
    }
}
