/*
 * Collects the sign-up email, using labelText as the continue button and iconImage as back. Typing
 * hides the error hint and styles labelText as enabled whenever the field is non-empty. A click
 * validates with Common.checkEmail and either shows the hint or stores the email in the
 * activity-scoped createUserReq and pushes SignUpCreatePasswordFragment onto the back stack.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.databinding.LabelImageEditBinding

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.addFragmentWithBackStack
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel

class SignUpEnterEmailFragment : Fragment() {
	lateinit var binding: LabelImageEditBinding
	lateinit var authViewModel: AuthViewModel

	private fun setupListener() {
		binding.emailEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}

			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}

			override fun afterTextChanged(p0: Editable?) {
				// Any edit clears an error hint left by a previous failed continue.
				binding.hintText.visibility = View.GONE
				val inputText: String = binding.emailEditText.text.toString()
				// Emptiness drives only the styling; clicks are never disabled, so the real check
				// happens in onContinueClick.
				if (inputText.isNotEmpty()) {
					binding.labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
					binding.labelText.setBackgroundResource(R.drawable.continue_button_enabled_bg)
				} else {
					binding.labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_disabled_text))
					binding.labelText.setBackgroundResource(R.drawable.continue_button_disabled_bg)
				}
			}

		})

		binding.labelText.setOnClickListener { onContinueClick(it) }

		binding.iconImage.setOnClickListener { onBackClick(it) }
	}

	fun onContinueClick(view: View) {
		// On a failed check the screen stays put and the hint stays visible until the next edit.
		if (!Common.checkEmail(binding.emailEditText.text.toString())) {
			binding.hintText.visibility = View.VISIBLE
		} else {
			// Written before navigating, so the password screen adds its field to this same
			// request.
			authViewModel.createUserReq.email = binding.emailEditText.text.toString()
			Common.addFragmentWithBackStack(
				requireActivity(),
				SignUpCreatePasswordFragment(),
				R.id.auth_container
			)
		}
	}

	fun onBackClick(view: View) {
		requireActivity().supportFragmentManager.popBackStack()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Activity scope shares createUserReq with the other sign-up steps.
		authViewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_enter_email, container, false, null)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// binding exists only after onCreateView, so listeners are attached here.
		setupListener()
	}
}
