/*
 * Dispatches a dialog button click to one of four handlers chosen by the selector, casting the two
 * stored arguments to the types that handler takes. These are an Activity or E_2 with a Function0
 * for the basic error alert, a URL string with a LessonPlanActivity, or a GamesActivity with an
 * Integer. The dialog and the button index pass through unchanged.
 */
package com.dalratia.dinolearning.test.helpers;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.E_2;

import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanActivity;
import com.dalratia.dinolearning.test.ui.games.GamesActivity;

import kotlin.jvm.functions.Function0;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final Object firstArg;
    public final Object secondArg;
    public final int selector;

    public DialogClickDispatcher(int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (selector) {
            case 0:
                ExtentionsKt.invokeBasicErrorAlertActivityClick((Activity) firstArg, (Function0) secondArg, dialog, which);
                break;
            case 1:
                ExtentionsKt.invokeBasicErrorAlertFragmentClick((E_2) firstArg, (Function0) secondArg, dialog, which);
                break;
            case 2:
                LessonPlanActivity.openUrlFromDialog((String) firstArg, (LessonPlanActivity) secondArg, dialog, which);
                break;
            // Any selector other than 0, 1 or 2 lands here, so firstArg must then be a
            // GamesActivity and secondArg an Integer, or the cast throws.
            default:
                GamesActivity.resumeTestProgress((GamesActivity) firstArg, (Integer) secondArg, dialog, which);
                break;
        }
    }
}
