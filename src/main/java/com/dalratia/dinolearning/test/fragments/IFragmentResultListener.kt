/*
 * Callback delivering a fragment result by tag, with optional string and integer values.
 */
package com.dalratia.dinolearning.test.fragments

interface IFragmentResultListener {
    fun onFragmentResult(tag: String, resultString: String?, resultInt: Int?)
}
