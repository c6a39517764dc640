/*
 * Records the clicked child's id on the stored User, closes the Realm instance, then rebuilds the
 * children list on the main thread so the new selection shows.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun FragmentChildMenu.selectChildCoroutine(clickedChild: Child){
    val realm: Realm = Realm.getDefaultInstance()
    // Store the selected child as the current user's subuser
    realm.t { _ ->
        val user: User? = realm.where(User::class.java).c()
        // With no stored User the selection is dropped, but the UI is still rebuilt.
        if (user != null) user.subuserId = clickedChild.id
    }
    realm.close()

    // Each call creates a fresh Main scope that is not tied to the fragment's lifecycle.
    CoroutineScope(Dispatchers.Main).launch { setUpChildrenUI() }
}
