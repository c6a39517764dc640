/*
 * One listener class serves several MyProfileActivity views, and the id given at construction
 * picks the action. Id 0 closes the screen, 1 runs the change-password handler, 2 runs the
 * save-profile handler, and any other value runs the avatar handler.
 */
package com.dalratia.dinolearning.test.ui.dashboard.profile;

import android.view.View;

public final class MyProfileClickHandler implements View.OnClickListener {
  public final int id;
  public final MyProfileActivity activity;

  public MyProfileClickHandler(MyProfileActivity myProfileActivity, int id) {
    this.id = id;
    this.activity = myProfileActivity;
  }

  @Override
  public final void onClick(View view) {
    // Example: id 3 and id -1 both fall to default and run onAvatarClick, so an unknown id never
    // fails.
    int i = this.id;
    MyProfileActivity myProfileActivity = this.activity;
    switch (i) {
      case 0:
        myProfileActivity.finish();
        return;
      case 1:
        MyProfileActivity.onChangePasswordClick(myProfileActivity, view);
        return;
      case 2:
        MyProfileActivity.onSaveProfileClick(myProfileActivity, view);
        return;
      default:
        MyProfileActivity.onAvatarClick(myProfileActivity, view);
        return;
    }
  }
}
