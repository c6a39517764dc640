/*
 * Mutable holder for the inputs of one text measurement, with a cache key and packed constraints;
 * it has no behaviour of its own.
 */
package app.textfield;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

import layout.Measurer;

public final class TextMeasureRequest {
    public Measurer measurer;
    public Density density;
    public FontFamily.Resolver fontFamilyResolver;
    public androidx.compose.ui.text.H_2 textStyle;
    public Object cacheKey;
    public long constraints;
}
