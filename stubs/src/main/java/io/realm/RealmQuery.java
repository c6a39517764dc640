/*
 * Stand-in for Realm Java (io.realm.RealmQuery), not the real library: conditions on the fields of
 * one model class, read by reflection, evaluated over the in-memory store of io.realm.Realm.
 * Conditions join with AND, as in Realm.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        conditions.add(row -> test.test(Realm.get(field, row)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> Realm.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !Realm.same(v, value));
    }

    /** Matches a field equal to one of the values; none or null matches nothing. */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return where(fieldName, v -> {
            if (values != null) for (Integer value : values) if (Realm.same(v, value)) return true;
            return false;
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> and() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : realm.data.rows(clazz)) if (matches(row)) rows.add((E) row);
        return new RealmResults<>(rows);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        for (RealmObject row : realm.data.rows(clazz)) if (matches(row)) return (E) row;
        return null;
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) if (!condition.test(row)) return false;
        return true;
    }
}
