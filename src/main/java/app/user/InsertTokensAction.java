package app.user;

import core.UnitValue;
import database.RealmOptions;
import app.textfield.CallbackDispatcher;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes an access and refresh token pair into Realm and reports as a Boolean
 * whether the write went through.
 */
public final class InsertTokensAction extends H6.g_2 implements Function2 {

    public final TokenInserter inserter;
    public final String accessToken;
    public final String refreshToken;

    public InsertTokensAction(TokenInserter tokenInserter, String accessToken, String refreshToken, Continuation continuation) {
        super(2, continuation);
        this.inserter = tokenInserter;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertTokensAction(this.inserter, this.accessToken, this.refreshToken, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance bound to the real continuation and starts it with
        // Unit.
        return ((InsertTokensAction) create(object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        G6.a_2 coroutineSingletons = G6.a_2.COROUTINE_SUSPENDED;
        L4.e_2.H0(object);
        String accessToken = this.accessToken;
        String refreshToken = this.refreshToken;
        boolean success;
        try {
            // Any exception from getting the realm or from this call is logged under
            // "UserRepository" and becomes false. Nothing is rethrown.
            RealmOptions.getRealm().t(new CallbackDispatcher(3, accessToken, refreshToken));
            success = true;
        } catch (Exception e) {
            Log.e("UserRepository", "insertTokens: ", e);
            success = false;
        }
        return success;
    }
}
