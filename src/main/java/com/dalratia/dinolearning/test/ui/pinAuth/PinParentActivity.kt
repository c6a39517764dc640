/*
 * Hosts the PIN entry screen and returns the caller's PAGE extra once EnterPinFragment accepts the
 * PIN. onCreate binds the layout, then init creates the UsersViewModel, registers this activity as
 * its ApiResListener and adds EnterPinFragment, carrying the PIN extra, to overlayRoot without a
 * back stack. loadUserData runs only after that, once the listener is in place.
 */
package com.dalratia.dinolearning.test.ui.pinAuth

import app.databinding.AbstractImageOverlayBinding
import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PinParentActivity : Hilt_PinParentActivity(), ApiResListener{

    lateinit var viewModel: UsersViewModel
    lateinit var binding: AbstractImageOverlayBinding
    var redirectPage: String? = ""

    private fun init() {
        viewModel = ViewModelProvider(this)[UsersViewModel::class.java]
        viewModel.apiResListener = this

       val bundle = Bundle()
       bundle.putString("PIN", intent.getStringExtra("PIN"))
       val enterPinFragment = EnterPinFragment()
       enterPinFragment.arguments = bundle

        // No back stack entry is added, so back from the entry screen leaves the activity instead
        // of revealing an empty overlay.
        with(Common) { addFragmentWithoutBackStack(enterPinFragment,this@PinParentActivity,binding.overlayRoot.id) }

        binding.overlayImage.setOnClickListener {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        redirectPage = intent.getStringExtra("PAGE")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_parent)
        init()
        viewModel.loadUserData()
    }

    override fun onStarted() {

    }

    override fun onSuccess(response: Any?) {

    }

    override fun onFailure(message: String, exception: Exception?) {

    }
    /**
     * Called by EnterPinFragment on a match; hands PAGE back with RESULT_OK and closes, so the
     * caller can act on it.
     */
    fun redirectToPage() {
        val data = Intent()
        data.putExtra("PAGE", redirectPage)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
