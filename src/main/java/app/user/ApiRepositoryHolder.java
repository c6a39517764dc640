package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

/**
 * The ClientConfig argument is stored as the coroutine scope next to the API repository.
 */
public final class ApiRepositoryHolder {

    public final AppCoroutineScope scope;
    public final ApiRepository apiRepository;

    public ApiRepositoryHolder(ClientConfig scope, ApiRepository apiRepository) {
        s6.a_2.w(apiRepository, "apiRepository");
        this.scope = scope;
        this.apiRepository = apiRepository;
    }
}
