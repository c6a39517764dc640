/*
 * Turns a one-argument callback plus the AvatarBottomSheetModel it was built with into a
 * no-argument function. Calling invoke() or notifyComplete() hands that fixed model to the
 * callback, and invoke() then returns UnitValue.INSTANCE, so code that accepts only zero-argument
 * actions can still deliver this model.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import A6.UnitValue;

import com.dalratia.dinolearning.test.compose.domain.model.AvatarBottomSheetModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AvatarCompleteAction implements Function0 {
    final AvatarBottomSheetModel avatarData;
    final Function1<AvatarBottomSheetModel, UnitValue> onComplete;

    public final void notifyComplete() {
        this.onComplete.invoke(this.avatarData);
    }

    public AvatarCompleteAction(Function1<? super AvatarBottomSheetModel, UnitValue> function1, AvatarBottomSheetModel avatarBottomSheetModel) {
        this.onComplete = (Function1<AvatarBottomSheetModel, UnitValue>) function1;
        this.avatarData = avatarBottomSheetModel;
    }

    @Override
    public Object invoke() {
        notifyComplete();
        return UnitValue.INSTANCE;
    }
}
