/*
 * Collects the sign-up password and gates the continue button on five rules. Each edit reruns
 * validatePassword, which refreshes the five rule icons, and stores its verdict in
 * isPasswordEnable, which also picks the button's enabled or disabled look. Continue reads only
 * that flag, copies the text into the activity-scoped AuthViewModel's createUserReq and pushes
 * SignUpCreateChildNameFragment into auth_container on the back stack. The view model is fetched
 * in onCreate and binding is inflated in onCreateView, both before onViewCreated attaches the
 * listeners that use them.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.databinding.FormBaseBinding

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.addFragmentWithBackStack
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel

class SignUpCreatePasswordFragment : Fragment() {
	lateinit var binding: FormBaseBinding
	lateinit var authViewModel: AuthViewModel
	/**
	 * Holds the last validatePassword verdict; it starts false, so Continue does nothing until the
	 * text first passes every rule.
	 */
	var isPasswordEnable: Boolean = false

	private fun setupListener() {
		// The handler returns true for every event, so the toggle consumes all touches and gets no
		// click handling of its own.
		binding.passwordToggle.setOnTouchListener { view, event -> onPasswordTouch(view, event) }

		binding.passwordEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}

			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}

			override fun afterTextChanged(p0: Editable?) {
				// A null Editable leaves both the flag and the button's look unchanged.
				if (p0 != null) {
					val password: String = p0.toString()
					if (validatePassword(password)) {
						isPasswordEnable = true
						binding.continueButton.setTextColor(
							ContextCompat.getColor(
								requireContext(),
								R.color.white
							)
						)
						binding.continueButton.setBackgroundResource(R.drawable.continue_button_enabled_bg)
					} else {
						isPasswordEnable = false
						binding.continueButton.setTextColor(
							ContextCompat.getColor(
								requireContext(),
								R.color.sign_up_disabled_text
							)
						)
						binding.continueButton.setBackgroundResource(R.drawable.continue_button_disabled_bg)
					}
				}
			}

		})

		binding.continueButton.setOnClickListener { onContinueClick(it) }

		binding.backButton.setOnClickListener { onBackClick(it) }
	}

	// Shows the password in plain text while the toggle is held down
	private fun onPasswordTouch(view: View, event: MotionEvent): Boolean {
		// Returning true on ACTION_DOWN keeps later events of the gesture coming to this listener,
		// which is what lets ACTION_UP arrive and mask the text again.
		return when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				binding.passwordEditText.transformationMethod =
					HideReturnsTransformationMethod.getInstance()

				true
			}

			MotionEvent.ACTION_UP -> {
				binding.passwordEditText.transformationMethod =
					PasswordTransformationMethod.getInstance()

				true
			}

			else -> true
		}
	}

	/**
	 * The flag is trusted rather than revalidating here, and the password is written to the shared
	 * request before navigating, so the next screen adds to the same object.
	 */
	fun onContinueClick(view: View) {
		if (isPasswordEnable) {
			authViewModel.createUserReq.password = binding.passwordEditText.text.toString()

			Common.addFragmentWithBackStack(
				requireActivity(),
				SignUpCreateChildNameFragment(),
				R.id.auth_container
			)
		}
	}

	/**
	 * Pops the top back-stack entry, returning to the screen that pushed this one with
	 * addFragmentWithBackStack.
	 */
	fun onBackClick(view: View) {
		requireActivity().supportFragmentManager.popBackStack()
	}

	// Updates the rule icons and returns true only when all five rules pass
	private fun validatePassword(password: String): Boolean {
		var count = 0
		// No rule returns early, so all five icons are refreshed on every keystroke, whatever the
		// outcome of the earlier checks.
		if (password.length >= 8) {
			count += 1
			binding.lengthIcon.setImageResource(R.drawable.ic_check_filled)
		} else {
			binding.lengthIcon.setImageResource(R.drawable.ic_check_outline)
		}

		if (Common.haveAnUpperCase(password)) {
			count += 1
			binding.upperCaseIcon.setImageResource(R.drawable.ic_check_filled)
		} else {
			binding.upperCaseIcon.setImageResource(R.drawable.ic_check_outline)
		}

		if (Common.haveALowerCase(password)) {
			count += 1
			binding.lowerCaseIcon.setImageResource(R.drawable.ic_check_filled)
		} else {
			binding.lowerCaseIcon.setImageResource(R.drawable.ic_check_outline)
		}

		if (Common.haveNumberCase(password)) {
			count += 1
			binding.numberIcon.setImageResource(R.drawable.ic_check_filled)
		} else {
			binding.numberIcon.setImageResource(R.drawable.ic_check_outline)
		}

		if (Common.haveSpecialCase(password)) {
			count += 1
			binding.specialIcon.setImageResource(R.drawable.ic_check_filled)
		} else {
			binding.specialIcon.setImageResource(R.drawable.ic_check_outline)
		}

		// Each passing rule adds one, so a password meeting four of the five rules gives count 4
		// and returns false.
		return count == 5
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Scoping to the activity means every sign-up fragment hosted there gets the same
		// AuthViewModel and the same createUserReq.
		authViewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The final null is the DataBindingComponent argument, so the default component is used.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_create_password, container, false, null)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Listeners are attached here because binding is assigned only in onCreateView.
		setupListener()
	}
}
