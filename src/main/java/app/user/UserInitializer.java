/*
 * Keeps a user repository and the IO dispatcher. Its initialize method switches to that dispatcher
 * and runs a RefreshTokenLoader built around this instance.
 */
package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import app.data.remote.UserRepository;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

public final class UserInitializer {

    public final CoroutineDispatcher scope;
    public final UserRepository userRepository;

    @Inject
    public UserInitializer(UserRepository userRepository, @IoDispatcher CoroutineDispatcher scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.scope = scope;
        this.userRepository = userRepository;
    }

    /**
     * The lambda ignores its coroutine-scope argument and passes only the continuation to
     * RefreshTokenLoader.invoke. The suspend result of that call becomes the result of initialize.
     */
    public final Object initialize(Continuation continuation) {
        RefreshTokenLoader refreshTokenLoader = new RefreshTokenLoader(this);
        return BuildersKt.withContext(scope, (coroutineScope, next) -> refreshTokenLoader.invoke(next), continuation);
    }
}
