/*
 * Groups the IO dispatcher, an auth network repository and a ServiceHolder that is kept as
 * courseResources, all supplied through constructor injection. The constructor only checks and
 * stores them.
 */
package app.user;

import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

import app.data.remote.ServiceHolder;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

public final class CourseAuthUseCase {

    public final CoroutineDispatcher scope;
    public final AuthNetworkRepository authNetworkRepository;
    /**
     * The ServiceHolder argument is kept under the name courseResources, which is also the name
     * given to its null check.
     */
    public final ServiceHolder courseResources;

    /**
     * Only repository and courseResources go through Intrinsics.checkNotNullParameter. The scope is stored exactly as
     * given.
     */
    @Inject
    public CourseAuthUseCase(@IoDispatcher CoroutineDispatcher scope, AuthNetworkRepository repository, ServiceHolder courseResources) {
        // Both checks run before any assignment, so a null repository fails before courseResources
        // is even checked and no field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseResources, "courseResources");
        this.scope = scope;
        this.authNetworkRepository = repository;
        this.courseResources = courseResources;
    }
}
