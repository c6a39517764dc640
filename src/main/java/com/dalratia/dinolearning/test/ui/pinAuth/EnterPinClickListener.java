package com.dalratia.dinolearning.test.ui.pinAuth;

import android.view.View;

// Routes a click to one of the fragment's handlers, chosen by the action index.
public final class EnterPinClickListener implements View.OnClickListener {
  public final int action;

  public final EnterPinFragment fragment;

  public EnterPinClickListener(EnterPinFragment enterPinFragment, int action) {
    this.action = action;
    this.fragment = enterPinFragment;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 verifies; every other value, not only 1, falls through to reset.
    switch(this.action) {
      case 0:
        EnterPinFragment.onVerifyClick(this.fragment, view);
        return;
      default:
        EnterPinFragment.onResetClick(this.fragment, view);
        return;
    }
  }
}
