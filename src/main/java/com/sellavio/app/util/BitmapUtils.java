/*
 * Shrinks picture files and writes them out again as JPEG. A bounds-only decode picks a
 * power-of-two sample size, a second decode loads the reduced pixels, and the bitmap is compressed
 * into the target and then recycled.
 */
package com.sellavio.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /** Longest side, in pixels, that a compressed picture keeps at most (halving steps). */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private BitmapUtils() {
    }

    /**
     * Writes the picture in source to target as a JPEG, scaled down by halves until its longest
     * side is at most MAX_SIDE. The source is left as it is. Nothing is written when the source
     * is not a picture that can be read.
     */
    public static void compress(File source, File target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds only: this fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Uses integer division with doubling samples. For a 4000 px side, 4000 > 1280 and 2000 >
        // 1280, but 1000 ≤ 1280, so sample is 4 and the decoded side is about 1000 px.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        // A fresh Options object, so inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) return;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally, so the pixel memory is released even when opening or writing
            // the target fails.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
