/*
 * One activity is both the screen and AuthViewModel's result listener. onCreate must run first,
 * since it fills the lateinit binding and registers the listener. onStarted locks the submit view
 * while a request runs. onSuccess then leaves for MainActivity, while onFailure unlocks the view
 * and shows the error.
 */
package com.dalratia.dinolearning.test.ui.auth.classroom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.DualEditBaseBinding
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Classroom sign-in of the view-based version, opened from LoginActivity: classroom code and
 * student code go to AuthViewModel.classroomLogin, and the signed-in student lands on MainActivity.
 * Its back button finishes and its submit button signs in, as its click listener names them.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ClassroomLogin : Hilt_ClassroomLogin(), ApiResListener {
    private lateinit var binding: DualEditBaseBinding
    private lateinit var authViewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classroom_login)
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        // This is registered before any click can start a request, so onStarted and the outcome
        // callbacks reach this screen.
        authViewModel.apiResListener = this
        binding.iconImage.setOnClickListener { finish() }
        binding.titleText.setOnClickListener {
            authViewModel.classroomLogin(binding.firstInput.text.toString().trim(), binding.secondInput.text.toString().trim())
        }
    }

    override fun onStarted() {
        // Blocks a second submit while a sign-in is in flight. Only onFailure enables it again,
        // since success leaves the screen.
        binding.titleText.isEnabled = false
    }

    override fun onSuccess(response: Any?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back from MainActivity doesn't return to sign-in.
        finishAffinity()
    }

    override fun onFailure(message: String, exception: Exception?) {
        // Posted to the UI thread because the failure may arrive off it. ApiErrorHandler turns an
        // exception without a message into "", which shows the generic API error text.
        runOnUiThread {
            binding.titleText.isEnabled = true
            basicErrorAlert("", message.ifEmpty { getString(R.string.api_error_msg) }, R.string.btn_ok)
        }
    }
}
