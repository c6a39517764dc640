/*
 * Stand-in for Realm Java (io.realm.RealmModel), not the real library: marks the model classes of
 * the in-memory store in io.realm.Realm.
 */
package io.realm;

public interface RealmModel {
}
