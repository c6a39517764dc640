package app.user;

import dispatch.AppCoroutineScope;
import config.ClientConfig;
import resources.CourseResources;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

public final class CourseAuthUseCase {

    public final AppCoroutineScope scope;
    public final AuthNetworkRepository authNetworkRepository;
    public final CourseResources courseResources;

    /**
     * Only repository and courseResources go through s6.a_2.w. The scope is stored exactly as
     * given.
     */
    public CourseAuthUseCase(ClientConfig scope, AuthNetworkRepository repository, CourseResources courseResources) {
        s6.a_2.w(repository, "repository");
        s6.a_2.w(courseResources, "courseResources");
        this.scope = scope;
        this.authNetworkRepository = repository;
        this.courseResources = courseResources;
    }
}
