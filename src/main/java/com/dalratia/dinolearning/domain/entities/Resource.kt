package com.dalratia.dinolearning.domain.entities

/**
 * Covariant in T, so a Resource<Nothing> can stand in for any Resource<T>.
 */
sealed interface Resource<out T>
