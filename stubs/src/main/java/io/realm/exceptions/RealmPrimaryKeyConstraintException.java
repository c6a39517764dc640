/*
 * Stand-in for Realm Java (io.realm.exceptions.RealmPrimaryKeyConstraintException), not the real
 * library: thrown when an object is added with a primary key value that is already stored.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
