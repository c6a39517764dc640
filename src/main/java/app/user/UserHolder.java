package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import app.data.remote.UserRepository;

public final class UserHolder {

    public final AppCoroutineScope scope;
    public final UserRepository userRepository;

    /**
     * The repository comes first and the scope second here, unlike the holders that take
     * ClientConfig first.
     */
    public UserHolder(UserRepository userRepository, ClientConfig scope) {
        s6.a_2.w(userRepository, "userRepository");
        this.scope = scope;
        this.userRepository = userRepository;
    }
}
