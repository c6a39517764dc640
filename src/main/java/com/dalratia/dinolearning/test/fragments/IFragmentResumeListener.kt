/*
 * Callback that reports a resumed fragment by its tag string.
 */
package com.dalratia.dinolearning.test.fragments

interface IFragmentResumeListener {
    fun onFragmentResumed(tag: String)
}
