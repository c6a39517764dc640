/*
 * Root composable that sets up the app's navigation host, starting at the Welcome route, plus a
 * helper that opens MainActivity. Content remembers a NavHostController and reads the Context from
 * the composition, then passes both to a graph builder that NavHost uses. The screen content
 * callbacks in this package get that same controller and context. At the end, Content registers
 * ComposableRetryLambda so the runtime can call it again with the same flags.
 */
package app.ui;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalratia.dinolearning.presentation.features.welcome.Welcome;
import com.dalratia.dinolearning.test.MainActivity;

public abstract class WelcomeRoute {
    public static final void Content(Composer composer, int changedFlags) {
        Composer composer1 = composer.startRestartGroup(-2094786436);
        // Example: flags of 0 while the composer is skipping jump to the group end. Any nonzero
        // flags, or a composer that is not skipping, rebuild the body.
        if (changedFlags != 0 || !composer1.getSkipping()) {
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer1, 0);
            // The Context comes from LocalContext, so it is whatever context the hosting
            // composition provides.
            Context context = (Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // The graph builder is remembered, as the compiler does for a lambda: a new one on each
            // recomposition would make NavHost build a new graph and restart its destinations.
            Object builder = composer1.rememberedValue();
            // rememberedValue returns the Empty sentinel on the first composition, and that is the
            // only time a builder is created.
            if (builder == Composer.Companion.getEmpty()) {
                builder = new SharedScreenLambda(0, navController, context);
                composer1.updateRememberedValue(builder);
            }
            // Navigation host starting at the Welcome route.
            NavHostKt.NavHost(navController, Welcome.INSTANCE, fillElement, null, null, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function1) builder, composer1, 440, 0, 2040);
        } else {
            composer1.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group read nothing that can invalidate it, and
        // then no restart callback is registered.
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRetryLambda(changedFlags, 0));
        }
    }

    /**
     * Starts MainActivity from the given Context with an explicit Intent. ContextAction uses this
     * for indices 0 to 4.
     */
    public static final void openMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
