/*
 * Packs many small callback implementations into one final class whose integer selector, fixed at
 * construction, picks the branch taken by apply, create, fromBundle, getConstructor and transform.
 * Instances act as a Guava Function, a Bundleable creator that rebuilds player objects from
 * Android Bundles, a Firebase component factory, an ID3 frame predicate, a reflective extractor
 * constructor supplier, an easing curve and a few listener callbacks. Each switching method reads
 * the selector on its own, so one number means unrelated things in different methods, and
 * unmatched values fall to a default branch. Instances hold no mutable state; the only shared
 * state touched is the lazily created VersionRegistrar singleton. Nested bundles are decoded by
 * handing them to other creators, including a new instance of this class with selector 4.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.animation.core.Easing;

import app.compose.lambda.EasingDefaults;
import app.compose.lambda.EasingFunction;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Consumer;
import com.google.common.base.Function;
import com.google.common.collect.Y0_2;
import com.google.common.collect.d1_2;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import checks.NullChecks;
import useragent.LibraryVersion;
import useragent.UserAgentPublisher;
import useragent.VersionRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

public final class p_2 implements Function, Bundleable.Creator, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, Consumer, com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, ComponentFactory, Easing
{
    /**
     * Selector set once by the constructor and never changed; the same number picks unrelated
     * branches in different methods, e.g. 3 returns a fixed executor singleton in create but the
     * bounce curve in transform.
     */
    public final int a;

    /**
     * Casts the consumed value to the DRM-package p_2 and calls its a(); any other type fails with
     * ClassCastException, and the selector plays no part.
     */
    @Override
    public final void accept(Object control)
    {
        ((com.google.android.exoplayer2.drm.p_2) control).a();
    }

    @Override
    public Object apply(Object input)
    {
        // Selector 0 wraps a Clock into analytics.x_2; every other selector returns the input
        // itself, only cast to mp4.r_2, so a wrong input type throws ClassCastException.
        switch (a)
        {
            case 0:
                return new com.google.android.exoplayer2.analytics.x_2((Clock) input);
            default:
                com.google.android.exoplayer2.extractor.mp4.r_2 r = (com.google.android.exoplayer2.extractor.mp4.r_2) input;
                int i = com.google.android.exoplayer2.extractor.mp4.o_2.w;
                return r;
        }
    }

    @Override
    public Object create(ComponentContainer componentcontainer)
    {
        // Selectors 0 to 2 resolve one of three lazy executor holders on ExecutorsRegistrar, 3
        // returns a fixed singleton, 4 to 6 and 8 to 12 delegate to the registrars' own factory
        // methods, and 7 builds the user-agent publisher inline. Any selector above 12 or below 0
        // reaches the default and delegates to FirebaseSessionsRegistrar.c.
        switch (a)
        {
            case 0:
                return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
            case 3:
                com.google.firebase.components.n_2 executorProvider = ExecutorsRegistrar.a;
                return com.google.firebase.concurrent.m_2.INSTANCE;
            case 4:
                return DatabaseRegistrar.a(componentcontainer);
            case 5:
                return TransportRegistrar.a(componentcontainer);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentcontainer);
            case 7:
                // Collects every registered LibraryVersion component from the container; the
                // publisher receives that set together with the shared registrar.
                Set set = componentcontainer.setOf(LibraryVersion.class);
                VersionRegistrar registrar;
                // Lazily created shared registrar
                if ((registrar = VersionRegistrar.instance) == null)
                {
                    // Double-checked locking: the unsynchronized read above skips the lock once
                    // the registrar exists, and the second read under the class lock stops two
                    // racing threads from each creating and publishing their own instance.
                    synchronized (VersionRegistrar.class)
                    {
                        registrar = VersionRegistrar.instance;
                        if (registrar == null)
                        {
                            registrar = new VersionRegistrar(0);
                            VersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new UserAgentPublisher(set, registrar);
            case 8:
                return FirebaseSessionsRegistrar.e(componentcontainer);
            case 9:
                return FirebaseSessionsRegistrar.f(componentcontainer);
            case 10:
                return FirebaseSessionsRegistrar.a(componentcontainer);
            case 11:
                return FirebaseSessionsRegistrar.b(componentcontainer);
            case 12:
                return FirebaseSessionsRegistrar.d(componentcontainer);
            default:
                return FirebaseSessionsRegistrar.c(componentcontainer);
        }
    }

    // Accepts the frame ids C,O,M,M and M,L,L,T, or their three-letter forms when the first argument is 2
    @Override
    public final boolean evaluate(int currentEasing, int v1, int v2, int v3, int v4)
    {
        // Example: evaluate(3, 67, 79, 77, 77) and evaluate(2, 67, 79, 77, 0) are true, while
        // evaluate(3, 67, 79, 77, 0) is false, because only a first argument of 2 lets the fourth
        // value go unchecked.
        return v1 == 67 && v2 == 79 && v3 == 77 && (v4 == 77 || currentEasing == 2) || v1 == 77 && v2 == 76 && v3 == 76 && (v4 == 84 || currentEasing == 2);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle)
    {
        // Decodes a Bundle into one of many Bundleable types chosen by the selector. Keys come
        // from static fields of the target classes, absent keys fall back to per-field defaults,
        // and nested values are decoded through the nested type's own static creator. Selectors 9
        // to 12, 16, 19 and anything above 20 or below 0 reach the default audio branch.
        switch (a)
        {
            case 0:
            {
                U_2 builder = new U_2();
                V_2 v2 = V_2.f;
                // Defaults are read from the static V_2.f instance, so a key missing from the
                // bundle keeps that instance's value rather than zero.
                long l = v2.a;
                l = bundle.getLong(V_2.g, l);
                boolean flag;
                if (l >= 0L)
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
                // The start value must be non-negative; a negative stored value fails the argument
                // check before the builder is touched.
                NullChecks.checkArgument(flag);
                builder.a = l;
                l = v2.b;
                l = bundle.getLong(V_2.h, l);
                boolean endValid;
                // The end value may be Long.MIN_VALUE (0x8000000000000000L) or any non-negative
                // number; e.g. -5 fails the check while Long.MIN_VALUE passes.
                if (l == 0x8000000000000000L || l >= 0L)
                {
                    endValid = true;
                } else
                {
                    endValid = false;
                }
                NullChecks.checkArgument(endValid);
                builder.b = l;
                flag = v2.c;
                flag = bundle.getBoolean(V_2.i, flag);
                builder.c = flag;
                flag = v2.d;
                flag = bundle.getBoolean(V_2.j, flag);
                builder.d = flag;
                boolean lastFlag = v2.e;
                lastFlag = bundle.getBoolean(V_2.k, lastFlag);
                builder.e = lastFlag;
                return new W_2(builder);
            }
            case 1:
            {
                String idString = bundle.getString(Y_2.i);
                // getClass() throws NullPointerException when the id key is missing, so an id is
                // mandatory; a malformed string makes UUID.fromString throw
                // IllegalArgumentException.
                idString.getClass();
                UUID uuid = UUID.fromString(idString);
                Uri uri = (Uri)bundle.getParcelable(Y_2.j);
                Bundle emptyBundle = Bundle.EMPTY;
                Bundle stored = bundle.getBundle(Y_2.k);
                Bundle mapBundle = stored;
                // A missing map bundle is replaced by the Bundle.EMPTY constant so the identity
                // check below can select the shared empty map without allocating.
                if (stored == null)
                {
                    mapBundle = emptyBundle;
                }
                d1_2 emptyMap = d1_2.g;
                com.google.common.collect.c0_2 map;
                if (mapBundle == emptyBundle)
                {
                    map = emptyMap;
                } else
                {
                    HashMap hashmap = new HashMap();
                    if (mapBundle != emptyBundle)
                    {
                        // Copies only entries whose value reads as a non-null String; keys holding
                        // null or other types are dropped.
                        Iterator iterator = mapBundle.keySet().iterator();
                        while (iterator.hasNext())
                        {
                            String key = (String)iterator.next();
                            String value = mapBundle.getString(key);
                            if (value != null)
                            {
                                hashmap.put(key, value);
                            }
                        }
                    }
                    map = com.google.common.collect.c0_2.b(hashmap);
                }
                boolean flagL = bundle.getBoolean(Y_2.l, false);
                boolean flagM = bundle.getBoolean(Y_2.m, false);
                boolean flagN = bundle.getBoolean(Y_2.n, false);
                ArrayList arraylist = new ArrayList();
                ArrayList<Integer> integers = bundle.getIntegerArrayList(Y_2.o);
                // A missing integer list becomes an empty list before the copy, so the builder
                // never receives null for it.
                com.google.common.collect.X_2 list = com.google.common.collect.X_2.j(integers == null ? arraylist : integers);
                byte[] byteArray = bundle.getByteArray(Y_2.p);
                X_2 builder = new X_2(0);
                builder.d = uuid;
                // f and g get empty defaults first and are overwritten a few lines later with the
                // decoded map and list; the later assignments are what the built Y_2 sees.
                builder.f = emptyMap;
                builder.g = Y0_2.e;
                builder.e = uri;
                builder.f = com.google.common.collect.c0_2.b(map);
                builder.a = flagL;
                builder.c = flagN;
                builder.b = flagM;
                builder.g = com.google.common.collect.X_2.j(list);
                byte[] bytes = null;
                if (byteArray != null)
                {
                    // Copied so the built object does not share the array held by the bundle; a
                    // missing array stays null.
                    bytes = Arrays.copyOf(byteArray, byteArray.length);
                }
                builder.h = bytes;
                return new Y_2(builder);
            }
            case 2:
                // All five values are optional: missing longs become Long.MIN_VALUE + 1
                // (0x8000000000000001L) and missing floats become -Float.MAX_VALUE.
                return new a0_2(bundle.getLong(a0_2.g, 0x8000000000000001L), bundle.getLong(a0_2.h, 0x8000000000000001L), bundle.getLong(a0_2.i, 0x8000000000000001L), bundle.getFloat(a0_2.j, -3.4028235E38F), bundle.getFloat(a0_2.k, -3.4028235E38F));
            case 3:
            {
                // Optional nested configurations are decoded through the Y_2 and T_2 creators and
                // stay null when their bundles are absent.
                Bundle bundle3 = bundle.getBundle(b0_2.k);
                Y_2 yConfig;
                if (bundle3 == null)
                {
                    yConfig = null;
                } else
                {
                    yConfig = (Y_2)Y_2.q.fromBundle(bundle3);
                }
                bundle3 = bundle.getBundle(b0_2.l);
                T_2 tConfig;
                if (bundle3 == null)
                {
                    tConfig = null;
                } else
                {
                    tConfig = (T_2)T_2.d.fromBundle(bundle3);
                }
                ArrayList parcelables = bundle.getParcelableArrayList(b0_2.m);
                Y0_2 firstList;
                if (parcelables == null)
                {
                    com.google.common.collect.U_2 listDefault = com.google.common.collect.X_2.b;
                    firstList = Y0_2.e;
                } else
                {
                    // The creator passed for the first list is this class with selector 4, whose
                    // fromBundle branch builds offline.e_2 from three ints; a missing list becomes
                    // the empty Y0_2.e.
                    firstList = com.google.android.exoplayer2.util.a_2.a(new p_2(4), parcelables);
                }
                parcelables = bundle.getParcelableArrayList(b0_2.o);
                Y0_2 secondList;
                if (parcelables == null)
                {
                    com.google.common.collect.U_2 listDefault = com.google.common.collect.X_2.b;
                    secondList = Y0_2.e;
                } else
                {
                    secondList = com.google.android.exoplayer2.util.a_2.a(com.google.android.exoplayer2.f0_2.o, parcelables);
                }
                // The Uri is mandatory, since Objects.requireNonNull throws NullPointerException
                // when it is missing, while both strings may be null.
                return new b0_2((Uri)Objects.requireNonNull((Uri)bundle.getParcelable(b0_2.i)), bundle.getString(b0_2.j), yConfig, tConfig, firstList, bundle.getString(b0_2.n), secondList, null);
            }
            case 4:
                // Three ints, each defaulting to 0 when its key is absent.
                return new com.google.android.exoplayer2.offline.e_2(bundle.getInt(com.google.android.exoplayer2.offline.e_2.d, 0), bundle.getInt(com.google.android.exoplayer2.offline.e_2.e, 0), bundle.getInt(com.google.android.exoplayer2.offline.e_2.f, 0));
            case 5:
            {
                androidx.appcompat.app.b0_2 obj = new androidx.appcompat.app.b0_2(19, 0);
                // Copies an optional Uri, string and nested bundle into a holder that the c0_2
                // constructor reads; none of the three is required.
                obj.b = (Uri)bundle.getParcelable(com.google.android.exoplayer2.c0_2.e);
                obj.c = bundle.getString(com.google.android.exoplayer2.c0_2.f);
                obj.d = bundle.getBundle(com.google.android.exoplayer2.c0_2.g);
                return new com.google.android.exoplayer2.c0_2(obj);
            }
            case 6:
            {
                Uri uri = (Uri)bundle.getParcelable(f0_2.h);
                // getClass() throws NullPointerException when the Uri is missing, so only the Uri
                // is required; the four strings may be null and the two ints default to 0.
                uri.getClass();
                String textI = bundle.getString(f0_2.i);
                String textJ = bundle.getString(f0_2.j);
                int j = bundle.getInt(f0_2.k, 0);
                int k = bundle.getInt(f0_2.l, 0);
                String textM = bundle.getString(f0_2.m);
                String textN = bundle.getString(f0_2.n);
                e0_2 builder = new e0_2(0);
                builder.d = uri;
                builder.a = textI;
                builder.e = textJ;
                builder.b = j;
                builder.c = k;
                builder.f = textM;
                builder.g = textN;
                return new f0_2(builder);
            }
            case 7:
            {
                h0_2 obj = new h0_2();
                // Text fields are copied straight from the bundle and stay null when absent.
                obj.a = bundle.getCharSequence(i0_2.J);
                obj.b = bundle.getCharSequence(i0_2.K);
                obj.c = bundle.getCharSequence(i0_2.L);
                obj.d = bundle.getCharSequence(i0_2.M);
                obj.e = bundle.getCharSequence(i0_2.N);
                obj.f = bundle.getCharSequence(i0_2.O);
                obj.g = bundle.getCharSequence(i0_2.P);
                byte[] byteArray = bundle.getByteArray(i0_2.S);
                String intKey = i0_2.l0;
                Integer integer;
                // Integer and Boolean fields are boxed only when their key exists, so an absent
                // key leaves the field null instead of the 0 or false that getInt and getBoolean
                // would return.
                if (bundle.containsKey(intKey))
                {
                    integer = Integer.valueOf(bundle.getInt(intKey));
                } else
                {
                    integer = null;
                }
                byte[] bytes = null;
                if (byteArray != null)
                {
                    // Cloned so the result does not share the bundle's array.
                    bytes = (byte[])byteArray.clone();
                }
                obj.j = bytes;
                obj.k = integer;
                obj.l = (Uri)bundle.getParcelable(i0_2.T);
                obj.x = bundle.getCharSequence(i0_2.e0);
                obj.y = bundle.getCharSequence(i0_2.f0);
                obj.z = bundle.getCharSequence(i0_2.g0);
                obj.C = bundle.getCharSequence(i0_2.j0);
                obj.D = bundle.getCharSequence(i0_2.k0);
                obj.E = bundle.getCharSequence(i0_2.m0);
                obj.G = bundle.getBundle(i0_2.p0);
                String key = i0_2.Q;
                Bundle bundle3;
                // Nested ratings are decoded only when the key is present and maps to a non-null
                // bundle; otherwise h and i are left unset.
                if (bundle.containsKey(key))
                {
                    bundle3 = bundle.getBundle(key);
                    if (bundle3 != null)
                    {
                        obj.h = (G0_2)G0_2.b.fromBundle(bundle3);
                    }
                }
                key = i0_2.R;
                if (bundle.containsKey(key))
                {
                    bundle3 = bundle.getBundle(key);
                    if (bundle3 != null)
                    {
                        obj.i = (G0_2)G0_2.b.fromBundle(bundle3);
                    }
                }
                key = i0_2.U;
                if (bundle.containsKey(key))
                {
                    obj.m = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.V;
                if (bundle.containsKey(key))
                {
                    obj.n = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.W;
                if (bundle.containsKey(key))
                {
                    obj.o = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.o0;
                if (bundle.containsKey(key))
                {
                    obj.p = Boolean.valueOf(bundle.getBoolean(key));
                }
                key = i0_2.X;
                if (bundle.containsKey(key))
                {
                    obj.q = Boolean.valueOf(bundle.getBoolean(key));
                }
                key = i0_2.Y;
                if (bundle.containsKey(key))
                {
                    obj.r = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.Z;
                if (bundle.containsKey(key))
                {
                    obj.s = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.a0;
                if (bundle.containsKey(key))
                {
                    obj.t = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.b0;
                if (bundle.containsKey(key))
                {
                    obj.u = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.c0;
                if (bundle.containsKey(key))
                {
                    obj.v = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.d0;
                if (bundle.containsKey(key))
                {
                    obj.w = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.h0;
                if (bundle.containsKey(key))
                {
                    obj.A = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.i0;
                if (bundle.containsKey(key))
                {
                    obj.B = Integer.valueOf(bundle.getInt(key));
                }
                key = i0_2.n0;
                if (bundle.containsKey(key))
                {
                    obj.F = Integer.valueOf(bundle.getInt(key));
                }
                return new i0_2(obj);
            }
            case 8:
            {
                String key = v0_2.d;
                boolean typeMatches;
                // The bundle must carry rating type 1 under G0_2.a; an absent key reads as -1 and
                // fails the check.
                if (bundle.getInt(G0_2.a, -1) == 1)
                {
                    typeMatches = true;
                } else
                {
                    typeMatches = false;
                }
                NullChecks.checkArgument(typeMatches);
                float f = bundle.getFloat(v0_2.d, -1F);
                v0_2 rating;
                // A missing key, or a stored -1, selects the no-argument constructor; any other
                // float, e.g. 42.5, is passed on as new v0_2(42.5).
                if (f == -1F)
                {
                    rating = new v0_2();
                } else
                {
                    rating = new v0_2(f);
                }
                return rating;
            }
            case 14:
            {
                String key = L0_2.e;
                boolean typeMatches;
                // Type 2 is required; the max defaults to 5, so a bundle holding only the type and
                // a value of 3.0 builds new L0_2(5, 3.0), and one without a value builds new
                // L0_2(5).
                if (bundle.getInt(G0_2.a, -1) == 2)
                {
                    typeMatches = true;
                } else
                {
                    typeMatches = false;
                }
                NullChecks.checkArgument(typeMatches);
                int max = bundle.getInt(L0_2.e, 5);
                float f2 = bundle.getFloat(L0_2.f, -1F);
                L0_2 rating;
                if (f2 == -1F)
                {
                    rating = new L0_2(max);
                } else
                {
                    rating = new L0_2(max, f2);
                }
                return rating;
            }
            case 15:
            {
                String key = M0_2.e;
                boolean typeMatches;
                if (bundle.getInt(G0_2.a, -1) == 3)
                {
                    typeMatches = true;
                } else
                {
                    typeMatches = false;
                }
                NullChecks.checkArgument(typeMatches);
                M0_2 rating;
                // Type 3 is required; the second boolean is read only when the first is true, so a
                // bundle with only M0_2.f set still builds the no-argument M0_2.
                if (bundle.getBoolean(M0_2.e, false))
                {
                    rating = new M0_2(bundle.getBoolean(M0_2.f, false));
                } else
                {
                    rating = new M0_2();
                }
                return rating;
            }
            case 13:
            {
                // Dispatches on the stored type to the creator for types 0 to 3 and passes the
                // whole bundle on, not a nested one; a missing key reads as -1 and lands in the
                // exception branch.
                int ratingType = bundle.getInt(G0_2.a, -1);
                G0_2 rating;
                if (ratingType == 0)
                {
                    rating = (G0_2)S_2.g.fromBundle(bundle);
                } else
                if (ratingType == 1)
                {
                    rating = (G0_2)v0_2.e.fromBundle(bundle);
                } else
                if (ratingType == 2)
                {
                    rating = (G0_2)L0_2.g.fromBundle(bundle);
                } else
                if (ratingType == 3)
                {
                    rating = (G0_2)M0_2.g.fromBundle(bundle);
                } else
                {
                    throw new IllegalArgumentException(com.google.crypto.tink.shaded.protobuf.K_2.n("Unknown RatingType: ", ratingType));
                }
                return rating;
            }
            case 17:
            {
                // Missing values default to 0, Long.MIN_VALUE + 1 and 0; a missing ad-state bundle
                // falls back to the static b_2.g instead of null.
                int j1 = bundle.getInt(O0_2.h, 0);
                long l1 = bundle.getLong(O0_2.i, 0x8000000000000001L);
                long l2 = bundle.getLong(O0_2.j, 0L);
                boolean flag = bundle.getBoolean(O0_2.k, false);
                Bundle bundle4 = bundle.getBundle(O0_2.l);
                com.google.android.exoplayer2.source.ads.b_2 state;
                if (bundle4 != null)
                {
                    state = (com.google.android.exoplayer2.source.ads.b_2)com.google.android.exoplayer2.source.ads.b_2.m.fromBundle(bundle4);
                } else
                {
                    state = com.google.android.exoplayer2.source.ads.b_2.g;
                }
                O0_2 result = new O0_2();
                // Both leading object arguments are passed as null; the other values go to j in
                // the order they were read.
                result.j(null, null, j1, l1, l2, state, flag);
                return result;
            }
            case 18:
            {
                Bundle bundle5 = bundle.getBundle(P0_2.u);
                g0_2 item;
                if (bundle5 != null)
                {
                    item = (g0_2)g0_2.n.fromBundle(bundle5);
                } else
                {
                    // A missing media item bundle falls back to the static g0_2.g, while a missing
                    // configuration below stays null.
                    item = g0_2.g;
                }
                long l3 = bundle.getLong(P0_2.v, 0x8000000000000001L);
                long l4 = bundle.getLong(P0_2.w, 0x8000000000000001L);
                long l5 = bundle.getLong(P0_2.x, 0x8000000000000001L);
                boolean flagY = bundle.getBoolean(P0_2.y, false);
                boolean flagZ = bundle.getBoolean(P0_2.z, false);
                bundle5 = bundle.getBundle(P0_2.A);
                a0_2 config = null;
                if (bundle5 != null)
                {
                    config = (a0_2)a0_2.l.fromBundle(bundle5);
                }
                boolean flagB = bundle.getBoolean(P0_2.B, false);
                long l6 = bundle.getLong(P0_2.C, 0L);
                long l7 = bundle.getLong(P0_2.D, 0x8000000000000001L);
                int j2 = bundle.getInt(P0_2.E, 0);
                int l2 = bundle.getInt(P0_2.F, 0);
                long l8 = bundle.getLong(P0_2.G, 0L);
                P0_2 p0 = new P0_2();
                // The flag read from P0_2.B is not a parameter of b, so it is assigned to l
                // directly after the call.
                p0.b(P0_2.s, item, null, l3, l4, l5, flagY, flagZ, config, l6, l7, j2, l2, l8);
                p0.l = flagB;
                return p0;
            }
            case 20:
            {
                String key = R0_2.f;
                com.google.android.exoplayer2.metadata.id3.g_2 creator = com.google.android.exoplayer2.source.c0_2.h;
                Bundle groupBundle = bundle.getBundle(R0_2.f);
                // getClass() throws NullPointerException when the group bundle is missing, so the
                // group is required.
                groupBundle.getClass();
                com.google.android.exoplayer2.source.c0_2 group = (com.google.android.exoplayer2.source.c0_2)creator.fromBundle(groupBundle);
                int[] intArray = bundle.getIntArray(R0_2.g);
                int length = group.a;
                // Each array is paired with a fresh zero-filled or false-filled array of length
                // group.a as the fallback given to b_2.Z; e.g. a group whose a is 3 pairs a
                // missing int array with {0, 0, 0}.
                int[] ints = (int[])com.google.android.exoplayer2.util.b_2.Z(intArray, new int[length]);
                boolean[] booleans = (boolean[])com.google.android.exoplayer2.util.b_2.Z(bundle.getBooleanArray(R0_2.h), new boolean[length]);
                boolean flag = bundle.getBoolean(R0_2.i, false);
                return new R0_2(group, flag, ints, booleans);
            }
            default:
            {
                int k2;
                int k3;
                int k4;
                int k5;
                int j;
                String key = com.google.android.exoplayer2.audio.g_2.h;
                // Each of the five ints is read only when present; absent keys give 0, 0, 1, 1 and
                // 0, so an empty bundle builds g_2(0, 0, 1, 1, 0).
                if (bundle.containsKey(key))
                {
                    k2 = bundle.getInt(key);
                } else
                {
                    k2 = 0;
                }
                key = com.google.android.exoplayer2.audio.g_2.i;
                if (bundle.containsKey(key))
                {
                    k3 = bundle.getInt(key);
                } else
                {
                    k3 = 0;
                }
                key = com.google.android.exoplayer2.audio.g_2.j;
                if (bundle.containsKey(key))
                {
                    k4 = bundle.getInt(key);
                } else
                {
                    k4 = 1;
                }
                key = com.google.android.exoplayer2.audio.g_2.k;
                if (bundle.containsKey(key))
                {
                    k5 = bundle.getInt(key);
                } else
                {
                    k5 = 1;
                }
                key = com.google.android.exoplayer2.audio.g_2.l;
                if (bundle.containsKey(key))
                {
                    j = bundle.getInt(key);
                } else
                {
                    j = 0;
                }
                return new com.google.android.exoplayer2.audio.g_2(k2, k3, k4, k5, j);
            }
        }
    }

    @Override
    public final Constructor getConstructor()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        int[] i;
        // Selector 27 supplies the FLAC extractor's constructor and every other selector the MIDI
        // one; a class absent from the classpath surfaces as ClassNotFoundException from
        // Class.forName.
        switch (a)
        {
            case 27:
                i = com.google.android.exoplayer2.extractor.h_2.b;
                // isAvailable is a static method invoked reflectively with a null receiver;
                // Boolean.TRUE.equals also treats a null or non-Boolean result as unavailable,
                // giving a null constructor.
                if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0])))
                {
                    // The FLAC extractor is looked up by its constructor taking a single int;
                    // asSubclass throws ClassCastException if the class is not an Extractor.
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[] {
                        Integer.TYPE
                    });
                } else
                {
                    return null;
                }

            default:
                i = com.google.android.exoplayer2.extractor.h_2.b;
                // The MIDI extractor is looked up by its no-argument constructor with no
                // availability check first.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public final void invoke(Object input, com.google.android.exoplayer2.util.f_2 f_2)
    {
        AnalyticsListener listener = (AnalyticsListener)input;
    }

    @Override
    public final void release()
    {
        // Delegates to the interface's static a(); the selector plays no part.
        com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference.a();
    }

    @Override
    public final float transform(float z)
    {
        float f1;
        // Selector 3 is a bounce-out easing; every other selector returns the input unchanged.
        switch (a)
        {
            default:
                EasingFunction easing = EasingDefaults.DEFAULT;
                f1 = z;
                break;

            case 3: // '\003'
                // Bounce-out curve
                if (z < 0.36363637F)
                {
                    // Four parabolas share the factor 7.5625 and split at 4/11, 8/11 and 10/11;
                    // each arc meets 1 at its edges, e.g. z just below 4/11 gives about 1.0 here
                    // and z = 4/11 in the second arc gives 0.25 + 0.75 = 1.0.
                    f1 = 7.5625F * z * z;
                } else
                if (z < 0.72727275F)
                {
                    // Worked value: z = 0.5 gives (0.5 - 0.54545)^2 * 7.5625 + 0.75 = 0.765625.
                    f1 = z - 0.54545456F;
                    f1 = f1 * 7.5625F * f1 + 0.75F;
                } else
                if (z < 0.90909094F)
                {
                    f1 = z - 0.8181818F;
                    f1 = f1 * 7.5625F * f1 + 0.9375F;
                } else
                {
                    // At z = 1 this gives (1/22)^2 * 7.5625 + 0.984375 = 1.0, so the curve ends
                    // exactly at 1.
                    f1 = z - 0.95454544F;
                    f1 = f1 * 7.5625F * f1 + 0.984375F;
                }
                break;
        }
        return f1;
    }

    /**
     * Only stores the selector with no range check, so an unexpected value reaches the default
     * branch of each switching method.
     */
    public p_2(int i)
    {
        a = i;
    }
}
