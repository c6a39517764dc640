/*
 * Stand-in for Realm Java (io.realm.ImportFlag), not the real library. Realm uses it to skip
 * writing unchanged values; the in-memory store's result is the same either way.
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
