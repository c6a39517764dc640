/*
 * Adjusts a stored scroll offset so a given bounds rectangle stays inside the visible window.
 * updateScroll records the scrollable range, shifts the offset only when the bounds' left or top
 * has changed since the last call, and then passes the offset through L4.e_2.C with 0 and the
 * range. The offset is held in the field named viewportSize and the range in scrollSize.
 */
package app.textfield;

import composeutil.ComposeFunctions;
import geometry.Bounds;
import gestures.Axis;
import helpers.ComposeHelpers;
import saveable.StateSaver;
import R.DefaultLocalProvider;
import state.FloatValue;
import state.SnapshotFloat;
import state.ValueState;

public final class TextFieldScroller {
    public static final StateSaver saver;
    public final SnapshotFloat viewportSize;
    public final SnapshotFloat scrollSize;
    public Bounds lastBounds;
    public long selection;
    public final ValueState scrollPosition;

    static {
        saver = ComposeFunctions.createSaver(TextFieldSaverDefaults.saveFunction, TextFieldConstants.restoreFunction);
    }

    /**
     * oldSize acts as the visible length and newSize as the content length along the axis. For
     * example, with offset 0, oldSize 100 and vertical bounds from top 120 to bottom 140,
     * hiddenEnd 140 exceeds 100, so the offset moves by 40 to 40.
     */
    public final void updateScroll(Axis orientation, Bounds bounds, int oldSize, int newSize) {
        this.scrollSize.setFloatValue(newSize - oldSize);
        // A change in right or bottom alone does not trigger the adjustment, but the final step
        // below runs on every call.
        if (bounds.left != this.lastBounds.left || !(bounds.top == this.lastBounds.top)) {
            boolean isVertical = orientation == Axis.Vertical;
            float hiddenStart = isVertical ? bounds.top : bounds.left;
            float hiddenEnd = isVertical ? bounds.bottom : bounds.right;
            FloatValue scrollState = this.viewportSize;
            float delta = 0.0f;
            if (hiddenEnd > scrollState.getFloatValue() + oldSize
                || (hiddenStart < scrollState.getFloatValue()
                    && hiddenEnd - hiddenStart > oldSize)) {
                delta = hiddenEnd - (scrollState.getFloatValue() + oldSize);
            } else if (hiddenStart < scrollState.getFloatValue()
                && hiddenEnd - hiddenStart <= oldSize) {
                delta = hiddenStart - scrollState.getFloatValue();
            }
            scrollState.setFloatValue(scrollState.getFloatValue() + delta);
            this.lastBounds = bounds;
        }
        FloatValue scrollState = this.viewportSize;
        scrollState.setFloatValue(L4.e_2.C(scrollState.getFloatValue(), 0.0f, newSize - oldSize));
    }

    public TextFieldScroller(Axis orientation, float viewportSize) {
        this.viewportSize = androidx.work.impl.G_2.f0(viewportSize);
        this.scrollSize = androidx.work.impl.G_2.f0(0.0f);
        this.lastBounds = Bounds.empty;
        this.selection = androidx.compose.ui.text.G_2.b;
        this.scrollPosition = ComposeHelpers.createState(orientation, DefaultLocalProvider.policy);
    }
}
