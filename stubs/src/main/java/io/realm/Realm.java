/*
 * Stand-in for Realm Java (io.realm.Realm), not the real library: an in-memory store kept in this
 * process. Realm Java needs native libraries built for Android only, so it cannot load on the JVM
 * that runs the app here. Only the members the app calls are present.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    /** Body of a write run by {@link #executeTransaction}. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static RealmConfiguration defaultConfiguration;
    /** The default Realm file's content; the app opens no other file. */
    private static Store store;
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final Store data;
    private boolean closed;

    private Realm(Store data) {
        this.data = data;
    }

    /** A fresh process starts with an empty store. */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        store = new Store();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** One writer at a time: other threads wait here until the running transaction ends. */
    public void beginTransaction() {
        if (data.lock.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction.");
        data.lock.lock();
    }

    public void commitTransaction() {
        data.checkWrite();
        data.lock.unlock();
    }

    /** Commits when the body returns. On a throw the transaction ends and the exception goes on; writes made so far are not rolled back. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (data.lock.isHeldByCurrentThread()) data.lock.unlock();
            throw e;
        }
        if (data.lock.isHeldByCurrentThread()) commitTransaction();
    }

    /** Stores the object itself; an existing primary key throws. Nested objects and lists are stored too. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return data.copy(object, false, new IdentityHashMap<>());
    }

    /** As copyToRealm, but an object whose primary key exists updates the stored one, which is returned. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        requirePrimaryKey(object);
        return data.copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> stored = new ArrayList<>();
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (E object : objects) {
            requirePrimaryKey(object);
            stored.add(data.copy(object, true, seen));
        }
        return stored;
    }

    public void insert(RealmModel object) {
        data.copy(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (RealmModel object : objects) data.copy(object, false, seen);
    }

    public void insertOrUpdate(RealmModel object) {
        data.copy(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (RealmModel object : objects) data.copy(object, true, seen);
    }

    public void deleteAll() {
        data.deleteAll();
    }

    /** A detached deep copy of one object: later writes to it do not reach the store. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return (E) detach(realmObject, new IdentityHashMap<>());
    }

    /** Detached deep copies: later writes to them do not reach the store. A null list gives an empty one. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) return copies;
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (E object : realmObjects) copies.add((E) detach(object, seen));
        return copies;
    }

    /** Nothing in the app registers a listener, so there is none to remove. */
    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private static void requirePrimaryKey(Object object) {
        if (object != null && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    private static Object detach(Object value, Map<Object, Object> seen) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(detach(item, seen));
            return list;
        }
        if (!(value instanceof RealmModel)) return value;
        Object copy = seen.get(value);
        if (copy != null) return copy;
        try {
            Constructor<?> constructor = value.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model class needs a no-argument constructor: " + value.getClass(), e);
        }
        seen.put(value, copy);
        for (Field field : fields(value.getClass())) set(field, copy, detach(get(field, value), seen));
        return copy;
    }

    /** The persisted fields of a model class: its own and its superclasses' up to RealmObject, without static or transient ones. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            return list;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) if (field.getName().equals(name)) return field;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Orders values as Realm sorts them: null first, numbers by value, others by their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** Equality as a query sees it: numbers match by value, so an Integer value finds a Long field. */
    static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    }

    /** The objects of one Realm file, one list per model class in insertion order. */
    static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

        synchronized List<RealmObject> rows(Class<?> clazz) {
            return new ArrayList<>(table(clazz));
        }

        private List<RealmObject> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        void checkWrite() {
            if (!lock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        @SuppressWarnings("unchecked")
        synchronized <E> E copy(E object, boolean update, Map<Object, Object> seen) {
            checkWrite();
            if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            RealmObject source = (RealmObject) object;
            if (source.store == this) return object;
            Object done = seen.get(source);
            if (done != null) return (E) done;
            List<RealmObject> table = table(source.getClass());
            Field key = primaryKey(source.getClass());
            RealmObject target = source;
            if (key != null) {
                Object value = get(key, source);
                for (RealmObject row : table) {
                    if (!Objects.equals(get(key, row), value)) continue;
                    if (!update) throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
                    target = row;
                }
            }
            seen.put(source, target);
            if (target == source) {
                table.add(source);
                source.store = this;
            }
            for (Field field : fields(source.getClass())) {
                Object value = get(field, source);
                if (value instanceof RealmModel) {
                    value = copy(value, update, seen);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) list.add(item instanceof RealmModel ? copy(item, update, seen) : item);
                    value = list;
                }
                set(field, target, value);
            }
            return (E) target;
        }

        synchronized void delete(RealmObject object) {
            checkWrite();
            table(object.getClass()).removeIf(row -> row == object);
            object.store = null;
        }

        synchronized void deleteAll() {
            checkWrite();
            for (List<RealmObject> table : tables.values()) for (RealmObject row : table) row.store = null;
            tables.clear();
        }
    }
}
