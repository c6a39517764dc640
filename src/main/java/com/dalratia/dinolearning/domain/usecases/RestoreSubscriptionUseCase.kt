package com.dalratia.dinolearning.domain.usecases

import javax.inject.Inject

/** Injected into SubscriptionViewModel, which restores through BillingManager's acknowledgements. */
class RestoreSubscriptionUseCase @Inject constructor()
