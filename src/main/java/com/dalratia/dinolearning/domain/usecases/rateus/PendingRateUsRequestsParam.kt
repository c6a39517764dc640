/*
 * Single-method interface, callable like a function, taking show and bypass flags.
 */
package com.dalratia.dinolearning.domain.usecases.rateus

fun interface PendingRateUsRequestsParam {
    operator fun invoke(show: Boolean, bypass: Boolean)
}
