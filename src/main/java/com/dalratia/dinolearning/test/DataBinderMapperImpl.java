/*
 * Turns a layout resource id plus an inflated root view into the matching generated data-binding
 * object, for the 48 layouts registered here. A static table maps each layout id to a case number
 * from 1 to 48. getDataBinder looks up that number, reads the root view's tag and builds the
 * binding class whose expected tag string equals it, throwing when the tag does not match.
 * getLayoutId works the other way: it parses a tag string back to a layout id by reflection on
 * R.layout and accepts only ids present in the table. The table is filled once in the static
 * initializer before any method can run, and collectDependencies adds one further mapper from the
 * data binding library's base adapters.
 */
package com.dalratia.dinolearning.test;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.v_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratia.dinolearning.R;

import databinding.ActivityClassroomLoginBindingImpl;
import databinding.ActivityClassroomLoginBindingV26Impl;
import databinding.ActivityDashboardBindingImpl;
import databinding.ActivityEditUserBindingImpl;
import databinding.ActivityForgetPasswordBindingImpl;
import databinding.ActivityGameBindingImpl;
import databinding.ActivityGradeBookBindingImpl;
import databinding.ActivityHelpBindingImpl;
import databinding.ActivityLoginBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityMyProfileBindingImpl;
import databinding.ActivityParentalGateBindingImpl;
import databinding.ActivityPinParentBindingImpl;
import databinding.ActivityPracticeTimeDetailBindingImpl;
import databinding.ActivityProgressReportBindingImpl;
import databinding.ActivitySignUpBindingImpl;
import databinding.ActivitySubscriptionPlansBindingImpl;
import databinding.ActivityTestResultDetailBindingImpl;
import databinding.ActivityTestResultForUserListBindingImpl;
import databinding.ActivityUserWelcomeActivtiyBindingImpl;
import databinding.ActivityUsersBindingImpl;
import databinding.ActivityWelcomeBindingImpl;
import databinding.BottomsheetChooseAgeRangeBindingImpl;
import databinding.BottomsheetChooseAvatarBindingImpl;
import databinding.BottomsheetChooseLanguageBindingImpl;
import databinding.CustomDinologBindingImpl;
import databinding.DialogEmailSentBindingImpl;
import databinding.DialogPasswordResetBindingImpl;
import databinding.FragmentEnterPinBindingImpl;
import databinding.FragmentGameArrangeTextBindingImpl;
import databinding.FragmentGameAudioToAudioBindingImpl;
import databinding.FragmentGameAudioToPicturesBindingImpl;
import databinding.FragmentGameAudioToTextsBindingImpl;
import databinding.FragmentGameSasBindingImpl;
import databinding.FragmentGameTextToAudioBindingImpl;
import databinding.FragmentGameTextToTextBindingImpl;
import databinding.FragmentGameTrueOrFalseBindingImpl;
import databinding.FragmentLessonsListBindingImpl;
import databinding.FragmentLessonsPlanBindingImpl;
import databinding.FragmentNewPinBindingImpl;
import databinding.FragmentResetPinBindingImpl;
import databinding.FragmentSignUpCreateChildBindingImpl;
import databinding.FragmentSignUpCreatePasswordBindingImpl;
import databinding.FragmentSignUpEnterEmailBindingImpl;
import databinding.FragmentSignUpSelectAgeBindingImpl;
import databinding.FragmentSignUpSelectCourseBindingImpl;
import databinding.FragmentSignupGetStartedBindingImpl;
import databinding.PopupParentPinBindingImpl;
import databinding.TestLayBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. All its state is the static layoutIds
 * table, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the case numbers used by getDataBinder.
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 48 equals the number of entries put below, so the array does not grow
        // while it is filled. Case numbers start at 1 because SparseIntArray.get returns 0 for an
        // absent key, and both getLayoutId and getDataBinder read 0 as "layout not handled here".
        // Registering another layout needs a new unique positive number here and a matching case
        // in getDataBinder; a number with no case falls to the switch default.
        SparseIntArray sparseIntArray = new SparseIntArray(48);
        // The field is assigned before the puts. The first put goes through the local variable and
        // the rest through the field, but both refer to the same array.
        layoutIds = sparseIntArray;
        // Case 1 is the only layout whose switch case accepts two tags, a "layout-v26/" variant
        // and a plain "layout/" one.
        sparseIntArray.put(R.layout.activity_classroom_login, 1);
        layoutIds.put(R.layout.activity_dashboard, 2);
        layoutIds.put(R.layout.activity_edit_user, 3);
        layoutIds.put(R.layout.activity_forget_password, 4);
        layoutIds.put(R.layout.activity_game, 5);
        layoutIds.put(R.layout.activity_grade_book, 6);
        layoutIds.put(R.layout.activity_help, 7);
        layoutIds.put(R.layout.activity_login, 8);
        layoutIds.put(R.layout.activity_main, 9);
        layoutIds.put(R.layout.activity_my_profile, 10);
        layoutIds.put(R.layout.activity_parental_gate, 11);
        layoutIds.put(R.layout.activity_pin_parent, 12);
        layoutIds.put(R.layout.activity_practice_time_detail, 13);
        layoutIds.put(R.layout.activity_progress_report, 14);
        layoutIds.put(R.layout.activity_sign_up, 15);
        layoutIds.put(R.layout.activity_subscription_plans, 16);
        layoutIds.put(R.layout.activity_test_result_detail, 17);
        layoutIds.put(R.layout.activity_test_result_for_user_list, 18);
        layoutIds.put(R.layout.activity_user_welcome_activtiy, 19);
        layoutIds.put(R.layout.activity_users, 20);
        layoutIds.put(R.layout.activity_welcome, 21);
        layoutIds.put(R.layout.bottomsheet_choose_age_range, 22);
        layoutIds.put(R.layout.bottomsheet_choose_avatar, 23);
        layoutIds.put(R.layout.bottomsheet_choose_language, 24);
        layoutIds.put(R.layout.custom_dinolog, 25);
        layoutIds.put(R.layout.dialog_email_sent, 26);
        layoutIds.put(R.layout.dialog_password_reset, 27);
        layoutIds.put(R.layout.fragment_enter_pin, 28);
        layoutIds.put(R.layout.fragment_game_arrange_text, 29);
        layoutIds.put(R.layout.fragment_game_audio_to_audio, 30);
        layoutIds.put(R.layout.fragment_game_audio_to_pictures, 31);
        layoutIds.put(R.layout.fragment_game_audio_to_texts, 32);
        layoutIds.put(R.layout.fragment_game_sas, 33);
        layoutIds.put(R.layout.fragment_game_text_to_audio, 34);
        layoutIds.put(R.layout.fragment_game_text_to_text, 35);
        layoutIds.put(R.layout.fragment_game_true_or_false, 36);
        layoutIds.put(R.layout.fragment_lessons_list, 37);
        layoutIds.put(R.layout.fragment_lessons_plan, 38);
        layoutIds.put(R.layout.fragment_new_pin, 39);
        layoutIds.put(R.layout.fragment_reset_pin, 40);
        // The fully qualified R on this and the next five lines is the same class as the imported
        // com.dalratia.dinolearning.R, so these entries behave like the others.
        layoutIds.put(com.dalratia.dinolearning.R.layout.fragment_sign_up_create_child, 41);
        layoutIds.put(com.dalratia.dinolearning.R.layout.fragment_sign_up_create_password, 42);
        layoutIds.put(com.dalratia.dinolearning.R.layout.fragment_sign_up_enter_email, 43);
        layoutIds.put(com.dalratia.dinolearning.R.layout.fragment_sign_up_select_age, 44);
        layoutIds.put(com.dalratia.dinolearning.R.layout.fragment_sign_up_select_course, 45);
        layoutIds.put(com.dalratia.dinolearning.R.layout.fragment_signup_get_started, 46);
        layoutIds.put(R.layout.popup_parent_pin, 47);
        // 48 is the highest case number and must keep matching the last case in getDataBinder.
        layoutIds.put(R.layout.test_lay, 48);
    }

    /**
     * Declares no binding variable names of its own. Id 0 is reported as "_all" and every other
     * id, negative ones included, yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Rejects a null tag and any tag that does not start with "layout", end with "_0" and
        // contain a slash, returning 0 for "no layout". Both "layout/" and "layout-v26/" prefixes
        // pass the startsWith test.
        if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // The field name is the text between the first slash and the trailing "_0". For
            // "layout/activity_main_0", indexOf('/') is 6, so substring(7, length - 2) gives
            // "activity_main" and the value of R.layout.activity_main is read. For
            // "layout-v26/activity_classroom_login_0" the same steps give
            // "activity_classroom_login". getInt(null) reads the field as a static int.
            int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A name that exists in R.layout but was never registered in layoutIds still yields 0,
            // because the table lookup returns 0 for it. Only layouts this mapper can bind are
            // reported.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry. The returned list is the only source of other mappers this
        // class names.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new base-adapters mapper instance is created on each call, not cached.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Translates the resource id into the switch case number. An id not in the table gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layout outside the table gets null before the view's tag is even read, so untagged
        // views of unknown layouts do not throw.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag picks the concrete binding class, so a registered layout with an untagged root
        // view is treated as an error rather than given a default binding.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with String.equals against a literal, so the tag must be a
        // String with exactly the expected text. A tag of another type, or text for a different
        // layout, falls through to an IllegalArgumentException for that case. A given layout id
        // always leads to its one case, whatever the tag says.
        switch (localizedLayoutId) {
            case 1:
                // The v26 tag is tested first. A root view tagged
                // "layout-v26/activity_classroom_login_0" gets the V26 binding, and one tagged
                // "layout/activity_classroom_login_0" gets the plain binding below.
                if ("layout-v26/activity_classroom_login_0".equals(tag)) {
                    return new ActivityClassroomLoginBindingV26Impl(bindingComponent, view);
                }
                if ("layout/activity_classroom_login_0".equals(tag)) {
                    return new ActivityClassroomLoginBindingImpl(bindingComponent, view);
                }
                // Reached when the tag is neither of the two accepted classroom-login tags, for
                // example "layout/activity_login_0" passed with the classroom-login layout id.
                throw new IllegalArgumentException(v_2.a("The tag for activity_classroom_login is invalid. Received: ", tag));
            // Cases 2 to 48 each accept exactly one tag of the form "layout/<layout name>_0" and
            // build one binding class.
            case 2:
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new ActivityDashboardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_dashboard is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_edit_user_0".equals(tag)) {
                    return new ActivityEditUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_edit_user is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_forget_password_0".equals(tag)) {
                    return new ActivityForgetPasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_forget_password is invalid. Received: ", tag));
            // Trace: getDataBinder(component, root, R.layout.activity_game) finds 5 in the table.
            // A root tagged "layout/activity_game_0" then yields a new ActivityGameBindingImpl,
            // and any other tag throws.
            case 5:
                if ("layout/activity_game_0".equals(tag)) {
                    return new ActivityGameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_game is invalid. Received: ", tag));
            case 6:
                if ("layout/activity_grade_book_0".equals(tag)) {
                    return new ActivityGradeBookBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_grade_book is invalid. Received: ", tag));
            case 7:
                if ("layout/activity_help_0".equals(tag)) {
                    return new ActivityHelpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_help is invalid. Received: ", tag));
            case 8:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_login is invalid. Received: ", tag));
            case 9:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_main is invalid. Received: ", tag));
            case 10:
                if ("layout/activity_my_profile_0".equals(tag)) {
                    return new ActivityMyProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_my_profile is invalid. Received: ", tag));
            case 11:
                if ("layout/activity_parental_gate_0".equals(tag)) {
                    return new ActivityParentalGateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_parental_gate is invalid. Received: ", tag));
            case 12:
                if ("layout/activity_pin_parent_0".equals(tag)) {
                    return new ActivityPinParentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_pin_parent is invalid. Received: ", tag));
            case 13:
                if ("layout/activity_practice_time_detail_0".equals(tag)) {
                    return new ActivityPracticeTimeDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_practice_time_detail is invalid. Received: ", tag));
            case 14:
                if ("layout/activity_progress_report_0".equals(tag)) {
                    return new ActivityProgressReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_progress_report is invalid. Received: ", tag));
            case 15:
                if ("layout/activity_sign_up_0".equals(tag)) {
                    return new ActivitySignUpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_sign_up is invalid. Received: ", tag));
            case 16:
                if ("layout/activity_subscription_plans_0".equals(tag)) {
                    return new ActivitySubscriptionPlansBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_subscription_plans is invalid. Received: ", tag));
            case 17:
                if ("layout/activity_test_result_detail_0".equals(tag)) {
                    return new ActivityTestResultDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_test_result_detail is invalid. Received: ", tag));
            case 18:
                if ("layout/activity_test_result_for_user_list_0".equals(tag)) {
                    return new ActivityTestResultForUserListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_test_result_for_user_list is invalid. Received: ", tag));
            case 19:
                // The tag literal has to keep the layout name exactly as it is spelled in the
                // table and in R.layout, "activity_user_welcome_activtiy".
                if ("layout/activity_user_welcome_activtiy_0".equals(tag)) {
                    return new ActivityUserWelcomeActivtiyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_user_welcome_activtiy is invalid. Received: ", tag));
            case 20:
                if ("layout/activity_users_0".equals(tag)) {
                    return new ActivityUsersBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_users is invalid. Received: ", tag));
            case 21:
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for activity_welcome is invalid. Received: ", tag));
            case 22:
                if ("layout/bottomsheet_choose_age_range_0".equals(tag)) {
                    return new BottomsheetChooseAgeRangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for bottomsheet_choose_age_range is invalid. Received: ", tag));
            case 23:
                if ("layout/bottomsheet_choose_avatar_0".equals(tag)) {
                    return new BottomsheetChooseAvatarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for bottomsheet_choose_avatar is invalid. Received: ", tag));
            case 24:
                if ("layout/bottomsheet_choose_language_0".equals(tag)) {
                    return new BottomsheetChooseLanguageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for bottomsheet_choose_language is invalid. Received: ", tag));
            case 25:
                if ("layout/custom_dinolog_0".equals(tag)) {
                    return new CustomDinologBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for custom_dinolog is invalid. Received: ", tag));
            case 26:
                if ("layout/dialog_email_sent_0".equals(tag)) {
                    return new DialogEmailSentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for dialog_email_sent is invalid. Received: ", tag));
            case 27:
                if ("layout/dialog_password_reset_0".equals(tag)) {
                    return new DialogPasswordResetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for dialog_password_reset is invalid. Received: ", tag));
            case 28:
                if ("layout/fragment_enter_pin_0".equals(tag)) {
                    return new FragmentEnterPinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_enter_pin is invalid. Received: ", tag));
            case 29:
                if ("layout/fragment_game_arrange_text_0".equals(tag)) {
                    return new FragmentGameArrangeTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_game_arrange_text is invalid. Received: ", tag));
            case 30:
                if ("layout/fragment_game_audio_to_audio_0".equals(tag)) {
                    return new FragmentGameAudioToAudioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_game_audio_to_audio is invalid. Received: ", tag));
            case 31:
                if ("layout/fragment_game_audio_to_pictures_0".equals(tag)) {
                    return new FragmentGameAudioToPicturesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_game_audio_to_pictures is invalid. Received: ", tag));
            case 32:
                if ("layout/fragment_game_audio_to_texts_0".equals(tag)) {
                    return new FragmentGameAudioToTextsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_game_audio_to_texts is invalid. Received: ", tag));
            case 33:
                if ("layout/fragment_game_sas_0".equals(tag)) {
                    return new FragmentGameSasBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_game_sas is invalid. Received: ", tag));
            case 34:
                if ("layout/fragment_game_text_to_audio_0".equals(tag)) {
                    return new FragmentGameTextToAudioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_game_text_to_audio is invalid. Received: ", tag));
            case 35:
                if ("layout/fragment_game_text_to_text_0".equals(tag)) {
                    return new FragmentGameTextToTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_game_text_to_text is invalid. Received: ", tag));
            case 36:
                if ("layout/fragment_game_true_or_false_0".equals(tag)) {
                    return new FragmentGameTrueOrFalseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_game_true_or_false is invalid. Received: ", tag));
            case 37:
                if ("layout/fragment_lessons_list_0".equals(tag)) {
                    return new FragmentLessonsListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_lessons_list is invalid. Received: ", tag));
            case 38:
                if ("layout/fragment_lessons_plan_0".equals(tag)) {
                    return new FragmentLessonsPlanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_lessons_plan is invalid. Received: ", tag));
            case 39:
                if ("layout/fragment_new_pin_0".equals(tag)) {
                    return new FragmentNewPinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_new_pin is invalid. Received: ", tag));
            case 40:
                if ("layout/fragment_reset_pin_0".equals(tag)) {
                    return new FragmentResetPinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_reset_pin is invalid. Received: ", tag));
            // Cases 41 to 46 belong to the entries registered with the fully qualified R. Their
            // tags follow the same "layout/<name>_0" pattern.
            case 41:
                if ("layout/fragment_sign_up_create_child_0".equals(tag)) {
                    return new FragmentSignUpCreateChildBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_sign_up_create_child is invalid. Received: ", tag));
            case 42:
                if ("layout/fragment_sign_up_create_password_0".equals(tag)) {
                    return new FragmentSignUpCreatePasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_sign_up_create_password is invalid. Received: ", tag));
            case 43:
                if ("layout/fragment_sign_up_enter_email_0".equals(tag)) {
                    return new FragmentSignUpEnterEmailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_sign_up_enter_email is invalid. Received: ", tag));
            case 44:
                if ("layout/fragment_sign_up_select_age_0".equals(tag)) {
                    return new FragmentSignUpSelectAgeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_sign_up_select_age is invalid. Received: ", tag));
            case 45:
                if ("layout/fragment_sign_up_select_course_0".equals(tag)) {
                    return new FragmentSignUpSelectCourseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_sign_up_select_course is invalid. Received: ", tag));
            case 46:
                if ("layout/fragment_signup_get_started_0".equals(tag)) {
                    return new FragmentSignupGetStartedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for fragment_signup_get_started is invalid. Received: ", tag));
            case 47:
                if ("layout/popup_parent_pin_0".equals(tag)) {
                    return new PopupParentPinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for popup_parent_pin is invalid. Received: ", tag));
            // The final case matches the last table entry, 48.
            case 48:
                if ("layout/test_lay_0".equals(tag)) {
                    return new TestLayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(v_2.a("The tag for test_lay is invalid. Received: ", tag));
            // Reached only when the table holds a positive number that has no case here. With
            // numbers 1 to 48 each covered by a case, the current table never gets here.
            default:
                return null;
        }
    }

    /**
     * Variant for layouts inflated into several root views. None of the layouts in the table is
     * bound this way, so it never returns a binding object.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Short-circuit order matters: views[0] is read only after the array is known to be
        // non-null and non-empty. The method returns null for an empty array, for a layout not in
        // the table, or when the first view already has a tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a registered layout whose first view has no tag. For example, a
        // one-element array holding an untagged root with R.layout.activity_main ends here.
        throw new RuntimeException("view must have a tag");
    }
}
