/*
 * Stand-in for Realm Java (io.realm.RealmObject), not the real library: base of the app's model
 * classes, kept in the in-memory store of io.realm.Realm.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store that holds this object; null while it is unmanaged or once it is deleted. Transient, so Gson skips it. */
    transient Realm.Store store;

    public final void deleteFromRealm() {
        Realm.Store owner = store;
        if (owner == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        owner.delete(this);
    }
}
