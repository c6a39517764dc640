package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

public final class AuthSyncWorker {

    public final CoroutineDispatcher scope;
    public final AuthNetworkRepository authNetworkRepository;
    public final UserUpdater putOrUpdateUser;

    /**
     * This has the same fields and wiring as AuthSyncUseCase. The IO dispatcher argument becomes
     * the scope, and the updater is stored as putOrUpdateUser.
     */
    @Inject
    public AuthSyncWorker(@IoDispatcher CoroutineDispatcher scope, AuthNetworkRepository repo, UserUpdater userUpdater) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repo, "repo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUpdater, "putOrUpdateUser");
        this.scope = scope;
        this.authNetworkRepository = repo;
        this.putOrUpdateUser = userUpdater;
    }
}
