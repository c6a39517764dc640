/*
 * A mutable record of container, holder and a paused flag, whose meaning depends on kind and on
 * which constructor built it. Kind 0 pairs a channel with a launched job that collects back
 * events. The set-based kinds track requests in a weak set plus a strong pending set. Kind 2 holds
 * an application context and a broadcast receiver, and kind 4 joins element sizes into a string
 * builder. Each method assumes the fields hold the types its kind's constructor stored, and a
 * mismatch fails with a cast error at runtime.
 */
package app.compose.host;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.request.Request;
import com.google.android.exoplayer2.A_2;
import com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader;
import com.google.firebase.database.core.utilities.ImmutableTree$TreeVisitor;
import com.google.firebase.database.core.utilities.Tree$TreeVisitor;
import com.google.firebase.database.snapshot.Node;

import io.realm.RealmFieldType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

import launchers.ComposeHelpers;
import results.ResultSupport;
import overflow.OverflowMode;

import listutils.CollectionUtils;

// One holder type reused for several roles, selected by kind.
public final class MultiStateHolder implements QueueFile$ElementReader, ImmutableTree$TreeVisitor, Tree$TreeVisitor {
    public final int kind;
    public Object container;
    public Object holder;
    /**
     * What paused means depends on kind. For back events it marks a holder made at gesture start.
     * For requests it means paused, for the receiver it means registered, and for the string
     * builder it means no element has been written yet.
     */
    public boolean paused;

    public MultiStateHolder(int kind) {
        this.kind = kind;
        if (kind != 3) {
            // The container set holds requests weakly, so dropped requests can be collected. The
            // pending HashSet holds strong references to requests waiting for resumeRequests.
            this.container = Collections.newSetFromMap(new WeakHashMap());
            this.holder = new HashSet();
            return;
        }
        this.container = null;
        this.paused = false;
        this.holder = null;
    }

    public MultiStateHolder(Object holder, Object container, boolean paused, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.container = container;
        this.paused = paused;
    }

    public MultiStateHolder(Context context, Handler handler, A_2 listener) {
        this.kind = 2;
        this.container = context.getApplicationContext();
        this.holder = new com.google.android.exoplayer2.a_2(this, handler, listener);
    }

    public MultiStateHolder(CoroutineScope scope, boolean paused, Function2 function, OnBackPressedCallback callback) {
        this.kind = 0;
        this.paused = paused;
        // The channel is assigned before the launch, so it already exists when the collector,
        // which is given this holder, starts running.
        this.container = ResultSupport.createChannel(-2, OverflowMode.SUSPEND, 4);
        this.holder = ComposeHelpers.launch(scope, null, null, new BackCallbackCollector(callback, function, this, null), 3);
    }

    public MultiStateHolder(com.google.firebase.crashlytics.internal.metadata.j_2 holder, StringBuilder container) {
        this.kind = 4;
        this.holder = holder;
        this.container = container;
        this.paused = true;
    }

    public MultiStateHolder(RealmFieldType container, RealmFieldType holder, boolean paused) {
        this.kind = 7;
        this.container = container;
        this.holder = holder;
        this.paused = paused;
    }

    public final void cancelChannelAndJob() {
        ((Channel) this.container).cancel(new CancellationException("onBack cancelled"));
        ((Job) this.holder).cancel(null);
    }

    public final boolean removeRequest(Request request) {
        boolean z = true;
        // A null request counts as removed, and nothing is cleared.
        if (request == null) {
            return true;
        }
        boolean remove = ((Set) this.container).remove(request);
        // The result is true if the request was in either set. For example, a request found only
        // in the pending set gives false then true, so it is cleared and true is returned.
        if (!((Set) this.holder).remove(request) && !remove) {
            z = false;
        }
        if (z) request.clear();
        return z;
    }

    public final void restartRequests() {
        // The loop runs over a snapshot copy, so the weak set can change while requests are
        // cleared or begun.
        for (Request request : (ArrayList<Request>) CollectionUtils.copyToList((Set) this.container)) {
            // Finished and cleared requests are skipped. Every other request is cleared, then
            // restarted, or queued in the pending set while paused.
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!this.paused) {
                    request.begin();
                } else {
                    ((Set) this.holder).add(request);
                }
            }
        }
    }

    public final void resumeRequests() {
        // The flag is cleared first, so requests added while resuming are not queued again.
        this.paused = false;
        for (Request request : (ArrayList<Request>) CollectionUtils.copyToList((Set) this.container)) {
            // Every request that is neither complete nor running is begun. That covers the pending
            // ones, so the pending set is then emptied.
            if (!request.isComplete() && !request.isRunning()) request.begin();
        }
        ((Set) this.holder).clear();
    }

    public final void setReceiverRegistered(boolean registered) {
        // paused tracks registration here, so repeated calls with the same value do nothing. For
        // example, two calls with true register the receiver once.
        if (registered && !this.paused) {
            ((Context) this.container).registerReceiver((com.google.android.exoplayer2.a_2) this.holder, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.paused = true;
        } else if (!registered && this.paused) {
            ((Context) this.container).unregisterReceiver((com.google.android.exoplayer2.a_2) this.holder);
            this.paused = false;
        }
    }

    @Override
    public final Object onNodeValue(com.google.firebase.database.core.h_2 path, Object obj, Object obj2) {
        Node node = (Node) obj;
        Void ignored = (Void) obj2;
        ((Map) this.container).put(path.k(), node.getValue(this.paused));
        return null;
    }

    @Override
    public final void read(InputStream inputStream, int n) {
        // The kind 4 constructor sets paused, so the first size is written bare and each later one
        // gets ", " first. Sizes 4 then 7 give "4, 7".
        if (this.paused) {
            this.paused = false;
        } else {
            ((StringBuilder) this.container).append(", ");
        }
        ((StringBuilder) this.container).append(n);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 reports its request count and paused flag. Every other kind uses the
                // default object string.
                return super.toString() + "{numRequests=" + ((Set) this.container).size() + ", isPaused=" + this.paused + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void visitTree(com.google.firebase.database.core.utilities.h_2 tree) {
        // The container is forwarded as the visitor, together with the paused flag.
        tree.b((Tree$TreeVisitor) this.container, true, this.paused);
    }
}
