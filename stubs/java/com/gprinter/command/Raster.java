// Part of the stand-in for the gprinter command SDK, which no registry serves here: turns an
// android.graphics.Bitmap into the 1-bit raster the printer commands carry (one bit per dot,
// rows of whole bytes, leftmost dot in the high bit), dark where the luminance of the pixel,
// laid over white, is under half.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

final class Raster {

    final int widthBytes;
    final int height;
    final byte[] data;

    /**
     * The bitmap scaled to width dots (height in proportion); dark dots get bit 1 when darkIsOne,
     * else bit 0.
     */
    Raster(Bitmap bitmap, int width, boolean darkIsOne) {
        height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        widthBytes = (width + 7) / 8;
        data = new byte[widthBytes * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < widthBytes * 8; x++) {
                boolean dark = x < width && isDark(pixels[y * width + x]);
                if (dark == darkIsOne) {
                    data[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
    }

    private static boolean isDark(int pixel) {
        int alpha = Color.alpha(pixel);
        double luminance = 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel)
                + 0.114 * Color.blue(pixel);
        return (luminance * alpha + 255 * (255 - alpha)) / 255 < 128;
    }
}
