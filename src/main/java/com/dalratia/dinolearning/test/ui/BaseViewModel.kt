/*
 * View-model base whose apiResListener must be assigned before subclasses use it; reading it unset
 * throws UninitializedPropertyAccessException.
 */
package com.dalratia.dinolearning.test.ui

import androidx.lifecycle.ViewModel
import com.dalratia.dinolearning.test.helpers.ApiResListener

open class BaseViewModel : ViewModel() {

    lateinit var apiResListener: ApiResListener

}
