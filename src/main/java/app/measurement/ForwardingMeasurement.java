/*
 * Passes every zzjz call unchanged to one wrapped zzjz and returns its result, so a subclass or
 * caller sees exactly what the delegate produces. Each override matches the delegate method of the
 * same name and arguments, the three-argument zzb included. No call is checked, cached or
 * reordered here.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzij;
import com.google.android.gms.measurement.internal.zzik;
import com.google.android.gms.measurement.internal.zzjz;

import java.util.List;
import java.util.Map;

public final class ForwardingMeasurement extends MeasurementBase {
    /**
     * Fixed at construction; each forwarded call dereferences it.
     */
    public final zzjz delegate;

    /**
     * Stores the delegate without a null check, so a null one fails only on the first forwarded
     * call.
     */
    public ForwardingMeasurement(zzjz delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String name) {
        return this.delegate.zza(name);
    }

    @Override
    public final void zzb(String id) {
        this.delegate.zzb(id);
    }

    @Override
    public final long zza() {
        return this.delegate.zza();
    }

    @Override
    public final void zzb(String appId, String name, Bundle bundle) {
        this.delegate.zzb(appId, name, bundle);
    }

    @Override
    public final Object zza(int type) {
        return this.delegate.zza(type);
    }

    @Override
    public final void zzb(zzij listener) {
        this.delegate.zzb(listener);
    }

    @Override
    public final void zzc(String id) {
        this.delegate.zzc(id);
    }

    @Override
    public final List zza(String origin, String name) {
        return this.delegate.zza(origin, name);
    }

    @Override
    public final String zzf() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }

    @Override
    public final Map zza(String origin, String name, boolean includeInternal) {
        return this.delegate.zza(origin, name, includeInternal);
    }

    @Override
    public final void zza(String origin, String name, Bundle bundle) {
        this.delegate.zza(origin, name, bundle);
    }

    @Override
    public final void zza(zzij listener) {
        this.delegate.zza(listener);
    }

    @Override
    public final void zza(String origin, String name, Bundle bundle, long timestamp) {
        this.delegate.zza(origin, name, bundle, timestamp);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zzik interceptor) {
        this.delegate.zza(interceptor);
    }
}
