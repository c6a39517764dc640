/*
 * Adds cursor drawing to a text field modifier only when interaction is enabled, and sets a
 * spacing constant once when the class loads.
 */
package app.textfield;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.OffsetMapping;

import composeutil.ComposeFunctions;
import drawing.CursorPaint;
import editing.EditValue;
import lambdas.ModifierFactory;
import modifiers.ComposeModifierOps;

public abstract class TextFieldModifiers {
    public static final float spacing;

    static {
        ComposeFunctions.createSpec(TextFieldConstants.specBuilder);
        spacing = 2;
    }

    public static final Modifier decorateIf(
        androidx.compose.ui.j_2 base,
        TextFieldState state,
        EditValue value,
        OffsetMapping offsets,
        CursorPaint canvasDrawScope,
        boolean interactionEnabled) {
        // When interaction is disabled, the base modifier is returned unchanged and nothing is
        // drawn. Otherwise a draw factory (kind 3) capturing the paint, state, value and offsets
        // is composed onto it.
        if (interactionEnabled) {
            ModifierFactory onDraw = new ModifierFactory(canvasDrawScope, state, value, offsets, 3);
            return ComposeModifierOps.compose(base, androidx.compose.ui.platform.o_2.k, onDraw);
        }
        return base;
    }
}
