/*
 * Wires dependencies for a single activity: one instance keeps the singleton component, the
 * activity-retained component and the activity itself. Five activity types receive members here.
 * Four compose activities get the settings store pulled from the singleton component, and
 * MainActivity gets an app-open-count repository built over fresh rate-us settings; every other
 * inject method leaves its activity untouched. It also publishes the full set of view model key
 * strings and hands out builders for view model, fragment and view child components, passing down
 * the parent components each one is given.
 */
package com.dalratia.dinolearning.test;

import K5.n0_2;

import android.app.Activity;
import android.content.Context;

import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.presentation.features.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.presentation.features.rateus.RateUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.presentation.features.singup.SignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.presentation.features.splash.SplashActivity;
import com.dalratia.dinolearning.presentation.features.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity;
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity;
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity_MembersInjector;
import com.dalratia.dinolearning.test.compose.activities.LessonPlanComposeActivity;
import com.dalratia.dinolearning.test.compose.activities.LessonPlanComposeActivity_MembersInjector;
import com.dalratia.dinolearning.test.compose.activities.SettingsComposeActivity;
import com.dalratia.dinolearning.test.compose.activities.SettingsComposeActivity_MembersInjector;
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity;
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity_MembersInjector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore;
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.ui.auth.classroom.ClassroomLogin;
import com.dalratia.dinolearning.test.ui.auth.forget_password.ForgetPasswordActivity;
import com.dalratia.dinolearning.test.ui.auth.login.LoginActivity;
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpActivity;
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlansActivity;
import com.dalratia.dinolearning.test.ui.dashboard.DashboardActivity;
import com.dalratia.dinolearning.test.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.ui.dashboard.gradeBook.GradeBookActivity;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity;
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanActivity;
import com.dalratia.dinolearning.test.ui.dashboard.profile.MyProfileActivity;
import com.dalratia.dinolearning.test.ui.dashboard.progress.PracticeTimeDetailActivity;
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressReportListActivity;
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultDetailActivity;
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultForUserListActivity;
import com.dalratia.dinolearning.test.ui.dashboard.users.AddUserActivity;
import com.dalratia.dinolearning.test.ui.dashboard.users.EditUserActivity;
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity;
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.ui.games.GamesActivity;
import com.dalratia.dinolearning.test.ui.games.GamesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.ui.parentalGate.ParentalGateActivity;
import com.dalratia.dinolearning.test.ui.pinAuth.PinParentActivity;
import com.dalratia.dinolearning.test.ui.video.VideoActivity;
import com.dalratia.dinolearning.test.viewmodels.BillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Set;

import app.billing.RateUsSettings;
import usecases.AppOpenCountRepository;

public final class ActivityComponentImpl extends MyApp_HiltComponents.ActivityC {
    /**
     * Self reference passed as the parent activity component to the fragment and view builders
     * below; the view model builders never receive it.
     */
    private final ActivityComponentImpl activityCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Handed in from ActivityComponentBuilderImpl.build and read back in this class only through
     * the static getActivity accessor.
     */
    private final Activity activity;

    /**
     * Empty bodies like this one mean the component sets nothing on that activity; only the five
     * methods that forward to a private variant ending in 2 inject anything.
     */
    @Override
    public void injectAddUserActivity(AddUserActivity activity) {}

    @Override
    public void injectBookActivity(BookActivity activity) {}

    /**
     * Forwards to the private variant and drops the instance it returns, since this override is
     * void.
     */
    @Override
    public void injectClassroomDashboardActivity(ClassroomDashboardActivity activity) {
        injectClassroomDashboardActivity2(activity);
    }

    @Override
    public void injectClassroomLogin(ClassroomLogin login) {}

    @Override
    public void injectDashboardActivity(DashboardActivity activity) {}

