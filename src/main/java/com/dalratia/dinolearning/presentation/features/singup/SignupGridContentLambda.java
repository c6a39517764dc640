/*
 * Supplies the content of the course selection grid: when the lazy grid runs this function with
 * its scope, it passes the stored state, the view model and that scope to courseGridContent and
 * returns the result.
 */
package com.dalratia.dinolearning.presentation.features.singup;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class SignupGridContentLambda implements Function1 {
    public final State state;
    public final SignupViewModel viewModel;

    public SignupGridContentLambda(MutableState mutableState, SignupViewModel signupViewModel) {
        this.state = mutableState;
        this.viewModel = signupViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SignupCourseSelectScreenKt.courseGridContent(this.state, this.viewModel, (LazyGridScope) obj);
    }
}
