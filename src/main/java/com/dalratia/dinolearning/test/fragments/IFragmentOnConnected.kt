/*
 * Callback that receives the connection state as one boolean flag.
 */
package com.dalratia.dinolearning.test.fragments

interface IFragmentOnConnected {
    fun onConnected(connected: Boolean)
}
