/*
 * Builds the "My School" content as a single (Composer, Int) function object that emits a tree of
 * layout nodes straight into a Compose Composer. In one pass, invoke emits a title, a user card
 * mapped from a State, two rows of bordered summary cards, and a contact button. Each summary card
 * holds a value text, an icon and a label. Every node follows the same fixed order: start the
 * node, create it or reuse it, then set its measure policy, composition locals, key hash and
 * modifier. Nodes close with endNode in strict reverse nesting order. The only remembered value is
 * the click callback handed to the user card.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen

import B0.h_2
import B0.i_2

import L0.O_2

import android.content.Context

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.H_2

import buttons.DinoButton
import colors.DinoColors

import com.dalratia.dinolearning.test.compose.data.mapFunctions.toAddedUserCardModel
import com.dalratia.dinolearning.test.compose.domain.model.AddedUserCardModel
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddedUserCard
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.usersNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.teachersIcon
import com.dalratia.dinolearning.test.compose.theme.progressReportNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.calendarColorIcon
import com.dalratia.dinolearning.test.helpers.Utils
import com.google.crypto.tink.shaded.protobuf.K_2

/**
 * Function object with the shape (Composer, Int) -> Unit, so it can be passed wherever a content
 * lambda of that shape is expected. All inputs come in through the constructor and are read only
 * inside invoke. colors supplies the text colours, onEditClicked is wrapped for the user card,
 * teacherMyProfileState supplies the user data, and context is captured by the button's click
 * lambda.
 */
