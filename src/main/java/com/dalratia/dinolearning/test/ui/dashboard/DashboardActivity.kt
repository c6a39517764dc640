/*
 * Dashboard screen that shows the signed-in account, switches between a student-code layout and an
 * e-mail layout, and turns each card tap into navigation, an external link or a logout. onCreate
 * inflates and binds the layout, wires the view model and its listener, reads the first stored
 * User from Realm, and then picks the layout. In student mode it asks the view model for the
 * current student, and the observer puts the school name into the header. The ApiResListener
 * callbacks show and hide the progress overlay. Logout deletes all Realm data, resets the saved
 * school id and restarts at the welcome screen.
 */
package com.dalratia.dinolearning.test.ui.dashboard

import androidx.appcompat.app.AppCompatActivity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider

import app.databinding.DashboardBinding

import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.activities.SettingsComposeActivity
import com.dalratia.dinolearning.test.data.api.models.response.CurrentStudentResponse
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.basicPositiveNegativeDialog
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.dashboard.gradeBook.GradeBookActivity
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanActivity
import com.dalratia.dinolearning.test.ui.dashboard.profile.MyProfileActivity
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressReportListActivity
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity
import com.dalratia.dinolearning.test.ui.widgets.CustomDialogData
import com.dalratia.dinolearning.test.ui.widgets.CustomDinolog
import com.google.android.material.card.MaterialCardView

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

@AndroidEntryPoint(AppCompatActivity::class)
class DashboardActivity : Hilt_DashboardActivity(), ApiResListener {
    /**
     * Assigned in onCreate before any listener, observer or API callback is registered; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DashboardBinding
    /**
     * Obtained through ViewModelProvider, so the same instance survives configuration changes
     * while this activity's task remains.
     */
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Listener callback that shows the progress overlay; only onSuccess or onFailure hides it
     * again.
     */
    override fun onStarted() {
        binding.layoutProgress.visibility = View.VISIBLE;
    }

    /**
     * Maps each card to exactly one handler; the clicked view is passed along but none of the
     * handlers read it. Must run after binding is set.
     */
    private fun setListeners(){
        binding.btnClose.setOnClickListener { closeActivity(it) }
        binding.cardSettings.setOnClickListener { openSettings(it) }
        binding.tvLogout.setOnClickListener { showLogoutDialog(it) }
        binding.cardUserList.setOnClickListener { openUserList(it) }
        binding.cardProfile.setOnClickListener { openProfile(it) }
        binding.cardGradeBook.setOnClickListener { openGradeBook(it) }
        binding.cardHelp.setOnClickListener { openHelp(it) }
        binding.cardProgressReport.setOnClickListener { openProgressReports(it) }
        binding.cardWebsite.setOnClickListener { showWebsiteRedirectDialog(it) }
        binding.cardBlog.setOnClickListener { showBlogRedirectDialog(it) }
        binding.cardReturn.setOnClickListener { finishWithResult(it) }
        binding.cardLessonPlan.setOnClickListener { openLessonPlan(it) }
        binding.cardFeedback.setOnClickListener { sendFeedbackEmail(it) }
        binding.cardRateUs.setOnClickListener { openPlayStore(it) }

    }

    /**
     * Open Help page
     * @param view help card view
     */

