/*
 * Lets the user pick one of three child ages. Each option click writes "3", "6" or "12" into
 * childAge of the activity-scoped createUserReq and restyles all three option views so only the
 * chosen one looks selected. The options reuse the layout's footerText, detailText and
 * subtitleText for 3, 6 and 12, while titleText acts as Next and iconImage as back. Next pushes
 * SignUpEnterEmailFragment onto the back stack.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.databinding.FiveFieldBaseBinding

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.addFragmentWithBackStack
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel

class SignUpSelectAgeFragment : Fragment() {
	lateinit var binding: FiveFieldBaseBinding

	lateinit var authViewModel: AuthViewModel

	private fun setupListener() {
		// The view ids do not match their roles here: footerText, detailText and subtitleText are
		// the 3, 6 and 12 age options.
		binding.footerText.setOnClickListener { onAge3Click(it) }

		binding.detailText.setOnClickListener { onAge6Click(it) }

		binding.subtitleText.setOnClickListener { onAge12Click(it) }

		binding.titleText.setOnClickListener { onNextClick(it) }

		binding.iconImage.setOnClickListener { onBackClick(it) }
	}

	/**
	 * Each age handler restyles all three options, not just the new one; choosing 6 after 3 turns
	 * the 3 option back to sign_up_option_text on age_option_bg.
	 */
	fun onAge3Click(view: View) {
		// The age is stored as a string, and a later pick overwrites an earlier one.
		authViewModel.createUserReq.childAge = "3"
		binding.footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_selected_text))
		binding.footerText.setBackgroundResource(R.drawable.age_option_selected_bg)
		binding.detailText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_option_text))
		binding.detailText.setBackgroundResource(R.drawable.age_option_bg)
		binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_option_text))
		binding.subtitleText.setBackgroundResource(R.drawable.age_option_bg)
	}

	fun onAge6Click(view: View) {
		authViewModel.createUserReq.childAge = "6"
		binding.footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_option_text))
		binding.footerText.setBackgroundResource(R.drawable.age_option_bg)
		binding.detailText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_selected_text))
		binding.detailText.setBackgroundResource(R.drawable.age_option_selected_bg)
		binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_option_text))
		binding.subtitleText.setBackgroundResource(R.drawable.age_option_bg)
	}

	fun onAge12Click(view: View) {
		authViewModel.createUserReq.childAge = "12"
		binding.footerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_option_text))
		binding.footerText.setBackgroundResource(R.drawable.age_option_bg)
		binding.detailText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_option_text))
		binding.detailText.setBackgroundResource(R.drawable.age_option_bg)
		binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_up_selected_text))
		binding.subtitleText.setBackgroundResource(R.drawable.age_option_selected_bg)
	}

	/**
	 * Next does not read childAge; the value was already written by whichever option handler ran
	 * last.
	 */
	fun onNextClick(view: View) {
		Common.addFragmentWithBackStack(
			requireActivity(),
			SignUpEnterEmailFragment(),
			R.id.auth_container
		)
	}

	/**
	 * Pops this screen, returning to the fragment that added it.
	 */
	fun onBackClick(view: View) {
		requireActivity().supportFragmentManager.popBackStack()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The same activity-scoped view model is shared with the email and password screens, so
		// childAge set here travels with the request.
		authViewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// binding must be assigned here before onViewCreated calls setupListener.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_select_age, container, false, null)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupListener()
	}
}
