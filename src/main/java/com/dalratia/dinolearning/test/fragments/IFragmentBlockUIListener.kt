/*
 * Callback carrying a flag that says whether the UI should be blocked.
 */
package com.dalratia.dinolearning.test.fragments

interface IFragmentBlockUIListener {
    fun onFragmentBlockUI(block: Boolean)
}
