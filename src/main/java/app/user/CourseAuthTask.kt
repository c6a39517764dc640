package app.user

import app.billing.CourseResource
import com.dalratia.dinolearning.data.model.response.map
import com.dalratia.dinolearning.presentation.features.singup.CourseItem
import kotlinx.coroutines.withContext

/** The sign-up course list: GET course/get/active, each course with its name and picture. */
suspend operator fun CourseAuthUseCase.invoke() = withContext(scope) {
    authNetworkRepository.getCourses().map { courses ->
        courses.mapNotNull { course ->
            course.id?.let { CourseItem(it, courseResources.client.resources[it] as CourseResource?) }
        }
    }
}
