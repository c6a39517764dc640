/*
 * Adapts a Kotlin one-argument function to one of three EditUserActivity handlers, chosen by the
 * int given at construction. It casts the argument to the type that handler expects and returns
 * that handler's result, so one class covers the languages, owned-avatars and sub-user loaded
 * callbacks.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponse;
import com.dalratia.dinolearning.test.data.api.models.response.SubUserByIdResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EditUserActivityCallback implements Function1 {
    // Selects which EditUserActivity callback this function forwards to
    public final int actionId;
    public final EditUserActivity activity;

    public EditUserActivityCallback(EditUserActivity editUserActivity, int i) {
        this.actionId = i;
        this.activity = editUserActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        EditUserActivity editUserActivity = this.activity;
        switch (i) {
            case 0:
                return EditUserActivity.handleLanguages(editUserActivity, (ArrayList) obj);
            case 1:
                return EditUserActivity.handleOwnedAvatars(editUserActivity, (OwnedAvatarsResponse) obj);
            // Every actionId other than 0 or 1 lands here and casts the argument to
            // SubUserByIdResponse; a value of another type throws ClassCastException.
            default:
                return EditUserActivity.handleSubUserLoaded(editUserActivity, (SubUserByIdResponse) obj);
        }
    }
}
