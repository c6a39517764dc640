/*
 * Fragment base that holds the attached Context in mContext, set in onAttach and cleared in both
 * onDestroy and onDetach, so it is null outside attachment.
 */
package com.dalratia.dinolearning.test.ui

import android.content.Context
import androidx.fragment.app.Fragment

abstract class BaseFragment: Fragment() {

    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        mContext = null
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

}
