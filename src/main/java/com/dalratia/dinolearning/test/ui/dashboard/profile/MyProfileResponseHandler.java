/*
 * Kotlin Function1 callback for MyProfileActivity. The id chosen at construction decides which
 * static handler receives the incoming value, and that handler's result is returned to the caller.
 */
package com.dalratia.dinolearning.test.ui.dashboard.profile;

import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponse;
import com.dalratia.dinolearning.test.data.api.models.response.UserDataResponse;

import kotlin.jvm.functions.Function1;

public final class MyProfileResponseHandler implements Function1 {
  public final int id;
  public final MyProfileActivity activity;

  public MyProfileResponseHandler(MyProfileActivity myProfileActivity, int id) {
    this.id = id;
    this.activity = myProfileActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.id;
    MyProfileActivity myProfileActivity = this.activity;
    // Id 0 expects an OwnedAvatarsResponse and every other id a UserDataResponse. A value of the
    // other type throws ClassCastException at the cast.
    switch (i) {
      case 0:
        return MyProfileActivity.onOwnedAvatarsChanged(myProfileActivity, (OwnedAvatarsResponse) obj);
      default:
        return MyProfileActivity.onUserDataChanged(myProfileActivity, (UserDataResponse) obj);
    }
  }
}
