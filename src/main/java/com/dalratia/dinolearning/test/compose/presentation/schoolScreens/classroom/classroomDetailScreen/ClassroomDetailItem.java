/*
 * Draws the top section of the classroom detail list as a lazy-list item. On each composition it
 * reads the current classroom state, maps the detail response into a top-view model and passes
 * that to ClassroomDetailTopView with two click callbacks. The add-student callback is remembered
 * across recompositions and rebuilt only when the handler or the classroom id changes. The second
 * callback sends a GetStudentPdf event to the view model. Static helpers expose both callback
 * bodies, so the Function0 wrappers in this package can run the same logic without an instance.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;



import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.data.mapFunctions.ClassroomsMapFunctionsKt;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse;
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomDetailTopViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomDetailTopViewKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds what the item needs from construction onward. The state is read only inside invoke, so
 * each composition sees the latest classroom data.
 */
public final class ClassroomDetailItem implements Function3 {
    final Function1<Integer, Unit> addStudentOnClick;
    final int classroomId;
    /**
     * Read through getValue during composition, so a change to the classroom state leads Compose
     * to recompose this item.
     */
    final State<ClassroomState> classroomState;
    final ClassroomViewModel classroomViewModel;
    final Context context;

    public ClassroomDetailItem(Function1<? super Integer, Unit> addStudentOnClick, int classroomId, State<ClassroomState> classroomState, ClassroomViewModel classroomViewModel, Context context) {
        this.addStudentOnClick = (Function1<Integer, Unit>) addStudentOnClick;
        this.classroomId = classroomId;
        this.classroomState = classroomState;
        this.classroomViewModel = classroomViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object lazyItemScope, Object composer, Object num) {
        // Turns the generic Function3 call into the typed overload by casting the scope and
        // composer and unboxing the change bits.
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        // Fails at once, naming the receiver, if the lazy item scope is null.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and the composer allows skipping.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // A missing detail becomes a null detail model instead of throwing.
        // toClassroomDetailTopViewModel receives that null, and the top view is still composed.
        GetClassroomDetailResponse classroomDetail = this.classroomState.getValue().getClassroomDetailModel();
        ClassroomDetailTopViewModel it = ClassroomsMapFunctionsKt.toClassroomDetailTopViewModel(classroomDetail != null ? ClassroomsMapFunctionsKt.toClassroomDetailModel(classroomDetail) : null);
        $composer.startReplaceGroup(-363264004);
        // The non-short-circuit | makes both changed calls run each time, so each one updates its
        // stored comparison value.
        boolean invalid$iv = $composer.changed(this.addStudentOnClick) | $composer.changed(this.classroomId);
        Function1<Integer, Unit> function1 = this.addStudentOnClick;
        int i = this.classroomId;
        Object rememberedValue = $composer.rememberedValue();
        // A new callback is built on first composition, when the slot holds the Empty marker, or
        // when the handler or id has changed. Otherwise the stored one is reused, so
        // ClassroomDetailTopView gets the same instance across recompositions.
        if (invalid$iv || rememberedValue == Composer.Companion.getEmpty()) {
            Object value$iv = (Function0<Unit>) () -> invoke$lambda$1$lambda$0(function1, i);
            $composer.updateRememberedValue(value$iv);
            rememberedValue = value$iv;
        }
        Function0 addStudentOnClick = (Function0) rememberedValue;
        $composer.endReplaceGroup();
        ClassroomViewModel viewModel = this.classroomViewModel;
        Context context = this.context;
        int i2 = this.classroomId;
        // Unlike the add-student callback, the PDF callback is created fresh on every composition.
        ClassroomDetailTopViewKt.ClassroomDetailTopView(it, addStudentOnClick, (Function0<Unit>) () -> invoke$lambda$2(viewModel, context, i2), $composer, 0, 0);
    }

    /**
     * Lets other callbacks pass a classroom id to an add-student handler without holding a
     * ClassroomDetailItem. ClassroomDetailCallback variant 1 uses it.
     */
    public static Unit invokeWithId(int classroomId, Function1 function) {
        return invoke$lambda$1$lambda$0(function, classroomId);
    }

    /**
     * Static entry point for the PDF request, used by ClassroomDetailSupplier variant 0.
     */
    public static Unit requestStudentPdf(ClassroomViewModel model, Context context, int classroomId) {
        return invoke$lambda$2(model, context, classroomId);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function1 function, int classroomId) {
        function.invoke(classroomId);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(ClassroomViewModel model, Context $context, int classroomId) {
        // Throws if the context is null before any event is sent, so the view model never gets a
        // GetStudentPdf with a null context.
        Intrinsics.checkNotNullParameter($context, "$context");
        model.onEvent(new ClassroomEvent.GetStudentPdf($context, classroomId));
        return Unit.INSTANCE;
    }
}
