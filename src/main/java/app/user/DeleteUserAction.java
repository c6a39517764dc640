/*
 * Runs as a coroutine body that opens a Realm from RealmOptions, deletes every object inside one
 * transaction and then closes the Realm. Any Exception thrown while opening, deleting or closing
 * is logged under the tag "UserRepository" and swallowed, so the action returns Unit on both
 * success and failure.
 */
package app.user;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.realm.RealmOptions;
import kotlin.io.CloseableKt;

import android.util.Log;

import io.realm.Realm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument SuspendLambda: invoke takes the receiver and the continuation, and the real work
 * happens in invokeSuspend.
 */
public final class DeleteUserAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserSession session;

    public DeleteUserAction(UserSession userSession, Continuation continuation) {
        super(2, continuation);
        this.session = userSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call gives a fresh instance that carries the same session and is bound to
        // the new continuation.
        return new DeleteUserAction(this.session, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Going through create gives each invocation its own state machine instead of reusing this
        // instance.
        return ((DeleteUserAction) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the coroutine was resumed with a failure result, that failure is rethrown here before
        // the Realm is touched.
        ResultKt.throwOnFailure(object);
        try {
            Realm realm = RealmOptions.getRealm();
            try {
                // If any of these three calls throws, the handler below closes the Realm with the
                // failure attached, then logs it and returns Unit. A Throwable that is not an
                // Exception escapes instead.
                realm.beginTransaction();
                realm.deleteAll();
                realm.commitTransaction();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        CloseableKt.closeFinally(realm, th);
                        throw th2;
                    } catch (Exception e) {
                        Log.e("UserRepository", "deleteUser: ", e);
                        return Unit.INSTANCE;
                    }
                }
            }
            // On the success path the Realm is closed with no primary exception.
            CloseableKt.closeFinally(realm, null);
        } catch (Exception e) {
            // This catches failures from RealmOptions.getRealm and from closing the Realm after a
            // successful commit.
            Log.e("UserRepository", "deleteUser: ", e);
        }
        return Unit.INSTANCE;
    }
}
