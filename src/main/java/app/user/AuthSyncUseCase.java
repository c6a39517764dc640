/*
 * Groups the IO dispatcher, an auth network repository and a UserUpdater, all supplied through
 * constructor injection, and stores them without further logic.
 */
package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

public final class AuthSyncUseCase {

    public final CoroutineDispatcher scope;
    public final AuthNetworkRepository authNetworkRepository;
    public final UserUpdater putOrUpdateUser;

    /**
     * The userUpdater is stored as putOrUpdateUser, the same name passed with it to Intrinsics.checkNotNullParameter.
     */
    @Inject
    public AuthSyncUseCase(@IoDispatcher CoroutineDispatcher scope, AuthNetworkRepository repo, UserUpdater userUpdater) {
        // Both checks run before any field is assigned, so a null repository or updater stops
        // construction before anything is stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repo, "repo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUpdater, "putOrUpdateUser");
        this.scope = scope;
        this.authNetworkRepository = repo;
        this.putOrUpdateUser = userUpdater;
    }
}
