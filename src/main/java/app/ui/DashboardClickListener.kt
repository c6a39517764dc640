package app.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.buttons.KeyboardVisibilityListener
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
        // Kind 0 fills the sign-in NavHost of WelcomeRoute; kind 1 tracks the keyboard.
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
            else -> {
                // Kind 1: tracks keyboard visibility while the effect is active.
                val view = first as View
                val keyboardVisible = second as MutableState<Boolean>
                val scope = arg as DisposableEffectScope
                // One listener instance is kept so that the removal in onDispose detaches exactly
                // what was attached here.
                val listener = KeyboardVisibilityListener(view, keyboardVisible)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // Without this removal the listener would stay on the view tree after the effect
                // left composition and would keep writing keyboardVisible. The result of onDispose
                // is what this branch returns, which a DisposableEffect body has to produce.
                scope.onDispose {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }
    }
}
