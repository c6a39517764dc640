package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import app.data.remote.UserRepository;

/**
 * Holds the IO dispatcher and a user repository, both supplied through constructor injection, with
 * no further logic.
 */
public final class UserUpdater {

    public final CoroutineDispatcher scope;
    public final UserRepository userRepository;

    /**
     * Only userRepository goes through Intrinsics.checkNotNullParameter. The scope is stored as given.
     */
    @Inject
    public UserUpdater(UserRepository userRepository, @IoDispatcher CoroutineDispatcher scope) {
        // The check runs before either field is assigned, so a null repository fails before
        // anything is stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.scope = scope;
        this.userRepository = userRepository;
    }
}
