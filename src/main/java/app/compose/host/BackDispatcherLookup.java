/*
 * Resolves the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order. It first uses the value provided through the composition local, then an owner found among
 * the current view and its ancestors, and then the first context in the ContextWrapper chain that
 * is itself an owner. It returns null when all three fail.
 */
package app.compose.host;

import locals.DynamicLocal;
import R.DefaultLocalProvider;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.M;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import sequences.SequenceOps;
import sequences.ViewTreeSequence;

public abstract class BackDispatcherLookup {
    public static final DynamicLocal LocalOnBackPressedDispatcherOwner;

    static {
        DefaultProvidedValues defaultProvidedValues = DefaultProvidedValues.INSTANCE;
        DefaultLocalProvider defaultLocalProvider = DefaultLocalProvider.INSTANCE;
        // Composables read this key with consume. A null result sends
        // currentOnBackPressedDispatcherOwner to its view and context fallbacks.
        LocalOnBackPressedDispatcherOwner = new DynamicLocal(defaultLocalProvider, defaultProvidedValues);
    }

    public static OnBackPressedDispatcherOwner currentOnBackPressedDispatcherOwner(Composer composer) {
        // The group keys are fixed integers that must stay stable across recompositions, so the
        // composer can match the groups each time.
        composer.startReplaceableGroup(-2068013981);
        DynamicLocal compositionLocal = LocalOnBackPressedDispatcherOwner;
        OnBackPressedDispatcherOwner onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) composer.consume(compositionLocal);
        // This inner group wraps only the conditional view lookup, so consuming the view local on
        // some passes and not on others stays consistent for the composer.
        composer.startReplaceableGroup(1680121597);
        if (onBackPressedDispatcherOwner == null) {
            // Look for an owner attached to the current view or one of its ancestors
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // The ancestor walk is mapped to owners, skipping views without one, and the nearest
            // match wins.
            onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) SequenceOps.firstOrNull(SequenceOps.mapNotNull(ViewTreeSequence.ancestors(view, M.c), M.d));
        }
        composer.endReplaceableGroup();
        if (onBackPressedDispatcherOwner == null) {
            // Unwrap the context chain until an owner is found
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            while (true) {
                // Take a wrapper around an activity that implements the owner. The first pass
                // finds the wrapper is not an owner and unwraps to its base context, and the
                // second pass finds the owner and breaks. Any context that is not a ContextWrapper
                // ends the search with null, even if it implements the owner interface.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof OnBackPressedDispatcherOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) context;
                break;
            }
        }
        composer.endReplaceableGroup();
        return onBackPressedDispatcherOwner;
    }
}
