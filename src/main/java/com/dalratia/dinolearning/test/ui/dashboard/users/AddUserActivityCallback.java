/*
 * Adapts a Kotlin one-argument function to one of two AddUserActivity handlers. The int given at
 * construction picks the handler, so one class serves both the avatars-loaded and the
 * languages-loaded callback, and whatever that handler returns is passed back.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AddUserActivityCallback implements Function1 {
    // Selects which AddUserActivity callback this function forwards to
    public final int actionId;
    public final AddUserActivity activity;

    public AddUserActivityCallback(AddUserActivity addUserActivity, int i) {
        this.actionId = i;
        this.activity = addUserActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        AddUserActivity addUserActivity = this.activity;
        switch (i) {
            case 0:
                return AddUserActivity.onAvatarsLoaded(addUserActivity, (OwnedAvatarsResponse) obj);
            // Any actionId other than 0 lands here, so the argument is cast to ArrayList; a value
            // of another type throws ClassCastException.
            default:
                return AddUserActivity.onLanguagesLoaded(addUserActivity, (ArrayList) obj);
        }
    }
}
