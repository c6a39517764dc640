// Stand-in for Firebase Realtime Database's DatabaseError, not the real library. The in-memory
// stand-in database refuses nothing, so it never hands one to onCancelled.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
