/*
 * Callbacks that a user list row uses to ask its host to remove or edit a sub-user.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponseItem

interface NotifyOnClickUser {
    fun notifyRemoveSubUser(subUser: SubUsersDataResponseItem?)

    fun notifyEditSubUser(subUser: SubUsersDataResponseItem?)
}
