/*
 * Defers one of several unrelated computations until it is called, as a Kotlin zero-argument
 * function. The constructor stores a target object and an integer selector. invoke() switches on
 * that selector, casts the target to the type its branch expects, and returns that branch's
 * result. The results include a localized key/text table, calls into UI screens and view models,
 * and serialization descriptors. The caller must pair each selector with a target of the matching
 * type, because nothing is checked until invoke() runs.
 */
package app.locale;

import common.CombinedResults;

import androidx.work.impl.G_2;

import builders.DescriptorBuilders;

import com.dalratia.dinolearning.test.compose.activities.DashboardInnerContent;
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.CreateClassroomContent;
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlansActivity;
import com.dalratia.dinolearning.test.ui.video.VideoActivity;
import com.dalratia.dinolearning.test.ui.video.VideoCloseCoroutine;

import descriptors.BuiltDescriptor;
import descriptors.ContextualDescriptor;
import descriptors.PolymorphicDescriptorKind;

import app.user.ReceiverDispatchFunction;

import serializers.FunctionObserver;

import kotlin.collections.B_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DeferredProvider implements Function0 {
    /**
     * Selector read by invoke(): 0 to 5 pick a named case, and every other value, negatives
     * included, falls through to the default branch.
     */
    public final int kind;
    /**
     * Argument for the selected branch, kept as Object and cast only inside invoke(). Its required
     * type changes with kind: for example LocalizedStrings for 0 and FunctionObserver for 5.
     */
    public final Object target;

    /**
     * The parameter order (target, then selector) is the reverse of the field declaration order,
     * so callers pass the object first.
     */
    public DeferredProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs the branch chosen by kind on every call. Nothing is cached, so each invocation rebuilds
     * its result, such as the whole string table for kind 0.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both fields are final, so copying them to locals only shortens the branch code; it
        // changes no behaviour.
        int i = this.kind;
        Object obj = this.target;
        // Each case casts obj directly. A target of the wrong type fails with ClassCastException
        // when invoke() runs, not when the object is built.
        switch (i) {
            case 0:
                // Builds the table of localization keys and their texts
                LocalizedStrings localizedStrings = (LocalizedStrings) obj;
                // Each CombinedResults pairs a dotted key with its text, and the array keeps the
                // written order. The earlier onboarding entries go through resolveString, which is
                // given a literal English text next to each number. The later login, subscription
                // and rate_us entries call context.getString with only the number, so they have no
                // literal text in this code. Some keys occur more than once:
                // onboarding.signup.child_name appears twice via resolveString, and
                // onboarding.login.email appears once via each path. Which occurrence wins
                // therefore depends on how B_2.Y0 treats repeated keys in this order.
                return B_2.Y0(new CombinedResults[]{new CombinedResults("onboarding.welcome.title", localizedStrings.resolveString(2131952305, "Language learning for kids.")), new CombinedResults("onboarding.welcome.get_started", localizedStrings.resolveString(2131952122, "Get Started")), new CombinedResults("onboarding.welcome.already_have_account", localizedStrings.resolveString(2131952231, "I already have an account")), new CombinedResults("onboarding.signup.whats_email_address", localizedStrings.resolveString(2131952926, "What is your email address?")), new CombinedResults("onboarding.signup.create_password", localizedStrings.resolveString(2131951858, "Create a password")), new CombinedResults("onboarding.signup.whats_email_address", localizedStrings.resolveString(2131952926, "What is your email address?")), new CombinedResults("onboarding.signup.child_name", localizedStrings.resolveString(2131951808, "Child's nickname?")), new CombinedResults("onboarding.signup.privacy_policy", localizedStrings.resolveString(2131952734, "Privacy policy")), new CombinedResults("onboarding.signup.or", localizedStrings.resolveString(2131952683, "or")), new CombinedResults("onboarding.signup.terms", localizedStrings.resolveString(2131952850, "Terms and Conditions")), new CombinedResults("onboarding.signup.continue", localizedStrings.resolveString(2131951851, "CONTINUE")), new CombinedResults("onboarding.signup.like_to_learn", localizedStrings.resolveString(2131952927, "What language would you like to learn?")), new CombinedResults("onboarding.signup.child_name", localizedStrings.resolveString(2131951808, "Child's nickname?")), new CombinedResults("onboarding.signup.privacy_matter", localizedStrings.resolveString(2131952955, "Your privacy matters to us! Explore more")), new CombinedResults("onboarding.signup.age_range", localizedStrings.resolveString(2131951715, "Age Range")), new CombinedResults("onboarding.signup.update_age_later", localizedStrings.resolveString(2131952947, "You may update the age range any time later.")), new CombinedResults("onboarding.signup.more_than_one_child", localizedStrings.resolveString(2131952248, "If you have more than one child, you can provide their age ranges later.")), new CombinedResults("onboarding.signup.name", localizedStrings.resolveString(2131952637, "Name")), new CombinedResults("onboarding.signup.create_unique_name", localizedStrings.resolveString(2131951859, "Create a unique nickname 3-10 characters")), new CombinedResults("onboarding.login.parent_and_teacher_login", localizedStrings.resolveString(2131952690, "Parent and teacher login")), new CombinedResults("onboarding.login.email", localizedStrings.resolveString(2131951901, "Email")), new CombinedResults("onboarding.login.password", localizedStrings.resolveString(2131952695, "Password")), new CombinedResults("onboarding.login.forget_password", localizedStrings.resolveString(2131952012, "Forgot password")), new CombinedResults("onboarding.login.login_button", localizedStrings.resolveString(2131952346, "Log in")), new CombinedResults("onboarding.login.class_room_login", localizedStrings.resolveString(2131951819, "Classroom login")), new CombinedResults("onboarding.login.not_a_member", localizedStrings.resolveString(2131952654, "Not a member? Start a")), new CombinedResults("onboarding.login.free_trial", localizedStrings.resolveString(2131952111, "Free trial today")), new CombinedResults("onboarding.login.help_center", localizedStrings.resolveString(2131952171, "Help Center")), new CombinedResults("onboarding.login.language_learning", localizedStrings.resolveString(2131951893, "Wordnest: Language learning for kids")), new CombinedResults("onboarding.login.student_login", localizedStrings.resolveString(2131952821, "Student login")), new CombinedResults("onboarding.login.classroom_code", localizedStrings.resolveString(2131951817, "Classroom Code")), new CombinedResults("onboarding.login.student_code", localizedStrings.resolveString(2131952818, "Student Code")), new CombinedResults("onboarding.forget_password.reset_password", localizedStrings.resolveString(2131952754, "Reset Password")), new CombinedResults("onboarding.forget_password.password", localizedStrings.resolveString(2131952695, "Password")), new CombinedResults("onboarding.forget_password.enter_email", localizedStrings.resolveString(2131952716, "Please enter your email address so we can reset your password.")), new CombinedResults("onboarding.forget_password.email", localizedStrings.resolveString(2131951901, "Email")), new CombinedResults("onboarding.forget_password.invalid_email", localizedStrings.resolveString(2131952257, "Invalid email address")), new CombinedResults("onboarding.forget_password.send_email", localizedStrings.resolveString(2131952777, "send email")), new CombinedResults("onboarding.forget_password.verification_code", localizedStrings.resolveString(2131951904, "Email verification code")), new CombinedResults("onboarding.forget_password.sent_email", localizedStrings.resolveString(2131952918, "We’ve sent an email to {mail}. If you haven’t receive it, please check your spam folder or try again.")), new CombinedResults("onboarding.forget_password.verify_account", localizedStrings.resolveString(2131952905, "verify account")), new CombinedResults("onboarding.forget_password.didnt_receive", localizedStrings.resolveString(2131952016, "Didn't receive the code?")), new CombinedResults("onboarding.forget_password.send_again", localizedStrings.resolveString(2131952776, "Send again")), new CombinedResults("onboarding.forget_password.time_expired", localizedStrings.resolveString(2131952029, "Time has expired")), new CombinedResults("onboarding.login.parent_and_teacher_login", localizedStrings.context.getString(2131952690)), new CombinedResults("onboarding.login.email", localizedStrings.context.getString(2131951901)), new CombinedResults("onboarding.login.password", localizedStrings.context.getString(2131952695)), new CombinedResults("onboarding.login.forget_password", localizedStrings.context.getString(2131952012)), new CombinedResults("onboarding.login.login_button", localizedStrings.context.getString(2131952346)), new CombinedResults("onboarding.login.class_room_login", localizedStrings.context.getString(2131951819)), new CombinedResults("onboarding.login.not_a_member", localizedStrings.context.getString(2131952654)), new CombinedResults("onboarding.login.free_trial", localizedStrings.context.getString(2131952111)), new CombinedResults("onboarding.login.help_center", localizedStrings.context.getString(2131952171)), new CombinedResults("onboarding.login.language_learning", localizedStrings.context.getString(2131951894)), new CombinedResults("subscription.title", localizedStrings.context.getString(2131951812)), new CombinedResults("subscription.description", localizedStrings.context.getString(2131951708)), new CombinedResults("subscription.list.title", localizedStrings.context.getString(2131952001)), new CombinedResults("subscription.info.one.title", localizedStrings.context.getString(2131952680)), new CombinedResults("subscription.info.one.desc", localizedStrings.context.getString(2131952908)), new CombinedResults("subscription.info.two.title", localizedStrings.context.getString(2131952674)), new CombinedResults("subscription.info.two.desc", localizedStrings.context.getString(2131952931)), new CombinedResults("subscription.info.three.title", localizedStrings.context.getString(2131952110)), new CombinedResults("subscription.info.four.title", localizedStrings.context.getString(2131952694)), new CombinedResults("subscription.info.five.title", localizedStrings.context.getString(2131952747)), new CombinedResults("subscription.info.six.title", localizedStrings.context.getString(2131952759)), new CombinedResults("subscription.button", localizedStrings.context.getString(2131952825)), new CombinedResults("subscription.privacy", localizedStrings.context.getString(2131952734)), new CombinedResults("subscription.terms", localizedStrings.context.getString(2131952850)), new CombinedResults("subscription.restore", localizedStrings.context.getString(2131952757)), new CombinedResults("subscription.freeTrial", localizedStrings.context.getString(2131951621)), new CombinedResults("subscription.hasActiveSub", localizedStrings.context.getString(2131951655)), new CombinedResults("subscription.okay", localizedStrings.context.getString(2131952675)), new CombinedResults("subscription.annual", localizedStrings.context.getString(2131951731)), new CombinedResults("subscription.monthly", localizedStrings.context.getString(2131952452)), new CombinedResults("subscription.save", localizedStrings.context.getString(2131952762)), new CombinedResults("rate_us.title", localizedStrings.context.getString(2131951910)), new CombinedResults("rate_us.description", localizedStrings.context.getString(2131952746)), new CombinedResults("rate_us.button", localizedStrings.context.getString(2131952744)), new CombinedResults("rate_us.later", localizedStrings.context.getString(2131952448)), new CombinedResults("rate_us.store_error", localizedStrings.context.getString(2131952891))});
            case 1:
                // Hands the target, cast to StudentDashboardActivity, to
                // DashboardInnerContent.closeDashboard and returns whatever that call yields. This
                // lets the close logic run later as a plain function value.
                return DashboardInnerContent.closeDashboard((StudentDashboardActivity) obj);
            case 2:
                // Same delegation pattern for a ClassroomViewModel target:
                // CreateClassroomContent.addClassroomClick receives it, and its result is returned
                // unchanged.
                return CreateClassroomContent.addClassroomClick((ClassroomViewModel) obj);
            case 3:
                // The target must be the SubscriptionPlansActivity itself. It is passed to that
                // class's static navigateToOnboarding.
                return SubscriptionPlansActivity.navigateToOnboarding((SubscriptionPlansActivity) obj);
            case 4:
                // Expects a VideoActivity target and forwards it to
                // VideoCloseCoroutine.closeActivity.
                return VideoCloseCoroutine.closeActivity((VideoActivity) obj);
            case 5:
                FunctionObserver functionObserver = (FunctionObserver) obj;
                // Builds a descriptor with four inputs: the serial name
                // "kotlinx.serialization.Polymorphic", the polymorphic kind singleton, an empty
                // array of type-parameter descriptors, and a builder callback. That callback is a
                // ReceiverDispatchFunction that captures the same observer, with selector 21.
                BuiltDescriptor polymorphicDescriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicDescriptorKind.INSTANCE, new SerialDescriptor[0], new ReceiverDispatchFunction(functionObserver, 21));
                // The class is read from the observer after the descriptor is built and is not
                // passed into the builder call. It is attached only in the wrapping step on the
                // next line.
                KClass kClass = functionObserver.targetClass;
                // Wraps the built polymorphic descriptor together with the observer's targetClass
                // in a ContextualDescriptor. Two observers with different target classes therefore
                // yield different wrappers around descriptors built the same way.
                return new ContextualDescriptor(polymorphicDescriptor, kClass);
            default:
                // Reached for every kind that matches no case above. The target must therefore be
                // a BuiltDescriptor, or the cast throws.
                BuiltDescriptor descriptor = (BuiltDescriptor) obj;
                // Passes the descriptor together with its own parameters field to G_2.V, so the
                // caller needs to supply only the descriptor.
                return G_2.V(descriptor, descriptor.parameters);
        }
    }
}
