/*
 * Runs as a coroutine body that writes tokens into the first stored User. The lookup and the
 * writes happen inside one Realm transaction, and the try-with-resources closes the Realm. It
 * returns a Boolean: true once the transaction finishes, or false after any Exception is logged
 * under the tag "UserRepository".
 */
package app.user;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.realm.RealmOptions;
import io.realm.Realm;
import com.dalratia.dinolearning.test.realm.models.User;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InsertTokensAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TokenInserter inserter;
    public final String accessToken;
    public final String refreshToken;

    /**
     * Either token may be null; a null token leaves the stored value unchanged.
     */
    public InsertTokensAction(TokenInserter tokenInserter, String accessToken, String refreshToken, Continuation continuation) {
        super(2, continuation);
        this.inserter = tokenInserter;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a new instance bound to the given continuation and carrying the same
        // inserter and both tokens.
        return new InsertTokensAction(this.inserter, this.accessToken, this.refreshToken, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((InsertTokensAction) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Copied into locals that the transaction lambda captures.
        String accessToken = this.accessToken;
        String refreshToken = this.refreshToken;
        boolean success;
        try {
            try (Realm db = RealmOptions.getRealm()) {
            db.executeTransaction(realm -> {
                // Only the first User row is read. With no User stored, nothing is written but the
                // result is still true.
                User user = realm.where(User.class).findFirst();
                if (user != null) {
                    // A null token skips its setter. For example, a null access token with refresh
                    // token "r" updates only the refresh token.
                    if (accessToken != null) user.setAccessToken(accessToken);
                    if (refreshToken != null) user.setRefreshToken(refreshToken);
                }
            });
            }
            success = true;
        } catch (Exception e) {
            Log.e("UserRepository", "insertTokens: ", e);
            success = false;
        }
        // Autoboxed to Boolean, because invokeSuspend returns Object.
        return success;
    }
}
