package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import app.data.remote.UserRepository;

public final class UserHolder {

    public final CoroutineDispatcher scope;
    public final UserRepository userRepository;

    /**
     * The repository comes first and the scope second here, unlike the holders that take
     * the IO dispatcher first.
     */
    @Inject
    public UserHolder(UserRepository userRepository, @IoDispatcher CoroutineDispatcher scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.scope = scope;
        this.userRepository = userRepository;
    }
}