class MySchoolContentLambda(
    private val colors: DinoColors,
    private val onEditClicked: () -> Unit,
    private val teacherMyProfileState: State<MySchoolState>,
    private val context: Context
) : Function2<Composer, Int, Unit> {

    /**
     * changed is a bitmask from the caller. The body either skips entirely or emits the whole
     * tree. Across the body there are 16 startReusableNode calls matched by 16 endNode calls.
     * Adding or removing a node without its partner puts the composer's node stack out of step
     * with the nesting below.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // 11 is binary 1011. For example, changed = 2 gives 2 and 11 = 2, so the group is skipped
        // if composer.skipping is also true. changed = 0 or 3 gives 0 or 3, so the body runs. Both
        // conditions must hold: when the composer is not skipping, the body runs even with mask 2.
        if ((changed and 11) == 2 && composer.skipping) {
            // skipToGroupEnd keeps the previously emitted subtree as it is. The State is not read
            // on this path, so the user card keeps its last data.
            composer.skipToGroupEnd()
        } else {
            // current is the bare Modifier that starts every child modifier chain below. Because
            // each chain starts fresh from it, borders, weights or sizes built for one card never
            // carry into another.
            val current: Modifier = Modifier
            val fillMaxSize: FillElement = r0_2.c
            current.then(fillMaxSize)
            // spacing (16f) is reused as the gap for the inner columns and rows. It is also passed
            // four times to b_2.v in each card's modifier chain.
            val spacing = 16f
            // The outer column's modifier is built from fillMaxSize and spacing, not from current.
            val modifier = androidx.compose.foundation.layout.b_2.s(fillMaxSize, spacing)
            // The outer column passes 32f to o_2.g, twice the 16f used by the nested columns and
            // rows.
            val columnArrangement: k_2 = o_2.g(32f)
            val context = this.context
            // start is passed as the second argument to every column policy made with z_2.a, and
            // together with iconSpacing to o_2.h for each icon row.
            val start = androidx.compose.ui.b_2.n

            // Outer column
            val columnPolicy = z_2.a(columnArrangement, start, composer, 6)
            // The key hash and the local map are read before the node starts, so they reflect this
            // node's position in the composition. The same read-then-start order repeats for every
            // node below.
            val compoundKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // modifier2 is the result of running modifier through d0.f_2.d with the composer. This
            // result, not modifier itself, is what setModifier attaches to the node.
            val modifier2 = d0.f_2.d(composer, modifier)
            // constructor is the one node factory passed to createNode for every node in this
            // tree.
            val constructor: i_2 = B0.j_2.b
            // The same applier check runs before each of the node starts below.
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the outer column. Its matching endNode is the last call in invoke, after the
            // button.
            composer.startReusableNode()
            // composer.inserting is true when this position has no node yet, for example on first
            // composition. In that case createNode builds one with constructor. Otherwise useNode
            // reuses the existing node, and the setters below only update it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // setMeasurePolicy, setCompositionLocals, setCompositeKeyHash and setModifier are
            // captured once here. Every nested node below reuses them, always in this order.
            val setMeasurePolicy: h_2 = B0.j_2.g
            F6.a_2.U0(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals: h_2 = B0.j_2.f
            F6.a_2.U0(composer, localMap, setCompositionLocals)
            val setCompositeKeyHash: h_2 = B0.j_2.j
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash. A reused node that already matches skips the write.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            val setModifier: h_2 = B0.j_2.d
            F6.a_2.U0(composer, modifier2, setModifier)

            // The title passes the literal "School Name" to K4.a_2.k, with a style built from
            // dinoTextBalooStyle, size 24 and colors.textPrimary.
            val titleStyle: H_2 = dinoTextBalooStyle
            val titleSize = F6.a_2.s0(24)
            K4.a_2.k(
                null,
                "School Name",
                H_2.a(0, 16777212, this.colors.textPrimary, titleSize, 0L, 0L, null, null, null, titleStyle, null, null, null, null),
                0,
                composer,
                48,
                9
            )

            // Reading teacherMyProfileState.value during composition subscribes this content to
            // that State, so each new value leads to a recomposition. toAddedUserCardModel maps
            // userData again on every pass that runs the body.
            val mapAddedUserCardModel: AddedUserCardModel = teacherMyProfileState.value.userData.toAddedUserCardModel()
            // The replace group with key 653028818 brackets the remembered callback so its slot
            // stays at a stable position. endReplaceGroup must close it before AddedUserCard is
            // emitted.
            composer.startReplaceGroup(653028818)
            val onEdit = this.onEditClicked
            // changed(onEdit) compares onEdit with the value stored at the last composition and
            // stores the new one. It must be called on every pass so the slot sequence stays
            // aligned.
            val onEditChanged = composer.changed(onEdit)
            var onCardClick = composer.rememberedValue()
            // The callback is rebuilt only on the first pass, when rememberedValue returns
            // Composer.Empty, or when onEditClicked is a different object. Otherwise the stored
            // lambda is reused, so AddedUserCard gets the same instance across recompositions.
            if (onEditChanged || onCardClick === Composer.Empty) {
                // The Int supplied by the card is ignored, so any click on the card ends in
                // onEditClicked.
                onCardClick = { _: Int -> onEdit() }
                composer.updateRememberedValue(onCardClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onCardClickAction = onCardClick as (Int) -> Unit
            composer.endReplaceGroup()
            // The user card is emitted directly into the outer column, between the title and the
            // summary block.
            AddedUserCard(mapAddedUserCardModel, onCardClickAction, null, composer, 0, 4)

            // Column holding the two rows of summary cards and the contact button
            val columnPolicy1 = z_2.a(o_2.g(spacing), start, composer, 6)
            // This column wraps both card rows. It stays open until the last of the five
            // consecutive endNode calls after the Expires label. The contact button is therefore
            // emitted after it closes, directly into the outer column.
            val compoundKeyHash1 = composer.compoundKeyHash
            val localMap1 = composer.currentCompositionLocalMap
            // This column uses current unchanged, so only what d0.f_2.d returns is attached to it.
            val modifier3 = d0.f_2.d(composer, current)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, columnPolicy1, setMeasurePolicy)
            F6.a_2.U0(composer, localMap1, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash1) {
                K_2.v(compoundKeyHash1, composer, compoundKeyHash1, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier3, setModifier)

            // First row: classrooms and teachers
            val modifier4 = r0_2.c(current, 1.0f)
            // Each row uses r0_2.c(current, 1.0f) as its modifier and passes top to i0_2.b with
            // flag 6. The cards and their inner columns pass 54 instead.
            val rowArrangement: k_2 = o_2.g(spacing)
            val top = androidx.compose.ui.b_2.k
            val rowPolicy: k0_2 = i0_2.b(rowArrangement, top, composer, 6)
            val compoundKeyHash2 = composer.compoundKeyHash
            val localMap2 = composer.currentCompositionLocalMap
            val modifier5 = d0.f_2.d(composer, modifier4)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the first row. The fourth endNode after the Teachers label closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, rowPolicy, setMeasurePolicy)
            F6.a_2.U0(composer, localMap2, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash2) {
                K_2.v(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier5, setModifier)

            // rowScope is used only to call weight(1.0f) on modifiers of children placed in rows.
            // Both cards in a row get weight 1.0f, so they share the row's width equally.
            val rowScope: RowScope = l0_2.a
            val borderWidth = 1f
            // borderColor is used only by the Classrooms card. The other three cards rebuild the
            // colour from the same literal inline, so changing this value alone changes only the
            // first card.
            val borderColor = androidx.compose.ui.graphics.a_2.e(4292993505L)
            // cornerRadius (20f) is passed to E.g_2.b for both the border call and the draw call
            // in each card chain. It is also the size argument to r0_2.m for every icon.
            val cornerRadius = 20f

            // Classrooms card
            val modifier6 = with(rowScope) {
                // The chain is built from the inside out: border on current, then r0_2.c with
                // 1.0f, then the draw call with the same corner shape, then b_2.v with spacing
                // four times, and weight last. Modifier order matters in Compose, so moving a step
                // changes where it applies relative to the others.
                androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.ui.draw.a_2.b(
                        r0_2.c(androidx.compose.foundation.a_2.j(current, borderWidth, borderColor, E.g_2.b(cornerRadius)), 1.0f),
                        E.g_2.b(cornerRadius)
                    ),
                    spacing, spacing, spacing, spacing
                ).weight(1.0f)
            }
            // cardArrangement is o_2.g itself, not a call result, and all four cards share it.
            val cardArrangement = o_2.g
            val centerVertically = androidx.compose.ui.b_2.l
            // Each card is a row node with centerVertically as its second policy argument. The
            // third endNode after its label closes it.
            val cardPolicy: k0_2 = i0_2.b(cardArrangement, centerVertically, composer, 54)
            val compoundKeyHash3 = composer.compoundKeyHash
            val localMap3 = composer.currentCompositionLocalMap
            val modifier7 = d0.f_2.d(composer, modifier6)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the Classrooms card. Nesting inside it: card row, inner column, icon row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, cardPolicy, setMeasurePolicy)
            F6.a_2.U0(composer, localMap3, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash3) {
                K_2.v(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier7, setModifier)

            // The inner column is the card row's only child, so weight 1.0f gives it all of the
            // card's width.
            val modifier8 = with(rowScope) { current.weight(1.0f) }
            val columnPolicy3 = z_2.a(o_2.g(spacing), start, composer, 54)
            val compoundKeyHash4 = composer.compoundKeyHash
            val localMap4 = composer.currentCompositionLocalMap
            val modifier9 = d0.f_2.d(composer, modifier8)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the inner column, which holds the value text above the icon row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, columnPolicy3, setMeasurePolicy)
            F6.a_2.U0(composer, localMap4, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash4) {
                K_2.v(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier9, setModifier)

            // The value text uses the Baloo style at size 24 in colors.textPrimary, plus
            // fontWeight. The label below uses a smaller size.
            val valueStyle1: H_2 = dinoTextBalooStyle
            val valueSize1 = F6.a_2.s0(24)
            // fontWeight (O_2.k) is shared by all four value texts and all four labels.
            val fontWeight: O_2 = O_2.k
            K4.a_2.k(
                null,
                "5",
                H_2.a(0, 16777208, this.colors.textPrimary, valueSize1, 0L, 0L, null, null, null, valueStyle1, null, fontWeight, null, null),
                0,
                composer,
                48,
                9
            )

            // iconSpacing (4f) is the gap argument passed with start to o_2.h. Each of the four
            // icon rows uses it.
            val iconSpacing = 4f
            val iconRowPolicy: k0_2 = i0_2.b(o_2.h(iconSpacing, start), centerVertically, composer, 54)
            val compoundKeyHash5 = composer.compoundKeyHash
            val localMap5 = composer.currentCompositionLocalMap
            val modifier10 = d0.f_2.d(composer, current)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the icon row, which places the icon and the label side by side. It is the
            // first node closed after the label.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, iconRowPolicy, setMeasurePolicy)
            F6.a_2.U0(composer, localMap5, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash5) {
                K_2.v(compoundKeyHash5, composer, compoundKeyHash5, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier10, setModifier)

            // The icon comes from usersNavigationIcon through K4.a_2.i1 on every pass and is sized
            // with r0_2.m(current, cornerRadius). The same call shape repeats in each card, with
            // only the icon changed.
            androidx.compose.foundation.a_2.d(
                K4.a_2.i1(usersNavigationIcon, composer, 6),
                "",
                r0_2.m(current, cornerRadius),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            // The label uses dinoTextViewStyle at size 14 in colors.textSecondary, which sets it
            // apart from the value above.
            val labelStyle1: H_2 = dinoTextViewStyle
            val labelSize1 = F6.a_2.s0(14)
            K4.a_2.k(
                null,
                "Classrooms",
                H_2.a(0, 16777208, this.colors.textSecondary, labelSize1, 0L, 0L, null, null, null, labelStyle1, null, fontWeight, null, null),
                0,
                composer,
                48,
                9
            )
            // These three calls close the icon row, the inner column and the Classrooms card. The
            // first row stays open for the Teachers card.
            composer.endNode()
            composer.endNode()
            composer.endNode()

            // Teachers card
            val modifier11 = with(rowScope) {
                // Same modifier chain as the Classrooms card, with the border colour rebuilt
                // inline.
                androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.ui.draw.a_2.b(
                        r0_2.c(
                            androidx.compose.foundation.a_2.j(
                                current,
                                borderWidth,
                                androidx.compose.ui.graphics.a_2.e(4292993505L),
                                E.g_2.b(cornerRadius)
                            ),
                            1.0f
                        ),
                        E.g_2.b(cornerRadius)
                    ),
                    spacing, spacing, spacing, spacing
                ).weight(1.0f)
            }
            // Reuses cardArrangement and centerVertically, so all four cards share the same layout
            // policy inputs.
            val cardPolicy2: k0_2 = i0_2.b(cardArrangement, centerVertically, composer, 54)
            val compoundKeyHash6 = composer.compoundKeyHash
            val localMap6 = composer.currentCompositionLocalMap
            val modifier12 = d0.f_2.d(composer, modifier11)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the Teachers card, the second and last child of the first row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, cardPolicy2, setMeasurePolicy)
            F6.a_2.U0(composer, localMap6, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash6) {
                K_2.v(compoundKeyHash6, composer, compoundKeyHash6, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier12, setModifier)

            // Same equal weight as in the Classrooms card, so the inner column fills the card's
            // width.
            val modifier13 = with(rowScope) { current.weight(1.0f) }
            val columnPolicy4 = z_2.a(o_2.g(spacing), start, composer, 54)
            val compoundKeyHash7 = composer.compoundKeyHash
            val localMap7 = composer.currentCompositionLocalMap
            val modifier14 = d0.f_2.d(composer, modifier13)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, columnPolicy4, setMeasurePolicy)
            F6.a_2.U0(composer, localMap7, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash7) {
                K_2.v(compoundKeyHash7, composer, compoundKeyHash7, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier14, setModifier)

            // The value text repeats the Classrooms style: Baloo at size 24, textPrimary, with
            // fontWeight.
            val valueStyle2: H_2 = dinoTextBalooStyle
            val valueSize2 = F6.a_2.s0(24)
            K4.a_2.k(
                null,
                "5",
                H_2.a(0, 16777208, this.colors.textPrimary, valueSize2, 0L, 0L, null, null, null, valueStyle2, null, fontWeight, null, null),
                0,
                composer,
                48,
                9
            )

            val iconRowPolicy2: k0_2 = i0_2.b(o_2.h(iconSpacing, start), centerVertically, composer, 54)
            val compoundKeyHash8 = composer.compoundKeyHash
            val localMap8 = composer.currentCompositionLocalMap
            val modifier15 = d0.f_2.d(composer, current)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, iconRowPolicy2, setMeasurePolicy)
            F6.a_2.U0(composer, localMap8, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash8) {
                K_2.v(compoundKeyHash8, composer, compoundKeyHash8, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier15, setModifier)

            // Same icon call as the Classrooms card, resolving teachersIcon instead.
            androidx.compose.foundation.a_2.d(
                K4.a_2.i1(teachersIcon, composer, 6),
                "",
                r0_2.m(current, cornerRadius),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            // The label repeats the Classrooms label style, with "Teachers" as its text.
            val labelStyle2: H_2 = dinoTextViewStyle
            val labelSize2 = F6.a_2.s0(14)
            K4.a_2.k(
                null,
                "Teachers",
                H_2.a(0, 16777208, this.colors.textSecondary, labelSize2, 0L, 0L, null, null, null, labelStyle2, null, fontWeight, null, null),
                0,
                composer,
                48,
                9
            )
            // Four closes: the icon row, the inner column, the Teachers card, then the first row.
            // The second row therefore opens as a sibling of the first inside the middle column.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            composer.endNode()

            // Second row: students and expiry
            val modifier16 = r0_2.c(current, 1.0f)
            // The second row is built the same way as the first, with spacing and top.
            val rowPolicy2: k0_2 = i0_2.b(o_2.g(spacing), top, composer, 6)
            val compoundKeyHash9 = composer.compoundKeyHash
            val localMap9 = composer.currentCompositionLocalMap
            val modifier17 = d0.f_2.d(composer, modifier16)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the second row. It stays open until the fourth of the five endNode calls after
            // the Expires label.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, rowPolicy2, setMeasurePolicy)
            F6.a_2.U0(composer, localMap9, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash9) {
                K_2.v(compoundKeyHash9, composer, compoundKeyHash9, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier17, setModifier)

            // Students card
            val modifier18 = with(rowScope) {
                // Students card chain, the same as the other three cards.
                androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.ui.draw.a_2.b(
                        r0_2.c(
                            androidx.compose.foundation.a_2.j(
                                current,
                                borderWidth,
                                androidx.compose.ui.graphics.a_2.e(4292993505L),
                                E.g_2.b(cornerRadius)
                            ),
                            1.0f
                        ),
                        E.g_2.b(cornerRadius)
                    ),
                    spacing, spacing, spacing, spacing
                ).weight(1.0f)
            }
            val cardPolicy3: k0_2 = i0_2.b(cardArrangement, centerVertically, composer, 54)
            val compoundKeyHash10 = composer.compoundKeyHash
            val localMap10 = composer.currentCompositionLocalMap
            val modifier19 = d0.f_2.d(composer, modifier18)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the Students card. Its nesting matches the Classrooms card.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, cardPolicy3, setMeasurePolicy)
            F6.a_2.U0(composer, localMap10, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash10) {
                K_2.v(compoundKeyHash10, composer, compoundKeyHash10, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier19, setModifier)

            // Equal weight again, so this inner column fills the Students card.
            val modifier20 = with(rowScope) { current.weight(1.0f) }
            val columnPolicy5 = z_2.a(o_2.g(spacing), start, composer, 54)
            val compoundKeyHash11 = composer.compoundKeyHash
            val localMap11 = composer.currentCompositionLocalMap
            val modifier21 = d0.f_2.d(composer, modifier20)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, columnPolicy5, setMeasurePolicy)
            F6.a_2.U0(composer, localMap11, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash11) {
                K_2.v(compoundKeyHash11, composer, compoundKeyHash11, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier21, setModifier)

            val valueStyle3: H_2 = dinoTextBalooStyle
            val valueSize3 = F6.a_2.s0(24)
            // Value text with the same style as the other three cards.
            K4.a_2.k(
                null,
                "5",
                H_2.a(0, 16777208, this.colors.textPrimary, valueSize3, 0L, 0L, null, null, null, valueStyle3, null, fontWeight, null, null),
                0,
                composer,
                48,
                9
            )

            val iconRowPolicy3: k0_2 = i0_2.b(o_2.h(iconSpacing, start), centerVertically, composer, 54)
            val compoundKeyHash12 = composer.compoundKeyHash
            val localMap12 = composer.currentCompositionLocalMap
            val modifier22 = d0.f_2.d(composer, current)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, iconRowPolicy3, setMeasurePolicy)
            F6.a_2.U0(composer, localMap12, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash12) {
                K_2.v(compoundKeyHash12, composer, compoundKeyHash12, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier22, setModifier)

            // The Students card resolves progressReportNavigationIcon with the same sizing as the
            // other icons.
            androidx.compose.foundation.a_2.d(
                K4.a_2.i1(progressReportNavigationIcon, composer, 6),
                "",
                r0_2.m(current, cornerRadius),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            val labelStyle3: H_2 = dinoTextViewStyle
            val labelSize3 = F6.a_2.s0(14)
            // "Students" label, styled like the others.
            K4.a_2.k(
                null,
                "Students",
                H_2.a(0, 16777208, this.colors.textSecondary, labelSize3, 0L, 0L, null, null, null, labelStyle3, null, fontWeight, null, null),
                0,
                composer,
                48,
                9
            )
            // Closes the Students icon row, inner column and card. The second row stays open for
            // the Expiry card.
            composer.endNode()
            composer.endNode()
            composer.endNode()

            // Expiry card
            val modifier23 = with(rowScope) {
                // Expiry card chain. Its border literal and corner shape match the other three
                // cards.
                androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.ui.draw.a_2.b(
                        r0_2.c(
                            androidx.compose.foundation.a_2.j(
                                current,
                                borderWidth,
                                androidx.compose.ui.graphics.a_2.e(4292993505L),
                                E.g_2.b(cornerRadius)
                            ),
                            1.0f
                        ),
                        E.g_2.b(cornerRadius)
                    ),
                    spacing, spacing, spacing, spacing
                ).weight(1.0f)
            }
            val cardPolicy4: k0_2 = i0_2.b(cardArrangement, centerVertically, composer, 54)
            val compoundKeyHash13 = composer.compoundKeyHash
            val localMap13 = composer.currentCompositionLocalMap
            val modifier24 = d0.f_2.d(composer, modifier23)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            // Opens the Expiry card, the second and last child of the second row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, cardPolicy4, setMeasurePolicy)
            F6.a_2.U0(composer, localMap13, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash13) {
                K_2.v(compoundKeyHash13, composer, compoundKeyHash13, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier24, setModifier)

            val modifier25 = with(rowScope) { current.weight(1.0f) }
            val columnPolicy6 = z_2.a(o_2.g(spacing), start, composer, 54)
            val compoundKeyHash14 = composer.compoundKeyHash
            val localMap14 = composer.currentCompositionLocalMap
            val modifier26 = d0.f_2.d(composer, modifier25)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, columnPolicy6, setMeasurePolicy)
            F6.a_2.U0(composer, localMap14, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash14) {
                K_2.v(compoundKeyHash14, composer, compoundKeyHash14, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier26, setModifier)

            val valueStyle4: H_2 = dinoTextBalooStyle
            val valueSize4 = F6.a_2.s0(24)
            // Value text for the Expiry card, with the same style as the others.
            K4.a_2.k(
                null,
                "5",
                H_2.a(0, 16777208, this.colors.textPrimary, valueSize4, 0L, 0L, null, null, null, valueStyle4, null, fontWeight, null, null),
                0,
                composer,
                48,
                9
            )

            // The last icon row. After its label, five nodes are closed in a row.
            val iconRowPolicy4: k0_2 = i0_2.b(o_2.h(iconSpacing, start), centerVertically, composer, 54)
            val compoundKeyHash15 = composer.compoundKeyHash
            val localMap15 = composer.currentCompositionLocalMap
            val modifier27 = d0.f_2.d(composer, current)
            if (composer.applier !is Applier<*>) {
                F6.a_2.t0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            F6.a_2.U0(composer, iconRowPolicy4, setMeasurePolicy)
            F6.a_2.U0(composer, localMap15, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash15) {
                K_2.v(compoundKeyHash15, composer, compoundKeyHash15, setCompositeKeyHash)
            }
            F6.a_2.U0(composer, modifier27, setModifier)

            // Calendar icon
            androidx.compose.foundation.a_2.d(
                K4.a_2.i1(calendarColorIcon, composer, 6),
                "",
                r0_2.m(current, cornerRadius),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            val labelStyle4: H_2 = dinoTextViewStyle
            val labelSize4 = F6.a_2.s0(14)
            // "Expires" label, styled like the other labels.
            K4.a_2.k(
                null,
                "Expires",
                H_2.a(0, 16777208, this.colors.textSecondary, labelSize4, 0L, 0L, null, null, null, labelStyle4, null, fontWeight, null, null),
                0,
                composer,
                48,
                9
            )
            // Five closes in order: the icon row, the inner column, the Expiry card, the second
            // row, and finally the middle column.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            composer.endNode()
            // After this call only the outer column is open. The DinoButton that follows is its
            // last child, and the final endNode closes that column.
            composer.endNode()

            // Contact Dalratia button opens the e-mail composer
            DinoButton(
                null,
                "Contact Dalratia",
                false,
                false,
                false,
                DinoButtonType.Purple,
                { Utils.sendEmail(context) },
                composer,
                196656,
                29
            )

            // Closes the outer column
            composer.endNode()
        }
    }

}
