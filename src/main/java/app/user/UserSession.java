package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import app.data.remote.UserRepository;

public final class UserSession {

    public final UserRepository userRepository;
    public final AppCoroutineScope scope;

    /**
     * Only userRepository goes through s6.a_2.w. The scope is stored as given.
     */
    public UserSession(UserRepository userRepository, ClientConfig scope) {
        s6.a_2.w(userRepository, "userRepository");
        this.userRepository = userRepository;
        this.scope = scope;
    }
}
