package chart.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineRadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;

import java.util.ArrayList;

/**
 * Settings are public fields read back through final getters, so subclasses cannot change what the
 * getters report.
 */
public abstract class LineRadarDataSetBase extends EntryDataSet implements ILineRadarDataSet, ILineScatterCandleRadarDataSet {
	public float lineWidth;

	public boolean drawVerticalHighlightEnabled;

	/**
	 * the horizontal highlight indicator line
	 */
	public boolean drawHorizontalHighlightEnabled;

	public float highlightLineWidth;

	/** filled line */
	public boolean drawFilled;

	/** The color that is used for filling the line. */
	public int fillColor;

	/** Transparency used for filling lines. */
	public int fillAlpha;

	public LineRadarDataSetBase(ArrayList yVals) {
		super(yVals);
	}

	@Override
	public final int getFillColor() {
		return fillColor;
	}

	@Override
	public final Drawable getFillDrawable() {
		// Always null; this class describes the fill only through fillColor and fillAlpha.
		return null;
	}

	@Override
	public final int getFillAlpha() {
		return fillAlpha;
	}

	@Override
	public final float getHighlightLineWidth() {
		return highlightLineWidth;
	}

	/**
	 * returns the stroke-width of the drawn line
	 *
	 * @return
	 */
	@Override
	public final float getLineWidth() {
		return lineWidth;
	}

	@Override
	public final boolean isDrawFilledEnabled() {
		return drawFilled;
	}

	/**
	 * Enables or disables filling the area below the line.
	 *
	 * @param enabled
	 */
	@Override
	public final void setDrawFilled(boolean enabled) {
		drawFilled = enabled;
	}

	@Override
	public final boolean isVerticalHighlightIndicatorEnabled() {
		return drawVerticalHighlightEnabled;
	}
	@Override
	public final boolean isHorizontalHighlightIndicatorEnabled() {
		return drawHorizontalHighlightEnabled;
	}
	
	@Override
	public final DashPathEffect getDashPathEffectHighlight()
	{
		// Always null: this class supplies no dash effect for highlight lines.
		return null;
	}
}
