/*
 * Keeps a set of event names that an analytics connector listener should hear about, along with
 * that listener. zza(Set) replaces the set with a filtered, capped copy of the given names, zzb
 * empties it, and zza() returns the listener. AnalyticsEventForwarder reads both fields as events
 * arrive, so it shares this object's state.
 */
package analytics;

import com.google.android.gms.measurement.internal.n2_2;
import com.google.android.exoplayer2.util.b_2;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.zza;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventFilter implements zza {
    /**
     * zza(Set) and zzb both call clear on this set, so it must be assigned before either one runs.
     */
    public HashSet allowedEvents;
    public AnalyticsConnector.AnalyticsConnectorListener listener;

    @Override
    public final void zza(Set names) {
        HashSet allowed = this.allowedEvents;
        // Clearing first means no name from an earlier call survives, even when none of the new
        // names pass.
        allowed.clear();
        HashSet accepted = new HashSet();

        // Keeps at most 50 names that are identifiers, mapped where a mapping exists
        nextName:
        for (String name : (Set<String>) names) {
            // The size check runs before each add, so at most 50 names are kept: 60 valid names
            // give 50, and names that end up equal count only once.
            if (accepted.size() >= 50) {
                break;
            }
            if (name == null || name.length() == 0) {
                continue;
            }
            int first = name.codePointAt(0);
            // 95 is the underscore code point, so "_start" passes this first test.
            if (!Character.isLetter(first) && first != 95) {
                continue;
            }
            int length = name.length();
            int codePoint;
            // Stepping by Character.charCount reads a surrogate pair as one code point rather than
            // as two chars.
            for (int index = Character.charCount(first); index < length; index += Character.charCount(codePoint)) {
                codePoint = name.codePointAt(index);
                if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                    continue nextName;
                }
            }
            if (name.length() == 0) {
                continue;
            }
            int firstLetter = name.codePointAt(0);
            // This second pass rejects a leading underscore, so "_start" passes the check above
            // but is dropped here.
            if (!Character.isLetter(firstLetter)) {
                continue;
            }
            int letterLength = name.length();
            int letterCodePoint;
            for (int index = Character.charCount(firstLetter); index < letterLength; index += Character.charCount(letterCodePoint)) {
                letterCodePoint = name.codePointAt(index);
                if (letterCodePoint != 95 && !Character.isLetterOrDigit(letterCodePoint)) {
                    continue nextName;
                }
            }
            // A non-null result from b_2.B1 replaces the name, and a null result keeps the name as
            // given.
            String converted = b_2.B1(name, n2_2.a, n2_2.c);
            if (converted != null) {
                name = converted;
            }
            accepted.add(name);
        }
        allowed.addAll(accepted);
    }

    @Override
    public final void zzb() {
        HashSet allowed = this.allowedEvents;
        allowed.clear();
    }

    @Override
    public final AnalyticsConnector.AnalyticsConnectorListener zza() {
        return this.listener;
    }
}
