/*
 * Stand-in for Realm Java (io.realm.RealmResults), not the real library: the result of a query on
 * the in-memory store of io.realm.Realm, as a read-only snapshot of the matching objects.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every object of these results from the store; false when there was none. */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) return false;
        for (E row : rows) ((RealmObject) row).deleteFromRealm();
        rows.clear();
        return true;
    }
}
