/*
 * Writes an unmanaged or managed model object into a Realm by finding its concrete model class and
 * handing it to that class's generated proxy insert routine. The mediator holds no state; the
 * realm and the cache map are passed straight through, so nested inserts made by a proxy can share
 * one cache. The result is whatever the chosen proxy insert returns, and a class with no branch
 * ends in an exception.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;

/**
 * Marks the mediator as the Realm module, so Realm consults this class to map each model class to
 * its proxy class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * A null object throws NullPointerException at the class lookup, because instanceof is false
     * for null and getClass is then called on it.
     */
    @Override
    public final long insert(Realm realm, ChildCourseOption object, HashMap cache) {
        // Managed objects are proxies; their model class is the superclass
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses exact class equality, so a subclass of a model class matches no branch.
        // Each of the 21 model classes has exactly one branch, which means the order of the checks
        // never changes the result.
        if (clazz.equals(UserPlan.class)) {
            // The cast goes through Object because the parameter's static type is
            // ChildCourseOption, and a direct cast between unrelated class types is rejected at
            // compile time.
            return io.realm.UserPlanRealmProxy.insert(realm, (UserPlan) (Object) object, cache);
        } else if (clazz.equals(UserAchievementCompleted.class)) {
            return io.realm.UserAchievementCompletedRealmProxy.insert(realm, (UserAchievementCompleted) (Object) object, cache);
        } else if (clazz.equals(User.class)) {
            return io.realm.UserRealmProxy.insert(realm, (User) (Object) object, cache);
        } else if (clazz.equals(UnitCompleted.class)) {
            return io.realm.UnitCompletedRealmProxy.insert(realm, (UnitCompleted) (Object) object, cache);
        } else if (clazz.equals(Unit.class)) {
            return io.realm.UnitRealmProxy.insert(realm, (Unit) (Object) object, cache);
        } else if (clazz.equals(QuestionType.class)) {
            return io.realm.QuestionTypeRealmProxy.insert(realm, (QuestionType) (Object) object, cache);
        } else if (clazz.equals(Question.class)) {
            return io.realm.QuestionRealmProxy.insert(realm, (Question) (Object) object, cache);
        } else if (clazz.equals(LessonType.class)) {
            return io.realm.LessonTypeRealmProxy.insert(realm, (LessonType) (Object) object, cache);
        } else if (clazz.equals(LessonCompleted.class)) {
            return io.realm.LessonCompletedRealmProxy.insert(realm, (LessonCompleted) (Object) object, cache);
        } else if (clazz.equals(Lesson.class)) {
            return io.realm.LessonRealmProxy.insert(realm, (Lesson) (Object) object, cache);
        } else if (clazz.equals(DinosaurCompleted.class)) {
            return io.realm.DinosaurCompletedRealmProxy.insert(realm, (DinosaurCompleted) (Object) object, cache);
        } else if (clazz.equals(Dinosaur.class)) {
            return io.realm.DinosaurRealmProxy.insert(realm, (Dinosaur) (Object) object, cache);
        } else if (clazz.equals(Course.class)) {
            return io.realm.CourseRealmProxy.insert(realm, (Course) (Object) object, cache);
        } else if (clazz.equals(ChildCourseStats.class)) {
            return io.realm.ChildCourseStatsRealmProxy.insert(realm, (ChildCourseStats) (Object) object, cache);
        } else if (clazz.equals(ChildCourseOption.class)) {
            // No cast is needed here, since the parameter is already declared as
            // ChildCourseOption.
            return io.realm.ChildCourseOptionRealmProxy.insert(realm, object, cache);
        } else if (clazz.equals(ChildAchievementCompleted.class)) {
            return io.realm.ChildAchievementCompletedRealmProxy.insert(realm, (ChildAchievementCompleted) (Object) object, cache);
        } else if (clazz.equals(Child.class)) {
            return io.realm.ChildRealmProxy.insert(realm, (Child) (Object) object, cache);
        } else if (clazz.equals(Book.class)) {
            return io.realm.BookRealmProxy.insert(realm, (Book) (Object) object, cache);
        } else if (clazz.equals(Answer.class)) {
            return io.realm.AnswerRealmProxy.insert(realm, (Answer) (Object) object, cache);
        } else if (clazz.equals(ActualSubscriptions.class)) {
            return io.realm.ActualSubscriptionsRealmProxy.insert(realm, (ActualSubscriptions) (Object) object, cache);
        } else if (clazz.equals(Achievement.class)) {
            // For example, a managed Achievement proxy resolves to Achievement.class through its
            // superclass and lands on this branch. An unmanaged Achievement resolves to the same
            // class directly and lands here as well.
            return io.realm.AchievementRealmProxy.insert(realm, (Achievement) (Object) object, cache);
        } else {
            // Any class left over at this point, such as an unlisted subclass, gets the mediator's
            // standard missing-proxy exception, which is thrown rather than returned.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
