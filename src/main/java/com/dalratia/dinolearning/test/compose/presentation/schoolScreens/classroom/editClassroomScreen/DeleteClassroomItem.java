/*
 * Shows the red Delete Classroom button row of the edit classroom screen and, on click, fills and
 * opens a confirmation alert. It holds two shared state holders: one for the alert's data and one
 * for its visibility. The composable builds the click handler once and keeps it in the composer.
 * openDeleteDialog, the static form of the click body, writes both holders; whatever reads them
 * shows the alert.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen;

import actions.StatePairAction;

import base.UnitValue;

import app.ui.buttons.DinoButtonsKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import slots.EmptySlot;

public final class DeleteClassroomItem implements Function3 {
    final MutableState<DinoAlertData> dialogData;

    final MutableState<Boolean> dialogState;

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int it) {
        // Skip when nothing changed since the last composition
        if ((it & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            DinoButtonType dinoButtonType = DinoButtonType.Red;
            // The replace group gives the remembered slot a fixed place, so rememberedValue finds
            // the same slot on every recomposition. startReplaceGroup and endReplaceGroup must
            // stay paired.
            $composer.startReplaceGroup(-1056539041);
            MutableState<DinoAlertData> mutableState = dialogData;
            MutableState<Boolean> mutableState2 = dialogState;
            // The click handler is remembered across recompositions
            Object remembered = $composer.rememberedValue();
            // EmptySlot.INSTANCE marks a slot that has never been written. So the handler is
            // created only on this row's first composition and reused afterwards, which gives
            // DinoButton a stable click handler.
            if (remembered == EmptySlot.INSTANCE) {
                // The handler keeps the holders that were present at first composition, because
                // the remembered value is not rebuilt later.
                remembered = new StatePairAction(5, mutableState, mutableState2);
                $composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            $composer.endReplaceGroup();
            DinoButtonsKt.DinoButton(null, "Delete Classroom", true, false, false, dinoButtonType, function0, $composer,
                    1769904, 25);
        }
    }

    public DeleteClassroomItem(MutableState<DinoAlertData> mutableState, MutableState<Boolean> mutableState2) {
        this.dialogData = mutableState;
        this.dialogState = mutableState2;
    }

    public static UnitValue openDeleteDialog(MutableState dialogData, MutableState dialogState) {
        return invoke$lambda$1$lambda$0(dialogData, dialogState);
    }

    private static final UnitValue invoke$lambda$1$lambda$0(MutableState dialogData, MutableState dialogState) {
        // The alert data is written before visibility is switched on, so anything watching the
        // visibility flag finds the new data already set.
        dialogData.setValue(new DinoAlertData(0, null, null, null, null, 31, null));
        dialogState.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
