/*
 * A single two-argument function type that does one of five jobs, picked by the variant set at
 * construction. Variants 0 to 2 cast both arguments to Integer and hand them to screen-level
 * helpers. Variants 3 and up take a KClass and a list of types and look up a serializer for that
 * class, built from serializers for its type arguments. The two serializer branches differ only in
 * the second argument given to TypeListProvider and in wrapping the result as nullable.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen.ClassroomStudentListScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import cache.SerializerCaches;
import cache.TypeListProvider;

import descriptor.ViewLessonPlanAction;

import modules.FunctionObserver;

import common.CommonUtils;

import serializers.NullableSerializers;

public final class ClassroomDetailFunction2 implements Function2 {
    /**
     * Read on every call and never checked, so any value above 3 takes the nullable serializer
     * branch.
     */
    public final int variant;

    public ClassroomDetailFunction2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Dispatches on the lambda this instance stands for.
        switch (variant) {
            case 0:
                // A ClassCastException is thrown here if either argument is not an Integer. The
                // same holds for cases 1 and 2.
                return ClassroomDetailScreenKt.access$noOpIndexPair((Integer)o, (Integer)o2);
            case 1:
                return TeacherMyProfileScreenKt.indexPairLambda((Integer) o, (Integer) o2);
            case 2:
                return ClassroomStudentListScreenKt.indexPairLambda((Integer) o, (Integer) o2);
            case 3:
                {
                    // Looks up the serializer of a parametrized class from its type arguments.
                    KClass kClass = (KClass) o;
                    List types = (List) o2;
                    ViewLessonPlanAction cache = SerializerCaches.CACHE;
                    // Both arguments go through checkParameter under the names clazz and types
                    // before the type list is used.
                    CommonUtils.checkParameter(kClass, "clazz");
                    CommonUtils.checkParameter(types, "types");
                    // Serializers for the type arguments come from serializersForTypes with
                    // FunctionObserver.INSTANCE, and the list is asserted non-null before
                    // serializerFor gets it.
                    ArrayList typeSerializers = CommonUtils.serializersForTypes(FunctionObserver.INSTANCE, types, true);
                    CommonUtils.assertNotNull(typeSerializers);
                    // TypeListProvider also gets the original types list. Its second argument is 0
                    // here and 1 in the nullable branch.
                    return CommonUtils.serializerFor(kClass, typeSerializers, new TypeListProvider(types, 0));
                }
            default:
                {
                    // Same lookup, with the result wrapped as a nullable serializer.
                    KClass kClass = (KClass) o;
                    List types = (List) o2;
                    ViewLessonPlanAction cache = SerializerCaches.CACHE;
                    CommonUtils.checkParameter(kClass, "clazz");
                    CommonUtils.checkParameter(types, "types");
                    ArrayList typeSerializers = CommonUtils.serializersForTypes(FunctionObserver.INSTANCE, types, true);
                    CommonUtils.assertNotNull(typeSerializers);
                    KSerializer serializer = CommonUtils.serializerFor(kClass, typeSerializers, new TypeListProvider(types, 1));
                    // A null lookup stays null rather than being wrapped, so callers must still
                    // handle a missing serializer.
                    return serializer != null ? NullableSerializers.nullable(serializer) : null;
                }
        }
    }
}
