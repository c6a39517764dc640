/*
 * Realm write-transaction body that routes on actionId to one of two static update routines. Each
 * routine gets both the Realm captured at construction and the transactionRealm that Realm passes
 * to execute.
 */
package com.dalratia.dinolearning.test.helpers.web.workers;

import io.realm.Realm;

import java.util.List;

public final class WorkerTransaction2 implements Realm.Transaction {
    public final int actionId;
    public final Realm realm;
    public final List list;

    public WorkerTransaction2(Realm realm, List list, int actionId) {
        this.actionId = actionId;
        this.realm = realm;
        this.list = list;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm transactionRealm) {
        // Only 0 selects the courses update. Every other value, such as 1, 5 or -1, falls to the
        // UserWorker update.
        switch (this.actionId) {
            case 0:
                CoursesDataWorker.CoursesUpdateTransactionLambda(this.realm, this.list, transactionRealm);
                return;
            default:
                UserWorker.UserWorkerUpdateTransactionLambda(this.realm, this.list, transactionRealm);
                return;
        }
    }
}
