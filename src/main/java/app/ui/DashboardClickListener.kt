package app.ui

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword
import com.dalratia.dinolearning.presentation.features.login.StudentLogin
import com.dalratia.dinolearning.presentation.features.login.UserLoginScreen
import com.dalratia.dinolearning.presentation.features.singup.Signup
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallScreen
import com.dalratia.dinolearning.presentation.features.welcome.Welcome

/**
 * One-argument callback shared by several screens. [kind] selects which body runs;
 * [first] and [second] are the values that body captured.
 */
class SharedScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * The casts are unchecked, so values of the wrong type for a kind fail with ClassCastException
     * only when invoke runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Kind 0 fills the sign-in NavHost of WelcomeRoute.
        return when (kind) {
            0 -> {
                // Registers the destinations of the sign-in flow on the NavHost graph.
                val navController = first as NavHostController
                // For kind 0, first must be a NavHostController, second a Context, and arg the
                // NavGraphBuilder being filled.
                val context = second as Context
                val builder = arg as NavGraphBuilder
                builder.composable<Welcome> {
                    AnimatedScreenContent(navController, 0).invoke(this, it, currentComposer, 0)
                }
                builder.composable<Signup> {
                    AuthScreenContent(navController, context, 0).invoke(this, it, currentComposer, 0)
                }
                builder.composable<UserLoginScreen> {
                    UserLoginContent(navController, context).invoke(this, it, currentComposer, 0)
                }
                builder.composable<StudentLogin> {
                    AuthScreenContent(navController, context, 1).invoke(this, it, currentComposer, 0)
                }
                builder.composable<ForgetPassword.EnterMail> {
                    ForgotPasswordContent(navController).invoke(this, it, currentComposer, 0)
                }
                builder.composable<ForgetPassword.EnterOtp> {
                    EnterOtpContent(navController).invoke(this, it, currentComposer, 0)
                }
                builder.composable<ForgetPassword.EnterPassword> {
                    EnterNewPasswordContent(navController, context).invoke(this, it, currentComposer, 0)
                }
                builder.composable<SubscriptionPaywallScreen> {
                    AnimatedScreenContent(context, 1).invoke(this, it, currentComposer, 0)
                }
                // The registrations return nothing useful, so the branch returns Unit explicitly.
                Unit
            }
            // Kinds 1-13 of this R8-merged lambda (keyboard tracking, school and student list
            // builders) named functions that exist nowhere and nothing built them.
            else -> Unit
        }
    }
}
