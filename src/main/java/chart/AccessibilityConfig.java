/*
 * Accessibility settings for a chart: the text read for the chart and for its popup close button,
 * whether back is handled while the TalkBack popup is shown, and the divider and text sizing.
 * Every field is final and set by its initializer. toString, hashCode and equals each cover all
 * eight fields in the same declaration order, so equal objects hash alike.
 */
package chart;

import hashing.ObjectAppendHelper;

import units.FloatUtils;
import units.LongUtils;

import com.google.crypto.tink.shaded.protobuf.K_2;

import runtime.ComposeHelpers;

import graphics.layer.ComposeAlignmentDefaults;

public final class AccessibilityConfig {

    /**
     * description for chart
     * */
    public final String chartDescription = "Double tap to know the chart in detail";

    /**
     * Always true here. hashCode counts it as 1, and as 0 when false.
     */
    public final boolean shouldHandleBackWhenTalkBackPopUpShown = true;

    /**
     * text on top right button in popup
     * */
    public final String popUpTopRightButtonTitle = "Close";

    /**
     * description of top right button in popup
     * */
    public final String popUpTopRightButtonDescription = "Tap to close the dialog";

    /**
     * color of the divider
     * */
    public final long dividerColor = ComposeAlignmentDefaults.DEFAULT_COLOR;

    /**
     * thickness of the divider
     * */
    public final float dividerThickness = 2;

    /**
     * size of title text inside chart
     * */
    public final long titleTextSize = ComposeHelpers.toSp(14);

    /**
     * size of description text inside chart
     * */
    public final long descriptionTextSize = ComposeHelpers.toSp(14);

    @Override
    public final String toString() {
        // The colour, thickness and text sizes are formatted through their describe helpers, so
        // they do not print as raw long or float values.
        String dividerColorText = ComposeAlignmentDefaults.describe(this.dividerColor);
        String dividerThicknessText = FloatUtils.describe(this.dividerThickness);
        String titleTextSizeText = LongUtils.describe(this.titleTextSize);
        String descriptionTextSizeText = LongUtils.describe(this.descriptionTextSize);
        return "AccessibilityConfig(chartDescription=" + this.chartDescription + ", shouldHandleBackWhenTalkBackPopUpShown=" + this.shouldHandleBackWhenTalkBackPopUpShown + ", popUpTopRightButtonTitle=" + this.popUpTopRightButtonTitle + ", popUpTopRightButtonDescription=" + this.popUpTopRightButtonDescription + ", dividerColor=" + dividerColorText + ", dividerThickness=" + dividerThicknessText + ", titleTextSize=" + titleTextSizeText + ", descriptionTextSize=" + descriptionTextSizeText + ")";
    }

    @Override
    public final int hashCode() {
        // With a description hash of h, the result after the flag step is (31h + 1) * 31. The two
        // strings, the colour, the thickness and the title size are then folded in through helper
        // calls, each of which takes the running result and the multiplier 31.
        int result = this.chartDescription.hashCode() * 31;
        result = (result + (this.shouldHandleBackWhenTalkBackPopUpShown ? 1 : 0)) * 31;
        result = ObjectAppendHelper.combineHash(this.popUpTopRightButtonTitle, result, 31);
        result = ObjectAppendHelper.combineHash(this.popUpTopRightButtonDescription, result, 31);
        result = K_2.j(this.dividerColor, result, 31);
        result = K_2.h(this.dividerThickness, result, 31);
        result = K_2.j(this.titleTextSize, result, 31);
        // The last field is added without another multiply by 31.
        return Long.hashCode(this.descriptionTextSize) + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in the same order that hashCode folds them, and the check stops at
        // the first mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessibilityConfig)) {
            return false;
        } else {
            AccessibilityConfig that = (AccessibilityConfig) other;
            if (!s6.a_2.i(this.chartDescription, that.chartDescription)) {
                return false;
            } else if (this.shouldHandleBackWhenTalkBackPopUpShown != that.shouldHandleBackWhenTalkBackPopUpShown) {
                return false;
            } else if (!s6.a_2.i(this.popUpTopRightButtonTitle, that.popUpTopRightButtonTitle)) {
                return false;
            } else if (!s6.a_2.i(this.popUpTopRightButtonDescription, that.popUpTopRightButtonDescription)) {
                return false;
            } else if (!ComposeAlignmentDefaults.areEqual(this.dividerColor, that.dividerColor)) {
                return false;
            } else if (!FloatUtils.areEqual(this.dividerThickness, that.dividerThickness)) {
                return false;
            } else if (!LongUtils.areEqual(this.titleTextSize, that.titleTextSize)) {
                return false;
            } else {
                return LongUtils.areEqual(this.descriptionTextSize, that.descriptionTextSize);
            }
        }
    }

    public AccessibilityConfig() {
    }

}
