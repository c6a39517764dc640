/*
 * Opens the sign-up flow. A labelText click pushes SignUpSelectCourseFragment into auth_container
 * on the back stack, so back returns here. It holds no state beyond the binding, which
 * onCreateView assigns before onViewCreated attaches the click listener.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.databinding.SingleTextBaseBinding

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.addFragmentWithBackStack

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_SignUpGetStartedFragment as the base class, which extends the Fragment named
 * in this annotation.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SignUpGetStartedFragment : Hilt_SignUpGetStartedFragment() {
	lateinit var binding: SingleTextBaseBinding

	private fun onStartClick(view: View) {
		Common.addFragmentWithBackStack(
			requireActivity(),
			SignUpSelectCourseFragment(),
			R.id.auth_container
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_get_started, container, false, null)


		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The listener needs binding, which exists only from onCreateView on.
		binding.labelText.setOnClickListener { onStartClick(it) }
	}
}
