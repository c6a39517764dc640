/*
 * Returns the same packed long offset, fixed at construction, on every request.
 */
package app.textfield;

import androidx.compose.foundation.text.selection.OffsetProvider;

public final class FixedOffsetProvider implements OffsetProvider {
    public final long offset;

    @Override
    public final long provide_F1C5BW0() {
        return this.offset;
    }

    public FixedOffsetProvider(long offset) {
        this.offset = offset;
    }
}
