/*
 * Holds the values a signup form collects; everything starts empty, with no age range or course
 * chosen.
 */
package com.dalratia.dinolearning.presentation.features.singup

import androidx.compose.runtime.Immutable
import com.dalratia.dinolearning.test.compose.domain.enums.AgeRangeType

/**
 * Compose treats instances as unchanging, so an update means building a new instance, for example
 * with copy.
 */
@Immutable
data class SignupStateData(
	val mail: String = "",

	val password: String = "",

	val ageRange: AgeRangeType? = null,

	val courseId: Int? = null,

	val childName: String = "",
)
