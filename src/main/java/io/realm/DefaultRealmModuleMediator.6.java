/*
 * Maps each of the 21 model classes in this module to Realm's per-class operations by testing the
 * requested Class against every model in turn. The three dispatch chains share one branch order
 * and one fallback: any class outside the list reaches
 * RealmProxyMediator.getMissingProxyClassException. newInstance builds the matching proxy while
 * BaseRealm's object context holds the realm, row and column info for the call, and clears that
 * context before returning. No model here is embedded, so isEmbedded answers false for every
 * listed class and updateEmbeddedObject only ever throws. A new model class needs a branch in each
 * chain, or it is reported as missing.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The RealmModule annotation marks this class as a Realm module, and the class holds no fields, so
 * every answer comes from the class-equality chains below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers whether a model class is stored as embedded. Matching uses equals on the exact Class
     * object, so a subclass or proxy type of a listed model matches no branch and falls through to
     * the exception. For example, isEmbedded(Book.class) returns false, while a class not in the
     * list throws instead of returning false.
     */
    @Override
    public final boolean isEmbedded(Class<? extends RealmModel> clazz) {
        if (clazz.equals(UserPlan.class)) {
            return false;
        } else if (clazz.equals(UserAchievementCompleted.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(UnitCompleted.class)) {
            return false;
        } else if (clazz.equals(Unit.class)) {
            return false;
        } else if (clazz.equals(QuestionType.class)) {
            return false;
        } else if (clazz.equals(Question.class)) {
            return false;
        } else if (clazz.equals(LessonType.class)) {
            return false;
        } else if (clazz.equals(LessonCompleted.class)) {
            return false;
        } else if (clazz.equals(Lesson.class)) {
            return false;
        } else if (clazz.equals(DinosaurCompleted.class)) {
            return false;
        } else if (clazz.equals(Dinosaur.class)) {
            return false;
        } else if (clazz.equals(Course.class)) {
            return false;
        } else if (clazz.equals(ChildCourseStats.class)) {
            return false;
        } else if (clazz.equals(ChildCourseOption.class)) {
            return false;
        } else if (clazz.equals(ChildAchievementCompleted.class)) {
            return false;
        } else if (clazz.equals(Child.class)) {
            return false;
        } else if (clazz.equals(Book.class)) {
            return false;
        } else if (clazz.equals(Answer.class)) {
            return false;
        } else if (clazz.equals(ActualSubscriptions.class)) {
            return false;
        } else if (clazz.equals(Achievement.class)) {
            return false;
        } else {
            // An unknown class is an error rather than a default of false, so an unregistered
            // model is never quietly reported as not embedded.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for a model class. For example, newInstance(Course.class, ...)
     * fails the first twelve tests, matches Course, builds the Course proxy and returns it through
     * clazz.cast typed as Course. The realm, row, column info, default-value flag and excluded
     * field names are not passed to the proxy constructor but are held in the object context for
     * the length of the call.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both the set and the clear, so the
        // finally block empties the same context that was filled.
        final BaseRealm.RealmObjectContext importContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before the null check, so even a null clazz leaves values in
            // it briefly, and the finally block below removes them again on that path.
            importContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                // A null class is rejected explicitly with a NullPointerException that carries a
                // message, rather than failing inside the first clazz.equals call with no
                // explanation.
                throw new NullPointerException("A class extending RealmObject must be provided");
            }

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            if (clazz.equals(UserPlan.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_UserPlanRealmProxy());
            } else if (clazz.equals(UserAchievementCompleted.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_UserAchievementCompletedRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_UserRealmProxy());
            } else if (clazz.equals(UnitCompleted.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_UnitCompletedRealmProxy());
            } else if (clazz.equals(Unit.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_UnitRealmProxy());
            } else if (clazz.equals(QuestionType.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_QuestionTypeRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_QuestionRealmProxy());
            } else if (clazz.equals(LessonType.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_LessonTypeRealmProxy());
            } else if (clazz.equals(LessonCompleted.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_LessonCompletedRealmProxy());
            } else if (clazz.equals(Lesson.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_LessonRealmProxy());
            } else if (clazz.equals(DinosaurCompleted.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_DinosaurCompletedRealmProxy());
            } else if (clazz.equals(Dinosaur.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_DinosaurRealmProxy());
            } else if (clazz.equals(Course.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_CourseRealmProxy());
            } else if (clazz.equals(ChildCourseStats.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_ChildCourseStatsRealmProxy());
            } else if (clazz.equals(ChildCourseOption.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_ChildCourseOptionRealmProxy());
            } else if (clazz.equals(ChildAchievementCompleted.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_ChildAchievementCompletedRealmProxy());
            } else if (clazz.equals(Child.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_ChildRealmProxy());
            } else if (clazz.equals(Book.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_BookRealmProxy());
            } else if (clazz.equals(Answer.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_AnswerRealmProxy());
            } else if (clazz.equals(ActualSubscriptions.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_ActualSubscriptionsRealmProxy());
            } else if (clazz.equals(Achievement.class)) {
                return clazz.cast(new com_dalratia_dinolearning_test_realm_models_AchievementRealmProxy());
            } else {
                // A class outside the list throws here, after the context was set, and the
                // exception still passes through the finally block.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on every exit, whether a proxy was returned or one of the
            // two exceptions was thrown, so the context is cleared after every call.
            importContext.clear();
        }
    }

    /**
     * Always reports true, as a constant that does not depend on any model class or call.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Entry point for updating a managed embedded object from an unmanaged one. In this module
     * every path ends in an exception, and nothing is written to the realm, cache or flags.
     */
    @Override
    public final <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedEmbeddedObject, E managedEmbeddedObject, HashMap<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup uses the superclass of the managed object's runtime class, because a managed
        // object is a proxy instance whose parent is the model class, as newInstance's casts show.
        // For a managed Unit, the proxy's superclass Unit matches the fifth test. An object whose
        // class is a model itself has a superclass outside the list and ends in the missing-proxy
        // exception.
        Class<?> clazz = managedEmbeddedObject.getClass().getSuperclass();

        // None of this module's model classes is embedded, so each one is rejected.
        if (clazz.equals(UserPlan.class)) {
            // Each branch passes the fully qualified model name, so the error names the exact
            // class the caller tried to update as embedded.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.UserPlan");
        } else if (clazz.equals(UserAchievementCompleted.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted");
        } else if (clazz.equals(User.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.User");
        } else if (clazz.equals(UnitCompleted.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.UnitCompleted");
        } else if (clazz.equals(Unit.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Unit");
        } else if (clazz.equals(QuestionType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.QuestionType");
        } else if (clazz.equals(Question.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Question");
        } else if (clazz.equals(LessonType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.LessonType");
        } else if (clazz.equals(LessonCompleted.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.LessonCompleted");
        } else if (clazz.equals(Lesson.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Lesson");
        } else if (clazz.equals(DinosaurCompleted.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.DinosaurCompleted");
        } else if (clazz.equals(Dinosaur.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Dinosaur");
        } else if (clazz.equals(Course.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Course");
        } else if (clazz.equals(ChildCourseStats.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.ChildCourseStats");
        } else if (clazz.equals(ChildCourseOption.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.ChildCourseOption");
        } else if (clazz.equals(ChildAchievementCompleted.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.ChildAchievementCompleted");
        } else if (clazz.equals(Child.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Child");
        } else if (clazz.equals(Book.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Book");
        } else if (clazz.equals(Answer.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Answer");
        } else if (clazz.equals(ActualSubscriptions.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.ActualSubscriptions");
        } else if (clazz.equals(Achievement.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dalratia.dinolearning.test.realm.models.Achievement");
        } else {
            // A superclass outside the list means the object is not a proxy of any model in this
            // module, so it is reported as a missing proxy class rather than as not embedded.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
