/*
 * Back callback that passes predictive-back gesture events to a coroutine through a channel. The
 * channel and the launched job are kept in a MultiStateHolder. Gesture start replaces any current
 * holder with a fresh paused one, progress events are sent into its channel, a press closes the
 * channel, and cancelling cancels both. scope and action must be set before the first event,
 * because each new holder launches with them.
 */
package app.compose.host;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class ChannelBackCallback extends OnBackPressedCallback {
    public CoroutineScope scope;
    public Function2 action;
    public MultiStateHolder currentJob;

    public ChannelBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackCancelled() {
        super.handleOnBackCancelled();
        MultiStateHolder job = currentJob;
        // After cancelling, paused is cleared so the next press treats this holder as stale and
        // builds a new one.
        if (job != null) job.cancelChannelAndJob();
        MultiStateHolder newJob = currentJob;
        if (newJob != null) newJob.paused = false;
    }

    @Override
    public final void handleOnBackPressed() {
        MultiStateHolder job = currentJob;
        // An unpaused holder is left over from an earlier press, so it is cancelled and dropped
        // and a new one is built below. A paused holder comes from handleOnBackStarted and is
        // kept, so the gesture it collected can complete.
        if (job != null && !job.paused) {
            job.cancelChannelAndJob();
            currentJob = null;
        }
        if (currentJob == null) currentJob = new MultiStateHolder(scope, false, action, this);
        MultiStateHolder job2 = currentJob;
        // Closing rather than cancelling lets the collector take the events already sent and then
        // finish normally.
        if (job2 != null) ((Channel) job2.container).close(null);
        MultiStateHolder job3 = currentJob;
        if (job3 != null) job3.paused = false;
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        super.handleOnBackProgressed(backEvent);
        MultiStateHolder job = currentJob;
        // trySend does not suspend, which suits this synchronous callback, and its result is
        // ignored.
        if (job != null) ((Channel) job.container).trySend_JP2dKIU(backEvent);
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        super.handleOnBackStarted(backEvent);
        MultiStateHolder job = currentJob;
        if (job != null) job.cancelChannelAndJob();
        // A new holder is created only while enabled. When disabled, the old holder is cancelled
        // but stays referenced.
        if (isEnabled()) currentJob = new MultiStateHolder(scope, true, action, this);
    }
}
