/*
 * Maps this app's layout resource ids and root-view tags to their data binding classes, and maps
 * binding field ids to property names. A layout resource id is first turned into a compact local
 * id from 1 to 47 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id,
 * checks the root view's tag against the one expected string, and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static and
 * filled once by static initializers, so every instance shares them and no call order is required.
 */
package esw.raoatech.learnerkia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.databinding.ActivityAddBankDetailsBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityAddPaymentMethodBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityAudioFilePlayerBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityDocumentFileViewerBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityFundWalletBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityInterestUpdateBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityLearnerDashboardBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityLearnerEditProfileBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityLearnerInterestBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityLearnerProgramDetailsBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityLearnerProgramModulesBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityLearnerSettingsBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityLearnerSignUpBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityOfflineAudioFilePlayerBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityOfflineDocumentViewerBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityOfflineVideoViewerBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityPasswordRecoveryBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityPaymentMethodsBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityRatingsAndReviewsBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityRegisteredProgramsBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivitySearchProgramsBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivitySignInBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityVideoFilePlayerBindingImpl;
import esw.raoatech.learnerkia.databinding.ActivityWelcomeUserBindingImpl;
import esw.raoatech.learnerkia.databinding.AddReviewDialogBindingImpl;
import esw.raoatech.learnerkia.databinding.AppBarLearnerDashboardBindingImpl;
import esw.raoatech.learnerkia.databinding.CardItemBindingImpl;
import esw.raoatech.learnerkia.databinding.CurrencyDialogBindingImpl;
import esw.raoatech.learnerkia.databinding.CustomLearnerDashboardMenuBindingImpl;
import esw.raoatech.learnerkia.databinding.DownloadItemBindingImpl;
import esw.raoatech.learnerkia.databinding.FragmentAccountBindingImpl;
import esw.raoatech.learnerkia.databinding.FragmentBillsBindingImpl;
import esw.raoatech.learnerkia.databinding.FragmentDashboardBindingImpl;
import esw.raoatech.learnerkia.databinding.FragmentDocumentsBindingImpl;
import esw.raoatech.learnerkia.databinding.FragmentExamsBindingImpl;
import esw.raoatech.learnerkia.databinding.FragmentGroupsBindingImpl;
import esw.raoatech.learnerkia.databinding.FragmentProgramsBindingImpl;
import esw.raoatech.learnerkia.databinding.FragmentSupportBindingImpl;
import esw.raoatech.learnerkia.databinding.InterestItemBindingImpl;
import esw.raoatech.learnerkia.databinding.ModuleFileItemBindingImpl;
import esw.raoatech.learnerkia.databinding.ModuleItemBindingImpl;
import esw.raoatech.learnerkia.databinding.PaystackDialogBindingImpl;
import esw.raoatech.learnerkia.databinding.ProgramListItemBindingImpl;
import esw.raoatech.learnerkia.databinding.ReviewItemBindingImpl;
import esw.raoatech.learnerkia.databinding.TopProgramItemBindingImpl;
import esw.raoatech.learnerkia.databinding.TrasactionItemBindingImpl;
import esw.raoatech.learnerkia.databinding.WithdrawDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods. It holds
 * no instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 47 in the alphabetical order of the layout names. They must stay
   * positive and distinct, because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown layout and
   * both getDataBinder methods treat only values above 0 as known.
   */
  private static final int LAYOUT_ACTIVITYADDBANKDETAILS = 1;

  private static final int LAYOUT_ACTIVITYADDPAYMENTMETHOD = 2;

  private static final int LAYOUT_ACTIVITYAUDIOFILEPLAYER = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENTFILEVIEWER = 4;

  private static final int LAYOUT_ACTIVITYFUNDWALLET = 5;

  private static final int LAYOUT_ACTIVITYINTERESTUPDATE = 6;

  private static final int LAYOUT_ACTIVITYLEARNERDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYLEARNEREDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYLEARNERINTEREST = 9;

  private static final int LAYOUT_ACTIVITYLEARNERPROGRAMDETAILS = 10;

  private static final int LAYOUT_ACTIVITYLEARNERPROGRAMMODULES = 11;

  private static final int LAYOUT_ACTIVITYLEARNERSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYLEARNERSIGNUP = 13;

  private static final int LAYOUT_ACTIVITYOFFLINEAUDIOFILEPLAYER = 14;

  private static final int LAYOUT_ACTIVITYOFFLINEDOCUMENTVIEWER = 15;

  private static final int LAYOUT_ACTIVITYOFFLINEVIDEOVIEWER = 16;

  private static final int LAYOUT_ACTIVITYPASSWORDRECOVERY = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 18;

  private static final int LAYOUT_ACTIVITYRATINGSANDREVIEWS = 19;

  private static final int LAYOUT_ACTIVITYREGISTEREDPROGRAMS = 20;

  private static final int LAYOUT_ACTIVITYSEARCHPROGRAMS = 21;

  private static final int LAYOUT_ACTIVITYSIGNIN = 22;

  private static final int LAYOUT_ACTIVITYVIDEOFILEPLAYER = 23;

  private static final int LAYOUT_ACTIVITYWELCOMEUSER = 24;

  private static final int LAYOUT_ADDREVIEWDIALOG = 25;

  private static final int LAYOUT_APPBARLEARNERDASHBOARD = 26;

  private static final int LAYOUT_CARDITEM = 27;

  private static final int LAYOUT_CURRENCYDIALOG = 28;

  private static final int LAYOUT_CUSTOMLEARNERDASHBOARDMENU = 29;

  private static final int LAYOUT_DOWNLOADITEM = 30;

  private static final int LAYOUT_FRAGMENTACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTBILLS = 32;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 33;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 34;

  private static final int LAYOUT_FRAGMENTEXAMS = 35;

  private static final int LAYOUT_FRAGMENTGROUPS = 36;

  private static final int LAYOUT_FRAGMENTPROGRAMS = 37;

  private static final int LAYOUT_FRAGMENTSUPPORT = 38;

  private static final int LAYOUT_INTERESTITEM = 39;

  private static final int LAYOUT_MODULEFILEITEM = 40;

  private static final int LAYOUT_MODULEITEM = 41;

  private static final int LAYOUT_PAYSTACKDIALOG = 42;

  private static final int LAYOUT_PROGRAMLISTITEM = 43;

  private static final int LAYOUT_REVIEWITEM = 44;

  private static final int LAYOUT_TOPPROGRAMITEM = 45;

  /**
   * The resource name trasaction_item appears in R.layout, in the tag literal checked in
   * getDataBinder and in the InnerLayoutIdLookup key. Renaming the resource means updating all
   * three places together.
   */
  private static final int LAYOUT_TRASACTIONITEM = 46;

  /**
   * This is the highest local id, and it equals the entry count of 47, which is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WITHDRAWDIALOG = 47;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. SparseIntArray stores
   * primitive ints without boxing and returns 0 from get for a missing key, which is the sentinel
   * the getDataBinder methods test. The capacity of 47 is only an initial size, and further puts
   * would grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. Each layout gets one entry, and a repeated key would make the later put
    // overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_details, LAYOUT_ACTIVITYADDBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment_method, LAYOUT_ACTIVITYADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_file_player, LAYOUT_ACTIVITYAUDIOFILEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_file_viewer, LAYOUT_ACTIVITYDOCUMENTFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_wallet, LAYOUT_ACTIVITYFUNDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_update, LAYOUT_ACTIVITYINTERESTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learner_dashboard, LAYOUT_ACTIVITYLEARNERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learner_edit_profile, LAYOUT_ACTIVITYLEARNEREDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learner_interest, LAYOUT_ACTIVITYLEARNERINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learner_program_details, LAYOUT_ACTIVITYLEARNERPROGRAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learner_program_modules, LAYOUT_ACTIVITYLEARNERPROGRAMMODULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learner_settings, LAYOUT_ACTIVITYLEARNERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learner_sign_up, LAYOUT_ACTIVITYLEARNERSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_audio_file_player, LAYOUT_ACTIVITYOFFLINEAUDIOFILEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_document_viewer, LAYOUT_ACTIVITYOFFLINEDOCUMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_video_viewer, LAYOUT_ACTIVITYOFFLINEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_recovery, LAYOUT_ACTIVITYPASSWORDRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ratings_and_reviews, LAYOUT_ACTIVITYRATINGSANDREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered_programs, LAYOUT_ACTIVITYREGISTEREDPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_programs, LAYOUT_ACTIVITYSEARCHPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_file_player, LAYOUT_ACTIVITYVIDEOFILEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_user, LAYOUT_ACTIVITYWELCOMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_review_dialog, LAYOUT_ADDREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_learner_dashboard, LAYOUT_APPBARLEARNERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item, LAYOUT_CARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_dialog, LAYOUT_CURRENCYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_learner_dashboard_menu, LAYOUT_CUSTOMLEARNERDASHBOARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_item, LAYOUT_DOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bills, LAYOUT_FRAGMENTBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exams, LAYOUT_FRAGMENTEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programs, LAYOUT_FRAGMENTPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interest_item, LAYOUT_INTERESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_file_item, LAYOUT_MODULEFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_item, LAYOUT_MODULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paystack_dialog, LAYOUT_PAYSTACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_list_item, LAYOUT_PROGRAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item, LAYOUT_REVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_program_item, LAYOUT_TOPPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trasaction_item, LAYOUT_TRASACTIONITEM);
    // This is the last of the 47 entries. Adding a layout needs a new constant, a put here, a case
    // in getDataBinder and a key in InnerLayoutIdLookup; without the put, the new layout resolves
    // to 0 and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_dialog, LAYOUT_WITHDRAWDIALOG);
  }

  /**
   * Returns the binding for a single-root layout. For example, R.layout.card_item maps to local id
   * 27 and the switch reaches LAYOUT_CARDITEM. The root tag equals "layout/card_item_0", so a new
   * CardItemBindingImpl is built over component and view. A layout absent from the table yields
   * null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId gives 0 here, because SparseIntArray.get defaults to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks; any other id falls through to the null at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag must name the same layout as layoutId. It is read once because every
      // case compares against it.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard error, not a miss, so the caller gets an
      // exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/<resource name>_0". Calling equals on
      // the literal means a tag that is not a String simply fails the match rather than throwing
      // ClassCastException.
      switch(localizedLayoutId) {
        // Every case below follows this pattern: a matching tag builds that layout's BindingImpl,
        // and any other tag throws IllegalArgumentException with the received tag in the message.
        case  LAYOUT_ACTIVITYADDBANKDETAILS: {
          if ("layout/activity_add_bank_details_0".equals(tag)) {
            return new ActivityAddBankDetailsBindingImpl(component, view);
          }
          // The layout id was recognized, so a wrong tag means the view and layoutId disagree. The
          // call fails here instead of returning null as it would for an unknown layout.
          throw new IllegalArgumentException("The tag for activity_add_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPAYMENTMETHOD: {
          if ("layout/activity_add_payment_method_0".equals(tag)) {
            return new ActivityAddPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOFILEPLAYER: {
          if ("layout/activity_audio_file_player_0".equals(tag)) {
            return new ActivityAudioFilePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_file_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTFILEVIEWER: {
          if ("layout/activity_document_file_viewer_0".equals(tag)) {
            return new ActivityDocumentFileViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_file_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDWALLET: {
          if ("layout/activity_fund_wallet_0".equals(tag)) {
            return new ActivityFundWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTUPDATE: {
          if ("layout/activity_interest_update_0".equals(tag)) {
            return new ActivityInterestUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNERDASHBOARD: {
          if ("layout/activity_learner_dashboard_0".equals(tag)) {
            return new ActivityLearnerDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNEREDITPROFILE: {
          if ("layout/activity_learner_edit_profile_0".equals(tag)) {
            return new ActivityLearnerEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNERINTEREST: {
          if ("layout/activity_learner_interest_0".equals(tag)) {
            return new ActivityLearnerInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNERPROGRAMDETAILS: {
          if ("layout/activity_learner_program_details_0".equals(tag)) {
            return new ActivityLearnerProgramDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_program_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNERPROGRAMMODULES: {
          if ("layout/activity_learner_program_modules_0".equals(tag)) {
            return new ActivityLearnerProgramModulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_program_modules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNERSETTINGS: {
          if ("layout/activity_learner_settings_0".equals(tag)) {
            return new ActivityLearnerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNERSIGNUP: {
          if ("layout/activity_learner_sign_up_0".equals(tag)) {
            return new ActivityLearnerSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEAUDIOFILEPLAYER: {
          if ("layout/activity_offline_audio_file_player_0".equals(tag)) {
            return new ActivityOfflineAudioFilePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_audio_file_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEDOCUMENTVIEWER: {
          if ("layout/activity_offline_document_viewer_0".equals(tag)) {
            return new ActivityOfflineDocumentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_document_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEVIDEOVIEWER: {
          if ("layout/activity_offline_video_viewer_0".equals(tag)) {
            return new ActivityOfflineVideoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_video_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDRECOVERY: {
          if ("layout/activity_password_recovery_0".equals(tag)) {
            return new ActivityPasswordRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
          if ("layout/activity_payment_methods_0".equals(tag)) {
            return new ActivityPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATINGSANDREVIEWS: {
          if ("layout/activity_ratings_and_reviews_0".equals(tag)) {
            return new ActivityRatingsAndReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ratings_and_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTEREDPROGRAMS: {
          if ("layout/activity_registered_programs_0".equals(tag)) {
            return new ActivityRegisteredProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registered_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPROGRAMS: {
          if ("layout/activity_search_programs_0".equals(tag)) {
            return new ActivitySearchProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFILEPLAYER: {
          if ("layout/activity_video_file_player_0".equals(tag)) {
            return new ActivityVideoFilePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_file_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEUSER: {
          if ("layout/activity_welcome_user_0".equals(tag)) {
            return new ActivityWelcomeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDREVIEWDIALOG: {
          if ("layout/add_review_dialog_0".equals(tag)) {
            return new AddReviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_review_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARLEARNERDASHBOARD: {
          if ("layout/app_bar_learner_dashboard_0".equals(tag)) {
            return new AppBarLearnerDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_learner_dashboard is invalid. Received: " + tag);
        }
        // Example of a mismatch: R.layout.card_item passed with a root tagged
        // "layout/fragment_bills_0" reaches this case and throws with "Received:
        // layout/fragment_bills_0".
        case  LAYOUT_CARDITEM: {
          if ("layout/card_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENCYDIALOG: {
          if ("layout/currency_dialog_0".equals(tag)) {
            return new CurrencyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLEARNERDASHBOARDMENU: {
          if ("layout/custom_learner_dashboard_menu_0".equals(tag)) {
            return new CustomLearnerDashboardMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_learner_dashboard_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADITEM: {
          if ("layout/download_item_0".equals(tag)) {
            return new DownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLS: {
          if ("layout/fragment_bills_0".equals(tag)) {
            return new FragmentBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTS: {
          if ("layout/fragment_documents_0".equals(tag)) {
            return new FragmentDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMS: {
          if ("layout/fragment_exams_0".equals(tag)) {
            return new FragmentExamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exams is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPS: {
          if ("layout/fragment_groups_0".equals(tag)) {
            return new FragmentGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMS: {
          if ("layout/fragment_programs_0".equals(tag)) {
            return new FragmentProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTITEM: {
          if ("layout/interest_item_0".equals(tag)) {
            return new InterestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interest_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFILEITEM: {
          if ("layout/module_file_item_0".equals(tag)) {
            return new ModuleFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEITEM: {
          if ("layout/module_item_0".equals(tag)) {
            return new ModuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYSTACKDIALOG: {
          if ("layout/paystack_dialog_0".equals(tag)) {
            return new PaystackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paystack_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMLISTITEM: {
          if ("layout/program_list_item_0".equals(tag)) {
            return new ProgramListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWITEM: {
          if ("layout/review_item_0".equals(tag)) {
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPPROGRAMITEM: {
          if ("layout/top_program_item_0".equals(tag)) {
            return new TopProgramItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_program_item is invalid. Received: " + tag);
        }
        // The literal keeps the resource's spelling. Changing it here alone would make every
        // trasaction_item root fail this check and throw.
        case  LAYOUT_TRASACTIONITEM: {
          if ("layout/trasaction_item_0".equals(tag)) {
            return new TrasactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trasaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOG: {
          if ("layout/withdraw_dialog_0".equals(tag)) {
            return new WithdrawDialogBindingImpl(component, view);
          }
          // This is the final case, for local id 47. The switch has one case for each of the 47
          // constants, so every known id either returns or throws and no default is needed.
          throw new IllegalArgumentException("The tag for withdraw_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-root form that receives all root views of one layout. It validates only the first view's
   * tag, and it returns null for every input that does not throw, since no layout here has a case
   * in this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local translation as the single-view method, with 0 for an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A null element at index 0 throws NullPointerException on this
      // call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag throws, matching the single-view method's
        // rule.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared exit both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example,
   * "layout/fragment_bills_0" gives R.layout.fragment_bills, while a null tag or any string
   * outside the 47 keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key, so this only short-circuits; the result
    // of 0 is the same either way.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the map is filled
    // before this get reads it. The match is exact and case-sensitive.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, which avoids a NullPointerException. A result of 0
    // means not found, since 0 is not a valid resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding field id to its property name; for example, 17 gives "hasRegisteredPrograms"
   * and 0 gives "_all". Any id outside 0 to 51 makes SparseArray.get return null, and that null is
   * passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access initializes InnerBrLookup, filling all 52 entries before this read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with one element, the data binding library's baseAdapters
   * DataBinderMapperImpl, as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class shares its simple name with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a static nested class, it is
   * initialized only when sKeys is first accessed, so the table is not built until the first
   * conversion.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 52 equals the entry count: ids 0 through 51, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 is "_all", and the other names follow in alphabetical order at ids 1 to 51. Each id
      // appears once; a second put with the same id would replace the name.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "bankDets");
      sKeys.put(3, "coursePrice");
      sKeys.put(4, "currentAvatar");
      sKeys.put(5, "currentDob");
      sKeys.put(6, "currentDownload");
      sKeys.put(7, "currentFile");
      sKeys.put(8, "currentFirstName");
      sKeys.put(9, "currentLastName");
      sKeys.put(10, "currentLocale");
      sKeys.put(11, "currentModule");
      sKeys.put(12, "currentProgram");
      sKeys.put(13, "currentReview");
      sKeys.put(14, "currentUser");
      sKeys.put(15, "fileName");
      sKeys.put(16, "formatedNumber");
      sKeys.put(17, "hasRegisteredPrograms");
      sKeys.put(18, "interest");
      sKeys.put(19, "isAccount");
      sKeys.put(20, "isBankAvailable");
      sKeys.put(21, "isBills");
      sKeys.put(22, "isDashboard");
      sKeys.put(23, "isDocuments");
      sKeys.put(24, "isDownloaded");
      sKeys.put(25, "isExams");
      sKeys.put(26, "isExpanded");
      sKeys.put(27, "isGroups");
      sKeys.put(28, "isLoaded");
      sKeys.put(29, "isLoading");
      sKeys.put(30, "isLoadingAudio");
      sKeys.put(31, "isLoadingMore");
      sKeys.put(32, "isLoadingPdf");
      sKeys.put(33, "isLoadingVideo");
      sKeys.put(34, "isLocal");
      sKeys.put(35, "isOngoingExpanded");
      sKeys.put(36, "isPasswordVisible");
      sKeys.put(37, "isPlaying");
      sKeys.put(38, "isPortrait");
      sKeys.put(39, "isPrograms");
      sKeys.put(40, "isSelected");
      sKeys.put(41, "isStatesLoaded");
      sKeys.put(42, "isSupport");
      sKeys.put(43, "isTutorialNeeded");
      sKeys.put(44, "name");
      sKeys.put(45, "price");
      sKeys.put(46, "theCard");
      sKeys.put(47, "timeElapsed");
      sKeys.put(48, "totalTime");
      sKeys.put(49, "transaction");
      sKeys.put(50, "userPhoneText");
      // This is the last entry, id 51, giving 52 names in total.
      sKeys.put(51, "walletBalance");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, the inverse of the tag checks in getDataBinder. Like
   * InnerBrLookup, it is filled on the first access of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings, and values are boxed R.layout ids. The initial capacity of
     * 47 matches the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Every key has the form "layout/<resource name>_0" and must equal the literal its case in
      // getDataBinder compares against. A key added here without a table entry and a case would
      // let getLayoutId return an id that getDataBinder then maps to null.
      sKeys.put("layout/activity_add_bank_details_0", R.layout.activity_add_bank_details);
      sKeys.put("layout/activity_add_payment_method_0", R.layout.activity_add_payment_method);
      sKeys.put("layout/activity_audio_file_player_0", R.layout.activity_audio_file_player);
      sKeys.put("layout/activity_document_file_viewer_0", R.layout.activity_document_file_viewer);
      sKeys.put("layout/activity_fund_wallet_0", R.layout.activity_fund_wallet);
      sKeys.put("layout/activity_interest_update_0", R.layout.activity_interest_update);
      sKeys.put("layout/activity_learner_dashboard_0", R.layout.activity_learner_dashboard);
      sKeys.put("layout/activity_learner_edit_profile_0", R.layout.activity_learner_edit_profile);
      sKeys.put("layout/activity_learner_interest_0", R.layout.activity_learner_interest);
      sKeys.put("layout/activity_learner_program_details_0", R.layout.activity_learner_program_details);
      sKeys.put("layout/activity_learner_program_modules_0", R.layout.activity_learner_program_modules);
      sKeys.put("layout/activity_learner_settings_0", R.layout.activity_learner_settings);
      sKeys.put("layout/activity_learner_sign_up_0", R.layout.activity_learner_sign_up);
      sKeys.put("layout/activity_offline_audio_file_player_0", R.layout.activity_offline_audio_file_player);
      sKeys.put("layout/activity_offline_document_viewer_0", R.layout.activity_offline_document_viewer);
      sKeys.put("layout/activity_offline_video_viewer_0", R.layout.activity_offline_video_viewer);
      sKeys.put("layout/activity_password_recovery_0", R.layout.activity_password_recovery);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_ratings_and_reviews_0", R.layout.activity_ratings_and_reviews);
      sKeys.put("layout/activity_registered_programs_0", R.layout.activity_registered_programs);
      sKeys.put("layout/activity_search_programs_0", R.layout.activity_search_programs);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_video_file_player_0", R.layout.activity_video_file_player);
      sKeys.put("layout/activity_welcome_user_0", R.layout.activity_welcome_user);
      sKeys.put("layout/add_review_dialog_0", R.layout.add_review_dialog);
      sKeys.put("layout/app_bar_learner_dashboard_0", R.layout.app_bar_learner_dashboard);
      sKeys.put("layout/card_item_0", R.layout.card_item);
      sKeys.put("layout/currency_dialog_0", R.layout.currency_dialog);
      sKeys.put("layout/custom_learner_dashboard_menu_0", R.layout.custom_learner_dashboard_menu);
      sKeys.put("layout/download_item_0", R.layout.download_item);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_bills_0", R.layout.fragment_bills);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_documents_0", R.layout.fragment_documents);
      sKeys.put("layout/fragment_exams_0", R.layout.fragment_exams);
      sKeys.put("layout/fragment_groups_0", R.layout.fragment_groups);
      sKeys.put("layout/fragment_programs_0", R.layout.fragment_programs);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/interest_item_0", R.layout.interest_item);
      sKeys.put("layout/module_file_item_0", R.layout.module_file_item);
      sKeys.put("layout/module_item_0", R.layout.module_item);
      sKeys.put("layout/paystack_dialog_0", R.layout.paystack_dialog);
      sKeys.put("layout/program_list_item_0", R.layout.program_list_item);
      sKeys.put("layout/review_item_0", R.layout.review_item);
      sKeys.put("layout/top_program_item_0", R.layout.top_program_item);
      sKeys.put("layout/trasaction_item_0", R.layout.trasaction_item);
      // This is the last of the 47 keys, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/withdraw_dialog_0", R.layout.withdraw_dialog);
    }
  }
}
