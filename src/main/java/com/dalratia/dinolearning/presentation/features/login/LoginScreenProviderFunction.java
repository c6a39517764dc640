/*
 * A stateless no-argument function whose id, set once in the constructor, picks one of eleven
 * calls for the student and user login screens. The calls include default callbacks and the two
 * screens' serializers.
 */
package com.dalratia.dinolearning.presentation.features.login;

import kotlin.jvm.functions.Function0;

public final class LoginScreenProviderFunction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int classId;

    public LoginScreenProviderFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 9 each map to one call. Id 10 and every other value, negatives included, reach
        // the default branch and return the user screen's help-click default.
        switch (this.classId) {
            case 0:
                return StudentLoginScreenKt$StudentLoginScreen$6.onHelpClickDefault();
            case 1:
                // Ids 1 and 4 return serializers rather than callback defaults, so a caller must
                // know which id it built before casting the result.
                return StudentLogin.serializer();
            case 2:
                return StudentLoginScreenKt.navigateToTeacherSignUpDefault();
            case 3:
                return StudentLoginScreenKt.onHelpClickDefault();
            case 4:
                return UserLoginScreen.serializer();
            case 5:
                return UserLoginScreenKt.navigateToHomeDefault();
            case 6:
                return UserLoginScreenKt.navigateToSignUpDefault();
            case 7:
                return UserLoginScreenKt.navigateToLoginStudentDefault();
            case 8:
                return UserLoginScreenKt.onIconActionClickDefault();
            case 9:
                return UserLoginScreenKt.onOtherIconActionClickDefault();
            default:
                return UserLoginScreenKt.onHelpClickDefault();
        }
    }
}
