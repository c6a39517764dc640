/*
 * Callback for a click event that carries an optional integer index.
 */
package com.dalratia.dinolearning.test.fragments

interface IFragmentIntListener {
    fun onClickEvent(index: Int?)
}
