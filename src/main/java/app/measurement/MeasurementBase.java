/*
 * Declares an abstract zzjz base that adds no members.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjz;

public abstract class MeasurementBase implements zzjz {
}
