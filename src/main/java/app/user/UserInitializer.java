package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import app.data.remote.UserRepository;

import helpers.ComposeHelpers;

import kotlin.coroutines.Continuation;

public final class UserInitializer {

    public final AppCoroutineScope scope;
    public final UserRepository userRepository;

    public UserInitializer(UserRepository userRepository, ClientConfig scope) {
        s6.a_2.w(userRepository, "userRepository");
        this.scope = scope;
        this.userRepository = userRepository;
    }

    /**
     * This runs RefreshTokenLoader inside the stored scope. As with any compiled suspend function,
     * the result is either the value or the suspension marker.
     */
    public final Object initialize(Continuation continuation) {
        RefreshTokenLoader refreshTokenLoader = new RefreshTokenLoader(this, null);
        return ComposeHelpers.withContext(continuation, scope, refreshTokenLoader);
    }
}
