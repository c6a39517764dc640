/*
 * Holds one fixed set of default styling for a pop-up drawn next to a selected point: background
 * color, alpha, corner radius, blend mode and style, the gap to the point, and the label's size,
 * color, alignment and typeface. The no-argument constructor sets every field from constants. It
 * also builds a TextLabelDrawer from those same local values, so the drawing function agrees with
 * the fields it sits beside. equals, hashCode and toString each cover all thirteen fields in
 * declaration order.
 */
package app.selection;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.crypto.tink.shaded.protobuf.K_2;

import app.compose.lambda.MethodToInvoke;
import text.StringConcat;
import strings.StringAppendHelper;

import graphics.layer.ColorTokenHolder;
import graphics.layer.ComposeAlignmentDefaults;

import geometry.AggregateDepsModuleA;
import helpers.ComposeHelpers;
import shape.OffsetHelper;
import units.DpHelper;
import units.TextUnitHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectionHighlightPopUp {

    /**
     * Stored as a packed long, so equals, hashCode and toString handle it through
     * ComposeAlignmentDefaults helpers rather than plain long operations.
     */
    public final long backgroundColor;
    public final float backgroundAlpha;
    public final long backgroundCornerRadius;
    /**
     * The constructor always sets this to null; hashCode and toString allow for that.
     */
    public final k0.y_2 backgroundColorFilter;
    public final int backgroundBlendMode;
    public final m0.g_2 backgroundStyle;
    public final float paddingBetweenPopUpAndPoint;
    public final long labelSize;
    public final long labelColor;
    public final Paint.Align labelAlignment;
    public final Typeface labelTypeface;
    /**
     * The same formatter instance that the constructor hands to TextLabelDrawer.
     */
    public final Function2 popUpLabel;
    public final Function3 draw;

    /**
     * The locals are declared first so that the drawer and the fields receive identical values; a
     * change to one local reaches both.
     */
    public SelectionHighlightPopUp() {
        long defaultBackgroundColor = ComposeAlignmentDefaults.defaultBackgroundColor;
        Function2 labelFormatter = CoordinateLabelFormatter.INSTANCE;
        float backgroundAlpha = 0.7f;
        // The corner radius is a single long built from 5 and 5 by AggregateDepsModuleA.offset.
        // equals and toString read it back through OffsetHelper.
        long backgroundCornerRadius = AggregateDepsModuleA.offset((float) 5, (float) 5);
        int backgroundBlendMode = 3;
        m0.i_2 backgroundStyle = m0.i_2.a;
        // The gap between the pop-up and its point is 20, later compared and printed through
        // DpHelper.
        float paddingBetweenPopUpAndPoint = (float) 20;
        // The label size is the long returned by ComposeHelpers.toSp(14). It is later compared and
        // printed through TextUnitHelper.
        long labelSize = ComposeHelpers.toSp(14);
        long labelColor = ComposeAlignmentDefaults.defaultColor;
        Paint.Align labelAlignment = Paint.Align.CENTER;
        Typeface labelTypeface = Typeface.DEFAULT;
        s6.a_2.v(labelTypeface, "DEFAULT");
        // The null argument sits in the color-filter position, which matches the null stored in
        // backgroundColorFilter below.
        Function3 draw = new TextLabelDrawer(
                labelFormatter, labelSize, labelColor, labelAlignment, labelTypeface,
                paddingBetweenPopUpAndPoint, defaultBackgroundColor, backgroundCornerRadius,
                backgroundStyle, backgroundAlpha, null, backgroundBlendMode);

        s6.a_2.w(labelAlignment, "labelAlignment");
        this.backgroundColor = defaultBackgroundColor;
        this.backgroundAlpha = backgroundAlpha;
        this.backgroundCornerRadius = backgroundCornerRadius;
        this.backgroundColorFilter = null;
        this.backgroundBlendMode = backgroundBlendMode;
        this.backgroundStyle = backgroundStyle;
        this.paddingBetweenPopUpAndPoint = paddingBetweenPopUpAndPoint;
        this.labelSize = labelSize;
        this.labelColor = labelColor;
        this.labelAlignment = labelAlignment;
        this.labelTypeface = labelTypeface;
        this.popUpLabel = labelFormatter;
        this.draw = draw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHighlightPopUp)) {
            return false;
        }
        SelectionHighlightPopUp that = (SelectionHighlightPopUp) other;
        // Alpha uses Float.compare, so two NaN alphas count as equal while 0.0f and -0.0f do not.
        // The packed long and int fields go through their own type helpers.
        return ComposeAlignmentDefaults.colorEquals(this.backgroundColor, that.backgroundColor)
                && Float.compare(this.backgroundAlpha, that.backgroundAlpha) == 0
                && OffsetHelper.equalsOffset(this.backgroundCornerRadius, that.backgroundCornerRadius)
                && s6.a_2.i(this.backgroundColorFilter, that.backgroundColorFilter)
                && ColorTokenHolder.equalsBlendMode(this.backgroundBlendMode, that.backgroundBlendMode)
                && s6.a_2.i(this.backgroundStyle, that.backgroundStyle)
                && DpHelper.equalsDp(this.paddingBetweenPopUpAndPoint, that.paddingBetweenPopUpAndPoint)
                && TextUnitHelper.equalsTextUnit(this.labelSize, that.labelSize)
                && ComposeAlignmentDefaults.colorEquals(this.labelColor, that.labelColor)
                && this.labelAlignment == that.labelAlignment
                && s6.a_2.i(this.labelTypeface, that.labelTypeface)
                && s6.a_2.i(this.popUpLabel, that.popUpLabel)
                && s6.a_2.i(this.draw, that.draw);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: each step adds a field's hash to the running value
        // and multiplies by 31, and the last field is added without a multiply.
        int result = Long.hashCode(this.backgroundColor) * 31;
        int result2 = K_2.h(this.backgroundAlpha, result, 31);
        int result3 = K_2.j(this.backgroundCornerRadius, result2, 31);
        k0.y_2 backgroundColorFilter = this.backgroundColorFilter;
        // A null color filter adds 0 to the running value instead of being dereferenced.
        int result4 = (result3 + (backgroundColorFilter == null ? 0 : backgroundColorFilter.hashCode())) * 31;
        int result5 = MethodToInvoke.combineHash(this.backgroundBlendMode, result4, 31);
        // backgroundStyle, labelAlignment, labelTypeface, popUpLabel and draw are dereferenced
        // without a null check, so each of them must be non-null.
        int result6 = (this.backgroundStyle.hashCode() + result5) * 31;
        int result7 = K_2.h(this.paddingBetweenPopUpAndPoint, result6, 31);
        int result8 = K_2.j(this.labelSize, result7, 31);
        int result9 = K_2.j(this.labelColor, result8, 31);
        int result10 = (this.labelAlignment.hashCode() + result9) * 31;
        int result11 = (this.labelTypeface.hashCode() + result10) * 31;
        int result12 = (this.popUpLabel.hashCode() + result11) * 31;
        return this.draw.hashCode() + result12;
    }

    @Override
    public final String toString() {
        // The output starts with the class name and lists fields in declaration order. Colors, the
        // corner offset, the blend mode, the padding and the label size are printed through their
        // helpers rather than as raw numbers.
        StringBuilder messageParts = StringConcat.builderOf("SelectionHighlightPopUp(backgroundColor=",
                ComposeAlignmentDefaults.colorToString(this.backgroundColor), ", backgroundAlpha=");
        messageParts.append(this.backgroundAlpha);
        messageParts.append(", backgroundCornerRadius=");
        messageParts.append(OffsetHelper.offsetToString(this.backgroundCornerRadius));
        messageParts.append(", backgroundColorFilter=");
        messageParts.append(this.backgroundColorFilter);
        messageParts.append(", backgroundBlendMode=");
        messageParts.append(ColorTokenHolder.blendModeToString(this.backgroundBlendMode));
        messageParts.append(", backgroundStyle=");
        messageParts.append(this.backgroundStyle);
        messageParts.append(", paddingBetweenPopUpAndPoint=");
        messageParts.append(DpHelper.dpToString(this.paddingBetweenPopUpAndPoint));
        messageParts.append(", labelSize=");
        // The last piece passed here is the labelAlignment prefix, so the next line appends only
        // its value.
        StringAppendHelper.appendAll(messageParts, TextUnitHelper.textUnitToString(this.labelSize), ", labelColor=", ComposeAlignmentDefaults.colorToString(this.labelColor), ", labelAlignment=");
        messageParts.append(this.labelAlignment);
        messageParts.append(", labelTypeface=");
        messageParts.append(this.labelTypeface);
        messageParts.append(", popUpLabel=");
        messageParts.append(this.popUpLabel);
        messageParts.append(", draw=");
        messageParts.append(this.draw);
        messageParts.append(")");
        return messageParts.toString();
    }
}
