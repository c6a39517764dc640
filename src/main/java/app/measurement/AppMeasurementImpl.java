/*
 * Implements the zzjz measurement calls on top of an a2_2 and the q2_2 taken from its p field,
 * which the constructor caches as service. Event, flag, property and listener calls go through
 * service, while the two id calls go to app.i() with an elapsed-realtime stamp instead of the
 * wall-clock stamp used for events. The flag getter and both property queries hand h an
 * AtomicReference plus a task, then read their result back from that reference.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.view.k0_2;

import com.google.android.gms.measurement.internal.A2_2;
import com.google.android.gms.measurement.internal.C1_2;
import com.google.android.gms.measurement.internal.J2_2;
import com.google.android.gms.measurement.internal.K2_2;
import com.google.android.gms.measurement.internal.V1_2;
import com.google.android.gms.measurement.internal.a2_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.p3_2;
import com.google.android.gms.measurement.internal.q2_2;
import com.google.android.gms.measurement.internal.r2_2;
import com.google.android.gms.measurement.internal.r3_2;
import com.google.android.gms.measurement.internal.s_2;
import com.google.android.gms.measurement.internal.zzij;
import com.google.android.gms.measurement.internal.zzik;

import com.google.android.exoplayer2.util.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import collection.CompactMap;

public final class AppMeasurementImpl extends MeasurementBase {
    /**
     * The a2_2 from the constructor; its i(), l, n and p members are read directly by some
     * methods.
     */
    public final a2_2 app;
    /**
     * Cached from app.p once in the constructor, so calls through it and through app.p reach the
     * same object unless app.p is reassigned.
     */
    public final q2_2 service;

    @Override
    public final Object zza(int type) {
        q2_2 measurementService = this.service;
        if (type == 0) {
            // getClass() only forces a NullPointerException when service is null; its result is
            // discarded, and the same pattern recurs below.
            measurementService.getClass();
            AtomicReference atomicReference = new AtomicReference();
            return (String) measurementService.zzl().h(atomicReference, 15000L, "String test flag value", new r2_2(measurementService, atomicReference, 2));
        }
        if (type == 1) {
            measurementService.getClass();
            AtomicReference atomicReference = new AtomicReference();
            return (Long) measurementService.zzl().h(atomicReference, 15000L, "long test flag value", new r2_2(measurementService, atomicReference, 4));
        }
        if (type == 2) {
            measurementService.getClass();
            AtomicReference atomicReference = new AtomicReference();
            return (Double) measurementService.zzl().h(atomicReference, 15000L, "double test flag value", new r2_2(measurementService, atomicReference, 5));
        }
        if (type == 3) {
            measurementService.getClass();
            AtomicReference atomicReference = new AtomicReference();
            return (Integer) measurementService.zzl().h(atomicReference, 15000L, "int test flag value", new r2_2(measurementService, atomicReference, 3));
        }
        if (type != 4) {
            return null;
        }
        measurementService.getClass();
        AtomicReference atomicReference = new AtomicReference();
        return (Boolean) measurementService.zzl().h(atomicReference, 15000L, "boolean test flag value", new r2_2(measurementService, atomicReference, 1));
    }

    @Override
    public final void zzb(String appId, String name, Bundle params) {
        q2_2 measurementService = this.service;
        measurementService.a.n.getClass();
        measurementService.x(appId, name, params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void zzb(String id) {
        a2_2 appInstance = this.app;
        s_2 sink = appInstance.i();
        appInstance.n.getClass();
        sink.i(SystemClock.elapsedRealtime(), id);
    }

    @Override
    public final void zzb(zzij listener) {
        q2_2 measurementService = this.service;
        measurementService.g();
        b_2.w(listener);
        if (measurementService.e.remove(listener)) {
            return;
        }
        measurementService.zzj().i.a("OnEventListener had not been registered");
    }

    @Override
    public final void zza(String origin, String name, Bundle bundle, long timestamp) {
        this.service.x(origin, name, bundle, true, false, timestamp);
    }

    @Override
    public final int zza(String name) {
        b_2.s(name);
        return 25;
    }

    @Override
    public final void zza(Bundle bundle) {
        q2_2 measurementService = this.service;
        measurementService.a.n.getClass();
        measurementService.l(bundle, System.currentTimeMillis());
    }

    @Override
    public final List zza(String origin, String name) {
        q2_2 measurementService = this.service;
        if (measurementService.zzl().n()) {
            measurementService.zzj().f.a("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        if (d_2.a()) {
            measurementService.zzj().f.a("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference atomicReference = new AtomicReference();
        a2_2 executor = measurementService.a;
        V1_2 scheduler = executor.j;
        a2_2.d(scheduler);
        scheduler.h(atomicReference, 5000L, "get conditional user properties", new k0_2(measurementService, atomicReference, origin, name));
        List list = (List) atomicReference.get();
        if (list != null) {
            return r3_2.X(list);
        }
        measurementService.zzj().f.b("Timed out waiting for get conditional user properties", null);
        return new ArrayList();
    }

    @Override
    public final void zza(zzik interceptor) {
        this.service.p(interceptor);
    }

    @Override
    public final void zza(String origin, String name, Bundle bundle) {
        q2_2 measurementService = this.app.p;
        a2_2.b(measurementService);
        measurementService.v(origin, name, bundle);
    }

    @Override
    public final long zza() {
        r3_2 utilities = this.app.l;
        a2_2.c(utilities);
        return utilities.m0();
    }

    @Override
    public final Map zza(String userId, String name, boolean includeInternal) {
        q2_2 measurementService = this.service;
        if (measurementService.zzl().n()) {
            measurementService.zzj().f.a("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }
        if (d_2.a()) {
            measurementService.zzj().f.a("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        a2_2 executor = measurementService.a;
        V1_2 scheduler = executor.j;
        a2_2.d(scheduler);
        scheduler.h(atomicReference, 5000L, "get user properties", new A2_2(measurementService, atomicReference, userId, name, includeInternal));
        List list = (List) atomicReference.get();
        if (list == null) {
            C1_2 logger = measurementService.zzj();
            Boolean includeInternalValue = Boolean.valueOf(includeInternal);
            logger.f.b("Timed out waiting for handle get user properties, includeInternal", includeInternalValue);
            return Collections.emptyMap();
        }
        // Entries whose c() is null are skipped, so three properties with one null value give a
        // two-key map; with a repeated b key, the last put wins.
        CompactMap properties = new CompactMap(list.size());
        for (p3_2 property : (List<p3_2>) list) {
            Object value = property.c();
            if (value != null) {
                properties.put(property.b, value);
            }
        }
        return properties;
    }

    @Override
    public final void zza(zzij listener) {
        q2_2 measurementService = this.service;
        measurementService.g();
        b_2.w(listener);
        if (measurementService.e.add(listener)) {
            return;
        }
        measurementService.zzj().i.a("OnEventListener already registered");
    }

    /**
     * Every later call dereferences service directly, so app.p must be set before construction.
     */
    public AppMeasurementImpl(a2_2 appInstance) {
        b_2.w(appInstance);
        this.app = appInstance;
        q2_2 measurementService = appInstance.p;
        a2_2.b(measurementService);
        this.service = measurementService;
    }

    @Override
    public final void zzc(String id) {
        a2_2 appInstance = this.app;
        s_2 sink = appInstance.i();
        appInstance.n.getClass();
        sink.l(SystemClock.elapsedRealtime(), id);
    }

    @Override
    public final String zzf() {
        return (String) this.service.g.get();
    }

    @Override
    public final String zzg() {
        J2_2 screenTracker = this.service.a.o;
        a2_2.b(screenTracker);
        K2_2 currentScreen = screenTracker.c;
        if (currentScreen != null) {
            return currentScreen.b;
        }
        return null;
    }

    @Override
    public final String zzh() {
        J2_2 screenTracker = this.service.a.o;
        a2_2.b(screenTracker);
        K2_2 currentScreen = screenTracker.c;
        if (currentScreen != null) {
            return currentScreen.a;
        }
        return null;
    }

    @Override
    public final String zzi() {
        return (String) this.service.g.get();
    }
}
