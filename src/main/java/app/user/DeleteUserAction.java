package app.user;

import core.UnitValue;
import database.RealmOptions;
import helpers.ComposeHelpers;

import android.util.Log;

import io.realm.f_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that removes the stored user from Realm. It always yields Unit, so callers cannot
 * tell success from failure.
 */
public final class DeleteUserAction extends H6.g_2 implements Function2 {

    public final UserSession session;

    public DeleteUserAction(UserSession userSession, Continuation continuation) {
        super(2, continuation);
        this.session = userSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteUserAction(this.session, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DeleteUserAction) create(object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        G6.a_2 coroutineSuspended = G6.a_2.COROUTINE_SUSPENDED;
        L4.e_2.H0(object);
        try {
            f_2 realm = RealmOptions.getRealm();
            try {
                // The transaction is opened before the calls on the realm that follow.
                realm.beginTransaction();
                realm.f();
                realm.e();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        // On failure the realm is closed with the original throwable, then the
                        // error is logged and Unit is returned.
                        ComposeHelpers.closeFinally(realm, th);
                        throw th2;
                    } catch (Exception e) {
                        Log.e("UserRepository", "deleteUser: ", e);
                        return UnitValue.INSTANCE;
                    }
                }
            }
            // On the success path the realm is closed with no pending exception.
            ComposeHelpers.closeFinally(realm, null);
        } catch (Exception e) {
            Log.e("UserRepository", "deleteUser: ", e);
        }
        return UnitValue.INSTANCE;
    }
}
