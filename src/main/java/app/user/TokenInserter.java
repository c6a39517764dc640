/*
 * Keeps a user repository and the IO dispatcher, and offers a static helper that runs
 * InsertTokensAction on that dispatcher through withContext.
 */
package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import app.data.remote.UserRepository;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

public final class TokenInserter {

    public final CoroutineDispatcher scope;
    public final UserRepository userRepository;

    @Inject
    public TokenInserter(UserRepository userRepository, @IoDispatcher CoroutineDispatcher scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.scope = scope;
        this.userRepository = userRepository;
    }

    /**
     * The action is built with no continuation. withContext calls its invoke, which goes through
     * create to bind the real one, and the caller receives the action's Boolean result or the
     * suspension marker.
     */
    public static final Object insertTokens(TokenInserter tokenInserter, String str, Continuation continuation) {
        // Only the refresh token is passed on; the access token is left null.
        return BuildersKt.withContext(tokenInserter.scope, new InsertTokensAction(tokenInserter, null, str, null), continuation);
    }
}
