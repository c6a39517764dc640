/*
 * Collects the child's name during sign-up, stores it in the activity-scoped AuthViewModel's
 * createUserReq and calls createUser(). The fragment is passed to the view model as its
 * ApiResListener. onStarted shows the progress bar, onSuccess replaces the whole task with
 * SubscriptionPlansActivity, and onFailure shows an error alert. The back icon pops the activity's
 * fragment back stack.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel
import com.dalratia.dinolearning.test.ui.setApiResListener
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlansActivity
import app.databinding.BaseEditFormBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SignUpCreateChildNameFragment : Fragment(), CoroutineScope, ApiResListener {
    // Public Vars
    lateinit var binding: BaseEditFormBinding

    lateinit var authViewModel: AuthViewModel

    // Coroutine
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun setupListener() {
        binding.childNameEditText.addTextChangedListener(object : TextWatcher {
            // Only styles the titleText button. Any non-empty text makes it look enabled, although
            // the click handler below also requires 3 to 10 characters.
            override fun afterTextChanged(s: Editable?) {
                val length = binding.childNameEditText.text.toString()
                if (length.isNotEmpty()){
                    binding.titleText.setTextColor(ContextCompat.getColor(requireContext(),R.color.primary_200_100))
                    binding.titleText.setBackgroundResource(R.drawable.btn_primary)
                }else{
                    binding.titleText.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                    binding.titleText.setBackgroundResource(R.drawable.btn_disabled)
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.titleText.setOnClickListener {
            // Example: "Al" (2 characters) shows subtitleText and sends nothing, while "Alice" (5)
            // hides it, writes the name into createUserReq and starts createUser().
            if (binding.childNameEditText.text.length in 3..10) {
                binding.subtitleText.visibility = View.GONE
                authViewModel.createUserReq.childName = binding.childNameEditText.text.toString()
                authViewModel.createUser()
            } else {
                binding.subtitleText.visibility = View.VISIBLE
            }
        }

        binding.iconImage.setOnClickListener {
            val fm: FragmentManager = requireActivity().supportFragmentManager
            // Pops the top entry of the activity's fragment back stack.
            fm.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Uses the activity as owner, so this fragment shares the AuthViewModel, and its
        // createUserReq, with the activity that hosts it.
        authViewModel = ViewModelProvider(activity)[AuthViewModel::class.java]
        // Runs in onCreate, before setupListener runs in onViewCreated, so the listener is set
        // before any click can call createUser().
        authViewModel.setApiResListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sign_up_create_child, container, false
        )
        // Inflate the layout for this fragment
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
    }


    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(response: Any?) {
        // The result can arrive after the fragment is detached, when requireActivity() would
        // throw, so both result callbacks check isAdded first.
        if (isAdded){
            binding.progressBar.visibility = View.GONE
            val intent = Intent(requireActivity(), SubscriptionPlansActivity::class.java)
            // NEW_TASK with CLEAR_TASK makes the plans screen the root of a fresh task, so back
            // cannot return to sign-up. finish() then ends this activity as well.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            requireActivity().finish()

        }
    }

    override fun onFailure(message: String, exception: Exception?) {
        if (isAdded){
            binding.progressBar.visibility = View.GONE
            requireActivity().basicErrorAlert("Error", message, R.string.ok_variant)
        }
    }
}
