package com.dalratia.dinolearning.test.ui

import com.dalratia.dinolearning.test.helpers.ApiResListener

/**
 * The setter form the screens call on their view models; assigns BaseViewModel.apiResListener.
 */
fun BaseViewModel.setApiResListener(listener: ApiResListener) {
    apiResListener = listener
}
