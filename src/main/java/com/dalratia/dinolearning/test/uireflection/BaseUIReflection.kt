package com.dalratia.dinolearning.test.uireflection

import java.util.concurrent.locks.ReentrantLock

open class BaseUIReflection {
    // Stays true until the first update has been posted to the UI.
    @PublishedApi
    internal var notReflected = true
    /**
     * Guards notReflected and the subclasses' cached values across threads.
     */
    @PublishedApi
    internal val lock = ReentrantLock()
}
