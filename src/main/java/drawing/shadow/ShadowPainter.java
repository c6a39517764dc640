/*
 * Keeps reusable paints, gradient stop positions and three alpha variants of one base color. The
 * constructor must create strongPaint before it calls setBaseColor, which derives the variants and
 * recolors strongPaint. It then makes a dithered fill paint and copies it into edgePaint, while
 * clearPaint stays fully transparent.
 */
package drawing.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
	public static final float[] LINEAR_POSITIONS = { 0.f, 0.f, 0.5f, 1.f };
	public static final float[] RADIAL_POSITIONS = { 0.f, 0.5f, 1.f };
	public static final int[] LINEAR_COLORS = new int[4];
	public static final int[] RADIAL_COLORS = new int[3];

	public final Paint shadowPaint;
	public final Paint edgePaint;

	public final Paint strongPaint;
	public final Paint clearPaint;

	public int strongAlpha;
	public int mediumAlpha;
	public int noAlpha;

	// Reuse
	public final Path path = new Path();

	public ShadowPainter() {
		strongPaint = new Paint();
		clearPaint = new Paint();
		setBaseColor(0xff000000);
		clearPaint.setColor(0x00000000);
		shadowPaint = new Paint(Paint.DITHER_FLAG);
		shadowPaint.setStyle(Paint.Style.FILL);
		edgePaint = new Paint(shadowPaint);
	}

	/**
	 * The base RGB is kept and only the alpha changes, to 0x00, 0x14 and 0x44; only strongPaint is
	 * recolored.
	 */
	public final void setBaseColor(int baseColor) {
		noAlpha = ColorUtils.setAlphaComponent(baseColor, 0x00);
		mediumAlpha = ColorUtils.setAlphaComponent(baseColor, 0x14);
		strongAlpha = ColorUtils.setAlphaComponent(baseColor, 0x44);
		strongPaint.setColor(strongAlpha);
	}
}
