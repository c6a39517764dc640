package app.locale;


import android.content.Context;

import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class LocalizedStrings {
    public final Context context;
    public final Lazy<Map<String, String>> lazyStrings;

    @Inject
    public LocalizedStrings(@ApplicationContext Context context) {
        this.context = context;
        // Assign context before this line, because the provider reads it through this object when
        // the table is built.
        this.lazyStrings = LazyKt.lazy(this::buildStrings);
    }

    // Falls back to the given default when the resource is blank or cannot be read
    public final String resolveString(int i, String str) {
        try {
            String string = this.context.getString(i);
            return !StringsKt.isBlank(string) ? string : str;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * The table of localization keys and their texts (moved here from the merged DeferredProvider,
     * kind 0).
     */
    private Map<String, String> buildStrings() {
        return MapsKt.mapOf(new Pair[]{new Pair<>("onboarding.welcome.title", this.resolveString(2131952305, "Language learning for kids.")), new Pair<>("onboarding.welcome.get_started", this.resolveString(2131952122, "Get Started")), new Pair<>("onboarding.welcome.already_have_account", this.resolveString(2131952231, "I already have an account")), new Pair<>("onboarding.signup.whats_email_address", this.resolveString(2131952926, "What is your email address?")), new Pair<>("onboarding.signup.create_password", this.resolveString(2131951858, "Create a password")), new Pair<>("onboarding.signup.whats_email_address", this.resolveString(2131952926, "What is your email address?")), new Pair<>("onboarding.signup.child_name", this.resolveString(2131951808, "Child's nickname?")), new Pair<>("onboarding.signup.privacy_policy", this.resolveString(2131952734, "Privacy policy")), new Pair<>("onboarding.signup.or", this.resolveString(2131952683, "or")), new Pair<>("onboarding.signup.terms", this.resolveString(2131952850, "Terms and Conditions")), new Pair<>("onboarding.signup.continue", this.resolveString(2131951851, "CONTINUE")), new Pair<>("onboarding.signup.like_to_learn", this.resolveString(2131952927, "What language would you like to learn?")), new Pair<>("onboarding.signup.child_name", this.resolveString(2131951808, "Child's nickname?")), new Pair<>("onboarding.signup.privacy_matter", this.resolveString(2131952955, "Your privacy matters to us! Explore more")), new Pair<>("onboarding.signup.age_range", this.resolveString(2131951715, "Age Range")), new Pair<>("onboarding.signup.update_age_later", this.resolveString(2131952947, "You may update the age range any time later.")), new Pair<>("onboarding.signup.more_than_one_child", this.resolveString(2131952248, "If you have more than one child, you can provide their age ranges later.")), new Pair<>("onboarding.signup.name", this.resolveString(2131952637, "Name")), new Pair<>("onboarding.signup.create_unique_name", this.resolveString(2131951859, "Create a unique nickname 3-10 characters")), new Pair<>("onboarding.login.parent_and_teacher_login", this.resolveString(2131952690, "Parent and teacher login")), new Pair<>("onboarding.login.email", this.resolveString(2131951901, "Email")), new Pair<>("onboarding.login.password", this.resolveString(2131952695, "Password")), new Pair<>("onboarding.login.forget_password", this.resolveString(2131952012, "Forgot password")), new Pair<>("onboarding.login.login_button", this.resolveString(2131952346, "Log in")), new Pair<>("onboarding.login.class_room_login", this.resolveString(2131951819, "Classroom login")), new Pair<>("onboarding.login.not_a_member", this.resolveString(2131952654, "Not a member? Start a")), new Pair<>("onboarding.login.free_trial", this.resolveString(2131952111, "Free trial today")), new Pair<>("onboarding.login.help_center", this.resolveString(2131952171, "Help Center")), new Pair<>("onboarding.login.language_learning", this.resolveString(2131951893, "Wordnest: Language learning for kids")), new Pair<>("onboarding.login.student_login", this.resolveString(2131952821, "Student login")), new Pair<>("onboarding.login.classroom_code", this.resolveString(2131951817, "Classroom Code")), new Pair<>("onboarding.login.student_code", this.resolveString(2131952818, "Student Code")), new Pair<>("onboarding.forget_password.reset_password", this.resolveString(2131952754, "Reset Password")), new Pair<>("onboarding.forget_password.password", this.resolveString(2131952695, "Password")), new Pair<>("onboarding.forget_password.enter_email", this.resolveString(2131952716, "Please enter your email address so we can reset your password.")), new Pair<>("onboarding.forget_password.email", this.resolveString(2131951901, "Email")), new Pair<>("onboarding.forget_password.invalid_email", this.resolveString(2131952257, "Invalid email address")), new Pair<>("onboarding.forget_password.send_email", this.resolveString(2131952777, "send email")), new Pair<>("onboarding.forget_password.verification_code", this.resolveString(2131951904, "Email verification code")), new Pair<>("onboarding.forget_password.sent_email", this.resolveString(2131952918, "We’ve sent an email to {mail}. If you haven’t receive it, please check your spam folder or try again.")), new Pair<>("onboarding.forget_password.verify_account", this.resolveString(2131952905, "verify account")), new Pair<>("onboarding.forget_password.didnt_receive", this.resolveString(2131952016, "Didn't receive the code?")), new Pair<>("onboarding.forget_password.send_again", this.resolveString(2131952776, "Send again")), new Pair<>("onboarding.forget_password.time_expired", this.resolveString(2131952029, "Time has expired")), new Pair<>("onboarding.login.parent_and_teacher_login", this.context.getString(2131952690)), new Pair<>("onboarding.login.email", this.context.getString(2131951901)), new Pair<>("onboarding.login.password", this.context.getString(2131952695)), new Pair<>("onboarding.login.forget_password", this.context.getString(2131952012)), new Pair<>("onboarding.login.login_button", this.context.getString(2131952346)), new Pair<>("onboarding.login.class_room_login", this.context.getString(2131951819)), new Pair<>("onboarding.login.not_a_member", this.context.getString(2131952654)), new Pair<>("onboarding.login.free_trial", this.context.getString(2131952111)), new Pair<>("onboarding.login.help_center", this.context.getString(2131952171)), new Pair<>("onboarding.login.language_learning", this.context.getString(2131951894)), new Pair<>("subscription.title", this.context.getString(2131951812)), new Pair<>("subscription.description", this.context.getString(2131951708)), new Pair<>("subscription.list.title", this.context.getString(2131952001)), new Pair<>("subscription.info.one.title", this.context.getString(2131952680)), new Pair<>("subscription.info.one.desc", this.context.getString(2131952908)), new Pair<>("subscription.info.two.title", this.context.getString(2131952674)), new Pair<>("subscription.info.two.desc", this.context.getString(2131952931)), new Pair<>("subscription.info.three.title", this.context.getString(2131952110)), new Pair<>("subscription.info.four.title", this.context.getString(2131952694)), new Pair<>("subscription.info.five.title", this.context.getString(2131952747)), new Pair<>("subscription.info.six.title", this.context.getString(2131952759)), new Pair<>("subscription.button", this.context.getString(2131952825)), new Pair<>("subscription.privacy", this.context.getString(2131952734)), new Pair<>("subscription.terms", this.context.getString(2131952850)), new Pair<>("subscription.restore", this.context.getString(2131952757)), new Pair<>("subscription.freeTrial", this.context.getString(2131951621)), new Pair<>("subscription.hasActiveSub", this.context.getString(2131951655)), new Pair<>("subscription.okay", this.context.getString(2131952675)), new Pair<>("subscription.annual", this.context.getString(2131951731)), new Pair<>("subscription.monthly", this.context.getString(2131952452)), new Pair<>("subscription.save", this.context.getString(2131952762)), new Pair<>("rate_us.title", this.context.getString(2131951910)), new Pair<>("rate_us.description", this.context.getString(2131952746)), new Pair<>("rate_us.button", this.context.getString(2131952744)), new Pair<>("rate_us.later", this.context.getString(2131952448)), new Pair<>("rate_us.store_error", this.context.getString(2131952891))});
    }
}
