/*
 * Measures text for a given style, density and font resolver by laying out a sample string, then
 * packs the width and height into one long.
 */
package app.textfield;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

import layoututil.AggregateDepsModuleA;

public abstract class TextHeightMeasurer {
    public static final String sampleText = kotlin.text.t_2.m1(10, "H");

    public static final long measureSize(
        androidx.compose.ui.text.H_2 style,
        Density density,
        FontFamily.Resolver fontFamilyResolver,
        String sample,
        int maxLines)
    {
        kotlin.collections.u_2 placeholders = kotlin.collections.u_2.a;
        // Layout runs with no placeholders and maxLines lines, and the width used is the
        // paragraph's minimum intrinsic width rather than its laid-out width.
        androidx.compose.ui.text.a_2 result = androidx.compose.ui.text.q_2.a(sample, style, AggregateDepsModuleA.createConstraints(0, 0, 15), density, fontFamilyResolver, placeholders, maxLines, 64);
        int width = androidx.work.impl.G_2.o(result.a.getMinIntrinsicWidth());
        int height = androidx.work.impl.G_2.o(result.getHeight());
        return z5.b_2.c(width, height);
    }

    public static long measureDefaultSize(
        androidx.compose.ui.text.H_2 style,
        Density density,
        FontFamily.Resolver fontFamilyResolver)
    {
        return measureSize(style, density, fontFamilyResolver, sampleText, 1);
    }
}
