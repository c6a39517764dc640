/*
 * Reads the active child's course ids and current course from Realm, then passes them to
 * courseSelectionCoroutine on the main thread.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun MainActivity.loadCourseIdsCoroutine() {
    val realm = Realm.getDefaultInstance()
    val user = realm.where(User::class.java).findFirst() as User?
    val subuserId = user?.subuserId
    val realmQuery = realm.where(Child::class.java)
    realmQuery.equalTo("id", subuserId)
    val activeChild = realmQuery.findFirst() as Child?
    val dropdownArrIds = activeChild?.courseIds?.toMutableList<Int?>()
    // An empty list gets one null entry, so index 0 stays valid when courseSelectionCoroutine
    // reads dropdownArrIds[selectedIndex].
    if (dropdownArrIds != null && dropdownArrIds.size == 0) {
        dropdownArrIds.add(null)
    }
    val courseId = Ref.ObjectRef<Int?>()
    courseId.element = activeChild?.courseId
    // The ids and the course id are copied out before the Realm is closed, and the launched block
    // reads only those copies.
    realm.close()
    val selectedIndex = Ref.IntRef()

    // Update the course selector on the main thread
    CoroutineScope(Dispatchers.Main).launch {
        courseSelectionCoroutine(dropdownArrIds, courseId, selectedIndex)
    }
}
