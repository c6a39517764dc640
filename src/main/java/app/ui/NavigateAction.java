/*
 * Zero-argument action that moves a NavHostController to a route or pops its back stack, chosen by
 * index. Content callbacks create one instance per button with a fixed index and pass it to a
 * screen, so each index stands for one button's behaviour rather than for one screen. Indices that
 * do the same thing are still kept apart, such as 1 and 6, which both go to signup. Navigation
 * uses the route object with no options and no navigator extras.
 */
package app.ui;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword;
import com.dalratia.dinolearning.presentation.features.login.StudentLogin;
import com.dalratia.dinolearning.presentation.features.login.UserLoginScreen;
import com.dalratia.dinolearning.presentation.features.singup.Signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction implements Function0 {
    /**
     * Callers in these files use 0 to 12. Welcome uses 0 and 1, signup and student login use 2 and
     * 7, user login uses 3 to 6, and the recovery steps use 8 to 12.
     */
    public final int index;
    public final NavHostController navController;

    public NavigateAction(NavHostController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        NavHostController navController = this.navController;
        // Index 0 goes to UserLoginScreen, 1 and 6 to Signup, 4 to EnterMail, 5 to StudentLogin, 8
        // to EnterOtp and 11 to EnterPassword. Indices 2, 3, 7, 9 and 10 pop the back stack.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // With null options and extras, navigate pushes a new entry on top of the current
                // one using the controller's defaults.
                navController.navigate(UserLoginScreen.INSTANCE, (NavOptions) null, null);
                return unitValue;
            case 1:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(Signup.INSTANCE, (NavOptions) null, null);
                return unitValue;
            case 2:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // The boolean result of popBackStack is ignored, so the action returns the unit
                // value whether or not anything was popped.
                navController.popBackStack();
                return unitValue;
            case 3:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.popBackStack();
                return unitValue;
            case 4:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // Pushing EnterMail here creates the entry that EnterOtpContent and
                // EnterNewPasswordContent later look up to find their shared view model.
                navController.navigate(ForgetPassword.EnterMail.INSTANCE, (NavOptions) null, null);
                return unitValue;
            case 5:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(StudentLogin.INSTANCE, (NavOptions) null, null);
                return unitValue;
            case 6:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigate(Signup.INSTANCE, (NavOptions) null, null);
                return unitValue;
            case 7:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.popBackStack();
                return unitValue;
            case 8:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // When this is called from the email step, EnterMail stays beneath the new entry,
                // which the code step's view model lookup needs.
                navController.navigate(ForgetPassword.EnterOtp.INSTANCE, (NavOptions) null, null);
                return unitValue;
            case 9:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.popBackStack();
                return unitValue;
            case 10:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.popBackStack();
                return unitValue;
            case 11:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // EnterMail must still be on the stack under this entry, because the new-password
                // content looks it up.
                navController.navigate(ForgetPassword.EnterPassword.INSTANCE, (NavOptions) null, null);
                return unitValue;
            // Every index above 11 lands here, including 12 from EnterNewPasswordContent, and
            // pops the back stack.
            default:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.popBackStack();
                return unitValue;
        }
    }
}
