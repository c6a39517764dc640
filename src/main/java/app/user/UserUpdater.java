package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import app.data.remote.UserRepository;

public final class UserUpdater {

    public final AppCoroutineScope scope;
    public final UserRepository userRepository;

    /**
     * Only userRepository goes through s6.a_2.w. The scope is stored as given.
     */
    public UserUpdater(UserRepository userRepository, ClientConfig scope) {
        s6.a_2.w(userRepository, "userRepository");
        this.scope = scope;
        this.userRepository = userRepository;
    }
}
