package com.dalratia.dinolearning.test.helpers.web.workers

/** What SuspendedRequest's basic call gives back: the HTTP code (-1 when no call was made) and the body text. */
data class CombinedResults(val code: Int, val body: String?)

/** A SuspendedRequest result with the action the caller should take, as BaseWorker's onError gives it. */
data class CombinedActionResults(val code: Int, val body: String?, val errorAction: BaseWorker.ErrorAction?)
