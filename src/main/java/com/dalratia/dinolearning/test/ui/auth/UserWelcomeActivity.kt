/*
 * Screen that only sets its content from a data-binding layout and keeps the returned binding; it
 * attaches no logic or listeners to the views.
 */
package com.dalratia.dinolearning.test.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalratia.dinolearning.test.R
import app.databinding.ViewBindingBase

class UserWelcomeActivity : AppCompatActivity() {
    private lateinit var binding: ViewBindingBase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_welcome_activtiy)
    }
}
