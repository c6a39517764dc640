/*
 * Writes the app's Realm model objects into a Realm, one collection at a time, by matching each
 * object's model class to the routine that stores it. insertOrUpdate takes the class from the
 * first element and passes that element, the realm and a shared cache to that class's
 * single-object routine. It then writes the remaining elements. For the eight classes from
 * UserPlan to LessonType it does this inline: it finds each row by primary key, creates the row if
 * none exists, and overwrites every column. For the other thirteen classes it passes the partly
 * used iterator and the same cache to a bulk routine. The cache maps each handled object to its
 * object key, and it is the state that all these calls share.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A RealmProxyMediator for the app's Realm model classes.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Fixed set of the 21 model classes this module covers. insertOrUpdate tests the first
     * element's class against these same 21 classes in two matching chains, so a class listed here
     * without a branch in both chains falls through to the missing-proxy exception.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled in a local HashSet and published only once complete, so static
        // initialization never exposes a half-filled set. HashSet keeps no insertion order, so
        // code reading MODEL_CLASSES must not rely on the order of the add calls below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.UserPlan.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.User.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.UnitCompleted.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Unit.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.QuestionType.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Question.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.LessonType.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.LessonCompleted.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Lesson.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.DinosaurCompleted.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Dinosaur.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Course.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.ChildCourseStats.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.ChildCourseOption.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.ChildAchievementCompleted.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Child.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Book.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Answer.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.ActualSubscriptions.class);
        modelClasses.add(com.dalratia.dinolearning.test.realm.models.Achievement.class);
        // The wrapper makes the published set read-only: add, remove or clear on MODEL_CLASSES
        // throws UnsupportedOperationException. The underlying HashSet is reachable only through
        // this wrapper once the block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Writes every element of objects into realm. It creates a row when no row has the element's
     * primary key and overwrites the matching row otherwise. Every element must belong to the
     * model class of the first element. The casts in each loop throw ClassCastException for an
     * element of another model class, and rows already written by then are not rolled back here.
     * An empty collection returns without reading the schema or any table.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The first next() consumes the element that picks the
        // class, so the inline loops and the delegated bulk calls further down see only the second
        // and later elements.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        java.lang.Class clazz = null;
        // Maps each handled object to its object key, sized to the collection as a capacity hint.
        // The same map is passed to every per-class call and checked with containsKey in every
        // inline loop, so any entry recorded by one call makes the loops skip that object later.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The first element is handled on its own because its class decides which of the later
        // branches writes all the rest.
        if (iterator.hasNext()) {
            //  Realm objects always return the information of its super class
            RealmModel object = iterator.next();
            // Example: a managed UserPlan is a RealmObjectProxy subclass, so getSuperclass yields
            // UserPlan.class. An unmanaged UserPlan made with new is not a proxy, so its own class
            // is used. Either way clazz ends up as the plain model class that the equals chain
            // below tests.
            clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Each branch casts the first element to the matched class and passes it, with realm
            // and the shared cache, to that class's single-object routine. The class and method
            // letter differ from class to class, and the pairing shown here has to stay in step
            // with the second chain.
            if (clazz.equals(com.dalratia.dinolearning.test.realm.models.UserPlan.class)) {
                P0_2.d(realm, (com.dalratia.dinolearning.test.realm.models.UserPlan) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted.class)) {
                N0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.User.class)) {
                R0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.User) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.UnitCompleted.class)) {
                J0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.UnitCompleted) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Unit.class)) {
                L0_2.d(realm, (com.dalratia.dinolearning.test.realm.models.Unit) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.QuestionType.class)) {
                H0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.QuestionType) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Question.class)) {
                F0_2.d(realm, (com.dalratia.dinolearning.test.realm.models.Question) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.LessonType.class)) {
                D0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.LessonType) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.LessonCompleted.class)) {
                z0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.LessonCompleted) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Lesson.class)) {
                // B0_2.d, called here for a Lesson, is also the routine the Unit branch below
                // calls for each lesson link not found in the cache. A Lesson therefore goes
                // through the same call whether it is passed directly or reached through a Unit.
                B0_2.d(realm, (com.dalratia.dinolearning.test.realm.models.Lesson) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.DinosaurCompleted.class)) {
                v0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.DinosaurCompleted) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Dinosaur.class)) {
                x0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.Dinosaur) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Course.class)) {
                t0_2.a(realm, (com.dalratia.dinolearning.test.realm.models.Course) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.ChildCourseStats.class)) {
                p0_2.b(realm, (com.dalratia.dinolearning.test.realm.models.ChildCourseStats) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.ChildCourseOption.class)) {
                n0_2.b(realm, (com.dalratia.dinolearning.test.realm.models.ChildCourseOption) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.ChildAchievementCompleted.class)) {
                l0_2.b(realm, (com.dalratia.dinolearning.test.realm.models.ChildAchievementCompleted) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Child.class)) {
                r0_2.b(realm, (com.dalratia.dinolearning.test.realm.models.Child) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Book.class)) {
                j0_2.d(realm, (com.dalratia.dinolearning.test.realm.models.Book) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Answer.class)) {
                // h0_2.d is also what the Question branch below calls for answer links missing
                // from the cache, so a direct Answer and a linked Answer share one write path.
                h0_2.d(realm, (com.dalratia.dinolearning.test.realm.models.Answer) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.ActualSubscriptions.class)) {
                f0_2.b(realm, (com.dalratia.dinolearning.test.realm.models.ActualSubscriptions) object, cache);
            } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Achievement.class)) {
                d0_2.c(realm, (com.dalratia.dinolearning.test.realm.models.Achievement) object, cache);
            } else {
                // Reached when the first element's class is none of the 21 classes, for example a
                // RealmModel from another module. No branch has run, so nothing has been written.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here after its single write. The per-class setup
            // below (column info, table lookup, native pointer) is done only when a second element
            // follows.
            if (!iterator.hasNext()) {
                return;
            }
        } else {
            // Empty collection: realm, its schema and its tables are left untouched.
            return;
        }

        // Second phase: the same equality chain picks how the remaining elements are written. The
        // eight branches from UserPlan to LessonType write inline. The rest hand the advanced
        // iterator and the cache to a bulk routine of another class.
        if (clazz.equals(com.dalratia.dinolearning.test.realm.models.UserPlan.class)) {
            OsObjectSchemaInfo schemaInfo = P0_2.c;
            // Column keys come from the realm's schema and are cast to the type this branch
            // expects. Each field read from columnInfo below is used only as the column argument
            // of one native set call or as the primary-key column.
            O0_2 columnInfo = (O0_2) realm.getSchema().getColumnInfo(com.dalratia.dinolearning.test.realm.models.UserPlan.class);
            // This Table object is used to create rows by primary key. All field writes go through
            // its raw native pointer, fetched once in the next step and reused for every element
            // in the loop.
            Table table = realm.getTable(com.dalratia.dinolearning.test.realm.models.UserPlan.class);
            long tableNativePtr = table.getNativePtr();
            // All lookups and row creation in this branch match the id getter's value against this
            // column, so it must be the primary-key column of the UserPlan table.
            long pkColumnIndex = columnInfo.e;
            // Despite its name, rowIndex holds an object key, not a position. It is set for each
            // element before any field write, so the NO_MATCH start value only acts as a sentinel
            // until the first lookup.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            // Each remaining element becomes one row. If two distinct elements share id 5, the
            // first creates or finds the row and the second finds that same row and overwrites it,
            // so the later element's fields win.
            while (iterator.hasNext()) {
                // The cast also accepts a managed proxy, since proxies subclass UserPlan. An
                // element of another model class throws ClassCastException here, partway through
                // the loop.
                RealmModel realmObj = (com.dalratia.dinolearning.test.realm.models.UserPlan) iterator.next();
                // Skips an object already recorded, for instance the same instance listed twice in
                // the collection. Its second occurrence is neither looked up nor written again.
                if(cache.containsKey(realmObj)) {
                    continue;
                }
                // A managed object that is not frozen, is attached to a realm, and lives in a
                // Realm file at the same path as the target already is its row. Only its key is
                // recorded and no field is copied. A frozen object, or one from a Realm at another
                // path, falls through and is copied by primary key like an unmanaged one.
                if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.getConfiguration().getPath())) {
                    // The key comes straight from the proxy's own row, so no primary-key search
                    // runs for it.
                    cache.put(realmObj, ((RealmObjectProxy) realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // The id is held in primaryKeyValue only to test it for null. nativeFindFirstInt
                // takes a long id, so a null id is searched for with nativeFindFirstNull instead.
                primaryKeyValue = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    // Example: for elements with ids 7 and 8, where only 7 already has a row, 7
                    // returns that row's key and its columns are overwritten. 8 returns NO_MATCH
                    // and gets a new row in the next step.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created with only its primary key set, and the set calls below
                    // fill the other columns. For an existing row the same calls overwrite every
                    // listed column, null included, so this replaces those columns rather than
                    // merging into them.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$id());
                }
                // The key is recorded before the fields are written, so a later occurrence of this
                // object in the collection is skipped by the containsKey check.
                cache.put(realmObj, rowIndex);
                // Every nullable field follows one pattern: a non-null value goes to its column
                // through the typed native setter, and null goes through nativeSetNull. A value
                // stored earlier in an updated row is therefore cleared when the object holds
                // null.
                String realmGet$originPlanId = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$originPlanId();
                if (realmGet$originPlanId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$originPlanId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$productId = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$productId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                // The getter returns a boxed Boolean, so null is a third state. It is stored as
                // null, not as false.
                Boolean realmGet$active = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$active();
                if (realmGet$active != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, realmGet$active, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$name = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$description = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$period = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$period();
                if (realmGet$period != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$period, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$gateway = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$gateway();
                if (realmGet$gateway != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$gateway, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                // Number values are narrowed with longValue before storage. An Integer 250 is
                // stored as 250, while a Double 3.9 would be stored as 3, because longValue
                // truncates toward zero.
                Number realmGet$amount = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$amount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                Number realmGet$order = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$order.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                String realmGet$mode = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$mode();
                if (realmGet$mode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$mode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Number realmGet$courseId = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$courseId();
                if (realmGet$courseId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$courseId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                String realmGet$trial = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$trial();
                if (realmGet$trial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$trial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                // The timestamps are strings and are stored exactly as the object holds them, with
                // no parsing or format check.
                String realmGet$createdAt = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                String realmGet$updatedAt = ((com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxyInterface) realmObj).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
            }
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted.class)) {
            // Same flow as the UserPlan branch, with four value columns after the id: two Number
            // ids narrowed to long and two string timestamps. It has no list columns.
            OsObjectSchemaInfo schemaInfo = N0_2.c;
            M0_2 columnInfo = (M0_2) realm.getSchema().getColumnInfo(com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted.class);
            Table table = realm.getTable(com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted.class);
            long tableNativePtr = table.getNativePtr();
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            // The loop writes only the second and later elements. The first was passed to N0_2.a
            // above, together with the same cache this loop checks.
            while (iterator.hasNext()) {
                RealmModel realmObj = (com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted) iterator.next();
                if(cache.containsKey(realmObj)) {
                    continue;
                }
                if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.getConfiguration().getPath())) {
                    cache.put(realmObj, ((RealmObjectProxy) realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                primaryKeyValue = ((com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxyInterface) realmObj).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxyInterface) realmObj).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxyInterface) realmObj).realmGet$id());
                }
                cache.put(realmObj, rowIndex);
                // userId and achievementId are stored as plain long values. No link to a User or
                // Achievement row is made or checked, so an id without a matching row is still
                // stored unchanged.
                Number realmGet$userId = ((com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxyInterface) realmObj).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$userId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Number realmGet$achievementId = ((com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxyInterface) realmObj).realmGet$achievementId();
                if (realmGet$achievementId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$achievementId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$createdAt = ((com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxyInterface) realmObj).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$updatedAt = ((com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxyInterface) realmObj).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
            }
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.User.class)) {
            // User rows carry twelve value columns after the id: strings, two nullable Numbers,
            // one Double and one long written without a null check. None of them is a link or a
            // list.
            OsObjectSchemaInfo schemaInfo = R0_2.c;
            Q0_2 columnInfo = (Q0_2) realm.getSchema().getColumnInfo(com.dalratia.dinolearning.test.realm.models.User.class);
            Table table = realm.getTable(com.dalratia.dinolearning.test.realm.models.User.class);
            long tableNativePtr = table.getNativePtr();
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            while (iterator.hasNext()) {
                RealmModel realmObj = (com.dalratia.dinolearning.test.realm.models.User) iterator.next();
                if(cache.containsKey(realmObj)) {
                    continue;
                }
                if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.getConfiguration().getPath())) {
                    cache.put(realmObj, ((RealmObjectProxy) realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // As in the other branches, a null id searches for the row whose primary key is
                // null instead of calling nativeFindFirstInt. At most one such row is then found
                // or created.
                primaryKeyValue = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$id());
                }
                cache.put(realmObj, rowIndex);
                String realmGet$firstName = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$lastName = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$email = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$pin = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$pin();
                if (realmGet$pin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$pin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Number realmGet$avatarId = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$avatarId();
                if (realmGet$avatarId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatarId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                // validation_s is the only Double field in this branch and goes through
                // nativeSetDouble, keeping its fraction. A value of 1.5 is stored as 1.5, unlike
                // the Number fields, which are cut to long.
                Double realmGet$validation_s = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$validation_s();
                if (realmGet$validation_s != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, realmGet$validation_s, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                // Token strings are copied into the row like any other string. The row ends up
                // holding exactly what the object holds, and a null token clears the stored one.
                String realmGet$accessToken = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$accessToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$refreshToken = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$refreshToken();
                if (realmGet$refreshToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$refreshToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$role = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$role, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                // classroomId has no null branch. The getter's result goes straight into
                // nativeSetLong, which takes a long, so this column gets a value on every pass and
                // is never set to null here.
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$classroomId(), false);
                String realmGet$studentCode = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$studentCode();
                if (realmGet$studentCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$studentCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                Number realmGet$subuserId = ((com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface) realmObj).realmGet$subuserId();
                if (realmGet$subuserId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$subuserId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
            }
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.UnitCompleted.class)) {
            // UnitCompleted rows hold four Number fields and one string timestamp after the id.
            // Each Number is narrowed to long, and each null clears its column.
            OsObjectSchemaInfo schemaInfo = J0_2.c;
            I0_2 columnInfo = (I0_2) realm.getSchema().getColumnInfo(com.dalratia.dinolearning.test.realm.models.UnitCompleted.class);
            Table table = realm.getTable(com.dalratia.dinolearning.test.realm.models.UnitCompleted.class);
            long tableNativePtr = table.getNativePtr();
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            // Only elements after the first reach this loop. The first went through J0_2.a above,
            // and any entry it left in the cache makes this loop skip that object.
            while (iterator.hasNext()) {
                RealmModel realmObj = (com.dalratia.dinolearning.test.realm.models.UnitCompleted) iterator.next();
                if(cache.containsKey(realmObj)) {
                    continue;
                }
                if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.getConfiguration().getPath())) {
                    cache.put(realmObj, ((RealmObjectProxy) realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                primaryKeyValue = ((com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface) realmObj).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface) realmObj).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface) realmObj).realmGet$id());
                }
                cache.put(realmObj, rowIndex);
                Number realmGet$subuserId = ((com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface) realmObj).realmGet$subuserId();
                if (realmGet$subuserId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$subuserId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Number realmGet$unitId = ((com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface) realmObj).realmGet$unitId();
                if (realmGet$unitId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$unitId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                // A progress of 0 is written as the long 0, which is distinct from null: only a
                // null progress goes through nativeSetNull and clears the column.
                Number realmGet$progress = ((com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface) realmObj).realmGet$progress();
                if (realmGet$progress != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$progress.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Number realmGet$courseId = ((com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface) realmObj).realmGet$courseId();
                if (realmGet$courseId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$courseId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$updatedAt = ((com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface) realmObj).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
            }
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Unit.class)) {
            // Unit is the first inline branch with a list column, so besides its value fields it
            // rewrites the row's list of Lesson links. Its schema info is read from L0_2.d, not
            // from a field named c as in most other branches.
            OsObjectSchemaInfo schemaInfo = L0_2.d;
            K0_2 columnInfo = (K0_2) realm.getSchema().getColumnInfo(com.dalratia.dinolearning.test.realm.models.Unit.class);
            Table table = realm.getTable(com.dalratia.dinolearning.test.realm.models.Unit.class);
            long tableNativePtr = table.getNativePtr();
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            while (iterator.hasNext()) {
                RealmModel realmObj = (com.dalratia.dinolearning.test.realm.models.Unit) iterator.next();
                if(cache.containsKey(realmObj)) {
                    continue;
                }
                if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.getConfiguration().getPath())) {
                    cache.put(realmObj, ((RealmObjectProxy) realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Lookup and creation work as in the UserPlan branch. The list handling further
                // down needs rowIndex to be final for this element before the OsList is built.
                primaryKeyValue = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$id());
                }
                cache.put(realmObj, rowIndex);
                Number realmGet$courseId = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$courseId();
                if (realmGet$courseId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$courseId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$name = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$slug = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Number realmGet$order = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$order.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$level = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$thumbnail = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                // The OsList wraps the list column of the row just found or created, so it
                // reflects the links that row currently stores. It must be built only after
                // rowIndex is settled.
                OsList lessonsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
                RealmList<com.dalratia.dinolearning.test.realm.models.Lesson> lessonsList = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$lessons();
                // Example: if the stored list holds 3 links and the object holds 3 lessons,
                // positions 0 to 2 are overwritten in place. If the object holds 2 lessons or a
                // null list, the stored list is cleared and 2 (or 0) links are appended.
                if (lessonsList != null && lessonsList.size() == lessonsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly.
                    int objectCount = lessonsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.dalratia.dinolearning.test.realm.models.Lesson lessonsItem = lessonsList.get(i);
                        // A lesson already in the cache reuses its key. Otherwise B0_2.d is called
                        // with the same realm and cache and its returned key is used. A lesson
                        // reached through several units is looked up in the cache each time.
                        Long cacheItemIndexlessons = cache.get(lessonsItem);
                        if (cacheItemIndexlessons == null) {
                            cacheItemIndexlessons = B0_2.d(realm, lessonsItem, cache);
                        }
                        // setRow replaces only the link at position i, leaving the list's length
                        // unchanged, so the stored order matches the object's list.
                        lessonsOsList.setRow(i, cacheItemIndexlessons);
                    }
                } else {
                    // Otherwise, remove all existing element and recreate the list.
                    lessonsOsList.removeAll();
                    // A null list reaches this point with the stored list already emptied. A null
                    // list and an empty list therefore both leave the row with no lesson links.
                    if (lessonsList != null) {
                        for (com.dalratia.dinolearning.test.realm.models.Lesson lessonsItem : lessonsList) {
                            Long cacheItemIndexlessons = cache.get(lessonsItem);
                            if (cacheItemIndexlessons == null) {
                                cacheItemIndexlessons = B0_2.d(realm, lessonsItem, cache);
                            }
                            // addRow appends, so the links follow the object's list order. A
                            // lesson that appears twice in the list yields two links to the same
                            // row.
                            lessonsOsList.addRow(cacheItemIndexlessons);
                        }
                    }
                }
                Number realmGet$prevUnitId = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$prevUnitId();
                if (realmGet$prevUnitId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$prevUnitId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                Number realmGet$nextUnitId = ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$nextUnitId();
                if (realmGet$nextUnitId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$nextUnitId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                // isFirst has no null branch and is written directly with nativeSetBoolean, so
                // this column is set on every pass, after the list and the unit ids.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((com_dalratia_dinolearning_test_realm_models_UnitRealmProxyInterface) realmObj).realmGet$isFirst(), false);
            }
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.QuestionType.class)) {
            // QuestionType rows have three string columns after the id and no numeric or list
            // columns. Each null string clears its column.
            OsObjectSchemaInfo schemaInfo = H0_2.c;
            G0_2 columnInfo = (G0_2) realm.getSchema().getColumnInfo(com.dalratia.dinolearning.test.realm.models.QuestionType.class);
            Table table = realm.getTable(com.dalratia.dinolearning.test.realm.models.QuestionType.class);
            long tableNativePtr = table.getNativePtr();
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            while (iterator.hasNext()) {
                RealmModel realmObj = (com.dalratia.dinolearning.test.realm.models.QuestionType) iterator.next();
                if(cache.containsKey(realmObj)) {
                    continue;
                }
                if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.getConfiguration().getPath())) {
                    cache.put(realmObj, ((RealmObjectProxy) realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                primaryKeyValue = ((com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxyInterface) realmObj).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxyInterface) realmObj).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxyInterface) realmObj).realmGet$id());
                }
                cache.put(realmObj, rowIndex);
                String realmGet$name = ((com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxyInterface) realmObj).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$slug = ((com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxyInterface) realmObj).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$description = ((com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxyInterface) realmObj).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Question.class)) {
            // Question rows carry fourteen value columns and one list of Answer links. The list is
            // handled the same way as the Unit's lessons, but answers missing from the cache go
            // through h0_2.d.
            OsObjectSchemaInfo schemaInfo = F0_2.d;
            E0_2 columnInfo = (E0_2) realm.getSchema().getColumnInfo(com.dalratia.dinolearning.test.realm.models.Question.class);
            Table table = realm.getTable(com.dalratia.dinolearning.test.realm.models.Question.class);
            long tableNativePtr = table.getNativePtr();
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            while (iterator.hasNext()) {
                RealmModel realmObj = (com.dalratia.dinolearning.test.realm.models.Question) iterator.next();
                if(cache.containsKey(realmObj)) {
                    continue;
                }
                if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.getConfiguration().getPath())) {
                    cache.put(realmObj, ((RealmObjectProxy) realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A null id takes the nativeFindFirstNull path. Any non-null id is passed to
                // nativeFindFirstInt and, if no row matches, to createRowWithPrimaryKey.
                primaryKeyValue = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$id());
                }
                cache.put(realmObj, rowIndex);
                String realmGet$audioSrc = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$audioSrc();
                if (realmGet$audioSrc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$audioSrc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$pictureSrc = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$pictureSrc();
                if (realmGet$pictureSrc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$pictureSrc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$altImage1 = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$altImage1();
                if (realmGet$altImage1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$altImage1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$altImage2 = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$altImage2();
                if (realmGet$altImage2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$altImage2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$altImage3 = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$altImage3();
                if (realmGet$altImage3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$altImage3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$altImage4 = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$altImage4();
                if (realmGet$altImage4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$altImage4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$altImage5 = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$altImage5();
                if (realmGet$altImage5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$altImage5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$src = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$src();
                if (realmGet$src != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$src, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                // lessonId and typeId are stored as plain long ids. This method makes no link to a
                // Lesson or QuestionType row for them, unlike answers, which become real list
                // links.
                Number realmGet$lessonId = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$lessonId();
                if (realmGet$lessonId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$lessonId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Number realmGet$typeId = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$typeId();
                if (realmGet$typeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$typeId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Number realmGet$order = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$order.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                String realmGet$name = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                String realmGet$slug = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                String realmGet$text = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                // The OsList is built after all the value columns are written and against the row
                // chosen for this element. The answer links below then overwrite or replace
                // whatever that row held.
                OsList answersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
                RealmList<com.dalratia.dinolearning.test.realm.models.Answer> answersList = ((com_dalratia_dinolearning_test_realm_models_QuestionRealmProxyInterface) realmObj).realmGet$answers();
                // Example: with 4 stored answer links and 4 answers on the object, each position
                // is overwritten in place. With 5 answers on the object, the list is cleared and 5
                // links are appended in order.
                if (answersList != null && answersList.size() == answersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly.
                    int objectCount = answersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.dalratia.dinolearning.test.realm.models.Answer answersItem = answersList.get(i);
                        Long cacheItemIndexanswers = cache.get(answersItem);
                        if (cacheItemIndexanswers == null) {
                            // h0_2.d returns the key used for the link. An answer already in the
                            // cache skips this call entirely.
                            cacheItemIndexanswers = h0_2.d(realm, answersItem, cache);
                        }
                        answersOsList.setRow(i, cacheItemIndexanswers);
                    }
                } else {
                    // Otherwise, remove all existing element and recreate the list.
                    answersOsList.removeAll();
                    if (answersList != null) {
                        for (com.dalratia.dinolearning.test.realm.models.Answer answersItem : answersList) {
                            Long cacheItemIndexanswers = cache.get(answersItem);
                            if (cacheItemIndexanswers == null) {
                                cacheItemIndexanswers = h0_2.d(realm, answersItem, cache);
                            }
                            answersOsList.addRow(cacheItemIndexanswers);
                        }
                    }
                }
            }
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.LessonType.class)) {
            // LessonType rows hold only name and slug beyond the id, so each element costs one
            // lookup and two string writes.
            OsObjectSchemaInfo schemaInfo = D0_2.c;
            C0_2 columnInfo = (C0_2) realm.getSchema().getColumnInfo(com.dalratia.dinolearning.test.realm.models.LessonType.class);
            Table table = realm.getTable(com.dalratia.dinolearning.test.realm.models.LessonType.class);
            long tableNativePtr = table.getNativePtr();
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            // As in the other inline loops, elements that are cached or managed in the same Realm
            // file are skipped before any lookup.
            while (iterator.hasNext()) {
                RealmModel realmObj = (com.dalratia.dinolearning.test.realm.models.LessonType) iterator.next();
                if(cache.containsKey(realmObj)) {
                    continue;
                }
                if (realmObj instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(realmObj)
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) realmObj).realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.getConfiguration().getPath())) {
                    cache.put(realmObj, ((RealmObjectProxy) realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                primaryKeyValue = ((com_dalratia_dinolearning_test_realm_models_LessonTypeRealmProxyInterface) realmObj).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_LessonTypeRealmProxyInterface) realmObj).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalratia_dinolearning_test_realm_models_LessonTypeRealmProxyInterface) realmObj).realmGet$id());
                }
                cache.put(realmObj, rowIndex);
                String realmGet$name = ((com_dalratia_dinolearning_test_realm_models_LessonTypeRealmProxyInterface) realmObj).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$slug = ((com_dalratia_dinolearning_test_realm_models_LessonTypeRealmProxyInterface) realmObj).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.LessonCompleted.class)) {
            // From LessonCompleted on, the remaining elements are handed over with the iterator
            // already past the first element and with the cache filled so far. The callee
            // therefore starts at the second element.
            z0_2.b(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Lesson.class)) {
            // Lesson's bulk routine is B0_2.e, separate from B0_2.d, which handled the first
            // element and is also used for Unit lesson links.
            B0_2.e(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.DinosaurCompleted.class)) {
            v0_2.b(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Dinosaur.class)) {
            x0_2.b(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Course.class)) {
            t0_2.b(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.ChildCourseStats.class)) {
            p0_2.c(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.ChildCourseOption.class)) {
            n0_2.c(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.ChildAchievementCompleted.class)) {
            l0_2.c(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Child.class)) {
            r0_2.c(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Book.class)) {
            j0_2.e(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Answer.class)) {
            // Answer follows the same split as Lesson: h0_2.d took the first element and h0_2.e
            // takes the rest through the shared iterator.
            h0_2.e(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.ActualSubscriptions.class)) {
            f0_2.c(realm, iterator, cache);
        } else if (clazz.equals(com.dalratia.dinolearning.test.realm.models.Achievement.class)) {
            // Achievement pairs c for the first element with d for the rest, so the method letters
            // follow no single rule across classes. Each pair must match the one in the first
            // chain for the same class.
            d0_2.d(realm, iterator, cache);
        } else {
            // The same missing-proxy exception as in the first chain, raised for a class that has
            // no branch in this chain.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
