/*
 * Converts a bitmap to row-major 1-bit raster data for a thermal printer, thresholding each
 * pixel's weighted brightness.
 */
package com.cyvovan.warehouse.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapTools {

    /**
     * 位图转热敏打印机点阵：逐行，每字节 8 个点、高位在左，1 为黑点；每行按 8 点补齐
     */
    public static byte[] bitmap2PrinterBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows round up to whole bytes: width 10 needs 2 bytes, and the last six bits stay 0.
        int bytesPerRow = (width + 7) / 8;
        byte[] data = new byte[bytesPerRow * height];
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                // 透明按白色处理，其余按亮度二值化
                int gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) >= 128 && gray < 128) {
                    // x = 9 lands in byte 1 as 0x80 >> 1 = 0x40.
                    data[y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}
