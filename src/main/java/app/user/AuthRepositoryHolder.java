/*
 * Carries the IO coroutine dispatcher, stored as scope, together with an auth network repository,
 * both supplied through constructor injection.
 */
package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

public final class AuthRepositoryHolder {

    public final CoroutineDispatcher scope;
    public final AuthNetworkRepository authNetworkRepository;

    /**
     * Holds the auth network repository together with the scope taken from the IO dispatcher
     * argument.
     */
    @Inject
    public AuthRepositoryHolder(@IoDispatcher CoroutineDispatcher scope, AuthNetworkRepository authNetworkRepository) {
        // The null check runs before either field is assigned and reports the name "repo"; the
        // dispatcher is not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authNetworkRepository, "repo");
        this.scope = scope;
        this.authNetworkRepository = authNetworkRepository;
    }
}
