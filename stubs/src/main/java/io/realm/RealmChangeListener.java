/*
 * Stand-in for Realm Java (io.realm.RealmChangeListener), not the real library.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
