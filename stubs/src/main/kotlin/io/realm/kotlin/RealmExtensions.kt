/*
 * Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin), not the real library: see
 * io.realm.Realm, the in-memory store.
 */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/** Starts a query on the model class given as type argument. */
inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
