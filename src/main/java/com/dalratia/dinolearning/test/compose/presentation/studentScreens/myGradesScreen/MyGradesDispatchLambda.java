/*
 * Defers a state reduction until a MyGradesState is supplied. invoke passes the stored ApiResult,
 * the view model and that state to one of two reducers chosen by kind, and returns whatever that
 * reducer produces.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.jvm.functions.Function1;

public final class MyGradesDispatchLambda implements Function1 {

    public final int kind;
    public final ApiResult result;
    public final MyGradesViewModel viewModel;

    public MyGradesDispatchLambda(ApiResult result, MyGradesViewModel viewModel, int k) {
        this.kind = k;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state) {
        int kind = this.kind;
        ApiResult apiResult = this.result;
        MyGradesViewModel viewModel = this.viewModel;
        MyGradesState myGradesState = (MyGradesState) state;
        // A kind of 0 picks the grades reducer; every other value, for example 1 or -1, falls
        // through to the word-list reducer.
        switch (kind) {
            case 0:
                return StudentResultUpdater.reduceGradesResult(apiResult, viewModel, myGradesState);
            default:
                return WordListResultUpdater.reduceWordListResult(apiResult, viewModel, myGradesState);
        }
    }
}
