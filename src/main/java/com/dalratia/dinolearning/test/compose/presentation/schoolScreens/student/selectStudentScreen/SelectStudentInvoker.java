/*
 * Adapts SelectStudentScreenKt.ignoreStudentSelection to Function3 by casting each of the three
 * arguments to Integer and returning the helper's result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen;

import kotlin.jvm.functions.Function3;

public final class SelectStudentInvoker implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SelectStudentScreenKt.ignoreStudentSelection((Integer) obj, (Integer) obj2, (Integer) obj3);
    }
}
