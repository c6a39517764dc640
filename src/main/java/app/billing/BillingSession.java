/*
 * Injectable holder that pairs a RealmOptions with the @IoDispatcher CoroutineDispatcher; both are
 * set once in the constructor and exposed as public final fields.
 */
package app.billing;

import app.realm.RealmOptions;
import com.dalratia.dinolearning.core.di.IoDispatcher;
import javax.inject.Inject;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BillingSession {
    public final RealmOptions realmOptions;

    public final CoroutineDispatcher dispatcher;

    @Inject
    public BillingSession(RealmOptions realmOptions, @IoDispatcher CoroutineDispatcher dispatcher) {
        this.realmOptions = realmOptions;
        this.dispatcher = dispatcher;
    }
}
