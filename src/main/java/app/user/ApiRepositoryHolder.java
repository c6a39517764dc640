package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

/**
 * The IO dispatcher argument is stored as the coroutine scope next to the API repository.
 */
public final class ApiRepositoryHolder {

    public final CoroutineDispatcher scope;
    public final ApiRepository apiRepository;

    @Inject
    public ApiRepositoryHolder(@IoDispatcher CoroutineDispatcher scope, ApiRepository apiRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
        this.scope = scope;
        this.apiRepository = apiRepository;
    }
}
