/*
 * Holds the draw settings for a shadow beneath a line. The brush comes from the caller, and color,
 * alpha 0.5, style, color filter and blend mode are fixed. The constructor builds two drawing
 * functions from those values: draw also receives the brush and color, while drawMultiColor
 * receives only alpha, style, filter and blend mode. equals, hashCode and toString cover all eight
 * fields in declaration order.
 */
package app.selection;

import com.google.crypto.tink.shaded.protobuf.K_2;

import app.compose.lambda.MethodToInvoke;
import graphics.layer.BrushSource;
import graphics.layer.ColorTokenHolder;
import graphics.layer.ComposeAlignmentDefaults;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ShadowUnderLine {

    public final long color;
    /**
     * The brush may be null, because the constructor never checks it and hashCode substitutes 0
     * for it.
     */
    public final k0.t_2 brush;
    public final float alpha;
    public final m0.g_2 style;
    public final k0.y_2 colorFilter;
    public final int blendMode;
    public final Function2 draw;
    public final Function4 drawMultiColor;

    /**
     * The BrushSource argument is stored directly in the k0.t_2 field and also passed to
     * DrawPathLambda.
     */
    public ShadowUnderLine(BrushSource brush) {
        long defaultColor = ComposeAlignmentDefaults.defaultColor;
        float alpha = 0.5f;
        int blendMode = 3;
        m0.i_2 style = m0.i_2.a;

        Function2 draw = new DrawPathLambda(brush, alpha, style, null, blendMode, defaultColor);
        // Unlike draw, this function receives neither the brush nor the color.
        Function4 drawMultiColor = new DrawPathWithOptionalBrushLambda(alpha, style, null, blendMode);

        this.color = defaultColor;
        this.brush = brush;
        this.alpha = alpha;
        this.style = style;
        this.colorFilter = null;
        this.blendMode = blendMode;
        this.draw = draw;
        this.drawMultiColor = drawMultiColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowUnderLine)) {
            return false;
        }
        ShadowUnderLine that = (ShadowUnderLine) other;
        // Alpha is compared with Float.compare, so NaN equals NaN. The packed color and the int
        // blend mode are compared through their helpers.
        return ComposeAlignmentDefaults.colorEquals(this.color, that.color)
                && s6.a_2.i(this.brush, that.brush)
                && Float.compare(this.alpha, that.alpha) == 0
                && s6.a_2.i(this.style, that.style)
                && s6.a_2.i(this.colorFilter, that.colorFilter)
                && ColorTokenHolder.equalsBlendMode(this.blendMode, that.blendMode)
                && s6.a_2.i(this.draw, that.draw)
                && s6.a_2.i(this.drawMultiColor, that.drawMultiColor);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain. A null brush or color filter adds 0, while style, draw and
        // drawMultiColor are dereferenced directly and must be non-null.
        int result = Long.hashCode(this.color) * 31;
        k0.t_2 brush = this.brush;
        int result2 = (result + (brush == null ? 0 : brush.hashCode())) * 31;
        int result3 = K_2.h(this.alpha, result2, 31);
        int result4 = (this.style.hashCode() + result3) * 31;
        k0.y_2 colorFilter = this.colorFilter;
        int result5 = (result4 + (colorFilter != null ? colorFilter.hashCode() : 0)) * 31;
        int result6 = MethodToInvoke.combineHash(this.blendMode, result5, 31);
        int result7 = (this.draw.hashCode() + result6) * 31;
        return this.drawMultiColor.hashCode() + result7;
    }

    @Override
    public final String toString() {
        // The color and blend mode are turned into text through their helpers before the builder
        // starts, so neither is printed as a raw number.
        String colorString = ComposeAlignmentDefaults.colorToString(this.color);
        String blendModeString = ColorTokenHolder.blendModeToString(this.blendMode);
        StringBuilder builder = new StringBuilder("ShadowUnderLine(color=");
        builder.append(colorString);
        builder.append(", brush=");
        builder.append(this.brush);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(", colorFilter=");
        builder.append(this.colorFilter);
        builder.append(", blendMode=");
        builder.append(blendModeString);
        builder.append(", draw=");
        builder.append(this.draw);
        builder.append(", drawMultiColor=");
        builder.append(this.drawMultiColor);
        builder.append(")");
        return builder.toString();
    }
}
