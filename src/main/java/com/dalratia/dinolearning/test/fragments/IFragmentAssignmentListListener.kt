/*
 * Callback for a click on an assignment list entry, given its index.
 */
package com.dalratia.dinolearning.test.fragments

interface IFragmentAssignmentListListener {
    fun onClickEvent(index: Int)
}
