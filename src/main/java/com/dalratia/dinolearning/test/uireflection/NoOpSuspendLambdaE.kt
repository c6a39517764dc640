/*
 * A suspend CoroutineScope lambda whose body is empty, so it performs no work.
 */
package com.dalratia.dinolearning.test.uireflection

import kotlinx.coroutines.CoroutineScope

val NoOpSuspendLambdaE: suspend CoroutineScope.()->Unit = {}