    fun openHelp(view:View) {
        val intent = Intent(this@DashboardActivity, HelpActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Open Progress report page
     * @param view progress report card view
     */

    fun openProgressReports(view: View){
        val intent = Intent(this@DashboardActivity, ProgressReportListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
    /**
     * The dialog gets two callbacks: an empty one and one that opens the website. CustomDinolog
     * decides which button runs which.
     */
    fun showWebsiteRedirectDialog(view: View) {
        val dialogData = CustomDialogData(
            title = "Redirect",
            desc = "This page isn't available in the app, but you can access it on our website. Would you like to continue to the website now?",
            cancellable = true,
        )

        val dialog = CustomDinolog(
            this,
            dialogData,
            { ignoreWebsiteResult() },
            { openWebsite() }
        )
        dialog.show()
    }

    /**
     * Does nothing, so declining leaves the dashboard unchanged.
     */
    private fun ignoreWebsiteResult() {

    }

    fun openWebsite() {

        val url = "https://langapp.example/"

        // NEW_TASK lets the browser run in its own task instead of stacking on top of the
        // dashboard.
        val intent = Intent(android.content.Intent.ACTION_VIEW).apply {
            data = url.toUri()
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // If no installed app handles the URL, startActivity throws ActivityNotFoundException; the
        // catch then falls back to copying the link so the user can paste it.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app available → copy link
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label "url" only describes the clip; the clipboard text is the URL itself.
            val clip = ClipData.newPlainText("url", url)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(
                this,
                getString(R.string.link_copied_to_clipboard),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Ask before opening the blog site in a browser
     * @param view blog card view
     */

    fun showBlogRedirectDialog(view: View) {
        // Same flow as the website dialog, but the non-empty callback opens the blog URL.
        val dialogData = CustomDialogData(
            title = "Redirect",
            desc = "This page isn't available in the app, but you can access it on our website. Would you like to continue to the website now?",
            cancellable = true,
        )

        val dialog = CustomDinolog(
            this,
            dialogData,
            { ignoreBlogResult() },
            { openBlogSite() }
        )
        dialog.show()
    }

    private fun ignoreBlogResult() {

    }

    /**
     * Same browser-then-clipboard fallback as openWebsite, applied to the blog address.
     */
    fun openBlogSite() {
        val url = "https://www.langapp.example/blog/"

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = url.toUri()
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("url", url)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(
                this,
                getString(R.string.link_copied_to_clipboard),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Finish Dashboard Activity with a result for the calling activity
     * @param view card view
     */

    fun finishWithResult(view: View) {
        // setResult must come before finish so the caller receives RESULT_OK with this intent,
        // which holds the extra under "result_key", instead of the default RESULT_CANCELED.
        val returningIntent = Intent()
        returningIntent.putExtra("result_key", 8)
        setResult(RESULT_OK, returningIntent)
        finish()
    }

    /**
     * Open Lesson plan page
     * @param view Card view
     */

    fun openLessonPlan(view: View) {
        val intent = Intent(this@DashboardActivity, LessonPlanActivity::class.java)
        // Request code 1 marks this launch in any result callback to this activity;
        // overridePendingTransition(0,0) removes the opening animation.
        startActivityForResult(intent, 1)
        overridePendingTransition(0,0)

    }

    /**
     * Opens email app
     * @param view email card view
     */

    fun sendFeedbackEmail(view: View) {
        Utils.sendEmail(this@DashboardActivity)
    }

    /**
     * Open app's play store listing in play store app
     * @param view rate card view
     */

    fun openPlayStore(view: View) {
        val playStoreUrl = "market://details?id=${packageName}"
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = playStoreUrl.toUri()
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                // If Play Store app isn't installed, open in browser
                val webUrl = "https://play.google.com/store/apps/details?id=$packageName"
                val webIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = webUrl.toUri()
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                // If neither Play Store nor browser can open it, copy the link
                val webUrl = "https://play.google.com/store/apps/details?id=$packageName"
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("url", webUrl)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    this,
                    getString(R.string.link_copied_to_clipboard),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Close Activity
     * @param view close icon view
     */

    fun closeActivity(view: View) {
        // Finishes without setResult, so a caller waiting for a result gets RESULT_CANCELED.
        finish()
    }

    /**
     * Open settings page
     * @param view settings card view
     */

    fun openSettings(view: View) {
        val intent = Intent(this@DashboardActivity, SettingsComposeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     *  Ask the user to confirm logout
     * @param view logout text view
     */

    fun showLogoutDialog(view: View) {
        val title = getString(R.string.logout_title)
        val message = getString(R.string.logout_message)
        // Only the confirm action, labelled by logout_positive_message, has a handler; the close
        // action is passed null.
        basicPositiveNegativeDialog(
            title,
            message,
            R.string.logout_positive_message,
            R.string.dialog_close_title,
            { dialog, which -> onLogoutConfirmed(dialog, which) },
            null
        )
    }
    /**
     * The dialog and which arguments are unused. Realm is cleared and closed before the welcome
     * screen starts, so the next screen finds no stored User.
     */
    private fun onLogoutConfirmed(dialog: DialogInterface, which: Int) {
        val r = Realm.getDefaultInstance()
        r.beginTransaction()
        // Deletes every object of every model in the default Realm, not just the user, inside a
        // single transaction.
        r.deleteAll()
        r.commitTransaction()
        r.close()
        val intent = Intent(this@DashboardActivity, WelcomeActivity::class.java)
        val prefs =
            getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE)
        // Resets the saved school id to 0 in the shared preference file.
        prefs.edit().putInt(MainActivity.CURRENT_SCHOOL_ID, 0).apply()
        // CLEAR_TASK together with NEW_TASK empties the current task, so Back from the welcome
        // screen cannot return to the dashboard.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // Plays the hold animation for the incoming screen and no exit animation for the
        // dashboard.
        overridePendingTransition(R.anim.hold, 0)
        finish()
    }

    /**
     * Open user list page
     * @param view user list card view
     */

    fun openUserList(view: View) {
        val intent = Intent(this@DashboardActivity, UserListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Opens profile of user
     * @param view profile card view
     */

    fun openProfile(view: View) {
        val intent = Intent(this@DashboardActivity, MyProfileActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Opens gradebook page
     * @param view Card view
     */

    fun openGradeBook(view: View) {
        val intent = Intent(this@DashboardActivity, GradeBookActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * A null response leaves the current text untouched. In student mode this means the
     * instruction text set in onCreate stays until a non-null student arrives.
     */
    private fun showSchoolName(data: CurrentStudentResponse?) {
        if (data != null) {
            val schoolName = data.classroom.school.schoolName
            binding.tvSchoolName.text = schoolName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, then bound, and that same root is passed to setContentView, so
        // binding refers to the views actually on screen.
        val rootView = layoutInflater.inflate(R.layout.dashboard, null, false)

        binding = DashboardBinding.bind(rootView)

        setContentView(rootView)
        dashboardViewModel = ViewModelProvider(this)[DashboardViewModel::class]
        // Set before getCurrentStudent is called further down, so the request's callbacks reach
        // this activity.
        dashboardViewModel.apiResListener = this
        hideSystemBars()
        // The first User in the default Realm is treated as the current account. All reads of
        // currentUser happen before r.close() at the end of onCreate.
        val r: Realm = Realm.getDefaultInstance()!!
        val query = r.where(User::class.java)
        val currentUser = query.findFirst()
        binding.tvAccount.text = currentUser?.email
        // Hides both account rows when there is no user or no e-mail; the student branch below may
        // show them again.
        if (currentUser == null || currentUser.email == null) {
            binding.tvAccountLabel.visibility = View.GONE
            binding.tvAccount.visibility = View.GONE
        }
        // Registered before getCurrentStudent runs, so the school name update is not missed.
        setObserver()
        binding.tvVersion.text = "3.5.0"
        setListeners()
        // Unless the student code is empty, show the code in place of the e-mail and hide some cards
        if (currentUser?.studentCode != "") {
            binding.tvSchoolName.text = getString(R.string.pls_click_on_class_and_action_in_the_shortcut_card)
            binding.tvDescription.text = getString(R.string.as_the_java)
            binding.tvHint.text = getString(R.string.the_shortcuts_are_available_on_desktop)
            binding.tvAccountLabel.visibility = View.VISIBLE
            binding.tvAccount.visibility = View.VISIBLE
            binding.tvAccountLabel.text = getString(R.string.code)
            binding.cardFeedback.visibility = View.GONE
            binding.cardHelp.visibility = View.GONE
            val code = currentUser?.studentCode
            binding.tvAccount.text = code
            binding.cardUserList.visibility = View.GONE
            binding.cardProfile.visibility = View.GONE
            binding.cardHelp.visibility = View.GONE
            // The result arrives through currentStudent, which setObserver already watches, and
            // ends in showSchoolName.
            dashboardViewModel.getCurrentStudent()
        } else {
            // An empty student code means a regular account, which hides the grade book and return
            // cards and keeps the e-mail row.
            binding.cardGradeBook.visibility = View.GONE
            binding.cardReturn.visibility = View.GONE
        }
        // Closes the Realm instance opened in this method; the logout handler opens its own.
        r.close()
    }

    /**
     * Hides the overlay without reading the response; the school name comes only through the
     * observer.
     */
    override fun onSuccess(response: Any?) {
        binding.layoutProgress.visibility = View.GONE
    }

    /**
     * Hides the overlay on failure too, ignoring the message and exception, so the header keeps
     * whatever text it had.
     */
    override fun onFailure(message: String, exception: Exception?) {
        binding.layoutProgress.visibility = View.GONE
    }

    fun setObserver() {
        // The observer is bound to this activity's lifecycle and forwards each emitted response,
        // including null, to showSchoolName.
        dashboardViewModel.currentStudent.observe(this) { response -> showSchoolName(response) }
    }
}
