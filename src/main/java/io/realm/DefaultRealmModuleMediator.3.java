/*
 * Maps the 21 model classes of a Realm schema between their Class objects and simple names, and
 * reports which of them have a primary key and what schema each is expected to have. Each name
 * lookup runs as a chain of exact comparisons, and a failed lookup ends in an exception. Adding a
 * model therefore means extending MODEL_CLASSES, both lookup chains, the primary-key test and the
 * schema map together. The static MODEL_CLASSES set is the only shared state; every other method
 * builds or computes its answer on each call.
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
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import util.StringConcat;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * One set instance, built once at class load and returned by getModelClasses, holding the same
     * 21 classes the lookups below recognise.
     */
    public static final Set MODEL_CLASSES = new HashSet<>(Arrays.asList(UserPlan.class,
            UserAchievementCompleted.class, User.class, UnitCompleted.class, Unit.class,
            QuestionType.class, Question.class, LessonType.class, LessonCompleted.class, Lesson.class,
            DinosaurCompleted.class, Dinosaur.class, Course.class, ChildCourseStats.class,
            ChildCourseOption.class, ChildAchievementCompleted.class, Child.class, Book.class,
            Answer.class, ActualSubscriptions.class, Achievement.class));

    @Override
    public final Class getClazzImpl(String className) {
        // Null and empty names are both rejected with a NullPointerException rather than a
        // RealmException, so callers that catch only RealmException will not see this case.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Comparisons are exact and case-sensitive on the simple name, so "user" or a fully
        // qualified name falls through to the RealmException at the end. Because each test uses
        // equals, their order does not matter: "User" can never match "UserPlan".
        if (className.equals("UserPlan")) {
            return UserPlan.class;
        }
        if (className.equals("UserAchievementCompleted")) {
            return UserAchievementCompleted.class;
        }
        if (className.equals("User")) {
            return User.class;
        }
        if (className.equals("UnitCompleted")) {
            return UnitCompleted.class;
        }
        if (className.equals("Unit")) {
            return Unit.class;
        }
        if (className.equals("QuestionType")) {
            return QuestionType.class;
        }
        if (className.equals("Question")) {
            return Question.class;
        }
        if (className.equals("LessonType")) {
            return LessonType.class;
        }
        if (className.equals("LessonCompleted")) {
            return LessonCompleted.class;
        }
        if (className.equals("Lesson")) {
            return Lesson.class;
        }
        if (className.equals("DinosaurCompleted")) {
            return DinosaurCompleted.class;
        }
        if (className.equals("Dinosaur")) {
            return Dinosaur.class;
        }
        if (className.equals("Course")) {
            return Course.class;
        }
        if (className.equals("ChildCourseStats")) {
            return ChildCourseStats.class;
        }
        if (className.equals("ChildCourseOption")) {
            return ChildCourseOption.class;
        }
        if (className.equals("ChildAchievementCompleted")) {
            return ChildAchievementCompleted.class;
        }
        if (className.equals("Child")) {
            return Child.class;
        }
        if (className.equals("Book")) {
            return Book.class;
        }
        if (className.equals("Answer")) {
            return Answer.class;
        }
        if (className.equals("ActualSubscriptions")) {
            return ActualSubscriptions.class;
        }
        if (className.equals("Achievement")) {
            return Achievement.class;
        }
        // For an input of "Foo" the message reads 'Foo' is not part of the schema for this Realm.
        throw new RealmException(StringConcat.concat("'", className, "' is not part of the schema for this Realm."));
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // A requested capacity of 21 becomes a 32-bucket table with a resize threshold of 24 under
        // the default load factor, so all 21 entries fit without rehashing. A fresh map is built
        // on each call, so a caller may change it without affecting later calls.
        HashMap map = new HashMap<>(21);

        // Each value is read from the static expectedObjectSchemaInfo field of the matching
        // Inserter class, and these reads happen on every call.
        map.put(UserPlan.class, UserPlanInserter.expectedObjectSchemaInfo);
        map.put(UserAchievementCompleted.class, UserAchievementCompletedInserter.expectedObjectSchemaInfo);
        map.put(User.class, UserInserter.expectedObjectSchemaInfo);
        map.put(UnitCompleted.class, UnitCompletedInserter.expectedObjectSchemaInfo);
        map.put(Unit.class, UnitInserter.expectedObjectSchemaInfo);
        map.put(QuestionType.class, QuestionTypeInserter.expectedObjectSchemaInfo);
        map.put(Question.class, QuestionInserter.expectedObjectSchemaInfo);
        map.put(LessonType.class, LessonTypeInserter.expectedObjectSchemaInfo);
        map.put(LessonCompleted.class, LessonCompletedInserter.expectedObjectSchemaInfo);
        map.put(Lesson.class, LessonInserter.expectedObjectSchemaInfo);
        map.put(DinosaurCompleted.class, DinosaurCompletedInserter.expectedObjectSchemaInfo);
        map.put(Dinosaur.class, DinosaurInserter.expectedObjectSchemaInfo);
        map.put(Course.class, CourseInserter.expectedObjectSchemaInfo);
        map.put(ChildCourseStats.class, ChildCourseStatsInserter.expectedObjectSchemaInfo);
        map.put(ChildCourseOption.class, ChildCourseOptionInserter.expectedObjectSchemaInfo);
        map.put(ChildAchievementCompleted.class, ChildAchievementCompletedInserter.expectedObjectSchemaInfo);
        map.put(Child.class, ChildInserter.expectedObjectSchemaInfo);
        map.put(Book.class, BookInserter.expectedObjectSchemaInfo);
        map.put(Answer.class, AnswerInserter.expectedObjectSchemaInfo);
        map.put(ActualSubscriptions.class, ActualSubscriptionsInserter.expectedObjectSchemaInfo);
        map.put(Achievement.class, AchievementInserter.expectedObjectSchemaInfo);
        return map;
    }

    @Override
    public final Set getModelClasses() {
        // Returns the shared static set itself, not a copy, so any change a caller makes is seen
        // by every later caller.
        return MODEL_CLASSES;
    }

    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        // Matching uses equals, so only the exact model class is named. A subclass of a model,
        // which hasPrimaryKeyImpl accepts through isAssignableFrom, lands in the final else here.
        // A null clazz throws a NullPointerException from the first equals call.
        if (clazz.equals(UserPlan.class)) {
            return "UserPlan";
        } else if (clazz.equals(UserAchievementCompleted.class)) {
            return "UserAchievementCompleted";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(UnitCompleted.class)) {
            return "UnitCompleted";
        } else if (clazz.equals(Unit.class)) {
            return "Unit";
        } else if (clazz.equals(QuestionType.class)) {
            return "QuestionType";
        } else if (clazz.equals(Question.class)) {
            return "Question";
        } else if (clazz.equals(LessonType.class)) {
            return "LessonType";
        } else if (clazz.equals(LessonCompleted.class)) {
            return "LessonCompleted";
        } else if (clazz.equals(Lesson.class)) {
            return "Lesson";
        } else if (clazz.equals(DinosaurCompleted.class)) {
            return "DinosaurCompleted";
        } else if (clazz.equals(Dinosaur.class)) {
            return "Dinosaur";
        } else if (clazz.equals(Course.class)) {
            return "Course";
        } else if (clazz.equals(ChildCourseStats.class)) {
            return "ChildCourseStats";
        } else if (clazz.equals(ChildCourseOption.class)) {
            return "ChildCourseOption";
        } else if (clazz.equals(ChildAchievementCompleted.class)) {
            return "ChildAchievementCompleted";
        } else if (clazz.equals(Child.class)) {
            return "Child";
        } else if (clazz.equals(Book.class)) {
            return "Book";
        } else if (clazz.equals(Answer.class)) {
            return "Answer";
        } else if (clazz.equals(ActualSubscriptions.class)) {
            return "ActualSubscriptions";
        } else if (clazz.equals(Achievement.class)) {
            return "Achievement";
        } else {
            // Throws the exception that the base class builds for an unknown class instead of
            // returning null, so callers never get a null name.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        // Returns true for 19 of the 21 models. DinosaurCompleted and ChildCourseStats are not
        // listed, so for them, and for any class outside the schema, the result is false rather
        // than an exception. Because isAssignableFrom is used, subclasses of a listed model also
        // count, and a null clazz throws a NullPointerException.
        return UserPlan.class.isAssignableFrom(clazz)
                || UserAchievementCompleted.class.isAssignableFrom(clazz)
                || User.class.isAssignableFrom(clazz)
                || UnitCompleted.class.isAssignableFrom(clazz)
                || Unit.class.isAssignableFrom(clazz)
                || QuestionType.class.isAssignableFrom(clazz)
                || Question.class.isAssignableFrom(clazz)
                || LessonType.class.isAssignableFrom(clazz)
                || LessonCompleted.class.isAssignableFrom(clazz)
                || Lesson.class.isAssignableFrom(clazz)
                || Dinosaur.class.isAssignableFrom(clazz)
                || Course.class.isAssignableFrom(clazz)
                || ChildCourseOption.class.isAssignableFrom(clazz)
                || ChildAchievementCompleted.class.isAssignableFrom(clazz)
                || Child.class.isAssignableFrom(clazz)
                || Book.class.isAssignableFrom(clazz)
                || Answer.class.isAssignableFrom(clazz)
                || ActualSubscriptions.class.isAssignableFrom(clazz)
                || Achievement.class.isAssignableFrom(clazz);
    }
}
