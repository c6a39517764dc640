/*
 * Parses an InputStream into an androidsvg SVG for Glide. It writes any requested width and height
 * into the root's s and t fields, sets the root's o field to t_2.d, and wraps the result in a
 * SimpleResource. Parse failures surface as IOException, which Glide treats as a failed load.
 */
package com.dalratia.dinolearning.test.helpers.svg;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.F_2;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.U_2;
import com.caverock.androidsvg.b0_2;
import com.caverock.androidsvg.t_2;

import resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Accepting every stream means Glide tries this decoder on any InputStream source it is
        // registered for, and failures show up only in decode.
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height,
                                       @NonNull Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the parsed value stays unless
            // a real size was requested; a width of 200 stores new F_2(200f) in root.s.
            if (width != Integer.MIN_VALUE) {
                U_2 root = svg.a;
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.s = new F_2((float) width);
            }

            if (height != Integer.MIN_VALUE) {
                U_2 root = svg.a;
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.t = new F_2((float) height);
            }

            t_2 aspectRatio = t_2.d;
            b0_2 root = svg.a;
            // This check runs even when no size was requested, so a document without a root always
            // throws IllegalArgumentException.
            if (root == null) {
                throw new IllegalArgumentException("SVG document is empty");
            }
            root.o = aspectRatio;
            Log.d("kidsapp", "SvgDecoder -> Resource -> height=" + height);
            return new SimpleResource(svg);
        } catch (SVGParseException ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
