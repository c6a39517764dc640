/*
 * Shows a help and support screen whose billing section depends on the gateway of the first
 * locally stored subscription, and offers account deletion to logged-in users. onCreate reads the
 * login flag from the intent and points the users view model's listener at this activity. It then
 * queries Realm for stored subscriptions and builds one of six text variants as a SpannableString
 * with bold headings and tappable links. Every link goes through openWebPageInChromeIfAvailable,
 * which tries the Chrome package first and otherwise lets any app handle the address. Confirming
 * deletion calls userDelete; when onSuccess arrives, all local Realm data is erased and the app
 * restarts at the welcome screen in a fresh task.
 */
package com.dalratia.dinolearning.test.ui.dashboard.help

import androidx.appcompat.app.AppCompatActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlanViewModel
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel
import com.dalratia.dinolearning.test.ui.widgets.CustomDialogData
import com.dalratia.dinolearning.test.ui.widgets.CustomDinolog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemHeaderBase
import io.realm.Realm
import io.realm.RealmResults

/**
 * Activity that renders the help text and drives the account-deletion flow. It implements
 * ApiResListener so the users view model, whose listener is set in onCreate, can hand the deletion
 * result back here. The Hilt entry-point annotation names AppCompatActivity as its declared base.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HelpActivity : Hilt_HelpActivity(), ApiResListener {

    /**
     * View binding for the header layout. titleText acts as the delete-account trigger, image
     * closes the screen and subtitleText carries the help text. It is assigned in onCreate right
     * after inflation, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemHeaderBase
    /**
     * Decides whether the delete-account trigger stays visible. This initial true is overwritten
     * in onCreate from the "isLoggedIn" intent extra, which also defaults to true, so only an
     * explicit false hides the trigger.
     */
    private var isLoggedIn = true
    /**
     * Performs the account deletion. Its apiResListener is set to this activity in onCreate, which
     * is how onSuccess, onStarted and onFailure below get called.
     */
    private lateinit var usersViewModel: UsersViewModel
    private lateinit var subscriptionViewModel: SubscriptionPlanViewModel

    /**
     * The order of steps matters here. The view models and the listener are set up first. The
     * layout is inflated and set before any binding field is touched, and the Realm query runs
     * before the text is built. The Realm instance is closed after the try/catch, and the
     * visibility of the delete trigger is decided last, after its click listener is already
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ViewModelProvider scoped to this activity hands back the same UsersViewModel instance
        // across configuration changes, instead of a new one each time onCreate runs.
        usersViewModel = ViewModelProvider(this)[UsersViewModel::class.java]
        subscriptionViewModel = ViewModelProvider(this)[SubscriptionPlanViewModel::class.java]
        // A caller that leaves out the extra gets true here, so the delete trigger stays visible;
        // the check at the end of onCreate is the only place this value is read.
        isLoggedIn = intent.getBooleanExtra("isLoggedIn",true)
        // The listener is registered before the delete trigger gets its click listener, so it is
        // already in place by the time the dialog can call userDelete.
        usersViewModel.apiResListener = this
        subscriptionViewModel.initViewModel()
        // Inflates the layout and makes its root the content view; every binding access below
        // depends on these two calls running first.
        binding = ItemHeaderBase.inflate(layoutInflater)
        setContentView(binding.root)
        // The default Realm instance is opened for one synchronous query and closed near the end
        // of onCreate, once the results have been read.
        val realm : Realm = Realm.getDefaultInstance()
        // Holds all ActualSubscriptions rows, though only emptiness and the first row's gateway
        // are used below. The results belong to the realm opened above, so they must be read
        // before realm.close() runs.
        val realmSub: RealmResults<ActualSubscriptions> = realm.where(ActualSubscriptions::class.java).findAll()
        // Delete-account button: asks for confirmation before deleting the user
        binding.titleText.setOnClickListener {
            // The dialog gets a title and a message from string resources plus three boolean
            // flags, then two callbacks. The first callback is empty; only the second one starts
            // the deletion.
            CustomDinolog(this,
                CustomDialogData(
                    getString(R.string.delete_account),
                    getString(R.string.confirm_to_delete_user),
                    false,
                    true,
                    true
                ),{
                },
                {
                    // Starts the deletion through the users view model. The local Realm wipe and
                    // the navigation to the welcome screen happen only later, in onSuccess.
                    usersViewModel.userDelete()
                }
            ).show()
        }
        // The header image closes this screen and returns to the activity below it on the back
        // stack.
        binding.image.setOnClickListener { finish() }
        // Every branch below first sets a plain copy of the text with setText, then replaces it
        // with a styled SpannableString of the same content. If any indexOf misses its phrase, it
        // returns -1 and the following setSpan throws. The catch below swallows that exception,
        // leaving the plain copy on screen with no bold headings and no links.
        try {
            // The billing part of the help text depends on where the subscription was purchased
            if(realmSub.isEmpty()) {
                // Plain text for users with no stored subscription. It lists every billing route
                // (mobile app, website, PayPal) because no gateway is known. Wording changes
                // belong in both this copy and the SpannableString copy on the next line, because
                // the span offsets are computed only from the second one.
                binding.subtitleText.setText("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nYou can manage your subscription from various platforms, depending on where you initially subscribed:\nMobile App: Navigate to Settings -> Subscriptions on your mobile device. If Wordnest is listed under active subscriptions, click on it to manage your subscription. If not listed and you are still being charged, it's likely you subscribed through our website.\nWebsite: Visit our Customer Portal and simply enter your email address to manage or modify your subscription directly. No password is required.\nPayPal: If your payments are made through PayPal, log in to your PayPal account.\n\n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")
                // This is the styled copy. Each span below finds its target with indexOf, which
                // returns the first match, so every anchor phrase must appear in this text and its
                // first occurrence must be the intended one. For example, "Help and Support" is
                // found at 0 and spans 0..16. "Using the Website and App Simultaneously:" starts
                // after the two newlines at 18 and, being 41 characters long, ends at 59.
                val spannable = SpannableString("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nYou can manage your subscription from various platforms, depending on where you initially subscribed:\nMobile App: Navigate to Settings -> Subscriptions on your mobile device. If Wordnest is listed under active subscriptions, click on it to manage your subscription. If not listed and you are still being charged, it's likely you subscribed through our website.\nWebsite: Visit our Customer Portal and simply enter your email address to manage or modify your subscription directly. No password is required.\nPayPal: If your payments are made through PayPal, log in to your PayPal account.\n\n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")

                // Anchor for the billing-portal link. It appears once, in the Website line, so
                // indexOf finds the intended spot; at 15 characters, the span covers
                // start..start+15.
                val customerPortalText: String = "Customer Portal"
                // A ClickableSpan whose onClick opens the billing-portal login page. It fires only
                // because LinkMovementMethod is set on subtitleText at the end of this branch.
                val customerSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Each link builds its address at click time and passes it to the shared
                        // helper, so the Chrome-first fallback applies to every link on the
                        // screen.
                        openWebPageInChromeIfAvailable("https://billing-portal.example/login")
                    }
                }
                // The start comes from the first match, and the end is the start plus the anchor
                // length. setSpan treats the end as exclusive, so exactly the 15 characters of the
                // phrase become tappable.
                val customerPortalStartIndex = spannable.indexOf(customerPortalText)
                val customerPortalEndIndex = customerPortalStartIndex + customerPortalText.length
                // Flag 0 is used here, unlike the SPAN_EXCLUSIVE_EXCLUSIVE on the bold spans. A
                // SpannableString's characters can never be inserted or removed after creation, so
                // the inclusive/exclusive choice has no visible effect on this text.
                spannable.setSpan(
                    customerSpan,
                    customerPortalStartIndex,
                    customerPortalEndIndex,
                    0
                )

                // The anchor "PayPal," (7 characters) includes the comma. The comma selects the
                // in-sentence mention "through PayPal, log in" rather than the "PayPal:" label at
                // the start of the line or the later "PayPal account".
                val paypalText: String = "PayPal,"
                // Opens the PayPal sign-in page through the same Chrome-first helper as the other
                // links.
                val paypalSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openWebPageInChromeIfAvailable("https://www.paypal.com/signin")
                    }
                }
                // The first match of "PayPal," lies inside the billing paragraph, and
                // start..start+7 covers the word plus its comma.
                val PaypalStartIndex = spannable.indexOf(paypalText)
                val PaypalEndIndex = PaypalStartIndex + paypalText.length
                spannable.setSpan(
                    paypalSpan,
                    PaypalStartIndex,
                    PaypalEndIndex,
                    0
                )

                // Bold label at the head of the PayPal line. The colon makes the match land on the
                // label, not on the "PayPal," link that follows in the same line; the 7
                // characters, colon included, turn bold.
                val paypalLabelText: String = "PayPal:"
                val paypalLabelStartIndex = spannable.indexOf(paypalLabelText)
                val paypalLabelEndIndex = paypalLabelStartIndex + paypalLabelText.length
                // Bold spans use SPAN_EXCLUSIVE_EXCLUSIVE and cover exactly the label characters.
                // In this branch none of the bold ranges overlaps a link range.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    paypalLabelStartIndex,
                    paypalLabelEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The anchor starts with a space, so the link covers " help site here." (16
                // characters), including the space before "help". The trailing space after the
                // period in the text stays outside the span, and the phrase occurs only once, at
                // the very end.
                val helpSiteText: String = " help site here."
                // Help-center link. It uses the same address in every branch and is the one link
                // that every variant carries.
                val helpSiteSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openWebPageInChromeIfAvailable("https://help-center.example/hc/en-us")
                    }
                }
                // Since the text ends with "…our help site here. ", indexOf lands on the space
                // after "our", and end = start + 16 stops just before the final space.
                val helpSiteStartIndex = spannable.indexOf(helpSiteText)
                val helpSiteEndIndex = helpSiteStartIndex + helpSiteText.length
                spannable.setSpan(
                    helpSiteSpan,
                    helpSiteStartIndex,
                    helpSiteEndIndex,
                    0
                )


                // The title is the very first text in the string, so its indexOf is 0 and the bold
                // span is 0..16.
                val helpTextId = "Help and Support"
                val helpTextIdStartIndex = spannable.indexOf(helpTextId)
                val HelpTextIdEndIndex = helpTextIdStartIndex + helpTextId.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    helpTextIdStartIndex,
                    HelpTextIdEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Found right after the title and its blank line. "Help and Support" is 16
                // characters plus two newlines, so the start is 18 and the end is 18 + 41 = 59.
                val usingWebsiteText: String = "Using the Website and App Simultaneously:"
                val usingWebsiteStartIndex = spannable.indexOf(usingWebsiteText)
                val usingWebsiteEndIndex = usingWebsiteStartIndex + usingWebsiteText.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    usingWebsiteStartIndex,
                    usingWebsiteEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The 41-character heading for the cross-platform access section occurs once, so
                // its single match is the one bolded.
                val accessingLessonsText: String = "Accessing Lessons on Different Platforms:"
                val accessingLessonsStartIndex = spannable.indexOf(accessingLessonsText)
                val accessingLessonsEndIndex = accessingLessonsStartIndex + accessingLessonsText.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    accessingLessonsStartIndex,
                    accessingLessonsEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                // The 42-character billing heading appears in every variant, where it introduces
                // the gateway-specific paragraph.
                val manageSubscriptionText: String = "How to Manage Your Subscription (Billing):"
                val manageSubscriptionStartIndex = spannable.indexOf(manageSubscriptionText)
                val manageSubscriptionEndIndex = manageSubscriptionStartIndex + manageSubscriptionText.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    manageSubscriptionStartIndex,
                    manageSubscriptionEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Only this branch and the fallback else branch bold "Mobile App:" (11
                // characters), because only their texts list the mobile-app route.
                val mobileAppText: String = "Mobile App:"
                val mobileAppStartIndex = spannable.indexOf(mobileAppText)
                val mobileAppEndIndex = mobileAppStartIndex + mobileAppText.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    mobileAppStartIndex,
                    mobileAppEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The 19-character heading is found near the end of the text, after the run of
                // blank lines that follows the PayPal line.
                val additionalSupport: String = "Additional Support:"
                val additionalStartIn = spannable.indexOf(additionalSupport)
                val additionalIndex = additionalStartIn + additionalSupport.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    additionalStartIn,
                    additionalIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The SpannableString is assigned only after every span is attached, so the view
                // never shows a half-styled copy.
                binding.subtitleText.text = spannable
                // LinkMovementMethod routes taps on subtitleText to the ClickableSpan under the
                // touch point. Without it, the link spans would still render, but onClick would
                // never run.
                binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                // Removes the colored background the TextView otherwise draws over a link while it
                // is pressed.
                binding.subtitleText.highlightColor = Color.TRANSPARENT
            }  else {
                // Only the first stored subscription decides the text, and any further rows are
                // ignored. The isEmpty check above guarantees a row exists here, so first() never
                // meets an empty result.
                val realmSubscriptions: ActualSubscriptions? = realmSub.first()
                // A null subscription or a null gateway falls through to the else branch, as does
                // any value that does not match exactly. String matching in when is
                // case-sensitive, so "Apple" would also go to else.
                val realmGateWay: String? = realmSubscriptions?.gateway
                // Each gateway maps to its own copy of the help text, with a different billing
                // paragraph and its own set of spans. "apple" and "android" send the user to the
                // device or its store and add no billing link, "stripe" links the billing portal,
                // and "paypal" links the PayPal sign-in. "admin" has no billing paragraph of its
                // own, and anything else gets the full multi-route text.
                when (realmGateWay) {
                    "apple" -> {
                        // Apple-gateway text: the billing paragraph sends the user to the device's
                        // subscription settings, so no billing link is added. Only the help-site
                        // link and the bold headings are applied.
                        binding.subtitleText.setText("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nApple Subscriptions: You purchased your Wordnest subscription through our iOS App. To manage your subscription, please go to your device settings and click Subscriptions on your Apple device. \n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")
                        // Styled copy for the apple branch. It contains no "Customer Portal",
                        // "PayPal" or "Mobile App:" anchors, so those spans are left out here.
                        val spannable = SpannableString("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nApple Subscriptions: You purchased your Wordnest subscription through our iOS App. To manage your subscription, please go to your device settings and click Subscriptions on your Apple device. \n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")

                        // This is the same help-site anchor as in every branch, but its position
                        // differs per variant because the billing paragraph before it has a
                        // different length. That is why each branch recomputes it with indexOf
                        // instead of sharing fixed offsets.
                        val helpSiteText: String = " help site here."
                        val helpSiteSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://help-center.example/hc/en-us")
                            }
                        }
                        val helpSiteStartIndex = spannable.indexOf(helpSiteText)
                        val helpSiteEndIndex = helpSiteStartIndex + helpSiteText.length
                        spannable.setSpan(
                            helpSiteSpan,
                            helpSiteStartIndex,
                            helpSiteEndIndex,
                            0
                        )


                        // Offsets are 0..16 again, since every variant starts with the same title.
                        val helpTextId = "Help and Support"
                        val helpTextIdStartIndex = spannable.indexOf(helpTextId)
                        val HelpTextIdEndIndex = helpTextIdStartIndex + helpTextId.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            helpTextIdStartIndex,
                            HelpTextIdEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val usingWebsiteText: String = "Using the Website and App Simultaneously:"
                        val usingWebsiteStartIndex = spannable.indexOf(usingWebsiteText)
                        val usingWebsiteEndIndex = usingWebsiteStartIndex + usingWebsiteText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            usingWebsiteStartIndex,
                            usingWebsiteEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val accessingLessonsText: String = "Accessing Lessons on Different Platforms:"
                        val accessingLessonsStartIndex = spannable.indexOf(accessingLessonsText)
                        val accessingLessonsEndIndex = accessingLessonsStartIndex + accessingLessonsText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            accessingLessonsStartIndex,
                            accessingLessonsEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The bold covers the heading only; the "Apple Subscriptions:" label on
                        // the next line stays in regular weight.
                        val manageSubscriptionText: String = "How to Manage Your Subscription (Billing):"
                        val manageSubscriptionStartIndex = spannable.indexOf(manageSubscriptionText)
                        val manageSubscriptionEndIndex = manageSubscriptionStartIndex + manageSubscriptionText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            manageSubscriptionStartIndex,
                            manageSubscriptionEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // This text keeps the "Additional Support:" heading, so it is bolded as in
                        // the other full variants.
                        val additionalSupport: String = "Additional Support:"
                        val additionalStartIn = spannable.indexOf(additionalSupport)
                        val additionalIndex = additionalStartIn + additionalSupport.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            additionalStartIn,
                            additionalIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The same finishing steps as every branch: styled text in, link movement
                        // on, press highlight off.
                        binding.subtitleText.text = spannable
                        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                        binding.subtitleText.highlightColor = Color.TRANSPARENT

                       }
                    "admin" -> {
                        // Admin-gateway text: the billing heading is followed directly by the
                        // help-site paragraph, with no gateway instructions and no "Additional
                        // Support:" heading. As a result, this branch sets one bold span fewer
                        // than the apple and android branches.
                        binding.subtitleText.setText("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")
                        // Styled admin copy, in which the help site is the only link.
                        val spannable = SpannableString("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")

                        // In this text " help site here." sits in the paragraph right under the
                        // billing heading, and it is the only clickable range.
                        val helpSiteText: String = " help site here."
                        val helpSiteSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://help-center.example/hc/en-us")
                            }
                        }
                        val helpSiteStartIndex = spannable.indexOf(helpSiteText)
                        val helpSiteEndIndex = helpSiteStartIndex + helpSiteText.length
                        spannable.setSpan(
                            helpSiteSpan,
                            helpSiteStartIndex,
                            helpSiteEndIndex,
                            0
                        )


                        val helpTextId = "Help and Support"
                        val helpTextIdStartIndex = spannable.indexOf(helpTextId)
                        val HelpTextIdEndIndex = helpTextIdStartIndex + helpTextId.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            helpTextIdStartIndex,
                            HelpTextIdEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val usingWebsiteText: String = "Using the Website and App Simultaneously:"
                        val usingWebsiteStartIndex = spannable.indexOf(usingWebsiteText)
                        val usingWebsiteEndIndex = usingWebsiteStartIndex + usingWebsiteText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            usingWebsiteStartIndex,
                            usingWebsiteEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val accessingLessonsText: String = "Accessing Lessons on Different Platforms:"
                        val accessingLessonsStartIndex = spannable.indexOf(accessingLessonsText)
                        val accessingLessonsEndIndex = accessingLessonsStartIndex + accessingLessonsText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            accessingLessonsStartIndex,
                            accessingLessonsEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // This is the last bold span in the branch. Because the admin text has no
                        // "Additional Support:" heading, a span for it here would get -1 from
                        // indexOf and end in the catch below.
                        val manageSubscriptionText: String = "How to Manage Your Subscription (Billing):"
                        val manageSubscriptionStartIndex = spannable.indexOf(manageSubscriptionText)
                        val manageSubscriptionEndIndex = manageSubscriptionStartIndex + manageSubscriptionText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            manageSubscriptionStartIndex,
                            manageSubscriptionEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Assigning the styled copy replaces the plain one set at the start of
                        // this branch.
                        binding.subtitleText.text = spannable
                        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                        binding.subtitleText.highlightColor = Color.TRANSPARENT

                       }
                    "android" -> {
                        // Android-gateway text: the billing paragraph points to the store on the
                        // device, so, as in the apple branch, the only link is the help site.
                        binding.subtitleText.setText("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nAndroid Subscriptions: You purchased your Wordnest subscription through our Android App. To manage your subscription, please visit the Google Play Store on your Android device. \n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")
                        // Styled android copy. It uses the same anchors as the apple branch, with
                        // offsets that differ only after the billing paragraph.
                        val spannable = SpannableString("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nAndroid Subscriptions: You purchased your Wordnest subscription through our Android App. To manage your subscription, please visit the Google Play Store on your Android device. \n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")

                        val helpSiteText: String = " help site here."
                        val helpSiteSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://help-center.example/hc/en-us")
                            }
                        }
                        val helpSiteStartIndex = spannable.indexOf(helpSiteText)
                        val helpSiteEndIndex = helpSiteStartIndex + helpSiteText.length
                        spannable.setSpan(
                            helpSiteSpan,
                            helpSiteStartIndex,
                            helpSiteEndIndex,
                            0
                        )


                        val helpTextId = "Help and Support"
                        val helpTextIdStartIndex = spannable.indexOf(helpTextId)
                        val HelpTextIdEndIndex = helpTextIdStartIndex + helpTextId.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            helpTextIdStartIndex,
                            HelpTextIdEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val usingWebsiteText: String = "Using the Website and App Simultaneously:"
                        val usingWebsiteStartIndex = spannable.indexOf(usingWebsiteText)
                        val usingWebsiteEndIndex = usingWebsiteStartIndex + usingWebsiteText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            usingWebsiteStartIndex,
                            usingWebsiteEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val accessingLessonsText: String = "Accessing Lessons on Different Platforms:"
                        val accessingLessonsStartIndex = spannable.indexOf(accessingLessonsText)
                        val accessingLessonsEndIndex = accessingLessonsStartIndex + accessingLessonsText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            accessingLessonsStartIndex,
                            accessingLessonsEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The bold covers the heading only; the "Android Subscriptions:" label on
                        // the next line stays in regular weight.
                        val manageSubscriptionText: String = "How to Manage Your Subscription (Billing):"
                        val manageSubscriptionStartIndex = spannable.indexOf(manageSubscriptionText)
                        val manageSubscriptionEndIndex = manageSubscriptionStartIndex + manageSubscriptionText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            manageSubscriptionStartIndex,
                            manageSubscriptionEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val additionalSupport: String = "Additional Support:"
                        val additionalStartIn = spannable.indexOf(additionalSupport)
                        val additionalIndex = additionalStartIn + additionalSupport.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            additionalStartIn,
                            additionalIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The text, movement method and highlight color are set in the same order
                        // as the other branches.
                        binding.subtitleText.text = spannable
                        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                        binding.subtitleText.highlightColor = Color.TRANSPARENT

                       }
                    "stripe" -> {
                        // Stripe-gateway text: billing is handled on the website, so this branch
                        // adds the billing-portal link. The label "Website:" runs straight into
                        // the sentence and is not bolded.
                        binding.subtitleText.setText("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nWebsite:You purchased your Wordnest subscription through our website. To manage your subscription, please visit our Customer Portal and enter your email address.\n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")
                        // Styled stripe copy with two links: the billing portal and the help site.
                        val spannable = SpannableString("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nWebsite:You purchased your Wordnest subscription through our website. To manage your subscription, please visit our Customer Portal and enter your email address.\n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")

                        // The billing-portal anchor occurs once in this text, inside the website
                        // sentence, and its 15 characters become tappable.
                        val customerPortalText: String = "Customer Portal"
                        val customerSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://billing-portal.example/login")
                            }
                        }
                        val customerPortalStartIndex = spannable.indexOf(customerPortalText)
                        val customerPortalEndIndex = customerPortalStartIndex + customerPortalText.length
                        spannable.setSpan(
                            customerSpan,
                            customerPortalStartIndex,
                            customerPortalEndIndex,
                            0
                        )

                        // The second link in this branch. The portal range and the help-site range
                        // sit in different paragraphs and do not overlap.
                        val helpSiteText: String = " help site here."
                        val helpSiteSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://help-center.example/hc/en-us")
                            }
                        }
                        val helpSiteStartIndex = spannable.indexOf(helpSiteText)
                        val helpSiteEndIndex = helpSiteStartIndex + helpSiteText.length
                        spannable.setSpan(
                            helpSiteSpan,
                            helpSiteStartIndex,
                            helpSiteEndIndex,
                            0
                        )


                        val helpTextId = "Help and Support"
                        val helpTextIdStartIndex = spannable.indexOf(helpTextId)
                        val HelpTextIdEndIndex = helpTextIdStartIndex + helpTextId.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            helpTextIdStartIndex,
                            HelpTextIdEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val usingWebsiteText: String = "Using the Website and App Simultaneously:"
                        val usingWebsiteStartIndex = spannable.indexOf(usingWebsiteText)
                        val usingWebsiteEndIndex = usingWebsiteStartIndex + usingWebsiteText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            usingWebsiteStartIndex,
                            usingWebsiteEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val accessingLessonsText: String = "Accessing Lessons on Different Platforms:"
                        val accessingLessonsStartIndex = spannable.indexOf(accessingLessonsText)
                        val accessingLessonsEndIndex = accessingLessonsStartIndex + accessingLessonsText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            accessingLessonsStartIndex,
                            accessingLessonsEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val manageSubscriptionText: String = "How to Manage Your Subscription (Billing):"
                        val manageSubscriptionStartIndex = spannable.indexOf(manageSubscriptionText)
                        val manageSubscriptionEndIndex = manageSubscriptionStartIndex + manageSubscriptionText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            manageSubscriptionStartIndex,
                            manageSubscriptionEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val additionalSupport: String = "Additional Support:"
                        val additionalStartIn = spannable.indexOf(additionalSupport)
                        val additionalIndex = additionalStartIn + additionalSupport.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            additionalStartIn,
                            additionalIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.subtitleText.text = spannable
                        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                        binding.subtitleText.highlightColor = Color.TRANSPARENT

                       }
                    "paypal"-> {
                        // PayPal-gateway text. It has both the "PayPal:" label and the phrase
                        // "Click the link Paypal, ", whose lower-case spelling is what the link
                        // anchor below has to match.
                        binding.subtitleText.setText("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nPayPal: You purchased your Wordnest subscription through PayPal. To manage your subscription, please log in to your PayPal account. Click the link Paypal, \n\n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")
                        // Styled PayPal copy: one PayPal link, one help-site link, and a bold
                        // label in addition to the shared headings.
                        val spannable = SpannableString("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nPayPal: You purchased your Wordnest subscription through PayPal. To manage your subscription, please log in to your PayPal account. Click the link Paypal, \n\n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")

                        // The anchor "Paypal," uses a lower-case p, unlike the "PayPal," used in
                        // the other branches. In this text the only comma-terminated spelling is
                        // "Paypal,", and indexOf is case-sensitive, so "PayPal," would return -1
                        // here.
                        val paypalText: String = "Paypal,"
                        val paypalSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://www.paypal.com/signin")
                            }
                        }
                        // Finds "Paypal," after "Click the link " near the end of the billing
                        // paragraph; the 7-character span includes the comma.
                        val PaypalStartIndex = spannable.indexOf(paypalText)
                        val PaypalEndIndex = PaypalStartIndex + paypalText.length
                        spannable.setSpan(
                            paypalSpan,
                            PaypalStartIndex,
                            PaypalEndIndex,
                            0
                        )

                        // The bold label "PayPal:" is the first word of the billing paragraph. The
                        // other mentions in this text are followed by a period or a space, so
                        // indexOf lands on the label.
                        val paypalLabelText: String = "PayPal:"
                        val paypalLabelStartIndex = spannable.indexOf(paypalLabelText)
                        val paypalLabelEndIndex = paypalLabelStartIndex + paypalLabelText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            paypalLabelStartIndex,
                            paypalLabelEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val helpSiteText: String = " help site here."
                        val helpSiteSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://help-center.example/hc/en-us")
                            }
                        }
                        val helpSiteStartIndex = spannable.indexOf(helpSiteText)
                        val helpSiteEndIndex = helpSiteStartIndex + helpSiteText.length
                        spannable.setSpan(
                            helpSiteSpan,
                            helpSiteStartIndex,
                            helpSiteEndIndex,
                            0
                        )


                        val helpTextId = "Help and Support"
                        val helpTextIdStartIndex = spannable.indexOf(helpTextId)
                        val HelpTextIdEndIndex = helpTextIdStartIndex + helpTextId.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            helpTextIdStartIndex,
                            HelpTextIdEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val usingWebsiteText: String = "Using the Website and App Simultaneously:"
                        val usingWebsiteStartIndex = spannable.indexOf(usingWebsiteText)
                        val usingWebsiteEndIndex = usingWebsiteStartIndex + usingWebsiteText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            usingWebsiteStartIndex,
                            usingWebsiteEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val accessingLessonsText: String = "Accessing Lessons on Different Platforms:"
                        val accessingLessonsStartIndex = spannable.indexOf(accessingLessonsText)
                        val accessingLessonsEndIndex = accessingLessonsStartIndex + accessingLessonsText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            accessingLessonsStartIndex,
                            accessingLessonsEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val manageSubscriptionText: String = "How to Manage Your Subscription (Billing):"
                        val manageSubscriptionStartIndex = spannable.indexOf(manageSubscriptionText)
                        val manageSubscriptionEndIndex = manageSubscriptionStartIndex + manageSubscriptionText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            manageSubscriptionStartIndex,
                            manageSubscriptionEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val additionalSupport: String = "Additional Support:"
                        val additionalStartIn = spannable.indexOf(additionalSupport)
                        val additionalIndex = additionalStartIn + additionalSupport.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            additionalStartIn,
                            additionalIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Same finishing steps; the PayPal link becomes tappable only once the
                        // movement method is set.
                        binding.subtitleText.text = spannable
                        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                        binding.subtitleText.highlightColor = Color.TRANSPARENT

                    }

                    else -> {
                        binding.subtitleText.setText("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nYou can manage your subscription from various platforms, depending on where you initially subscribed:\nMobile App: Navigate to Settings -> Subscriptions on your mobile device. If Wordnest is listed under active subscriptions, click on it to manage your subscription. If not listed and you are still being charged, it's likely you subscribed through our website.\nWebsite: Visit our Customer Portal and simply enter your email address to manage or modify your subscription directly. No password is required.\nPayPal: If your payments are made through\u00a0PayPal, log in to your PayPal account.\n\n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")
                        val spannable = SpannableString("Help and Support\n\nUsing the Website and App Simultaneously:\nWith the updated Wordnest app, up to six different users can access up to 50 different language courses on six different devices simultaneously. You have the flexibility to remove or change devices and users at any time.\n\nAccessing Lessons on Different Platforms:\nYou should be able to access all lessons across all platforms (Android app, iOS app, or website) using the same email and password. If you encounter issues:\nVerify the email address used on your app; it might differ from the one used on our website.\nYou can check your actual email address in your dashboard by clicking on \"My Profile\" on both the app and the website to ensure they match.\nIf problems persist, try logging out from the app and logging back in with the same credentials used on the website. Alternatively, you may delete and reinstall the app from the app store.\n\nHow to Manage Your Subscription (Billing):\nYou can manage your subscription from various platforms, depending on where you initially subscribed:\nMobile App: Navigate to Settings -> Subscriptions on your mobile device. If Wordnest is listed under active subscriptions, click on it to manage your subscription. If not listed and you are still being charged, it's likely you subscribed through our website.\nWebsite: Visit our Customer Portal and simply enter your email address to manage or modify your subscription directly. No password is required.\nPayPal: If your payments are made through\u00a0PayPal, log in to your PayPal account.\n\n\n\nAdditional Support:\nWe have a new support site with over 100 help articles. If you have more questions about billing, content, curriculum, or technical features, please visit our help site here. ")

                        val customerPortalText: String = "Customer Portal"
                        val customerSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://billing-portal.example/login")
                            }
                        }
                        val customerPortalStartIndex = spannable.indexOf(customerPortalText)
                        val customerPortalEndIndex = customerPortalStartIndex + customerPortalText.length
                        spannable.setSpan(
                            customerSpan,
                            customerPortalStartIndex,
                            customerPortalEndIndex,
                            0
                        )

                        // This is the same anchor as in the no-subscription branch. The character
                        // before it is the non-breaking space, which lies outside the span, so
                        // indexOf still finds "PayPal," at its first occurrence.
                        val paypalText: String = "PayPal,"
                        val paypalSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://www.paypal.com/signin")
                            }
                        }
                        val PaypalStartIndex = spannable.indexOf(paypalText)
                        val PaypalEndIndex = PaypalStartIndex + paypalText.length
                        spannable.setSpan(
                            paypalSpan,
                            PaypalStartIndex,
                            PaypalEndIndex,
                            0
                        )

                        val paypalLabelText: String = "PayPal:"
                        val paypalLabelStartIndex = spannable.indexOf(paypalLabelText)
                        val paypalLabelEndIndex = paypalLabelStartIndex + paypalLabelText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            paypalLabelStartIndex,
                            paypalLabelEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val helpSiteText: String = " help site here."
                        val helpSiteSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openWebPageInChromeIfAvailable("https://help-center.example/hc/en-us")
                            }
                        }
                        val helpSiteStartIndex = spannable.indexOf(helpSiteText)
                        val helpSiteEndIndex = helpSiteStartIndex + helpSiteText.length
                        spannable.setSpan(
                            helpSiteSpan,
                            helpSiteStartIndex,
                            helpSiteEndIndex,
                            0
                        )


                        val helpTextId = "Help and Support"
                        val helpTextIdStartIndex = spannable.indexOf(helpTextId)
                        val HelpTextIdEndIndex = helpTextIdStartIndex + helpTextId.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            helpTextIdStartIndex,
                            HelpTextIdEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val usingWebsiteText: String = "Using the Website and App Simultaneously:"
                        val usingWebsiteStartIndex = spannable.indexOf(usingWebsiteText)
                        val usingWebsiteEndIndex = usingWebsiteStartIndex + usingWebsiteText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            usingWebsiteStartIndex,
                            usingWebsiteEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val accessingLessonsText: String = "Accessing Lessons on Different Platforms:"
                        val accessingLessonsStartIndex = spannable.indexOf(accessingLessonsText)
                        val accessingLessonsEndIndex = accessingLessonsStartIndex + accessingLessonsText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            accessingLessonsStartIndex,
                            accessingLessonsEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val manageSubscriptionText: String = "How to Manage Your Subscription (Billing):"
                        val manageSubscriptionStartIndex = spannable.indexOf(manageSubscriptionText)
                        val manageSubscriptionEndIndex = manageSubscriptionStartIndex + manageSubscriptionText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            manageSubscriptionStartIndex,
                            manageSubscriptionEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The "Mobile App:" heading exists only in this text and the
                        // no-subscription text, so only these two branches bold it.
                        val mobileAppText: String = "Mobile App:"
                        val mobileAppStartIndex = spannable.indexOf(mobileAppText)
                        val mobileAppEndIndex = mobileAppStartIndex + mobileAppText.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            mobileAppStartIndex,
                            mobileAppEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val additionalSupport: String = "Additional Support:"
                        val additionalStartIn = spannable.indexOf(additionalSupport)
                        val additionalIndex = additionalStartIn + additionalSupport.length
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            additionalStartIn,
                            additionalIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The styled fallback text goes in last, after all four link and bold
                        // groups are attached.
                        binding.subtitleText.text = spannable
                        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                        binding.subtitleText.highlightColor = Color.TRANSPARENT

                    }
                }
            }
        }catch (e : Exception) {
            // Any exception from building the text is printed to standard output and otherwise
            // ignored, and onCreate carries on, so the Realm close and the visibility check still
            // run. When e.message is null, toString() yields the text "null".
            val iD = e.message.toString()
            println(iD)
        }
        // Closed after the try/catch, so it runs whether or not text building threw; realmSub must
        // not be touched after this line.
        realm.close()
        // Hides the delete-account trigger when the caller passed isLoggedIn = false. GONE also
        // removes the view's space from the layout, and because the view is not shown, its click
        // listener cannot be reached.
        if (!isLoggedIn) {
            binding.titleText.visibility = View.GONE
        }
    }

    /**
     * Opens the page in Chrome when it is installed, else in whichever app handles the link.
     */
    private fun openWebPageInChromeIfAvailable(url: String) {
        // setPackage pins the intent to the Chrome package. toUri parses the string as given, so
        // the address is not checked before it reaches startActivity.
        val intent = Intent(Intent.ACTION_VIEW, url.toUri()).setPackage("com.android.chrome")
        try {
            // Throws ActivityNotFoundException when no activity in the pinned package can take the
            // intent, for example when that package is not installed or is disabled.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Clearing the package turns the same intent back into an implicit one, so the system
            // picks any app that handles ACTION_VIEW for the address, or shows a chooser. If no
            // app handles it, this second call throws ActivityNotFoundException, which is not
            // caught in this method.
            startActivity(intent.setPackage(null))
        }
    }

    /**
     * Called through the ApiResListener set in onCreate. It first shows a toast, then wipes every
     * Realm object in one transaction. Finally it starts the welcome screen in a new task and
     * finishes this task's activities, so no screen from before the deletion stays on the back
     * stack.
     */
    override fun onSuccess(response: Any?) {
        Toast.makeText(this, getString(R.string.user_delete_success), Toast.LENGTH_SHORT).show()
        // This is a separate Realm instance from the one in onCreate, which is already closed. The
        // try/finally closes it even if the transaction throws.
        val realm : Realm = Realm.getDefaultInstance()
        try {
            // deleteAll removes every object of every model class in the default Realm, not just
            // the user. executeTransaction cancels the transaction if the block throws, so a
            // failure leaves the data as it was.
            realm.executeTransaction { it.deleteAll() }
        } finally {
            realm.close()
        }

        val intent = Intent(this, WelcomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the existing task and starts WelcomeActivity as the root
        // of a fresh one. setFlags replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        // Plays a slide-in animation for the incoming screen and none for the outgoing one. It
        // must follow startActivity to apply to that transition.
        overridePendingTransition(R.anim.fixed_slide_left, 0)
        // finishAffinity closes this activity and every activity below it in the current task that
        // shares its affinity.
        finishAffinity()
    }
    /**
     * Start notification from the listener; nothing is shown while the deletion is in progress.
     */
    override fun onStarted() {

    }

    /**
     * Failure callback with an empty body: a failed deletion shows no message, keeps the user on
     * this screen and leaves the local Realm data untouched.
     */
    override fun onFailure(message: String, exception: Exception?) {

    }
}
