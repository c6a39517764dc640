/*
 * Realm transaction that keeps a realm and a child, and when execute runs passes both, plus the
 * realm handed to execute, to one of two static helpers chosen by kind.
 */
package com.dalratia.dinolearning.test.fragments;

import com.dalratia.dinolearning.test.helpers.web.workers.CreateChildWorker;
import com.dalratia.dinolearning.test.realm.models.Child;

import io.realm.Realm;

public final class ChildRealmTransaction implements Realm.Transaction {
    // 0 runs the child selection update, anything else adds the child
    public final int kind;
    public final io.realm.B_2 realm;
    public final Child child;

    public ChildRealmTransaction(io.realm.B_2 realm, Child child, int i) {
        this.kind = i;
        this.realm = realm;
        this.child = child;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(io.realm.B_2 transactionRealm) {
        int i = this.kind;
        Child child = this.child;
        io.realm.B_2 realm = this.realm;
        // Only kind 0 reaches the selection helper; 1, -1 or any other value takes the add path,
        // so a wrong kind adds the child without any error.
        switch (i) {
            case 0:
                SelectChildCoroutine.setSubuserOnTransaction(realm, child, transactionRealm);
                return;
            default:
                CreateChildWorker.executeChildAdd(realm, child, transactionRealm);
                return;
        }
    }
}
