package com.dalratia.dinolearning.test.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The form the screens call, Common.addFragmentWith*(activity, …): hands on to Common's member
 * extensions with the activity as their receiver.
 */
fun Common.addFragmentWithBackStack(activity: FragmentActivity, fragment: Fragment, container: Int) =
    activity.addFragmentWithBackStack(fragment, container)

fun Common.addFragmentWithoutBackStack(activity: FragmentActivity, fragment: Fragment, owner: FragmentActivity, container: Int) =
    activity.addFragmentWithoutBackStack(fragment, owner, container)
