/*
 * Routes callbacks from many unrelated library and app interfaces through one object. Each
 * interface method casts the captured target and argument to the types it needs and forwards them
 * to existing app or library code. Methods that switch on kind use it to pick a branch, and any
 * value they don't list falls to their default branch; the other methods ignore kind. All three
 * fields are final and set once in the constructor, so a dispatcher called through an interface
 * its captured values don't match fails with ClassCastException at call time.
 */
package app.textfield;

import android.animation.Animator;
import android.graphics.Point;
import android.util.Log;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.window.embedding.EmbeddingInterfaceCompat;
import androidx.window.extensions.core.util.function.Consumer;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.dalratia.dinolearning.test.billing.BillingRepository;
import com.dalratia.dinolearning.test.fragments.SaveChildCourseCoroutine;
import com.dalratia.dinolearning.test.helpers.web.workers.AchievementsWorker;
import com.dalratia.dinolearning.test.helpers.web.workers.DinosaursWorker;
import com.dalratia.dinolearning.test.helpers.web.workers.UserWorker;
import com.dalratia.dinolearning.test.realm.models.Achievement;
import com.dalratia.dinolearning.test.realm.models.Child;
import com.dalratia.dinolearning.test.realm.models.Dinosaur;
import com.dalratia.dinolearning.test.realm.models.User;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import futures.FutureCompleter;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import lambdas.PlacementBlock;
import layout.IntBounds;
import layoututil.AggregateDepsModuleA;
import metrics.DropReason;
import uploading.UploadManager;
import windowarea.AreaStatusTracker;

/**
 * Single callback object for many interfaces; {@code kind} selects which behaviour runs
 * and {@code target} and {@code argument} hold the captured values.
 */
