/*
 * Shows one error alert on the select-language fragment, picked by the activity's connection flag,
 * a socket check and the given error text. On every path the fragment's UI is unblocked
 * afterwards.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.ConnFragmentActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.InternetHelper
import com.dalratia.dinolearning.test.helpers.basicErrorAlert

/**
 * The activity must be a ConnFragmentActivity, because its isConnected flag decides the first
 * branch.
 */
internal suspend fun checkConnection(language: FragmentSelectLanguage, error: String?){
        val connected = (language.activity as ConnFragmentActivity).isConnected
        if (!connected) {
            val errMsgConnection = language.getString(R.string.err_no_connection_message)
            language.basicErrorAlert("", errMsgConnection, R.style.CustomAlertDialog)
            // This path returns early, so the UI is unblocked here rather than at the end.
            language.blockUI(false)
            return
        } else {
            // This is reached only when the activity reports a connection. A failing socket check
            // still shows the no-connection message, not the passed error.
            val socketIsWorking = InternetHelper.isSocketChecked()
            if (!socketIsWorking){
                val errMsgConnection = language.getString(R.string.err_no_connection_message)
                language.basicErrorAlert("", errMsgConnection, R.style.CustomAlertDialog)
            }
            else if (error != null && error.isNotEmpty()){
                language.basicErrorAlert("", error, R.style.CustomAlertDialog)
            } else {
                val errorTitle = language.getString(R.string.err_title_1)
                val errorDesc = language.getString(R.string.err_message)
                language.basicErrorAlert(errorTitle, errorDesc, R.style.CustomAlertDialog)
            }
        }
        language.blockUI(false)
    }
