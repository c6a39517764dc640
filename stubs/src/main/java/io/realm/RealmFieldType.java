/*
 * Stand-in for Realm Java (io.realm.RealmFieldType), not the real library. The app only names the
 * type in a constructor signature and uses none of its values.
 */
package io.realm;

public enum RealmFieldType {
}
