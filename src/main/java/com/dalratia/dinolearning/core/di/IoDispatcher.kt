package com.dalratia.dinolearning.core.di

import javax.inject.Qualifier

/**
 * Qualifier para inyección de IODispatcher.
 * Uso:
 *  class MyClass @Inject constructor(@IoDispatcher private val io: CoroutineDispatcher)
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
