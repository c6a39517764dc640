/*
 * One click handler shared by many screens: kind picks the action, and target holds the object it
 * acts on, cast to the type that kind expects. Kinds 0 to 12 forward to a static handler on an
 * activity, fragment, adapter holder or view. Kinds 13 to 15 act on the ExoPlayer control view, 16
 * updates a MaterialDatePicker, and 17 up to the default case drive text-field end icons. A target
 * of the wrong type for its kind fails with a ClassCastException.
 */
package com.dalratia.dinolearning.test;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalratia.dinolearning.test.fragments.FragmentAllAssignments;
import com.dalratia.dinolearning.test.fragments.FragmentSelectLanguage;
import com.dalratia.dinolearning.test.fragments.FragmentYourStars;
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpGetStartedFragment;
import com.dalratia.dinolearning.test.ui.dashboard.gradeBook.GradeBookActivity;
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.ExpandableListAdapter;
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultDetailActivity;
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultForUserListActivity;
import com.dalratia.dinolearning.test.ui.pinAuth.PinParentActivity;
import com.dalratia.dinolearning.test.ui.pinAuth.ResetPinFragment;
import com.dalratia.dinolearning.test.ui.video.VideoActivity;
import com.dalratia.dinolearning.test.views.UnitView;
import com.google.android.exoplayer2.Player;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.functions.Function1;

import textfield.ClearTextIconDelegate;
import textfield.IconClickDelegate;
import textfield.PasswordToggleIconDelegate;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 18 are listed explicitly; any other value, including a negative one, reaches
        // the password-toggle default.
        switch (this.kind) {
            case 0:
            MainActivity.openLanguageSelector((MainActivity) this.target, v);
        return;
            case 1:
            FragmentAllAssignments.runOnViewCreated((FragmentAllAssignments) this.target, v);
        return;
            case 2:
            FragmentSelectLanguage.onStartClicked((FragmentSelectLanguage) this.target, v);
        return;
            case 3:
            FragmentYourStars.handleStartClick((FragmentYourStars) this.target, v);
        return;
            case 4:
            SignUpGetStartedFragment.onStartClick((SignUpGetStartedFragment) this.target, v);
        return;
            case 5:
            GradeBookActivity.onCloseClicked((GradeBookActivity) this.target, v);
        return;
            case 6:
            ExpandableListAdapter.ParentViewHolder.onHeaderClick((ExpandableListAdapter.ParentViewHolder) this.target, v);
        return;
            case 7:
            TestResultDetailActivity.onCloseButtonClicked((TestResultDetailActivity) this.target, v);
        return;
            case 8:
            TestResultForUserListActivity.onCloseClick((TestResultForUserListActivity) this.target, v);
        return;
            case 9:
            PinParentActivity.onBackClick((PinParentActivity) this.target, v);
        return;
            case 10:
            ResetPinFragment.onVerifyClick((ResetPinFragment) this.target, v);
        return;
            case 11:
            VideoActivity.onCloseClicked((VideoActivity) this.target, v);
        return;
            case 12:
            // Here target is a Function1 rather than a screen object, and it is handed to UnitView
            // together with the clicked view.
            UnitView.dispatchClick((Function1) this.target, v);
        return;
            case 13:
            {
                com.google.android.exoplayer2.ui.x_2 controlView = ((com.google.android.exoplayer2.ui.o_2) this.target).d;
                Player player = controlView.h0;
                // Acts only when the control view holds a player that reports command 29 as
                // available; otherwise the click is ignored.
                if (player != null && player.isCommandAvailable(29)) {
                    com.google.android.exoplayer2.trackselection.x_2 parameters = controlView.h0.getTrackSelectionParameters();
                    Player currentPlayer = controlView.h0;
                    int unusedValue = com.google.android.exoplayer2.util.G_2.a;
                    // New parameters are built from the current ones through the chain of calls
                    // and applied to the same player.
                    currentPlayer.setTrackSelectionParameters(parameters.a().b(1).f(1).a());
                    // Writes a string resource into slot 1 of the array before dismissing k.
                    controlView.f.b[1] = controlView.getResources().getString(2131951973);
                    controlView.k.dismiss();
                    return;
                }
                return;
            }
            case 14:
            {
                com.google.android.exoplayer2.ui.r_2 holder = (com.google.android.exoplayer2.ui.r_2) this.target;
                int unusedState = com.google.android.exoplayer2.ui.r_2.e;
                // The holder's adapter position picks the branch: 0 and 1 pass different stored
                // values, together with view z, to e. Any other position, including -1 for a
                // holder no longer bound, only dismisses k.
                int adapterPosition = holder.getAdapterPosition();
                com.google.android.exoplayer2.ui.x_2 controlView = holder.d;
                View view = controlView.z;
                if (adapterPosition == 0) {
                    // getClass throws a NullPointerException if z is null, before e is called.
                    view.getClass();
                    controlView.e(controlView.g, view);
                    return;
                } else if (adapterPosition == 1) {
                    view.getClass();
                    controlView.e(controlView.i, view);
                    return;
                } else {
                    controlView.k.dismiss();
                    return;
                }
            }
            case 15:
            {
                com.google.android.exoplayer2.ui.x_2 controlView = ((com.google.android.exoplayer2.ui.o_2) this.target).d;
                Player player = controlView.h0;
                // Same guard as kind 13: nothing happens without a player that reports command 29
                // as available.
                if (player != null && player.isCommandAvailable(29)) {
                    com.google.android.exoplayer2.trackselection.x_2 trackSelectionParameters = controlView.h0.getTrackSelectionParameters();
                    // Unlike kind 13, no string slot is updated; the parameters are applied and k
                    // is dismissed.
                    controlView.h0.setTrackSelectionParameters(trackSelectionParameters.a().b(3).d().a());
                    controlView.k.dismiss();
                    return;
                }
                return;
            }
            case 16:
            {
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                // Enables z according to whether the picker's selection is complete, and does so
                // before x is toggled.
                materialDatePicker.z.setEnabled(materialDatePicker.h().isSelectionComplete());
                materialDatePicker.x.toggle();
                // Flips m: 1 becomes 0, and any other value, such as 0, becomes 1. l and k then
                // run with the new value.
                materialDatePicker.m = materialDatePicker.m == 1 ? 0 : 1;
                materialDatePicker.l(materialDatePicker.x);
                materialDatePicker.k();
                return;
            }
            case 17:
            {
                ClearTextIconDelegate delegate = (ClearTextIconDelegate) this.target;
                EditText editText = delegate.editText;
                // Without an EditText the click does nothing, not even an icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                    return;
                }
                return;
            }
            case 18:
            ((IconClickDelegate) this.target).onIconClicked();
        return;
            default:
            {
                PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) this.target;
                TextView field = delegate.textField;
                if (field != null) {
                    // The caret end is read before the transformation changes so it can be put
                    // back afterward. getSelectionEnd returns -1 when there is no selection, and
                    // that skips the restore.
                    int selectionEnd = field.getSelectionEnd();
                    TextView currentField = delegate.textField;
                    // If the field is not currently masked by a PasswordTransformationMethod,
                    // masking is applied; otherwise it is removed. For example, a masked field
                    // becomes plain text.
                    if (currentField == null || !(currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        delegate.textField.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        delegate.textField.setSelection(selectionEnd);
                    }
                    // Runs after the switch so the icon state is recomputed against the new
                    // transformation.
                    delegate.refreshIconState();
                    return;
                }
                return;
            }
        }
    }
}
