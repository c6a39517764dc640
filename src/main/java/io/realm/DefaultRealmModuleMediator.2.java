/*
 * Builds an unmanaged copy of a managed Realm object for twenty-one model classes, which a
 * read-only set also lists. The copy method finds the model class from the object's superclass.
 * Six classes hand off to their proxy's createDetachedCopy at depth 0; the other fifteen read each
 * field through the proxy interface getters and write it into a new plain instance. Each copying
 * branch uses one caller-supplied HashMap, keyed by source object, holding CacheData entries whose
 * minDepth decides whether an earlier copy is returned as is or filled again. A class outside
 * these twenty-one reaches a thrown exception.
 */
package io.realm;

import com.dalratia.dinolearning.test.realm.models.Achievement;
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions;
import com.dalratia.dinolearning.test.realm.models.Answer;
import com.dalratia.dinolearning.test.realm.models.Book;
import com.dalratia.dinolearning.test.realm.models.Child;
import com.dalratia.dinolearning.test.realm.models.ChildAchievementCompleted;
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption;
import com.dalratia.dinolearning.test.realm.models.ChildCourseStats;
import com.dalratia.dinolearning.test.realm.models.Course;
import com.dalratia.dinolearning.test.realm.models.Dinosaur;
import com.dalratia.dinolearning.test.realm.models.DinosaurCompleted;
import com.dalratia.dinolearning.test.realm.models.Lesson;
import com.dalratia.dinolearning.test.realm.models.LessonCompleted;
import com.dalratia.dinolearning.test.realm.models.LessonType;
import com.dalratia.dinolearning.test.realm.models.Question;
import com.dalratia.dinolearning.test.realm.models.QuestionType;
import com.dalratia.dinolearning.test.realm.models.Unit;
import com.dalratia.dinolearning.test.realm.models.UnitCompleted;
import com.dalratia.dinolearning.test.realm.models.User;
import com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted;
import com.dalratia.dinolearning.test.realm.models.UserPlan;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Extends RealmProxyMediator, so the shared mediator contract routes copy requests here, and this
 * class picks the per-class logic. Each model class needs both an entry in MODEL_CLASSES and a
 * branch in c; a class that is listed but has no branch falls through to the missing-proxy
 * exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the twenty-one model classes this mediator handles. It is declared as a raw Set, so
     * callers get no element type from the compiler even though every entry is a RealmModel
     * subclass.
     */
    public static final Set MODEL_CLASSES;
    static {
        // A HashSet does not keep insertion order, so the order of the add calls below means
        // nothing to code that iterates MODEL_CLASSES. The starting capacity only sizes the table;
        // the set grows as needed to hold all twenty-one entries.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(20);
        modelClasses.add(UserPlan.class);
        modelClasses.add(UserAchievementCompleted.class);
        modelClasses.add(User.class);
        modelClasses.add(UnitCompleted.class);
        modelClasses.add(Unit.class);
        modelClasses.add(QuestionType.class);
        modelClasses.add(Question.class);
        modelClasses.add(LessonType.class);
        modelClasses.add(LessonCompleted.class);
        modelClasses.add(Lesson.class);
        modelClasses.add(DinosaurCompleted.class);
        modelClasses.add(Dinosaur.class);
        modelClasses.add(Course.class);
        modelClasses.add(ChildCourseStats.class);
        modelClasses.add(ChildCourseOption.class);
        modelClasses.add(ChildAchievementCompleted.class);
        modelClasses.add(Child.class);
        modelClasses.add(Book.class);
        modelClasses.add(Answer.class);
        modelClasses.add(ActualSubscriptions.class);
        modelClasses.add(Achievement.class);
        // Only the unmodifiable view is published. The mutable set is a local of this static
        // block, so nothing can change membership after class initialisation, and any add through
        // MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Makes an unmanaged copy of a managed object, dispatching on its model class.
     * Copies already made are looked up in and recorded to the cache.
     */
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap cache) {
        // Dispatch uses the superclass because a managed object's runtime class is its proxy
        // subclass, for example a Course proxy whose superclass is Course. If the object's direct
        // superclass is not one of the listed models, no equals test matches and the call ends in
        // the final else, which throws.
        Class clazz = realmObject.getClass().getSuperclass();

        // The six classes that delegate to their proxy pass depth 0 and the same cache map. Nested
        // copies made inside createDetachedCopy are then recorded in, and looked up from, the map
        // this call received. clazz.cast only checks the type and returns the same reference; the
        // outer RealmModel cast is needed because clazz is a raw Class.
        if (clazz.equals(UserPlan.class)) {
            return (RealmModel) clazz.cast(com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxy.createDetachedCopy((UserPlan) realmObject, 0, cache));
        } else if (clazz.equals(UserAchievementCompleted.class)) {
            // The object is cast first to the model class and then assigned to the proxy interface
            // type. This compiles because the target is an interface, and it works at run time
            // because a managed proxy implements both types. The interface is what exposes the
            // realmGet$ accessors used below.
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxyInterface realmSource = (UserAchievementCompleted) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxy.expectedObjectSchemaInfo;
            // The cache is keyed by the managed source object, so copying the same source twice in
            // one call tree finds the entry from the first time instead of building a second
            // instance. This keeps object identity across the copied graph and also stops a loop
            // when objects refer back to each other.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            UserAchievementCompleted completed;
            // A missing entry means this source has not been copied yet. The entry is stored with
            // minDepth 0 before any field is filled, so a nested copy that reaches the same source
            // while this one is still in progress finds the partly built object rather than
            // starting another.
            if (cachedObject == null) {
                completed = new UserAchievementCompleted();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, completed));
            } else {
                completed = (UserAchievementCompleted) cachedObject.object;
                // minDepth records the shallowest depth at which this source has been copied so
                // far. Example: if a nested copy stored the entry with minDepth 2, then 2 <= 0 is
                // false, so the code falls through, lowers minDepth to 0 and fills every field
                // again at top level. If the entry already holds 0, the earlier copy is complete
                // at this depth and is returned untouched.
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(completed);
                }
                // Lowering minDepth before the field copies marks the entry as complete at depth
                // 0. A later lookup in the same map then returns it at once instead of filling it
                // a third time.
                cachedObject.minDepth = 0;
            }
            // The cast to RealmObjectProxy needs realmSource to be a managed proxy. A plain model
            // instance, which does not implement that interface, would fail here with a
            // ClassCastException before any field is copied.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Each value is read through the managed getter and written into the plain instance
            // through its realmSet$ method, so the result holds values and has no link back to the
            // Realm. A field added to UserAchievementCompleted needs a matching line here, or the
            // copy keeps the field's default.
            completed.realmSet$id(realmSource.realmGet$id());
            completed.realmSet$userId(realmSource.realmGet$userId());
            completed.realmSet$achievementId(realmSource.realmGet$achievementId());
            completed.realmSet$createdAt(realmSource.realmGet$createdAt());
            completed.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (RealmModel) clazz.cast(completed);
        } else if (clazz.equals(User.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_UserRealmProxyInterface realmSource = (User) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_UserRealmProxy.expectedObjectSchemaInfo;
            // The User branch uses the same cache protocol: look up by source, create and register
            // on a miss, return early when the stored minDepth is already 0 or lower.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            User user;
            if (cachedObject == null) {
                user = new User();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, user));
            } else {
                user = (User) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(user);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Thirteen User fields are copied one at a time, from id through subuserId. Any User
            // field not named here keeps whatever value the no-argument constructor gives it in
            // the copy.
            user.realmSet$id(realmSource.realmGet$id());
            user.realmSet$firstName(realmSource.realmGet$firstName());
            user.realmSet$lastName(realmSource.realmGet$lastName());
            user.realmSet$email(realmSource.realmGet$email());
            user.realmSet$pin(realmSource.realmGet$pin());
            user.realmSet$avatarId(realmSource.realmGet$avatarId());
            user.realmSet$validation_s(realmSource.realmGet$validation_s());
            user.realmSet$accessToken(realmSource.realmGet$accessToken());
            user.realmSet$refreshToken(realmSource.realmGet$refreshToken());
            user.realmSet$role(realmSource.realmGet$role());
            user.realmSet$classroomId(realmSource.realmGet$classroomId());
            user.realmSet$studentCode(realmSource.realmGet$studentCode());
            user.realmSet$subuserId(realmSource.realmGet$subuserId());
            return (RealmModel) clazz.cast(user);
        } else if (clazz.equals(UnitCompleted.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxyInterface realmSource = (UnitCompleted) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxy.expectedObjectSchemaInfo;
            // UnitCompleted copies are cached under the same rules, so two references to one
            // managed UnitCompleted in a single copy call resolve to one plain instance.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            UnitCompleted completed;
            if (cachedObject == null) {
                completed = new UnitCompleted();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, completed));
            } else {
                completed = (UnitCompleted) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(completed);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Six fields are carried over: id, subuserId, unitId, progress, courseId and
            // updatedAt.
            completed.realmSet$id(realmSource.realmGet$id());
            completed.realmSet$subuserId(realmSource.realmGet$subuserId());
            completed.realmSet$unitId(realmSource.realmGet$unitId());
            completed.realmSet$progress(realmSource.realmGet$progress());
            completed.realmSet$courseId(realmSource.realmGet$courseId());
            completed.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (RealmModel) clazz.cast(completed);
        } else if (clazz.equals(Unit.class)) {
            // Unit delegates to its proxy's createDetachedCopy at depth 0, sharing this call's
            // cache like the other delegating branches.
            return (RealmModel) clazz.cast(com_dalratia_dinolearning_test_realm_models_UnitRealmProxy.createDetachedCopy((Unit) realmObject, 0, cache));
        } else if (clazz.equals(QuestionType.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxyInterface realmSource = (QuestionType) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxy.expectedObjectSchemaInfo;
            // The QuestionType lookup and early return follow the same minDepth rule as the
            // branches above.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            QuestionType type;
            if (cachedObject == null) {
                type = new QuestionType();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, type));
            } else {
                type = (QuestionType) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(type);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // QuestionType copies four fields: id, name, slug and description.
            type.realmSet$id(realmSource.realmGet$id());
            type.realmSet$name(realmSource.realmGet$name());
            type.realmSet$slug(realmSource.realmGet$slug());
            type.realmSet$description(realmSource.realmGet$description());
            return (RealmModel) clazz.cast(type);
        } else if (clazz.equals(Question.class)) {
            // Question delegates to its proxy at depth 0 with the shared cache.
            return (RealmModel) clazz.cast(com_dalratia_dinolearning_test_realm_models_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, cache));
        } else if (clazz.equals(LessonType.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_LessonTypeRealmProxyInterface realmSource = (LessonType) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_LessonTypeRealmProxy.expectedObjectSchemaInfo;
            // LessonType entries are registered before filling, so a cached LessonType with
            // minDepth 0 is returned as the very same instance.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            LessonType type;
            if (cachedObject == null) {
                type = new LessonType();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, type));
            } else {
                type = (LessonType) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(type);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // LessonType copies three fields: id, name and slug.
            type.realmSet$id(realmSource.realmGet$id());
            type.realmSet$name(realmSource.realmGet$name());
            type.realmSet$slug(realmSource.realmGet$slug());
            return (RealmModel) clazz.cast(type);
        } else if (clazz.equals(LessonCompleted.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_LessonCompletedRealmProxyInterface realmSource = (LessonCompleted) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_LessonCompletedRealmProxy.expectedObjectSchemaInfo;
            // LessonCompleted follows the same cache steps; a hit at depth 0 or lower skips the
            // field copies below.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            LessonCompleted completed;
            if (cachedObject == null) {
                completed = new LessonCompleted();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, completed));
            } else {
                completed = (LessonCompleted) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(completed);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Seven fields are copied, including repeat alongside progress, so the plain copy
            // carries both values as stored in the managed row.
            completed.realmSet$id(realmSource.realmGet$id());
            completed.realmSet$subuserId(realmSource.realmGet$subuserId());
            completed.realmSet$lessonId(realmSource.realmGet$lessonId());
            completed.realmSet$progress(realmSource.realmGet$progress());
            completed.realmSet$repeat(realmSource.realmGet$repeat());
            completed.realmSet$courseId(realmSource.realmGet$courseId());
            completed.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (RealmModel) clazz.cast(completed);
        } else if (clazz.equals(Lesson.class)) {
            // Lesson delegates to its proxy at depth 0 with the shared cache.
            return (RealmModel) clazz.cast(com_dalratia_dinolearning_test_realm_models_LessonRealmProxy.createDetachedCopy((Lesson) realmObject, 0, cache));
        } else if (clazz.equals(DinosaurCompleted.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_DinosaurCompletedRealmProxyInterface realmSource = (DinosaurCompleted) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_DinosaurCompletedRealmProxy.expectedObjectSchemaInfo;
            // DinosaurCompleted uses the same cache lookup keyed by its managed source.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            DinosaurCompleted completed;
            if (cachedObject == null) {
                completed = new DinosaurCompleted();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, completed));
            } else {
                completed = (DinosaurCompleted) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(completed);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // This copy covers dinosaurId, subuserId and the two timestamps; it starts from
            // dinosaurId rather than an id field.
            completed.realmSet$dinosaurId(realmSource.realmGet$dinosaurId());
            completed.realmSet$subuserId(realmSource.realmGet$subuserId());
            completed.realmSet$createdAt(realmSource.realmGet$createdAt());
            completed.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (RealmModel) clazz.cast(completed);
        } else if (clazz.equals(Dinosaur.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_DinosaurRealmProxyInterface realmSource = (Dinosaur) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_DinosaurRealmProxy.expectedObjectSchemaInfo;
            // Dinosaur copies are cached so repeated references to one managed dinosaur give one
            // plain object.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            Dinosaur dinosaur;
            if (cachedObject == null) {
                dinosaur = new Dinosaur();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, dinosaur));
            } else {
                dinosaur = (Dinosaur) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(dinosaur);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Six fields are copied, from id through updatedAt, including picture and description.
            dinosaur.realmSet$id(realmSource.realmGet$id());
            dinosaur.realmSet$picture(realmSource.realmGet$picture());
            dinosaur.realmSet$name(realmSource.realmGet$name());
            dinosaur.realmSet$description(realmSource.realmGet$description());
            dinosaur.realmSet$createdAt(realmSource.realmGet$createdAt());
            dinosaur.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (RealmModel) clazz.cast(dinosaur);
        } else if (clazz.equals(Course.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_CourseRealmProxyInterface realmSource = (Course) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_CourseRealmProxy.expectedObjectSchemaInfo;
            // The Course branch reuses the earlier copy when its minDepth is already 0 or lower.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            Course course;
            if (cachedObject == null) {
                course = new Course();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, course));
            } else {
                course = (Course) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(course);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Course copies four fields: id, name, level and active.
            course.realmSet$id(realmSource.realmGet$id());
            course.realmSet$name(realmSource.realmGet$name());
            course.realmSet$level(realmSource.realmGet$level());
            course.realmSet$active(realmSource.realmGet$active());
            return (RealmModel) clazz.cast(course);
        } else if (clazz.equals(ChildCourseStats.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_ChildCourseStatsRealmProxyInterface realmSource = (ChildCourseStats) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_ChildCourseStatsRealmProxy.expectedObjectSchemaInfo;
            // The ChildCourseStats cache handling matches the other inline branches.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            ChildCourseStats stats;
            if (cachedObject == null) {
                stats = new ChildCourseStats();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, stats));
            } else {
                stats = (ChildCourseStats) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(stats);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Six fields are copied: the dinosaurs, stars, achievements and progress counters,
            // plus subuserId and courseId.
            stats.realmSet$dinosaurs(realmSource.realmGet$dinosaurs());
            stats.realmSet$stars(realmSource.realmGet$stars());
            stats.realmSet$achievements(realmSource.realmGet$achievements());
            stats.realmSet$progress(realmSource.realmGet$progress());
            stats.realmSet$subuserId(realmSource.realmGet$subuserId());
            stats.realmSet$courseId(realmSource.realmGet$courseId());
            return (RealmModel) clazz.cast(stats);
        } else if (clazz.equals(ChildCourseOption.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_ChildCourseOptionRealmProxyInterface realmSource = (ChildCourseOption) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_ChildCourseOptionRealmProxy.expectedObjectSchemaInfo;
            // ChildCourseOption entries are cached under the same depth rule.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            ChildCourseOption option;
            if (cachedObject == null) {
                option = new ChildCourseOption();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, option));
            } else {
                option = (ChildCourseOption) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(option);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Seven fields are copied, covering the course and the unit and lesson identifiers
            // used for current, last-opened and navigation positions.
            option.realmSet$id(realmSource.realmGet$id());
            option.realmSet$subuserId(realmSource.realmGet$subuserId());
            option.realmSet$courseId(realmSource.realmGet$courseId());
            option.realmSet$currentUnitId(realmSource.realmGet$currentUnitId());
            option.realmSet$lastOpenedLessonId(realmSource.realmGet$lastOpenedLessonId());
            option.realmSet$currentLessonId(realmSource.realmGet$currentLessonId());
            option.realmSet$navigationUnitId(realmSource.realmGet$navigationUnitId());
            return (RealmModel) clazz.cast(option);
        } else if (clazz.equals(ChildAchievementCompleted.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_ChildAchievementCompletedRealmProxyInterface realmSource = (ChildAchievementCompleted) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_ChildAchievementCompletedRealmProxy.expectedObjectSchemaInfo;
            // ChildAchievementCompleted uses the same lookup and registration steps.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            ChildAchievementCompleted completed;
            if (cachedObject == null) {
                completed = new ChildAchievementCompleted();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, completed));
            } else {
                completed = (ChildAchievementCompleted) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(completed);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Five fields are copied: id, subuserId, achievementId and the two timestamps.
            completed.realmSet$id(realmSource.realmGet$id());
            completed.realmSet$subuserId(realmSource.realmGet$subuserId());
            completed.realmSet$achievementId(realmSource.realmGet$achievementId());
            completed.realmSet$createdAt(realmSource.realmGet$createdAt());
            completed.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (RealmModel) clazz.cast(completed);
        } else if (clazz.equals(Child.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_ChildRealmProxyInterface realmSource = (Child) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_ChildRealmProxy.expectedObjectSchemaInfo;
            // Child copies are cached like the others; a cache hit at depth 0 skips the list
            // rebuild below as well.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            Child child;
            if (cachedObject == null) {
                child = new Child();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, child));
            } else {
                child = (Child) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(child);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // The first eight Child fields are copied value by value, from id through lessonMode.
            child.realmSet$id(realmSource.realmGet$id());
            child.realmSet$avatarId(realmSource.realmGet$avatarId());
            child.realmSet$userId(realmSource.realmGet$userId());
            child.realmSet$name(realmSource.realmGet$name());
            child.realmSet$avatarSrc(realmSource.realmGet$avatarSrc());
            child.realmSet$age(realmSource.realmGet$age());
            child.realmSet$progress(realmSource.realmGet$progress());
            child.realmSet$lessonMode(realmSource.realmGet$lessonMode());
            // The copy gets a fresh RealmList created here, not the list from the managed source,
            // so later changes to the copy's list are made on the copy's own list and not on the
            // managed one.
            child.realmSet$courseIds(new RealmList<>());
            // The copy's list is read back with the getter just after it is set, and the source's
            // elements are appended in the order the source list returns them.
            child.realmGet$courseIds().addAll(realmSource.realmGet$courseIds());
            // courseId is copied after the list, as a separate field.
            child.realmSet$courseId(realmSource.realmGet$courseId());
            return (RealmModel) clazz.cast(child);
        } else if (clazz.equals(Book.class)) {
            // Book delegates to its proxy at depth 0 with the shared cache.
            return (RealmModel) clazz.cast(com_dalratia_dinolearning_test_realm_models_BookRealmProxy.createDetachedCopy((Book) realmObject, 0, cache));
        } else if (clazz.equals(Answer.class)) {
            // Answer delegates to its proxy at depth 0 with the shared cache.
            return (RealmModel) clazz.cast(com_dalratia_dinolearning_test_realm_models_AnswerRealmProxy.createDetachedCopy((Answer) realmObject, 0, cache));
        } else if (clazz.equals(ActualSubscriptions.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_ActualSubscriptionsRealmProxyInterface realmSource = (ActualSubscriptions) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_ActualSubscriptionsRealmProxy.expectedObjectSchemaInfo;
            // ActualSubscriptions follows the same cache steps before copying its fields and its
            // linked plan.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            ActualSubscriptions subscriptions;
            if (cachedObject == null) {
                subscriptions = new ActualSubscriptions();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, subscriptions));
            } else {
                subscriptions = (ActualSubscriptions) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(subscriptions);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Ten fields are copied value by value, from id through updatedAt, before the linked
            // plan is handled.
            subscriptions.realmSet$id(realmSource.realmGet$id());
            subscriptions.realmSet$originSubId(realmSource.realmGet$originSubId());
            subscriptions.realmSet$planId(realmSource.realmGet$planId());
            subscriptions.realmSet$customerId(realmSource.realmGet$customerId());
            subscriptions.realmSet$expires(realmSource.realmGet$expires());
            subscriptions.realmSet$status(realmSource.realmGet$status());
            subscriptions.realmSet$cancelAtPeriodEnd(realmSource.realmGet$cancelAtPeriodEnd());
            subscriptions.realmSet$gateway(realmSource.realmGet$gateway());
            subscriptions.realmSet$createdAt(realmSource.realmGet$createdAt());
            subscriptions.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            // The plan is a link to another model, so it is not copied as a value. It goes through
            // the UserPlan proxy at depth 1, one level below this subscription, using the same
            // cache map. The plan copy is therefore recorded in, and can be found from, the map
            // this top-level call received.
            subscriptions.realmSet$plan(com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxy.createDetachedCopy(realmSource.realmGet$plan(), 1, cache));
            return (RealmModel) clazz.cast(subscriptions);
        } else if (clazz.equals(Achievement.class)) {
            @SuppressWarnings("cast")
            com_dalratia_dinolearning_test_realm_models_AchievementRealmProxyInterface realmSource = (Achievement) realmObject;
            OsObjectSchemaInfo schemaInfo = com_dalratia_dinolearning_test_realm_models_AchievementRealmProxy.expectedObjectSchemaInfo;
            // Achievement entries are cached and reused under the same minDepth rule as the other
            // inline branches.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSource);
            Achievement achievement;
            if (cachedObject == null) {
                achievement = new Achievement();
                cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(0, achievement));
            } else {
                achievement = (Achievement) cachedObject.object;
                if (cachedObject.minDepth <= 0) {
                    return (RealmModel) clazz.cast(achievement);
                }
                cachedObject.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().realm;
            // Eight fields are copied: id, the src and ghostSrc values, name, description, type
            // and the two timestamps.
            achievement.realmSet$id(realmSource.realmGet$id());
            achievement.realmSet$src(realmSource.realmGet$src());
            achievement.realmSet$ghostSrc(realmSource.realmGet$ghostSrc());
            achievement.realmSet$name(realmSource.realmGet$name());
            achievement.realmSet$description(realmSource.realmGet$description());
            achievement.realmSet$type(realmSource.realmGet$type());
            achievement.realmSet$createdAt(realmSource.realmGet$createdAt());
            achievement.realmSet$updatedAt(realmSource.realmGet$updatedAt());
            return (RealmModel) clazz.cast(achievement);
        } else {
            // Reached when the superclass matches none of the twenty-one models. The exception
            // comes from the base mediator's getMissingProxyClassException, built for this clazz.
            throw getMissingProxyClassException(clazz);
        }
    }
    
}
