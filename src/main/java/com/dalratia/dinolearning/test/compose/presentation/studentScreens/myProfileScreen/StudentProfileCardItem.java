/*
 * Composes the student profile card as a lazy list item by emitting nested layout nodes by hand.
 * The outer node has a modifier chain built from the caller's colors. Inside it sit a badge row
 * with a text from a string resource, then a row that holds the avatar and a column with the
 * student's name and the labelled student code. Each node follows the same steps on the Composer:
 * capture the key hash, the locals and the modifier, start a reusable node, create or reuse it,
 * apply values through F6.a_2.U0, then compose its content. The student fields come from the
 * profile state, and each one has its own null-checked lookup.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Avatar;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Subuser;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectAvatarBottomSheetKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import kotlin.jvm.functions.Function3;

/** Profile card with a badge, the student's avatar, name and student code. */
public final class StudentProfileCardItem implements Function3 {
    /**
     * Colors from the caller: c0 and X go into the outer modifier chain, and Z colors the name and
     * the code text.
     */
    final O3.b_2 $colors;
    /**
     * Read through MyProfileScreen$lambda$0 three times below, once each for the avatar source,
     * the name and the student code.
     */
    final State<MyProfileState> $myProfileState$delegate;

    public StudentProfileCardItem(O3.b_2 $colors, State<MyProfileState> $myProfileState$delegate) {
        this.$colors = $colors;
        this.$myProfileState$delegate = $myProfileState$delegate;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        s6.a_2.w(item, "$this$item");
        // Composes unless the flags report no change and the composer allows skipping, in which
        // case the else branch calls skipToGroupEnd.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            androidx.compose.ui.j_2 baseModifier = Modifier.Companion;
            Modifier card = androidx.compose.foundation.a_2.i(r0_2.c(androidx.compose.foundation.a_2.j(baseModifier, 1, this.$colors.c0, E.g_2.b(20.0f)), 1.0f), this.$colors.X, E.g_2.b(20.0f));
            Modifier padded = androidx.compose.foundation.layout.b_2.v(card, 16.0f, 12.0f, 16.0f, 12.0f);
            androidx.compose.ui.d_2 verticalAlignment = androidx.compose.ui.b_2.k;
            androidx.compose.foundation.layout.k_2 columnArrangement = o_2.i(16.0f, verticalAlignment);
            androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b_2.n;
            androidx.compose.foundation.layout.A_2 column = z_2.a(columnArrangement, horizontalAlignment, $composer, 54);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = d0.f_2.d($composer, padded);
            // constructor, block and block2 are fetched once here and reused for all four nodes
            // below (the outer node, the badge row, the avatar row and the text column), so every
            // node is built and updated the same way.
            B0.i_2 constructor = B0.j_2.b;
            // If the applier is not an Applier, the method ends in a throw before any node is
            // started.
            if (!($composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition the node is created with the constructor; on recomposition the
            // existing one is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F6.a_2.U0($composer, column, B0.j_2.g);
            F6.a_2.U0($composer, localMap, B0.j_2.f);
            B0.h_2 block = B0.j_2.j;
            // K_2.v runs only when inserting or when the remembered value no longer matches the
            // key hash.
            if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), compoundKeyHash)) {
                K_2.v(compoundKeyHash, $composer, compoundKeyHash, block);
            }
            B0.h_2 block2 = B0.j_2.d;
            F6.a_2.U0($composer, materialized, block2);

