/*
 * Suspending wrapper that only forwards to setUpChildrenUI on the child menu.
 */
package com.dalratia.dinolearning.test.fragments

suspend fun FragmentChildMenu.setUpChildrenUiCoroutine(){
    setUpChildrenUI()
}
