/*
 * Holds a user repository and the IO dispatcher, supplied through constructor injection, with no
 * further logic.
 */
package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import app.data.remote.UserRepository;

public final class UserSession {

    public final UserRepository userRepository;
    public final CoroutineDispatcher scope;

    /**
     * Only userRepository goes through Intrinsics.checkNotNullParameter. The scope is stored as given.
     */
    @Inject
    public UserSession(UserRepository userRepository, @IoDispatcher CoroutineDispatcher scope) {
        // The check runs before either field is assigned, so a null repository fails before
        // anything is stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
        this.scope = scope;
    }
}
