package com.dalratia.dinolearning.test.ui.dashboard.help;

import android.view.View;

/**
 * Forwards a click to the activity handler selected by {@code kind}.
 */
public final class HelpClickListener implements View.OnClickListener {
  
  public final HelpActivity activity;
  
  public HelpClickListener(HelpActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
  
  public final int kind;
  
  @Override
  public final void onClick(View view) {
    // Kind 0 calls onDeleteAccountClicked. Every other kind, including unexpected values, finishes
    // the activity.
    switch (this.kind) { 
      case 0: {
        HelpActivity.onDeleteAccountClicked(activity, view);
        break;
      }
      default: {
        activity.finish();
        break;
      }
    }
  }
}
