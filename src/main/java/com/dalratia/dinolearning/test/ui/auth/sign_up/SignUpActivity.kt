/*
 * Hosts the sign-up flow: onCreate inflates the layout, gets the activity-scoped AuthViewModel,
 * places SignUpSelectCourseFragment in the container view and wires two text views that open web
 * pages. Fragments that ask ViewModelProvider for AuthViewModel with this activity as owner get
 * the same instance. The activity's own API callbacks have empty bodies.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.addFragmentWithoutBackStack
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel
import com.dalratia.dinolearning.test.ui.setApiResListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HeaderRowBinding

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class SignUpActivity : Hilt_SignUpActivity(), ApiResListener {

    lateinit var authViewModel: AuthViewModel
    lateinit var binding: HeaderRowBinding

    private fun init() {
        // Scoped to this activity, so a fragment that requests AuthViewModel with
        // requireActivity() gets this same instance and the request data it holds.
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        authViewModel.setApiResListener(this)
        // Needs binding to be set first, because the fragment goes into binding.container. It is
        // added without a back-stack entry, so pressing back does not pop it.
        Common.addFragmentWithoutBackStack(this, SignUpSelectCourseFragment(), this, binding.container.id)
    }

    private fun setupListener() {
        binding.subtitleText.setOnClickListener {
            // Opens the terms article in whatever app handles ACTION_VIEW for the link.
            val url = "https://help.company.example/article/494-terms"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // Throws ActivityNotFoundException when no installed app can view the link. The
                // catch then puts the link on the clipboard under the label "url" and shows a long
                // toast instead.
                startActivity(intent)
            } catch (e: ActivityNotFoundException){
                // Install Browser.
                val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("url", url)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, getString(R.string.install_browser), Toast.LENGTH_LONG).show()
            }
        }
        binding.titleText.setOnClickListener {
            // Handled the same way as the subtitle, but for the privacy policy page.
            val url = "https://www.company.example/privacy-policy/"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException){
                // Install Browser.
                val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("url", url)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, getString(R.string.install_browser), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init() and setupListener(), because both read the lateinit binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        init()
        setupListener()
    }

    override fun onStarted() {
    }

    override fun onSuccess(response: Any?) {
    }

    override fun onFailure(message: String, exception: Exception?) {
    }
}