public final class CallbackDispatcher
        implements TextRangeScopeMeasurePolicy, CancellationSignal.OnCancelListener,
                   CallbackToFutureAdapter.Resolver, Realm.Transaction,
                   ProductDetailsResponseListener, SynchronizationGuard.CriticalSection,
                   ListenerSet.Event, ListenerSet.IterationFinishedEvent,
                   DefaultTrackSelector.TrackInfo.Factory, Deferred.DeferredHandler, ConnectionTokenProvider, Consumer {
    /**
     * Branch selector for the switching methods: execute() checks 9, invoke(Object) checks 11 to
     * 13 and 15 to 20, the Realm execute checks 3, 5, 6 and 7, accept checks 0 and create checks
     * 22, each with a default branch for every other value.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Critical-section body run against an UploadManager target; both branches return null.
     */
    @Override
    public Object execute() {
        int kind = this.kind;
        Object argument = this.argument;
        UploadManager owner = (UploadManager) this.target;
        switch (kind) {
            // Kind 9 hands the whole iterable to the event store's recordSuccess in a single call.
            case 9:
                Iterable iterable = (Iterable) argument;
                owner.eventStore.recordSuccess(iterable);
                return null;
            // Every other kind reads the argument as a map from String key to Integer count and
            // reports one drop per entry, all with reason INVALID_PAYLOD; for example {"k": 3}
            // becomes recordLogEventDropped(3, INVALID_PAYLOD, "k"). A value that is not an
            // Integer throws ClassCastException partway through, after earlier entries have
            // already been recorded.
            default:
                Map map = (Map) argument;
                owner.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long dropCount = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    owner.healthMetrics.recordLogEventDropped(dropCount, reason, key);
                }
                return null;
        }
    }

    /**
     * Listener-set event: target is the shared event time and argument the payload, both cast per
     * kind and delivered to the AnalyticsListener that the listener set passes in.
     */
    @Override
    public void invoke(Object listenerObject) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kind 11 notifies the listener twice: first with the whole size object, then through
            // the overload that takes four separate values read from it.
            case 11: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.video.x_2 videoSize = (com.google.android.exoplayer2.video.x_2) argument;
                AnalyticsListener listener = (AnalyticsListener) listenerObject;
                listener.onVideoSizeChanged(eventTime, videoSize);
                int width = videoSize.a;
                float pixelRatio = videoSize.d;
                listener.onVideoSizeChanged(eventTime, width, videoSize.b, videoSize.c, pixelRatio);
                return;
            }
            case 12: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.audio.g_2 attributes = (com.google.android.exoplayer2.audio.g_2) argument;
                ((AnalyticsListener) listenerObject).onAudioAttributesChanged(eventTime, attributes);
                return;
            }
            case 13: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.y0_2 parameters = (com.google.android.exoplayer2.y0_2) argument;
                ((AnalyticsListener) listenerObject).onPlaybackParametersChanged(eventTime, parameters);
                return;
            }
            // Kinds 15 and 18 both call onCues, with a cue-group object here and a plain List in
            // kind 18, so they reach different overloads.
            case 15: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.text.d_2 cueGroup = (com.google.android.exoplayer2.text.d_2) argument;
                ((AnalyticsListener) listenerObject).onCues(eventTime, cueGroup);
                return;
            }
            case 16: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.A0_2 commands = (com.google.android.exoplayer2.A0_2) argument;
                ((AnalyticsListener) listenerObject).onAvailableCommandsChanged(eventTime, commands);
                return;
            }
            case 17: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.trackselection.x_2 selectionParameters = (com.google.android.exoplayer2.trackselection.x_2) argument;
                ((AnalyticsListener) listenerObject).onTrackSelectionParametersChanged(eventTime, selectionParameters);
                return;
            }
            case 18: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                List cues = (List) argument;
                ((AnalyticsListener) listenerObject).onCues(eventTime, cues);
                return;
            }
            case 19: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.S0_2 tracks = (com.google.android.exoplayer2.S0_2) argument;
                ((AnalyticsListener) listenerObject).onTracksChanged(eventTime, tracks);
                return;
            }
            case 20: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.l_2 deviceInfo = (com.google.android.exoplayer2.l_2) argument;
                ((AnalyticsListener) listenerObject).onDeviceInfoChanged(eventTime, deviceInfo);
                return;
            }
            // Kind 14 and any unlisted kind deliver a metadata payload.
            default: {
                com.google.android.exoplayer2.analytics.a_2 eventTime = (com.google.android.exoplayer2.analytics.a_2) target;
                com.google.android.exoplayer2.metadata.a_2 metadata = (com.google.android.exoplayer2.metadata.a_2) argument;
                ((AnalyticsListener) listenerObject).onMetadata(eventTime, metadata);
                return;
            }
        }
    }

    /**
     * Realm transaction body; every branch writes through the realm handed in rather than opening
     * its own.
     */
    @Override
    public void execute(io.realm.B_2 realm) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kind 3 stores new tokens: target is the access token and argument the refresh token.
            // A null token leaves the stored one unchanged, and if the User query returns null
            // nothing is written.
            case 3: {
                String accessToken = (String) target;
                String refreshToken = (String) argument;
                s6.a_2.t(realm);
                User user = (User) realm.y(User.class).c();
                if (user != null) {
                    if (accessToken != null) {
                        user.setAccessToken(accessToken);
                    }
                    if (refreshToken != null) {
                        user.setRefreshToken(refreshToken);
                    }
                }
                return;
            }
            // Kinds 5, 6 and 7 pass the captured pair and the realm to static helpers that perform
            // the write.
            case 5:
                SaveChildCourseCoroutine.setCourseId((Child) target, (Integer) argument, realm);
                return;
            case 6:
                AchievementsWorker.runUpdateAchievementsTransaction(
                        (Achievement.AchievementData[]) target, (io.realm.B_2) argument, realm);
                return;
            case 7:
                DinosaursWorker.updateDinosaursRealmTransaction(
                        (Dinosaur.DinosaurData[]) target, (io.realm.B_2) argument, realm);
                return;
            // Any other kind treats target and argument as two User objects for
            // UserWorker.applyUserUpdate.
            default:
                UserWorker.applyUserUpdate((User) target, (User) argument, realm);
                return;
        }
    }

    /**
     * Iteration-finished event, independent of kind: the Player comes from argument, and the
     * wrapper given to onEvents is built from the events passed in plus a value held by the
     * target.
     */
    @Override
    public void invoke(Object listenerObject, com.google.android.exoplayer2.util.f_2 events) {
        com.google.android.exoplayer2.analytics.x_2 holder = (com.google.android.exoplayer2.analytics.x_2) this.target;
        Player player = (Player) argument;
        ((AnalyticsListener) listenerObject).onEvents(player,
                new com.google.android.exoplayer2.analytics.b_2(events, holder.e));
    }

    /**
     * Stores the three values with no checks; type mismatches appear only when an interface method
     * casts them.
     */
    public CallbackDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Consumer callback: value is the pushed update, and kind chooses which of the two receivers
     * below gets it.
     */
    @Override
    public void accept(Object value) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kind 0: target is the area tracker and argument a producer scope. The tracker is
            // told the new status first, then a snapshot of its info map's values is offered to
            // the channel with trySend. trySend does not suspend, and its result is not checked
            // here.
            case 0: {
                AreaStatusTracker session = (AreaStatusTracker) target;
                ProducerScope scope = (ProducerScope) argument;
                Integer status = (Integer) value;
                s6.a_2.v(status, "status");
                int intValue = status;
                String tag = AreaStatusTracker.tag;
                session.onStatusChanged(intValue);
                SendChannel channel = scope.getChannel();
                Collection collection = session.currentWindowAreaInfoMap.values();
                s6.a_2.v(collection, "currentWindowAreaInfoMap.values");
                channel.trySend_JP2dKIU(kotlin.collections.s_2.m2((Iterable) collection));
                return;
            }
            // Default: target is the embedding callback and argument the owner; the split info
            // list is passed through owner.b.b and the result handed to onSplitInfoChanged.
            default: {
                EmbeddingInterfaceCompat.EmbeddingCallbackInterface callback =
                        (EmbeddingInterfaceCompat.EmbeddingCallbackInterface) target;
                androidx.window.embedding.b_2 owner = (androidx.window.embedding.b_2) argument;
                List splitInfos = (List) value;
                s6.a_2.w(callback, "$embeddingCallback");
                s6.a_2.w(owner, "this$0");
                s6.a_2.v(splitInfos, "splitInfoList");
                callback.onSplitInfoChanged(owner.b.b(splitInfos));
                return;
            }
        }
    }

    /**
     * Bridges a coroutine Deferred to a future completer. It registers a completion handler (kind
     * 26) that captures both the completer and the deferred, then returns the captured argument
     * unchanged. invokeOnCompletion runs the handler once when the deferred finishes, or
     * immediately if it has already finished.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        Job deferred = (kotlinx.coroutines.Deferred) this.target;
        s6.a_2.w(deferred, "$this_asListenableFuture");
        s6.a_2.w(completer, "completer");
        deferred.invokeOnCompletion(new androidx.compose.foundation.text.selection.Y_2(26, completer, deferred));
        return argument;
    }

    /**
     * Builds one candidate per entry of trackGroups.d, in index order, each given index, its
     * position and its support value. Kind 22 also decides whether each entry fits a pixel limit;
     * the default kind tags each entry with the captured String.
     */
    @Override
    public List create(int index, com.google.android.exoplayer2.source.c0_2 trackGroups, int[] supportTypes) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 22: {
                com.google.android.exoplayer2.trackselection.j_2 params = (com.google.android.exoplayer2.trackselection.j_2) target;
                int[] indices = (int[]) argument;
                com.google.common.collect.W0_2 ordering = com.google.android.exoplayer2.trackselection.p_2.j;
                // The captured int array is read at position index, so it must have more than
                // index entries.
                int selectionIndex = indices[index];
                int maxWidth = params.i;
                int maxHeight;
                int areaLimit;
                // The pixel limit is computed only when both maxWidth and maxHeight are below
                // Integer.MAX_VALUE. Otherwise it stays MAX_VALUE and every candidate counts as
                // within the limit.
                if (maxWidth != Integer.MAX_VALUE && (maxHeight = params.j) != Integer.MAX_VALUE) {
                    areaLimit = Integer.MAX_VALUE;
                    for (int g = 0; g < trackGroups.a; g++) {
                        com.google.android.exoplayer2.P_2 format = trackGroups.d[g];
                        int formatWidth = format.q;
                        // Formats with a non-positive width or height are skipped and never lower
                        // the limit.
                        if (formatWidth > 0) {
                            int formatHeight = format.r;
                            if (formatHeight > 0) {
                                int scaleA;
                                int scaleB;
                                // When params.k is set and the format's orientation (wider than
                                // tall or not) differs from the maximum's, the format width is
                                // multiplied by maxWidth and the height by maxHeight; otherwise
                                // the pairing is crossed. For example, a 1920x1080 maximum and a
                                // 720x1280 format with params.k set give scaleA 1920 and scaleB
                                // 1080.
                                if (params.k && (formatWidth > formatHeight) != (maxWidth > maxHeight)) {
                                    scaleA = maxWidth;
                                    scaleB = maxHeight;
                                } else {
                                    scaleB = maxWidth;
                                    scaleA = maxHeight;
                                }
                                int productA = formatWidth * scaleA;
                                int productB = formatHeight * scaleB;
                                Point point;
                                // The larger cross product decides which side of the point is
                                // taken straight from a scale value, and the other side comes from
                                // G_2.g. In the example, both products are 1,382,400, so x is
                                // scaleB, 1080.
                                if (productA >= productB) {
                                    point = new Point(scaleB,
                                            com.google.android.exoplayer2.util.G_2.g(productB, formatWidth));
                                } else {
                                    point = new Point(
                                            com.google.android.exoplayer2.util.G_2.g(productA, formatHeight),
                                            scaleA);
                                }
                                int formatWidthAgain = format.q;
                                int pixelCount = formatWidthAgain * formatHeight;
                                // A format qualifies when it reaches 98% of the point in each
                                // dimension, truncated to int (for point.x 1920 the width must be
                                // at least 1881). The smallest pixel count among qualifying
                                // formats becomes the limit.
                                if (formatWidthAgain >= (int) (point.x * 0.98F)
                                        && formatHeight >= (int) (point.y * 0.98F)
                                        && pixelCount < areaLimit) {
                                    areaLimit = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    areaLimit = Integer.MAX_VALUE;
                }
                com.google.common.collect.y0_2.f(4, "initialCapacity");
                Object[] array = new Object[4];
                int groupIndex = 0;
                int count = 0;
                // Second pass: supportTypes is read at the same position as each entry, so it must
                // be at least trackGroups.a long.
                while (groupIndex < trackGroups.a) {
                    int rate = trackGroups.d[groupIndex].b();
                    // An entry is within the limit when no limit was set, or when its b() value is
                    // not -1 and does not exceed the limit; while a limit is in force, -1 counts
                    // as outside.
                    boolean isWithinLimit = areaLimit == Integer.MAX_VALUE
                            || rate != -1 && rate <= areaLimit;
                    com.google.android.exoplayer2.trackselection.o_2 candidate =
                            new com.google.android.exoplayer2.trackselection.o_2(
                                    index, trackGroups, groupIndex, params,
                                    supportTypes[groupIndex], selectionIndex, isWithinLimit);
                    // The backing array starts with 4 slots and is replaced by a larger copy only
                    // when full. count tracks the filled slots and is passed with the array to
                    // build the returned list.
                    int required = count + 1;
                    if (array.length < required) {
                        array = Arrays.copyOf(array,
                                com.google.common.collect.y0_2.j(array.length, required));
                    } else if (false) {
                        array = (Object[]) array.clone();
                    }
                    int nextCount = count + 1;
                    array[count] = candidate;
                    groupIndex++;
                    count = nextCount;
                }
                return com.google.common.collect.X_2.h(count, array);
            }
            // Default kind: the same collection loop with no pixel limit, each candidate built
            // with the captured trackId.
            default: {
                com.google.android.exoplayer2.trackselection.j_2 params = (com.google.android.exoplayer2.trackselection.j_2) target;
                String trackId = (String) argument;
                com.google.common.collect.W0_2 ordering = com.google.android.exoplayer2.trackselection.p_2.j;
                com.google.common.collect.U_2 empty = com.google.common.collect.X_2.b;
                com.google.common.collect.y0_2.f(4, "initialCapacity");
                Object[] array = new Object[4];
                int groupIndex = 0;
                int count = 0;
                while (groupIndex < trackGroups.a) {
                    com.google.android.exoplayer2.trackselection.m_2 candidate =
                            new com.google.android.exoplayer2.trackselection.m_2(index, trackGroups,
                                    groupIndex, params, supportTypes[groupIndex], trackId);
                    int required = count + 1;
                    if (array.length < required) {
                        array = Arrays.copyOf(array,
                                com.google.common.collect.y0_2.j(array.length, required));
                    } else if (false) {
                        array = (Object[]) array.clone();
                    }
                    int nextCount = count + 1;
                    array[count] = candidate;
                    groupIndex++;
                    count = nextCount;
                }
                return com.google.common.collect.X_2.h(count, array);
            }
        }
    }

    /**
     * Forwards the request to the captured TokenProvider with forceRefresh unchanged, and wraps
     * the callback together with the captured executor in the object the provider will answer.
     */
    @Override
    public void getToken(boolean forceRefresh, ConnectionTokenProvider.GetTokenCallback callback) {
        TokenProvider provider = (TokenProvider) this.target;
        ScheduledExecutorService executor = (ScheduledExecutorService) argument;
        provider.getToken(forceRefresh,
                new com.google.firebase.database.core.d_2(executor, callback));
    }

    /**
     * Gives one provider to two handlers, first then second; if the first throws, the second is
     * not called.
     */
    @Override
    public void handle(Provider provider) {
        Deferred.DeferredHandler first = (Deferred.DeferredHandler) this.target;
        Deferred.DeferredHandler second = (Deferred.DeferredHandler) this.argument;
        first.handle(provider);
        second.handle(provider);
    }

    /**
     * Measures the box of a text range using the resolver's current layout state and the captured
     * text.
     */
    @Override
    public TextMeasureResult measure(TextMeasureScope scope) {
        TextStyleResolver resolver = (TextStyleResolver) this.target;
        androidx.compose.ui.text.d_2 text = (androidx.compose.ui.text.d_2) this.argument;
        androidx.compose.ui.text.E_2 value = (androidx.compose.ui.text.E_2) resolver.layoutState.getValue();
        TextMeasureResult result;
        // No layout gives a 0 by 0 result marked noLayout, and a range that findRange cannot
        // locate gives 0 by 0 marked noRange, so the two empty cases stay distinguishable.
        if (value == null) {
            TextMeasureMode measureMode = TextMeasureMode.noLayout;
            scope.getClass();
            result = new TextMeasureResult(0, 0, measureMode);
        } else {
            androidx.compose.ui.text.d_2 resolvedText = TextStyleResolver.findRange(text, value);
            if (resolvedText == null) {
                TextMeasureMode fallbackMode = TextMeasureMode.noRange;
                scope.getClass();
                result = new TextMeasureResult(0, 0, fallbackMode);
            } else {
                // Otherwise the bounds from value.k over resolvedText.b and resolvedText.c become
                // integer bounds, whose extent is the result size; for example left 10, top 4,
                // right 50, bottom 24 gives 40 by 20. The bounds are also kept in the placement
                // block.
                IntBounds rect = AggregateDepsModuleA.toIntBounds(
                        value.k(resolvedText.b, resolvedText.c).getBounds());
                int width = rect.right - rect.left;
                int height = rect.bottom - rect.top;
                PlacementBlock layoutBlock = new PlacementBlock(rect, 15);
                scope.getClass();
                result = new TextMeasureResult(width, height, layoutBlock);
            }
        }
        return result;
    }

    /**
     * Cancel hook for an animator tied to a fragment operation: it calls end(), which moves the
     * animator to its final values, and logs only when the FragmentManager tag allows verbose
     * (level 2) output.
     */
    @Override
    public void onCancel() {
        Animator animator = (Animator) this.target;
        androidx.fragment.app.x0_2 operation = (androidx.fragment.app.x0_2) this.argument;
        s6.a_2.w(operation, "$operation");
        animator.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    /**
     * Passes the billing result and product details, with the captured repository and function, to
     * the repository's static callback.
     */
    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.l_2 billingResult, List productDetails) {
        BillingRepository.querySubscriptionsCallback(
                (BillingRepository) this.target, (Function1) this.argument, billingResult, productDetails);
    }
}