    @Override
    public void injectEditUserActivity(EditUserActivity activity) {}

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity activity) {}

    @Override
    public void injectGamesActivity(GamesActivity activity) {}

    @Override
    public void injectGradeBookActivity(GradeBookActivity activity) {}

    @Override
    public void injectHelpActivity(HelpActivity activity) {}

    @Override
    public void injectLessonPlanActivity(LessonPlanActivity activity) {}

    @Override
    public void injectLessonPlanComposeActivity(LessonPlanComposeActivity activity) {
        injectLessonPlanComposeActivity2(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {}

    /**
     * Unlike the other four injecting methods, this one needs no singleton provider lookup: it
     * builds a new AppOpenCountRepository over a new RateUsSettings on every call.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        injectMainActivity2(activity);
    }

    @Override
    public void injectMyProfileActivity(MyProfileActivity activity) {}

    @Override
    public void injectParentalGateActivity(ParentalGateActivity activity) {}

    @Override
    public void injectPinParentActivity(PinParentActivity activity) {}

    @Override
    public void injectPracticeTimeDetailActivity(PracticeTimeDetailActivity activity) {}

    @Override
    public void injectProgressReportListActivity(ProgressReportListActivity activity) {}

    @Override
    public void injectSettingsComposeActivity(SettingsComposeActivity activity) {
        injectSettingsComposeActivity2(activity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity activity) {}

    @Override
    public void injectSplashActivity(SplashActivity activity) {}

    @Override
    public void injectStudentDashboardActivity(StudentDashboardActivity activity) {
        injectStudentDashboardActivity2(activity);
    }

    @Override
    public void injectSubscriptionPaywallActivity(SubscriptionPaywallActivity activity) {}

    @Override
    public void injectSubscriptionPlansActivity(SubscriptionPlansActivity activity) {}

    @Override
    public void injectTestResultDetailActivity(TestResultDetailActivity activity) {}

    @Override
    public void injectTestResultForUserListActivity(TestResultForUserListActivity activity) {}

    @Override
    public void injectUserListActivity(UserListActivity activity) {}

    @Override
    public void injectVideoActivity(VideoActivity activity) {}

    @Override
    public void injectWelcomeActivity(WelcomeActivity activity) {}

    /**
     * Builds a new set on every call from 31 key strings, one per key factory listed. Guava's
     * ImmutableSet.of keeps only one copy of equal strings, so if two factories returned the same
     * key the set would hold fewer entries rather than fail.
     */
    @Override
    public Set<String> getViewModelKeys() {
        // Two key factories share the simple name
        // LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory, one in the student lesson plan
        // screen package and one in the dashboard lessonplan package, so the second is written
        // with its full package name.
        return ImmutableSet.<String>of(AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClassroomLessonPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClassroomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GamesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LessonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyGradesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProgressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MySchoolViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProgressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RateUsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudentGradebookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudentProgressReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeacherMyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeachersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UsersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Pairs the key set with a new view model component builder on every call; that builder is
     * given only the singleton and activity-retained components, not this activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return new DefaultViewModelFactories.InternalFactoryFactory(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Same construction as inside getHiltInternalFactoryFactory, but returned on its own; each
     * call yields a separate builder.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * The fragment builder also receives activityCImpl, so a fragment component built from it is
     * tied to this particular activity's component; a new builder is made per call.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * Returns a new ParentItemAssignmentAction, which serves as the ViewComponentBuilder here and
     * is given all three parent components, the same set the fragment builder gets.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ParentItemAssignmentAction(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    // The trailing int only tells this constructor apart from the private one.
    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, activityParam);
    }

    /**
     * Only stores the three references. Unlike ActivityRetainedComponentImpl there is no
     * initialize step, because this component keeps no provider fields.
     */
    private ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
        // No null checks happen here; the activity was already checked in the builder's build
        // step.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activityParam;


    }

    /**
     * Static accessor for the private activity field, taking the component explicitly; it returns
     * whatever activity the builder passed in.
     */
    public static Activity getActivity(ActivityComponentImpl component) {
        return component.activity;
    }

    /**
     * Static route to the private rateUsSettings factory; every call returns a new RateUsSettings,
     * never a shared one.
     */
    public static RateUsSettings getRateUsSettings(ActivityComponentImpl component) {
        return component.rateUsSettings();
    }

    /**
     * Builds a new AppOpenCountRepository around a new RateUsSettings on each call; MainActivity
     * receives it through its members injector.
     */
    private AppOpenCountRepository increaseAppOpenCount() {
        return new AppOpenCountRepository(rateUsSettings());
    }

    /**
     * Reads the context kept in the singleton component's context holder and passes it to n0_2.u
     * before building the settings, so the settings use that shared context and not this
     * component's activity.
     */
    private RateUsSettings rateUsSettings() {
        Context context = SingletonComponentImpl.contextHolder(singletonCImpl).context;
        n0_2.u(context);
        return new RateUsSettings(context);
    }

    /**
     * Pattern shared by the four settings-store injectors: fetch the store from the singleton
     * component's settingsDataStoreProvider, cast it, hand it to the activity's members injector,
     * and return the same instance. Whether every activity sees one shared store is decided by
     * that provider, not here.
     */
    @CanIgnoreReturnValue
    private ClassroomDashboardActivity injectClassroomDashboardActivity2(
            ClassroomDashboardActivity instance) {
        ClassroomDashboardActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) SingletonComponentImpl.settingsDataStoreProvider(singletonCImpl).get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LessonPlanComposeActivity injectLessonPlanComposeActivity2(
            LessonPlanComposeActivity instance) {
        LessonPlanComposeActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) SingletonComponentImpl.settingsDataStoreProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Same shape as the settings-store injectors, but the value comes from increaseAppOpenCount in
     * this class rather than from a singleton provider, so each injection gets a fresh repository.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectIncreaseAppOpenCount(instance, increaseAppOpenCount());
        return instance;
    }

    @CanIgnoreReturnValue
    private SettingsComposeActivity injectSettingsComposeActivity2(
            SettingsComposeActivity instance) {
        SettingsComposeActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) SingletonComponentImpl.settingsDataStoreProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Identical to the other settings-store injectors apart from the target type; the provider is
     * looked up again on each call rather than kept in a field.
     */
    @CanIgnoreReturnValue
    private StudentDashboardActivity injectStudentDashboardActivity2(
            StudentDashboardActivity instance) {
        StudentDashboardActivity_MembersInjector.injectSettingsDataStore(instance, (SettingsDataStore) SingletonComponentImpl.settingsDataStoreProvider(singletonCImpl).get());
        return instance;
    }
}
