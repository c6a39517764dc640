package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

public final class AuthRepositoryHolder {

    public final AppCoroutineScope scope;
    public final AuthNetworkRepository authNetworkRepository;

    /**
     * Holds the auth network repository together with the scope taken from the ClientConfig
     * argument.
     */
    public AuthRepositoryHolder(ClientConfig scope, AuthNetworkRepository authNetworkRepository) {
        s6.a_2.w(authNetworkRepository, "repo");
        this.scope = scope;
        this.authNetworkRepository = authNetworkRepository;
    }
}
