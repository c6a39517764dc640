package app.ui;

import A6.A_2;

import N1.G_2;
import N1.s_2;

import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword;
import com.dalratia.dinolearning.presentation.features.login.StudentLogin;
import com.dalratia.dinolearning.presentation.features.login.UserLoginScreen;
import com.dalratia.dinolearning.presentation.features.singup.Signup;

import kotlin.jvm.functions.Function0;

/**
 * One class for many navigation callbacks, with index choosing the action. Callers across this
 * package pass fixed indices, so renumbering a case changes what every matching NavigateAction(…,
 * n) does.
 */
public final class NavigateAction implements Function0 {
    public final int index;
    public final G_2 navController;

    public NavigateAction(G_2 navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        A_2 unitValue = A_2.a;
        int index = this.index;
        s_2 navController = this.navController;
        // Index 0 goes to UserLoginScreen, 1 and 6 to Signup, 4 to EnterMail, 5 to StudentLogin, 8
        // to EnterOtp and 11 to EnterPassword. Indices 2, 3, 7, 9 and 10 call navController.s().
        switch (index) {
            case 0:
                s6.a_2.w(navController, "$navController");
                s_2.r(navController, UserLoginScreen.INSTANCE);
                return unitValue;
            case 1:
                s6.a_2.w(navController, "$navController");
                s_2.r(navController, Signup.INSTANCE);
                return unitValue;
            case 2:
                s6.a_2.w(navController, "$navController");
                navController.s();
                return unitValue;
            case 3:
                s6.a_2.w(navController, "$navController");
                navController.s();
                return unitValue;
            case 4:
                s6.a_2.w(navController, "$navController");
                s_2.r(navController, ForgetPassword.EnterMail.INSTANCE);
                return unitValue;
            case 5:
                s6.a_2.w(navController, "$navController");
                s_2.r(navController, StudentLogin.INSTANCE);
                return unitValue;
            case 6:
                s6.a_2.w(navController, "$navController");
                s_2.r(navController, Signup.INSTANCE);
                return unitValue;
            case 7:
                s6.a_2.w(navController, "$navController");
                navController.s();
                return unitValue;
            case 8:
                s6.a_2.w(navController, "$navController");
                s_2.r(navController, ForgetPassword.EnterOtp.INSTANCE);
                return unitValue;
            case 9:
                s6.a_2.w(navController, "$navController");
                navController.s();
                return unitValue;
            case 10:
                s6.a_2.w(navController, "$navController");
                navController.s();
                return unitValue;
            case 11:
                s6.a_2.w(navController, "$navController");
                s_2.r(navController, ForgetPassword.EnterPassword.INSTANCE);
                return unitValue;
            // Every index above 11 lands here, including 12 from EnterNewPasswordContent, and
            // calls navController.s().
            default:
                s6.a_2.w(navController, "$navController");
                navController.s();
                return unitValue;
        }
    }
}
