package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

public final class AuthSyncWorker {

    public final AppCoroutineScope scope;
    public final AuthNetworkRepository authNetworkRepository;
    public final UserUpdater putOrUpdateUser;

    /**
     * This has the same fields and wiring as AuthSyncUseCase. The ClientConfig argument becomes
     * the scope, and the updater is stored as putOrUpdateUser.
     */
    public AuthSyncWorker(ClientConfig scope, AuthNetworkRepository repo, UserUpdater userUpdater) {
        s6.a_2.w(repo, "repo");
        s6.a_2.w(userUpdater, "putOrUpdateUser");
        this.scope = scope;
        this.authNetworkRepository = repo;
        this.putOrUpdateUser = userUpdater;
    }
}
