/*
 * Zero-argument callback whose result is chosen by kind from a fixed table of defaults. Kinds 0 to
 * 2 always throw IllegalStateException, with a message naming the missing Dino colors, typography
 * or shapes. Kinds 3 to 6 return the value held in unitValue. Kinds 7 to 28 return what a named
 * function in a screen or component file returns, such as back and navigate defaults, route
 * serializers and no-op actions. Any other kind returns TrueFalseDialogKt.defaultConfirmAction().
 */
package app.ui;

import A6.A_2;

import com.dalratia.dinolearning.presentation.features.forgotPassword.EnterNewPasswordScreenKt;
import com.dalratia.dinolearning.presentation.features.forgotPassword.EnterOtpScreenKt;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPasswordScreenKt;
import com.dalratia.dinolearning.presentation.features.splash.SplashScreenKt;
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallScreen;
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionScreenKt;
import com.dalratia.dinolearning.presentation.features.welcome.Welcome;
import com.dalratia.dinolearning.test.compose.presentation.common.AvatarEditViewKt;
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewKt;
import com.dalratia.dinolearning.test.compose.presentation.common.CircularCourseViewKt;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextViewKt;
import com.dalratia.dinolearning.test.compose.presentation.common.TrueFalseDialogKt;

import kotlin.jvm.functions.Function0;

public final class ThemeDefaultsProvider implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 each have their own case, and every other value,
     * negative ones too, reaches the default branch.
     */
    public final int kind;

    public ThemeDefaultsProvider(int kind) {
        this.kind = kind;
    }

    // Shared no-argument lambdas, selected by kind.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 3 to 6 all return this same object, so their results cannot be told apart.
        A_2 unitValue = A_2.a;
        switch (this.kind) {
            case 0:
                // Creating the callback with kinds 0 to 2 does not throw; the exception comes only
                // when invoke is called.
                throw new IllegalStateException("No DinoColors provided".toString());
            case 1:
                throw new IllegalStateException("No DinoTypography provided".toString());
            case 2:
                throw new IllegalStateException("No DinoShapes provided".toString());
            case 3:
                return unitValue;
            case 4:
                return unitValue;
            case 5:
                return unitValue;
            case 6:
                return unitValue;
            case 7:
                // Kinds 7 to 10 return the back and navigate defaults of the new-password screen
                // and the code screen, in that order.
                return EnterNewPasswordScreenKt.defaultOnBackPressed();
            case 8:
                return EnterNewPasswordScreenKt.defaultOnNavigate();
            case 9:
                return EnterOtpScreenKt.defaultOnBackPressed();
            case 10:
                return EnterOtpScreenKt.defaultOnNavigate();
            case 11:
                // Kinds 11 to 13 return the serializers for the EnterMail, EnterOtp and
                // EnterPassword routes, in that order, as produced by their create methods.
                return ForgetPassword.EnterMail.createEnterMailSerializer();
            case 12:
                return ForgetPassword.EnterOtp.createEnterOtpSerializer();
            case 13:
                return ForgetPassword.EnterPassword.createEnterPasswordSerializer();
            case 14:
                return ForgetPasswordScreenKt.noOpBackAction();
            case 15:
                return ForgetPasswordScreenKt.noOpAction();
            case 16:
                return SplashScreenKt.getUnitValue();
            case 17:
                // Kinds 17 and 20 return the serializers created for the paywall route and the
                // welcome route.
                return SubscriptionPaywallScreen.createSerializer();
            case 18:
                return SubscriptionScreenKt.emptyAction();
            case 19:
                return SubscriptionScreenKt.emptyActionAlt();
            case 20:
                return Welcome.createSerializer();
            case 21:
                // Kinds 21 to 28 delegate to default callbacks in shared component files, and 22
                // to 25 all come from BaseViewKt.
                return AvatarEditViewKt.returnUnit();
            case 22:
                return BaseViewKt.defaultCallback();
            case 23:
                return BaseViewKt.defaultAction();
            case 24:
                return BaseViewKt.defaultNavigate();
            case 25:
                return BaseViewKt.defaultDismiss();
            case 26:
                return CircularCourseViewKt.noOpAction();
            case 27:
                return DinoDropdownTextViewKt.returnUnit();
            case 28:
                return TrueFalseDialogKt.defaultDismissAction();
            default:
                // Reached by kind 29 and by any kind outside 0 to 28.
                return TrueFalseDialogKt.defaultConfirmAction();
        }
    }
}
