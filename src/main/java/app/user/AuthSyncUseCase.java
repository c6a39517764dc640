package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

public final class AuthSyncUseCase {

    public final AppCoroutineScope scope;
    public final AuthNetworkRepository authNetworkRepository;
    public final UserUpdater putOrUpdateUser;

    /**
     * The userUpdater is stored as putOrUpdateUser, the same name passed with it to s6.a_2.w.
     */
    public AuthSyncUseCase(ClientConfig scope, AuthNetworkRepository repo, UserUpdater userUpdater) {
        s6.a_2.w(repo, "repo");
        s6.a_2.w(userUpdater, "putOrUpdateUser");
        this.scope = scope;
        this.authNetworkRepository = repo;
        this.putOrUpdateUser = userUpdater;
    }
}
