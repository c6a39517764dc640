package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import app.data.remote.UserRepository;

import helpers.ComposeHelpers;

import kotlin.coroutines.Continuation;

/**
 * The null continuation given to InsertTokensAction is never run. invoke() makes a copy bound to
 * the continuation supplied by withContext.
 */
public final class TokenInserter {

    public final AppCoroutineScope scope;
    public final UserRepository userRepository;

    public TokenInserter(UserRepository userRepository, ClientConfig scope) {
        s6.a_2.w(userRepository, "userRepository");
        this.scope = scope;
        this.userRepository = userRepository;
    }

    public static final Object insertTokens(TokenInserter tokenInserter, String str, Continuation continuation) {
        // Only the refresh token is passed on; the access token is left null.
        return ComposeHelpers.withContext(continuation, tokenInserter.scope, new InsertTokensAction(tokenInserter, null, str, null));
    }
}
