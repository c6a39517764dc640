/*
 * Resolves Android layout resource ids to binding objects for 46 layouts and answers the matching
 * reverse lookups from the data-binding runtime. A static table turns each R.layout id into a
 * local id from 1 to 46. getLayoutId and both getDataBinder methods check that table first;
 * getDataBinder then switches on the local id and compares the root view's tag with the one string
 * that layout accepts. Most layouts just get a binding constructor called with the view, while
 * three game layouts map their views into an array, build the binding from it and run its first
 * binding pass before returning. The table is filled once in the static initializer and only read
 * afterwards.
 */
package com.dalratia.dinolearning;

import app.databinding.HorizontalContentBinding;
import app.databinding.HorizontalContentDetailBinding;
import app.databinding.OtpEntryBinding;
import app.databinding.VerticalContentDetailBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ControlPanelBinding;
import app.databinding.ChartBinding;
import app.databinding.SeekBarPanelBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.SearchFormBindingImpl;
import app.databinding.HeaderRowBindingImpl;
import app.databinding.CardGridBindingImpl;
import app.databinding.OtpResendBindingImpl;
import app.databinding.ProgressListBindingImpl;
import app.databinding.ListPanelBindingImpl;
import app.databinding.OtpInputBindingImpl;
import app.databinding.ImageTextLayoutBinding;
import app.databinding.ExtendedEditFormBinding;
import app.databinding.ListFrameBinding;
import app.databinding.ExtendedFormBinding;
import app.databinding.CardThreeTextBinding;
import app.databinding.ExtendedImageEditBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.ExtendedFiveFieldBinding;
import app.databinding.CardRecyclerHolderBinding;
import app.databinding.RecyclerProgressBinding;
import app.databinding.LinearTextBinding;
import app.databinding.SingleTextLayoutBinding;
import app.databinding.ItemSearchBinding;
import app.databinding.ItemOptionBinding;
import app.databinding.ItemChoiceBinding;
import app.databinding.FragmentLessonBinding;
import app.databinding.OtpScreenBinding;
import app.databinding.GameScreenBinding;
import app.databinding.OtpCompactBinding;
import app.databinding.OtpViewBinding;
import app.databinding.ChatInputBinding;
import app.databinding.LottieListBinding;
import app.databinding.VerticalCardBinding;
import app.databinding.HorizontalCardBinding;
import app.databinding.HorizontalControlsBinding;
import app.databinding.ProgressRowBinding;
import app.databinding.LottieCardLayoutBinding;
import app.databinding.PlayerControlsLayoutBinding;
import app.databinding.ScrollFormLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratia.dinolearning.test.views.CircularFrameView;
import com.dalratia.dinolearning.test.views.HorizontalLinearLayoutForProportionalContent;
import com.dalratia.dinolearning.test.views.VerticalLinearLayoutForProportionalContent;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A DataBinderMapper the data-binding runtime queries by layout id or by root tag. It keeps no
 * instance state, so every answer comes from the static table and the literal tag strings in
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 46 with no gaps and serve only as table values and switch labels. They
   * must stay distinct and above 0, because the table reports an unmapped key as 0 and every
   * method here treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCLASSROOMLOGIN = 1;

  private static final int LAYOUT_ACTIVITYEDITUSER = 2;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYGAME = 4;

  private static final int LAYOUT_ACTIVITYGRADEBOOK = 5;

  private static final int LAYOUT_ACTIVITYHELP = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYPARENTALGATE = 10;

  private static final int LAYOUT_ACTIVITYPINPARENT = 11;

  private static final int LAYOUT_ACTIVITYPRACTICETIMEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYPROGRESSREPORT = 13;

  private static final int LAYOUT_ACTIVITYSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLANS = 15;

  private static final int LAYOUT_ACTIVITYTESTRESULTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYTESTRESULTFORUSERLIST = 17;

  private static final int LAYOUT_ACTIVITYUSERWELCOMEACTIVTIY = 18;

  private static final int LAYOUT_ACTIVITYUSERS = 19;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEAGERANGE = 20;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEAVATAR = 21;

  private static final int LAYOUT_BOTTOMSHEETCHOOSELANGUAGE = 22;

  private static final int LAYOUT_CUSTOMDINOLOG = 23;

  private static final int LAYOUT_DIALOGEMAILSENT = 24;

  private static final int LAYOUT_DIALOGPASSWORDRESET = 25;

  private static final int LAYOUT_FRAGMENTENTERPIN = 26;

  private static final int LAYOUT_FRAGMENTGAMEARRANGETEXT = 27;

  private static final int LAYOUT_FRAGMENTGAMEAUDIOTOAUDIO = 28;

  private static final int LAYOUT_FRAGMENTGAMEAUDIOTOPICTURES = 29;

  private static final int LAYOUT_FRAGMENTGAMEAUDIOTOTEXTS = 30;

  private static final int LAYOUT_FRAGMENTGAMESAS = 31;

  private static final int LAYOUT_FRAGMENTGAMETEXTTOAUDIO = 32;

  private static final int LAYOUT_FRAGMENTGAMETEXTTOTEXT = 33;

  private static final int LAYOUT_FRAGMENTGAMETRUEORFALSE = 34;

  private static final int LAYOUT_FRAGMENTLESSONSLIST = 35;

  private static final int LAYOUT_FRAGMENTLESSONSPLAN = 36;

  private static final int LAYOUT_FRAGMENTNEWPIN = 37;

  private static final int LAYOUT_FRAGMENTRESETPIN = 38;

  private static final int LAYOUT_FRAGMENTSIGNUPCREATECHILD = 39;

  private static final int LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD = 40;

  private static final int LAYOUT_FRAGMENTSIGNUPENTEREMAIL = 41;

  private static final int LAYOUT_FRAGMENTSIGNUPSELECTAGE = 42;

  private static final int LAYOUT_FRAGMENTSIGNUPSELECTCOURSE = 43;

  private static final int LAYOUT_FRAGMENTSIGNUPGETSTARTED = 44;

  private static final int LAYOUT_POPUPPARENTPIN = 45;

  /**
   * Highest local id, matching the 46 entries put in the table and the table's initial capacity.
   */
  private static final int LAYOUT_TESTLAY = 46;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray.get returns
   * 0 for a missing key, which is how getLayoutId and getDataBinder tell a mapped layout from any
   * other. A capacity of 46 holds every put below without growing. The field is public and
   * mutable, so a put from elsewhere would change what every lookup in this class accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // One put per layout. Each resource id must appear only once, because a second put for the
    // same key replaces the earlier local id and sends that layout to a different switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom_login, LAYOUT_ACTIVITYCLASSROOMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grade_book, LAYOUT_ACTIVITYGRADEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parental_gate, LAYOUT_ACTIVITYPARENTALGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_parent, LAYOUT_ACTIVITYPINPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice_time_detail, LAYOUT_ACTIVITYPRACTICETIMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress_report, LAYOUT_ACTIVITYPROGRESSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_plans, LAYOUT_ACTIVITYSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result_detail, LAYOUT_ACTIVITYTESTRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result_for_user_list, LAYOUT_ACTIVITYTESTRESULTFORUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_welcome_activtiy, LAYOUT_ACTIVITYUSERWELCOMEACTIVTIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_users, LAYOUT_ACTIVITYUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_choose_age_range, LAYOUT_BOTTOMSHEETCHOOSEAGERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_choose_avatar, LAYOUT_BOTTOMSHEETCHOOSEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_choose_language, LAYOUT_BOTTOMSHEETCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dinolog, LAYOUT_CUSTOMDINOLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_sent, LAYOUT_DIALOGEMAILSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_reset, LAYOUT_DIALOGPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_pin, LAYOUT_FRAGMENTENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_arrange_text, LAYOUT_FRAGMENTGAMEARRANGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_audio_to_audio, LAYOUT_FRAGMENTGAMEAUDIOTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_audio_to_pictures, LAYOUT_FRAGMENTGAMEAUDIOTOPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_audio_to_texts, LAYOUT_FRAGMENTGAMEAUDIOTOTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_sas, LAYOUT_FRAGMENTGAMESAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_text_to_audio, LAYOUT_FRAGMENTGAMETEXTTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_text_to_text, LAYOUT_FRAGMENTGAMETEXTTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_true_or_false, LAYOUT_FRAGMENTGAMETRUEORFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lessons_list, LAYOUT_FRAGMENTLESSONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lessons_plan, LAYOUT_FRAGMENTLESSONSPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_pin, LAYOUT_FRAGMENTNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pin, LAYOUT_FRAGMENTRESETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_create_child, LAYOUT_FRAGMENTSIGNUPCREATECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_create_password, LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_enter_email, LAYOUT_FRAGMENTSIGNUPENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_select_age, LAYOUT_FRAGMENTSIGNUPSELECTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_select_course, LAYOUT_FRAGMENTSIGNUPSELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_get_started, LAYOUT_FRAGMENTSIGNUPGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_parent_pin, LAYOUT_POPUPPARENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_lay, LAYOUT_TESTLAY);
  }

  /**
   * The app's layouts bind no variables, so only the id 0 ("_all") has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 maps to null, so only the "_all" entry ever has a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * The layout id for a root tag such as "layout/activity_login_0", for the layouts mapped above;
   * 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects anything not shaped like a root tag before reflection runs. "layout/" ends in a
    // slash and "_0" starts with an underscore, so the two can't overlap, and any tag that passes
    // has at least 9 characters. That keeps the substring bounds below in order.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Drops the 7-character prefix and the 2-character suffix and reads the static R.layout
      // field with that name. For example, "layout/activity_help_0" becomes "activity_help".
      // getInt(null) works because R.layout fields are static ints.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but is missing from the table still yields 0, so only the 46 mapped
      // layouts are reported back.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both land here and
      // become 0.
      return 0;
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Names the data-binding library's base-adapter mapper as this mapper's only dependency, so
    // the runtime consults it alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A 0 from the lookup means the id is not one of the 46. In that case the method skips the tag
    // check and returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts. It must equal the exact string in the case that
      // the local id selects.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag can't be checked, so it fails here before any case
        // runs.
        throw new RuntimeException("view must have a tag");
      }
      // Every case applies the same rule: the tag must equal "layout/<name>_0" for that layout, or
      // an IllegalArgumentException names the layout and the tag received. A tag belonging to
      // another mapped layout is also rejected. For example, the id for activity_help with the tag
      // "layout/activity_login_0" throws instead of building either binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSROOMLOGIN: {
          if ("layout/activity_classroom_login_0".equals(tag)) {
            // For most layouts the binding class takes the component and root view and does its
            // own setup, so this method returns whatever that constructor builds.
            return new ItemSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSER: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new FragmentLessonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new OtpScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new GameScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRADEBOOK: {
          if ("layout/activity_grade_book_0".equals(tag)) {
            return new LottieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grade_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            // ListPanelBindingImpl also serves activity_test_result_for_user_list below, so the
            // two layouts share a binding type while their root tags are still checked separately.
            return new ListPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ProgressRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new PlayerControlsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ScrollFormLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTALGATE: {
          if ("layout/activity_parental_gate_0".equals(tag)) {
            return new OtpEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parental_gate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINPARENT: {
          if ("layout/activity_pin_parent_0".equals(tag)) {
            return new ImageOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICETIMEDETAIL: {
          if ("layout/activity_practice_time_detail_0".equals(tag)) {
            return new ChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_time_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRESSREPORT: {
          if ("layout/activity_progress_report_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_progress_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new HeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPLANS: {
          if ("layout/activity_subscription_plans_0".equals(tag)) {
            return new CardGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULTDETAIL: {
          if ("layout/activity_test_result_detail_0".equals(tag)) {
            return new ProgressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULTFORUSERLIST: {
          if ("layout/activity_test_result_for_user_list_0".equals(tag)) {
            return new ListPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_result_for_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERWELCOMEACTIVTIY: {
          if ("layout/activity_user_welcome_activtiy_0".equals(tag)) {
            return new ImageTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_welcome_activtiy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERS: {
          if ("layout/activity_users_0".equals(tag)) {
            return new ListFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_users is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOOSEAGERANGE: {
          if ("layout/bottomsheet_choose_age_range_0".equals(tag)) {
            return new CardThreeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_choose_age_range is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOOSEAVATAR: {
          if ("layout/bottomsheet_choose_avatar_0".equals(tag)) {
            return new CardRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_choose_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOOSELANGUAGE: {
          if ("layout/bottomsheet_choose_language_0".equals(tag)) {
            return new CardRecyclerHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDINOLOG: {
          if ("layout/custom_dinolog_0".equals(tag)) {
            return new LinearTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dinolog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMAILSENT: {
          if ("layout/dialog_email_sent_0".equals(tag)) {
            return new ItemOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_email_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDRESET: {
          if ("layout/dialog_password_reset_0".equals(tag)) {
            return new ItemChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPIN: {
          if ("layout/fragment_enter_pin_0".equals(tag)) {
            return new OtpViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEARRANGETEXT: {
          if ("layout/fragment_game_arrange_text_0".equals(tag)) {
            return new VerticalCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_arrange_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEAUDIOTOAUDIO: {
          if ("layout/fragment_game_audio_to_audio_0".equals(tag)) {
            return new HorizontalCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_audio_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEAUDIOTOPICTURES: {
          if ("layout/fragment_game_audio_to_pictures_0".equals(tag)) {
            // Fills a 23-slot array, indices 0 to 22, with the root and its views, using the index
            // table on HorizontalControlsBinding. A slot whose view isn't found stays null. Every
            // slot is read below: 17 are cast and slots 2 to 7 go to ViewUtils.bind. Adding a view
            // to the layout means raising this count and the table together.
            Object[] bindings = BindingViews.map(view, 23, HorizontalControlsBinding.sViewsWithIds);
            // Views that are not passed on are still cast, so a wrong view type fails here
            ConstraintLayout root0 = (ConstraintLayout) bindings[0];
            AppCompatImageView image8 = (AppCompatImageView) bindings[8];
            AppCompatImageView image9 = (AppCompatImageView) bindings[9];
            AppCompatImageView image10 = (AppCompatImageView) bindings[10];
            AppCompatImageView image12 = (AppCompatImageView) bindings[12];
            AppCompatImageView image11 = (AppCompatImageView) bindings[11];
            ImageButton button18 = (ImageButton) bindings[18];
            ImageButton button20 = (ImageButton) bindings[20];
            MaterialButton materialButton21 = (MaterialButton) bindings[21];
            LinearLayout linear22 = (LinearLayout) bindings[22];
            HorizontalLinearLayoutForProportionalContent content1 = (HorizontalLinearLayoutForProportionalContent) bindings[1];
            TextView text19 = (TextView) bindings[19];
            Guideline guideline15 = (Guideline) bindings[15];
            Guideline guideline14 = (Guideline) bindings[14];
            Guideline guideline13 = (Guideline) bindings[13];
            Guideline guideline16 = (Guideline) bindings[16];
            LinearLayout linear17 = (LinearLayout) bindings[17];
            // The argument order must match the constructor's parameters. Several arguments share
            // a type, such as the five AppCompatImageView slots passed in the order 8, 9, 10, 12,
            // 11, so a swap would still compile but bind the wrong views.
            HorizontalControlsBinding binding = new HorizontalControlsBinding(component, view, root0, image8, image9,
                image10, image12, image11, button18, button20, materialButton21, linear22, content1);
            // All 64 bits of dirtyFlags are set from construction until the synchronized block
            // below replaces the value with 1, just before executePendingBindings() is called.
            // When it runs here, the flags therefore hold exactly 1, never -1.
            binding.dirtyFlags = -1L;
            // Clears the plain tags on these two views, whose tag strings mapBindings read to
            // place them. The binding is stored under the keyed tag R.id.dataBinding, which
            // setTag(Object) leaves untouched.
            binding.rootLayout.setTag(null);
            binding.contentHorizontal.setTag(null);
            // Included layouts
            if (bindings[2] != null) {
              ViewUtils.bind((View) bindings[2]);
            }
            if (bindings[3] != null) {
              ViewUtils.bind((View) bindings[3]);
            }
            if (bindings[4] != null) {
              ViewUtils.bind((View) bindings[4]);
            }
            if (bindings[5] != null) {
              ViewUtils.bind((View) bindings[5]);
            }
            if (bindings[6] != null) {
              ViewUtils.bind((View) bindings[6]);
            }
            if (bindings[7] != null) {
              ViewUtils.bind((View) bindings[7]);
            }
            // Stores the binding on the root under R.id.dataBinding, where the data-binding
            // library looks up a view's binding. This happens before executePendingBindings, so
            // the root already carries its binding during that first pass.
            view.setTag(R.id.dataBinding, binding);
            // Locks the binding itself, so this write is ordered with any other code that
            // synchronizes on the binding before it touches the flags.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // Runs the first binding pass now, so the returned binding has already applied
            // whatever its flags mark as pending.
            binding.executePendingBindings();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_game_audio_to_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEAUDIOTOTEXTS: {
          if ("layout/fragment_game_audio_to_texts_0".equals(tag)) {
            // Fills 26 slots, 0 to 25, using the table on LottieCardLayoutBinding. The 20 cast
            // views plus included slots 2 to 7 account for all 26.
            Object[] bindings = BindingViews.map(view, 26, LottieCardLayoutBinding.sViewsWithIds);
            FrameLayout frame17 = (FrameLayout) bindings[17];
            CircularFrameView circularFrame18 = (CircularFrameView) bindings[18];
            ConstraintLayout root0 = (ConstraintLayout) bindings[0];
            AppCompatImageView image8 = (AppCompatImageView) bindings[8];
            AppCompatImageView image9 = (AppCompatImageView) bindings[9];
            AppCompatImageView image10 = (AppCompatImageView) bindings[10];
            AppCompatImageView image12 = (AppCompatImageView) bindings[12];
            AppCompatImageView image11 = (AppCompatImageView) bindings[11];
            ImageButton button23 = (ImageButton) bindings[23];
            MaterialButton materialButton24 = (MaterialButton) bindings[24];
            RelativeLayout relative25 = (RelativeLayout) bindings[25];
            VerticalLinearLayoutForProportionalContent content1 = (VerticalLinearLayoutForProportionalContent) bindings[1];
            ImageView image21 = (ImageView) bindings[21];
            LinearLayout linear20 = (LinearLayout) bindings[20];
            LottieAnimationView lottie22 = (LottieAnimationView) bindings[22];
            TextView text19 = (TextView) bindings[19];
            Guideline guideline15 = (Guideline) bindings[15];
            Guideline guideline14 = (Guideline) bindings[14];
            Guideline guideline13 = (Guideline) bindings[13];
            Guideline guideline16 = (Guideline) bindings[16];
            // Sixteen views are passed here, and their order must match the constructor's
            // parameters, as in the previous case.
            LottieCardLayoutBinding binding = new LottieCardLayoutBinding(component, view, frame17, circularFrame18,
                root0, image8, image9, image10, image12, image11, button23, materialButton24, relative25, content1,
                image21, lottie22);
            binding.dirtyFlags = -1L;
            // The two views whose plain tags are cleared here are mainLayout and contentLayout,
            // the fields this binding class holds for them.
            binding.mainLayout.setTag(null);
            binding.contentLayout.setTag(null);
            // Included layouts
            if (bindings[2] != null) {
              // These are the same six slots as in the previous case, handed to ViewUtils.bind
              // with null slots skipped the same way.
              ViewUtils.bind((View) bindings[2]);
            }
            if (bindings[3] != null) {
              ViewUtils.bind((View) bindings[3]);
            }
            if (bindings[4] != null) {
              ViewUtils.bind((View) bindings[4]);
            }
            if (bindings[5] != null) {
              ViewUtils.bind((View) bindings[5]);
            }
            if (bindings[6] != null) {
              ViewUtils.bind((View) bindings[6]);
            }
            if (bindings[7] != null) {
              ViewUtils.bind((View) bindings[7]);
            }
            // Uses the same order as the first in-place case: the keyed tag first, then the flags
            // under the lock, then the first pass.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.executePendingBindings();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_game_audio_to_texts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESAS: {
          if ("layout/fragment_game_sas_0".equals(tag)) {
            // Fills 20 slots, 0 to 19, using HorizontalContentBinding's viewIdToIndex table.
            // Twelve cast views and eight included slots, 2 to 9, fill all 20.
            Object[] bindings = BindingViews.map(view, 20, HorizontalContentBinding.viewIdToIndex);
            MaterialButton materialButton19 = (MaterialButton) bindings[19];
            ImageButton button17 = (ImageButton) bindings[17];
            HorizontalLinearLayoutForProportionalContent content1 = (HorizontalLinearLayoutForProportionalContent) bindings[1];
            ConstraintLayout root0 = (ConstraintLayout) bindings[0];
            AppCompatImageView image10 = (AppCompatImageView) bindings[10];
            AppCompatImageView image11 = (AppCompatImageView) bindings[11];
            AppCompatImageView image12 = (AppCompatImageView) bindings[12];
            TextView text18 = (TextView) bindings[18];
            Guideline guideline15 = (Guideline) bindings[15];
            Guideline guideline14 = (Guideline) bindings[14];
            Guideline guideline13 = (Guideline) bindings[13];
            LinearLayout linear16 = (LinearLayout) bindings[16];
            // Seven views are passed. The three AppCompatImageView arguments, slots 10, 11 and 12,
            // share a type, so only their position tells them apart.
            HorizontalContentBinding binding = new HorizontalContentBinding(component, view, materialButton19,
                button17, content1, root0, image10, image11, image12);
            // In this binding class the flag field is mDirtyFlags. It follows the same sequence as
            // the other cases: all bits set here, then reset to 1 under the lock before the first
            // pass.
            binding.mDirtyFlags = -1L;
            binding.horizontalContent.setTag(null);
            binding.container.setTag(null);
            // Included layouts
            if (bindings[2] != null) {
              ViewUtils.bind((View) bindings[2]);
            }
            if (bindings[3] != null) {
              ViewUtils.bind((View) bindings[3]);
            }
            if (bindings[4] != null) {
              ViewUtils.bind((View) bindings[4]);
            }
            if (bindings[5] != null) {
              ViewUtils.bind((View) bindings[5]);
            }
            if (bindings[6] != null) {
              ViewUtils.bind((View) bindings[6]);
            }
            if (bindings[7] != null) {
              ViewUtils.bind((View) bindings[7]);
            }
            // Slots 8 and 9 are included roots only in this layout; the other two cases that hand
            // slots to ViewUtils.bind stop at slot 7.
            if (bindings[8] != null) {
              ViewUtils.bind((View) bindings[8]);
            }
            if (bindings[9] != null) {
              ViewUtils.bind((View) bindings[9]);
            }
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.executePendingBindings();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_game_sas is invalid. Received: " + tag);
        }
        // From here on, every case except the true-or-false game returns a binding straight from
        // its constructor once the tag matches.
        case  LAYOUT_FRAGMENTGAMETEXTTOAUDIO: {
          if ("layout/fragment_game_text_to_audio_0".equals(tag)) {
            return new HorizontalContentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_text_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMETEXTTOTEXT: {
          if ("layout/fragment_game_text_to_text_0".equals(tag)) {
            return new VerticalContentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_text_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMETRUEORFALSE: {
          if ("layout/fragment_game_true_or_false_0".equals(tag)) {
            // Fills 20 slots using ControlPanelBinding's viewIdToIndex table, and all 20 are cast
            // below. With no included slots here, ViewUtils.bind is never called.
            Object[] bindings = BindingViews.map(view, 20, ControlPanelBinding.viewIdToIndex);
            ImageButton button14 = (ImageButton) bindings[14];
            RelativeLayout relative10 = (RelativeLayout) bindings[10];
            LottieAnimationView lottie12 = (LottieAnimationView) bindings[12];
            LottieAnimationView lottie13 = (LottieAnimationView) bindings[13];
            ConstraintLayout root0 = (ConstraintLayout) bindings[0];
            AppCompatImageView image1 = (AppCompatImageView) bindings[1];
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            AppCompatImageView image3 = (AppCompatImageView) bindings[3];
            ImageButton button8 = (ImageButton) bindings[8];
            ImageButton button17 = (ImageButton) bindings[17];
            ImageButton button16 = (ImageButton) bindings[16];
            MaterialButton materialButton18 = (MaterialButton) bindings[18];
            MaterialButton materialButton19 = (MaterialButton) bindings[19];
            Guideline guideline6 = (Guideline) bindings[6];
            Guideline guideline5 = (Guideline) bindings[5];
            Guideline guideline4 = (Guideline) bindings[4];
            TextView text9 = (TextView) bindings[9];
            FrameLayout frame11 = (FrameLayout) bindings[11];
            LinearLayout linear7 = (LinearLayout) bindings[7];
            TextView text15 = (TextView) bindings[15];
            // Fourteen views are passed. ImageButton slots 8, 17 and 16 and MaterialButton slots
            // 18 and 19 share types, so their argument order is the only thing that keeps them
            // apart.
            ControlPanelBinding binding = new ControlPanelBinding(component, view, relative10, lottie12, lottie13,
                root0, image1, image2, image3, button8, button17, button16, materialButton18, materialButton19, text15);
            binding.mDirtyFlags = -1L;
            // Only rootLayout has its plain tag cleared in this case. The remaining steps keep the
            // same order as the other two cases: store the keyed tag, set the flags under the
            // lock, then call executePendingBindings().
            binding.contentLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.executePendingBindings();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_game_true_or_false is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLESSONSLIST: {
          if ("layout/fragment_lessons_list_0".equals(tag)) {
            return new SeekBarPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lessons_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLESSONSPLAN: {
          if ("layout/fragment_lessons_plan_0".equals(tag)) {
            return new SearchFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lessons_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPIN: {
          if ("layout/fragment_new_pin_0".equals(tag)) {
            return new OtpResendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPIN: {
          if ("layout/fragment_reset_pin_0".equals(tag)) {
            return new OtpInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCREATECHILD: {
          if ("layout/fragment_sign_up_create_child_0".equals(tag)) {
            return new ExtendedEditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_create_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD: {
          if ("layout/fragment_sign_up_create_password_0".equals(tag)) {
            return new ExtendedFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPENTEREMAIL: {
          if ("layout/fragment_sign_up_enter_email_0".equals(tag)) {
            return new ExtendedImageEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSELECTAGE: {
          if ("layout/fragment_sign_up_select_age_0".equals(tag)) {
            return new ExtendedFiveFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_select_age is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSELECTCOURSE: {
          if ("layout/fragment_sign_up_select_course_0".equals(tag)) {
            return new RecyclerProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_select_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPGETSTARTED: {
          if ("layout/fragment_signup_get_started_0".equals(tag)) {
            return new SingleTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPARENTPIN: {
          if ("layout/popup_parent_pin_0".equals(tag)) {
            return new OtpCompactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_parent_pin is invalid. Received: " + tag);
        }
        // Last local id. The table can hold only values 1 to 46, so no switch default is needed.
        case  LAYOUT_TESTLAY: {
          if ("layout/test_lay_0".equals(tag)) {
            return new ChatInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for test_lay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table. Returning null without an exception tells the
    // caller this mapper has no binding for that id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table lookup, so its layout id is never checked.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout only the first view's tag is checked, and a null tag throws, as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several roots, so every call that doesn't throw ends here with
    // null, whether the layout is mapped or not.
    return null;
  }

  /**
   * The in-place game cases fill their view arrays the way the generated bindings do.
   */
  private abstract static class BindingViews extends ViewDataBinding {
    /**
     * Abstract, with a private constructor, so no instance is ever created. The class exists so
     * its static method can call ViewDataBinding's protected static mapBindings. The (Object) cast
     * selects the ViewDataBinding constructor that takes an Object component, since a bare null
     * would match both that one and the DataBindingComponent one.
     */
    private BindingViews() {
      super((Object) null, null, 0);
    }

    static Object[] map(View root, int numBindings, SparseIntArray viewsWithIds) {
      // Passes null for both the component and the include table. numBindings must exceed the
      // highest index in viewsWithIds, or mapBindings would write past the end of the array it
      // creates.
      return mapBindings(null, root, numBindings, null, viewsWithIds);
    }
  }

  /**
   * Included layouts of the game screens. This build's game layouts include none, so these slots
   * stay null; a filled slot is an included root whose views need no binding of their own.
   */
  private static final class ViewUtils {
    static void bind(View included) {
    }
  }
}
