/*
 * Calls one of six composable functions, chosen by kind, from two stored arguments, the stored
 * flags and the composer it is invoked with. TitleBars.backTitleBar registers a kind-0 instance
 * with its restart scope, built with firstArg = title and secondArg = onBackPressed, so a
 * recomposition of that scope calls backTitleBar again with the same title, callback and changed
 * value.
 */
package app.ui.buttons;

import unit.UnitValue;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import checks.ParamChecks;

import com.dalratia.dinolearning.presentation.features.singup.SignupCourseSelectScreenKtKt;
import com.dalratia.dinolearning.presentation.features.singup.SignupScreenKt;
import com.dalratia.dinolearning.presentation.features.singup.SignupViewModel;
import com.dalratia.dinolearning.presentation.features.singup.UIState;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportChildItem;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.TestReportChildListItemKt;
import com.dalratia.dinolearning.test.compose.theme.ThemeKt;
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecondaryScreenLambda implements Function2 {

    public final int flags;
    public final Object firstArg;
    public final int kind;
    public final Object secondArg;

    public SecondaryScreenLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.flags = flags;
    }

    /**
     * Java picks this overload when the first argument's static type is Function0. It stores that
     * callback in secondArg and the other value in firstArg, so kinds 2 and 3 hand the callback
     * back as the first argument of their calls.
     */
    public SecondaryScreenLambda(Function0 callback, Object first, int flags, int kind) {
        this.kind = kind;
        this.secondArg = callback;
        this.firstArg = first;
        this.flags = flags;
    }

    /**
     * Every kind except 2 sets bit 0 of flags before forwarding it; kind 2 passes flags and the
     * incoming changed value to topBarAdapter as they are.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.flags;
        Composer composer = (Composer) composerArg;
        // Unboxing changedArg before the switch means a non-numeric second argument throws
        // ClassCastException in every kind.
        int intValue = ((Number) changedArg).intValue();
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                String title = (String) first;
                Function0 onBackPressed = (Function0) second;
                ((Number) changedArg).intValue();
                ParamChecks.requireParam(title, "$title");
                ParamChecks.requireParam(onBackPressed, "$onBackPressed");
                // The stored order is reversed here, with the callback first and the title second.
                // For the changed value 0 that backTitleBar records, the update receives 0 | 1 =
                // 1.
                TitleBars.backTitleBar(onBackPressed, title, composer, R.ChangedFlags.update(i | 1));
                return UnitValue.INSTANCE;
            case 1:
                ColumnScope columnScope = (ColumnScope) first;
                SignupViewModel signupViewModel = (SignupViewModel) second;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                SignupCourseSelectScreenKtKt.SignupCourseSelectScreen(columnScope, signupViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                Function0 callback = (Function0) second;
                UIState uiState = (UIState) first;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return SignupScreenKt.topBarAdapter(callback, uiState, i, composer3, intValue);
            case 3:
                WelcomeScreenKt.WelcomeScreen((Function0) second, (Function0) first, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                // Kind 4 expects a StudentTestReportChildItem in firstArg and a Function1 in
                // secondArg.
                TestReportChildListItemKt.TestReportChildListItem((StudentTestReportChildItem) first, (Function1) second, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Any kind above 4 or below 0 lands here, reading a SettingsDataStore and a content
            // Function2.
            default:
                SettingsDataStore dataStore = (SettingsDataStore) first;
                Function2 content = (Function2) second;
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ThemeKt.DinolearningV2Theme(dataStore, content, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
