/*
 * Renders a decoded SVG into a Picture sized from the root's s and t values and its p view box,
 * then wraps it as a PictureDrawable resource.
 */
package com.dalratia.dinolearning.test.helpers.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.F_2;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.U_2;
import com.caverock.androidsvg.u_2;

import resource.SimpleResource;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Nullable
    @Override
    public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
        SVG svg = toTranscode.get();
        // No null check is needed for SVGs produced by SvgDecoder, which throws before returning
        // one whose root is null.
        U_2 root = svg.a;
        u_2 viewBox = root.p;

        Picture picture;
        F_2 width = root.s;
        F_2 height = root.t;

        // ViewBox is specified, so we use it if available, but try preserving the set width.
        if ((width == null || width.b == 9) || (height == null || height.b == 9)) {
            // Width wins when present: if width.a(96) is 100 and viewBox c and d are 50 and 25,
            // the picture is 100 by ceil(100 * 25 / 50) = 50.
            if (width != null && viewBox != null) {
                float w = width.a(96);
                picture = svg.renderToPicture((int) Math.ceil(w), (int) Math.ceil(w * viewBox.d / viewBox.c));
            } else if ((height != null) && (viewBox != null)) {
                float h = height.a(96);
                picture = svg.renderToPicture((int) Math.ceil(h * viewBox.c / viewBox.d), (int) Math.ceil(h));
            } else {
                // With no view box, or with neither value set, the size falls back to 512 by 512.
                picture = svg.renderToPicture(512, 512);
            }
        } else {
            // Both values are present and neither has b equal to 9, so each is converted with
            // a(96) and rounded up; svg.a.t is the same object as height.
            picture = svg.renderToPicture((int) Math.ceil(width.a(96)), (int) Math.ceil(svg.a.t.a(96)));
        }

        return new SimpleResource(new PictureDrawable(picture));
    }
}
