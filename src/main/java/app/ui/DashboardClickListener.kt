/*
 * Packs many unrelated callbacks into one function type. An instance is built with an integer kind
 * and two captured values, and each call to invoke casts those values and its single argument to
 * the types that kind expects, then runs the matching body. Kind 0 adds destinations to a
 * NavGraphBuilder, kinds 1 and 2 work inside a DisposableEffectScope, and the other kinds hand off
 * to functions that take a LazyListScope or a screen's state. Nothing is kept between calls except
 * the two captured values, so one instance can be invoked repeatedly.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.buttons.KeyboardVisibilityListener
import com.dalratia.dinolearning.test.compose.theme.DinoColors
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgetPassword
import com.dalratia.dinolearning.presentation.features.login.StudentLogin
import com.dalratia.dinolearning.presentation.features.login.UserLoginScreen
import com.dalratia.dinolearning.presentation.features.singup.Signup
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallScreen
import com.dalratia.dinolearning.presentation.features.welcome.Welcome
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.TestAnswersModel
import com.dalratia.dinolearning.test.compose.presentation.navigation.backCallbackDisposable
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen.selectClassroomItems
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.updateGradebookState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.updateLessonPlanState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.teacherProfileItems
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.updateTeacherProfileState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.updateMySchoolState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersState
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.loadTeachersPage
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.studentProfileItems
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.testAnswerItems
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.testResultItems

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
     * Every cast below is unchecked, so a kind paired with values of other types fails with
     * ClassCastException at the first mismatched cast. Whoever builds the instance must keep kind,
     * first, second and the call argument consistent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The when result is the callback's return value: Unit for kind 0, the onDispose result
        // for kind 1, and whatever the delegated function returns for the other kinds.
        return when (kind) {
            0 -> {
                // Registers the destinations of the sign-in flow on the NavHost graph.
                val navController = first as NavHostController
                val context = second as Context
                val builder = arg as NavGraphBuilder
                // Each composable<T> call registers a destination keyed by its type argument. Its
                // lambda receives the animated content scope as this and the back stack entry as
                // it, and both are forwarded to the content object along with the current
                // composer.
                builder.composable<Welcome> {
                    AnimatedScreenContent(navController, 0).invoke(this, it, currentComposer, 0)
                }
                builder.composable<Signup> {
                    // Signup and StudentLogin share AuthScreenContent and differ only in its third
                    // argument: 0 here and 1 on the StudentLogin route.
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
                    // Unlike Welcome, this destination passes the Context to AnimatedScreenContent
                    // instead of the NavHostController, with 1 as its second argument.
                    AnimatedScreenContent(context, 1).invoke(this, it, currentComposer, 0)
                }
                // The explicit Unit fixes this branch's value, whatever the last registration call
                // returns.
                Unit
            }
            1 -> {
                // Tracks keyboard visibility while the effect is active.
                val view = first as View
                val keyboardVisible = second as MutableState<Boolean>
                val scope = arg as DisposableEffectScope
                // One listener instance is kept so the dispose block removes exactly the listener
                // that was added. If it did not, this listener would stay attached to the view
                // after the effect leaves the composition.
                val listener = KeyboardVisibilityListener(view, keyboardVisible)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // onDispose yields the DisposableEffectResult the effect requires, and that result
                // becomes invoke's return value.
                scope.onDispose {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
            // Kinds 2 through 12 each pass first, then second, then the call argument to a single
            // function, so the argument's expected type depends on the kind.
            2 -> backCallbackDisposable(
                first as OnBackPressedDispatcher,
                second as OnBackPressedCallback,
                arg as DisposableEffectScope
            )
            3 -> selectClassroomItems(first as State<*>, second as Function1<*, *>, arg as LazyListScope)
            4 -> updateGradebookState(
                first as ApiResult<*>,
                second as StudentGradebookViewModel,
                arg as StudentGradebookState
            )
            5 -> updateLessonPlanState(
                first as ApiResult<*>,
                second as ClassroomLessonPlanViewModel,
                arg as ClassroomLessonPlanState
            )
            6 -> teacherProfileItems(first as State<*>, second as TeacherMyProfileViewModel, arg as LazyListScope)
            7 -> updateTeacherProfileState(
                first as ApiResult<*>,
                second as TeacherMyProfileViewModel,
                arg as TeacherMyProfileState
            )
            8 -> updateMySchoolState(first as ApiResult<*>, second as MySchoolViewModel, arg as MySchoolState)
            9 -> TeachersViewModel.updateStateForEvent(
                first as TeachersViewModel,
                second as TeachersEvent,
                arg as TeachersState
            )
            // Only this branch accepts a null argument, because arg is cast to a nullable Int. A
            // null argument makes the other branches' casts fail.
            10 -> loadTeachersPage(first as TeachersViewModel, second as Function0<*>, arg as Int?)
            11 -> studentProfileItems(first as DinoColors, second as State<*>, arg as LazyListScope)
            // Every kind other than 0 through 12, negative values included, falls to the else
            // branch, which calls testAnswerItems.
            12 -> testResultItems(first as List<*>, second as DinoColors, arg as LazyListScope)
            else -> testAnswerItems(first as TestAnswersModel, second as DinoColors, arg as LazyListScope)
        }
    }
}