            // Badge above the student details
            Modifier badge = androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.a_2.i(baseModifier, androidx.compose.ui.graphics.a_2.e(4286719706L), E.g_2.b(100)), 6.0f, 4.0f, 6.0f, 4.0f);
            // The badge row is a separate node inside the outer one. Its own key hash, locals and
            // modifier are captured first, just as for the outer node.
            k0_2 badgeRow = i0_2.b(o_2.h(2, androidx.compose.ui.b_2.o), androidx.compose.ui.b_2.l, $composer, 54);
            int badgeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = d0.f_2.d($composer, badge);
            if (!($composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F6.a_2.U0($composer, badgeRow, B0.j_2.g);
            F6.a_2.U0($composer, badgeLocalMap, B0.j_2.f);
            if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), badgeKeyHash)) {
                K_2.v(badgeKeyHash, $composer, badgeKeyHash, block);
            }
            F6.a_2.U0($composer, badgeMaterialized, block2);
            // The badge text comes from a string resource and is drawn in the fixed color
            // k0.x_2.f, not in a color from the caller's colors.
            String badgeText = z5.b_2.p0(2131952817, $composer);
            K4.a_2.k(null, badgeText, H_2.a(0, 16777212, k0.x_2.f, F6.a_2.s0(12), 0L, 0L, null, null, null, TypeKt.getDinoTextViewStyle(), null, null, null, null), 0, $composer, 0, 9);
            // Closes only the badge row, so the avatar row that follows is its sibling inside the
            // outer node, not its child.
            $composer.endNode();

            // Avatar next to the name and student code
            k0_2 row = i0_2.b(o_2.h(12.0f, horizontalAlignment), verticalAlignment, $composer, 54);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            // Uses the plain base modifier, so this row adds no background or spacing of its own.
            Modifier rowMaterialized = d0.f_2.d($composer, baseModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F6.a_2.U0($composer, row, B0.j_2.g);
            F6.a_2.U0($composer, rowLocalMap, B0.j_2.f);
            if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), rowKeyHash)) {
                K_2.v(rowKeyHash, $composer, rowKeyHash, block);
            }
            F6.a_2.U0($composer, rowMaterialized, block2);
            Modifier avatarModifier = r0_2.m(baseModifier, 48);
            GetCurrentStudentResponse studentData = MyProfileScreenKt.MyProfileScreen$lambda$0(this.$myProfileState$delegate).getStudentData();
            Subuser subuser;
            Avatar avatar;
            String src;
            // The avatar source falls back to an empty string when the student data, the subuser,
            // the avatar or src is null. For example, a subuser with no avatar still passes "" to
            // AvatarLottieView.
            if (studentData == null || (subuser = studentData.getSubuser()) == null
                    || (avatar = subuser.getAvatar()) == null || (src = avatar.getSrc()) == null) {
                src = "";
            }
            SelectAvatarBottomSheetKt.AvatarLottieView(avatarModifier, src, $composer, 6, 0);

            // No endNode closes the avatar row first, so this text column is emitted inside that
            // row, after the avatar.
            androidx.compose.foundation.layout.A_2 textColumn = z_2.a(o_2.i(4.0f, verticalAlignment), horizontalAlignment, $composer, 54);
            int textKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap textLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = d0.f_2.d($composer, baseModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            F6.a_2.U0($composer, textColumn, B0.j_2.g);
            F6.a_2.U0($composer, textLocalMap, B0.j_2.f);
            if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), textKeyHash)) {
                K_2.v(textKeyHash, $composer, textKeyHash, block);
            }
            F6.a_2.U0($composer, textMaterialized, block2);
            GetCurrentStudentResponse studentForName = MyProfileScreenKt.MyProfileScreen$lambda$0(this.$myProfileState$delegate).getStudentData();
            Subuser nameSubuser;
            String name;
            // The name falls back to "" in the same way, whatever the avatar lookup found.
            if (studentForName == null || (nameSubuser = studentForName.getSubuser()) == null
                    || (name = nameSubuser.getName()) == null) {
                name = "";
            }
            K4.a_2.k(null, name, H_2.a(0, 16777212, this.$colors.Z, F6.a_2.s0(16), 0L, 0L, null, null, null, TypeKt.getDinoTextViewStyle(), null, null, null, null), 0, $composer, 0, 9);
            String studentIdLabel = z5.b_2.p0(2131952819, $composer);
            GetCurrentStudentResponse studentForCode = MyProfileScreenKt.MyProfileScreen$lambda$0(this.$myProfileState$delegate).getStudentData();
            // The label comes from a string resource. The student code is passed as it is, so when
            // the student data is null the second argument to a3.d_2.j is null, not an empty
            // string.
            String studentIdText = a3.d_2.j(studentIdLabel, studentForCode != null ? studentForCode.getStudentCode() : null);
            K4.a_2.k(null, studentIdText, H_2.a(0, 16777212, this.$colors.Z, F6.a_2.s0(14), 0L, 0L, null, null, null, TypeKt.getDinoTextViewStyle(), null, null, null, null), 0, $composer, 0, 9);
            // In this method only the badge row has an explicit endNode; this call comes after the
            // last text, once the content of the other three nodes has been composed.
            b4.d_2.k($composer);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return A6.A_2.a;
    }
}
