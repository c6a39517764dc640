/*
 * Stand-in for Realm Java (io.realm.Sort), not the real library: sort order for RealmList.sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
