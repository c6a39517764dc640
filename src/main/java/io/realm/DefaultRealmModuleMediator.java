/*
 * Builds, for each of the 21 model classes imported above, the Realm column-info object that ties
 * every Java field name to the column key of the matching property in a given schema. The single
 * method compares the requested class with each model class in turn. On a match it creates that
 * class's column-info holder sized for its field count, looks up the class's object schema by its
 * simple name and registers every field through addColumnDetails, storing each returned key in a
 * field of the holder. A null class, or any class not in the list, ends in an exception instead of
 * a result. The class declares no fields, so each call builds a fresh holder from the schema it is
 * given.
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
import io.realm.internal.OsSchemaInfo;

/**
 * Package-private, so only code in io.realm can name this mediator directly; it extends
 * RealmProxyMediator and supplies the column-info step of that contract for the classes listed
 * below.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns a holder whose column keys are read from schemaInfo, so the same model class can
     * yield different keys against different schemas. Matching uses Class.equals, which is an
     * exact class test, so a subclass or any class not listed falls through every branch to the
     * exception at the end. Branches are tried in the order written: UserPlan matches on the first
     * comparison, Achievement only on the twenty-first.
     */
    @Override
    public final io.realm.internal.ColumnInfo createColumnInfo(Class realmModelClass, OsSchemaInfo schemaInfo) {
        // Each branch reads the proxy's expected schema info first so that the proxy class is initialised.
        if (realmModelClass == null) throw new NullPointerException("A class extending RealmObject must be provided");
        // The explicit null check just above has to come first because this line calls equals on
        // realmModelClass; without it a null class would still fail here, but without the message.
        // From here on, the first matching branch returns, so at most one holder is built per
        // call.
        if (realmModelClass.equals(UserPlan.class)) {
            OsObjectSchemaInfo proxySchemaInfo = P0_2.c;
            // The first argument equals the number of addColumnDetails calls in the branch.
            // UserPlan registers 15, from id to updatedAt, and their keys land in fields e through
            // s. Every branch keeps this count in step with its calls, so adding or removing a
            // field means updating both. The second argument, true in every branch, is the mutable
            // flag that Realm's ColumnInfo constructor takes.
            O0_2 columnInfo = new O0_2(15, true);
            // The schema entry is looked up by a string literal equal to the simple name of the
            // class tested above, "UserPlan" here, so the literal must change together with that
            // class test.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPlan");
            // addColumnDetails takes the Java field name, the stored property name and the schema
            // to search. It records the pairing inside the holder and returns the property's
            // column key, which is kept in the field on the left. Both names are equal in every
            // call here, so no field is stored under a different property name.
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("originPlanId", "originPlanId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("productId", "productId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("active", "active", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("period", "period", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("gateway", "gateway", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("order", "order", objectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("mode", "mode", objectSchemaInfo);
            columnInfo.p = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.q = columnInfo.addColumnDetails("trial", "trial", objectSchemaInfo);
            columnInfo.r = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.s = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            // Nothing in this class keeps the returned holder, so a second call for UserPlan
            // builds a new one with all 15 keys read again from the schema passed in.
            return columnInfo;
        } else if (realmModelClass.equals(UserAchievementCompleted.class)) {
            OsObjectSchemaInfo proxySchemaInfo = N0_2.c;
            M0_2 columnInfo = new M0_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAchievementCompleted");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("achievementId", "achievementId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(User.class)) {
            OsObjectSchemaInfo proxySchemaInfo = R0_2.c;
            Q0_2 columnInfo = new Q0_2(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("email", "email", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("pin", "pin", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("avatarId", "avatarId", objectSchemaInfo);
            // The underscored name is passed unchanged as both the Java field name and the
            // property name, like every other column.
            columnInfo.k = columnInfo.addColumnDetails("validation_s", "validation_s", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("role", "role", objectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("classroomId", "classroomId", objectSchemaInfo);
            columnInfo.p = columnInfo.addColumnDetails("studentCode", "studentCode", objectSchemaInfo);
            columnInfo.q = columnInfo.addColumnDetails("subuserId", "subuserId", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(UnitCompleted.class)) {
            OsObjectSchemaInfo proxySchemaInfo = J0_2.c;
            I0_2 columnInfo = new I0_2(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitCompleted");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("subuserId", "subuserId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("unitId", "unitId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("progress", "progress", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Unit.class)) {
            OsObjectSchemaInfo proxySchemaInfo = L0_2.d;
            K0_2 columnInfo = new K0_2(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Unit");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("slug", "slug", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("order", "order", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("level", "level", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("lessons", "lessons", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("prevUnitId", "prevUnitId", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("nextUnitId", "nextUnitId", objectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("isFirst", "isFirst", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(QuestionType.class)) {
            OsObjectSchemaInfo proxySchemaInfo = H0_2.c;
            G0_2 columnInfo = new G0_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionType");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("slug", "slug", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Question.class)) {
            OsObjectSchemaInfo proxySchemaInfo = F0_2.d;
            E0_2 columnInfo = new E0_2(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Question");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("audioSrc", "audioSrc", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("pictureSrc", "pictureSrc", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("altImage1", "altImage1", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("altImage2", "altImage2", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("altImage3", "altImage3", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("altImage4", "altImage4", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("altImage5", "altImage5", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("src", "src", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("lessonId", "lessonId", objectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("typeId", "typeId", objectSchemaInfo);
            columnInfo.p = columnInfo.addColumnDetails("order", "order", objectSchemaInfo);
            columnInfo.q = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.r = columnInfo.addColumnDetails("slug", "slug", objectSchemaInfo);
            columnInfo.s = columnInfo.addColumnDetails("text", "text", objectSchemaInfo);
            columnInfo.t = columnInfo.addColumnDetails("answers", "answers", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(LessonType.class)) {
            OsObjectSchemaInfo proxySchemaInfo = D0_2.c;
            C0_2 columnInfo = new C0_2(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LessonType");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("slug", "slug", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(LessonCompleted.class)) {
            OsObjectSchemaInfo proxySchemaInfo = z0_2.c;
            y0_2 columnInfo = new y0_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LessonCompleted");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("subuserId", "subuserId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("lessonId", "lessonId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("progress", "progress", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("repeat", "repeat", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Lesson.class)) {
            OsObjectSchemaInfo proxySchemaInfo = B0_2.e;
            A0_2 columnInfo = new A0_2(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Lesson");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("typeId", "typeId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("unitId", "unitId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("dinosaurId", "dinosaurId", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("slug", "slug", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("order", "order", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("isFree", "isFree", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("unit", "unit", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("books", "books", objectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("questions", "questions", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(DinosaurCompleted.class)) {
            OsObjectSchemaInfo proxySchemaInfo = v0_2.c;
            u0_2 columnInfo = new u0_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DinosaurCompleted");
            columnInfo.e = columnInfo.addColumnDetails("dinosaurId", "dinosaurId", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("subuserId", "subuserId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Dinosaur.class)) {
            OsObjectSchemaInfo proxySchemaInfo = x0_2.c;
            w0_2 columnInfo = new w0_2(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Dinosaur");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("picture", "picture", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Course.class)) {
            OsObjectSchemaInfo proxySchemaInfo = t0_2.c;
            s0_2 columnInfo = new s0_2(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Course");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("level", "level", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("active", "active", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(ChildCourseStats.class)) {
            OsObjectSchemaInfo proxySchemaInfo = p0_2.c;
            o0_2 columnInfo = new o0_2(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildCourseStats");
            columnInfo.e = columnInfo.addColumnDetails("dinosaurs", "dinosaurs", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("stars", "stars", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("achievements", "achievements", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("progress", "progress", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("subuserId", "subuserId", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(ChildCourseOption.class)) {
            OsObjectSchemaInfo proxySchemaInfo = n0_2.c;
            m0_2 columnInfo = new m0_2(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildCourseOption");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("subuserId", "subuserId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("currentUnitId", "currentUnitId", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("lastOpenedLessonId", "lastOpenedLessonId", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("currentLessonId", "currentLessonId", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("navigationUnitId", "navigationUnitId", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(ChildAchievementCompleted.class)) {
            OsObjectSchemaInfo proxySchemaInfo = l0_2.c;
            k0_2 columnInfo = new k0_2(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildAchievementCompleted");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("subuserId", "subuserId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("achievementId", "achievementId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Child.class)) {
            OsObjectSchemaInfo proxySchemaInfo = r0_2.d;
            q0_2 columnInfo = new q0_2(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Child");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("avatarId", "avatarId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("avatarSrc", "avatarSrc", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("age", "age", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("progress", "progress", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("lessonMode", "lessonMode", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("courseIds", "courseIds", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Book.class)) {
            OsObjectSchemaInfo proxySchemaInfo = j0_2.c;
            i0_2 columnInfo = new i0_2(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Book");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Answer.class)) {
            OsObjectSchemaInfo proxySchemaInfo = h0_2.c;
            g0_2 columnInfo = new g0_2(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Answer");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("pictureSrc", "pictureSrc", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("altImage1", "altImage1", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("altImage2", "altImage2", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("altImage3", "altImage3", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("altImage4", "altImage4", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("altImage5", "altImage5", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("audioSrc", "audioSrc", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("questionId", "questionId", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("correct", "correct", objectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.p = columnInfo.addColumnDetails("text", "text", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(ActualSubscriptions.class)) {
            OsObjectSchemaInfo proxySchemaInfo = f0_2.c;
            e0_2 columnInfo = new e0_2(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActualSubscriptions");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("originSubId", "originSubId", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("planId", "planId", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("customerId", "customerId", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("expires", "expires", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("cancelAtPeriodEnd", "cancelAtPeriodEnd", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("gateway", "gateway", objectSchemaInfo);
            columnInfo.m = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.n = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            columnInfo.o = columnInfo.addColumnDetails("plan", "plan", objectSchemaInfo);
            return columnInfo;
        } else if (realmModelClass.equals(Achievement.class)) {
            OsObjectSchemaInfo proxySchemaInfo = d0_2.c;
            c0_2 columnInfo = new c0_2(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Achievement");
            columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.addColumnDetails("src", "src", objectSchemaInfo);
            columnInfo.g = columnInfo.addColumnDetails("ghostSrc", "ghostSrc", objectSchemaInfo);
            columnInfo.h = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
            columnInfo.i = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
            columnInfo.j = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.k = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            columnInfo.l = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            return columnInfo;
        } else {
            // Reached by any non-null class that failed all 21 tests. The inherited helper builds
            // an exception naming realmModelClass, so an unlisted class stops here instead of
            // getting a null or empty holder.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(realmModelClass);
        }
    }

}
