/*
 * Stand-in for Realm Java (io.realm.RealmList), not the real library: a list field of a model in
 * the in-memory store of io.realm.Realm.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {

    /** The elements ordered by one of their fields; the list itself keeps its order. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> rows = new ArrayList<>(this);
        int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        rows.sort((a, b) -> sign * Realm.compare(Realm.get(Realm.field(a.getClass(), fieldName), a),
                Realm.get(Realm.field(b.getClass(), fieldName), b)));
        return new RealmResults<>(rows);
    }
}
