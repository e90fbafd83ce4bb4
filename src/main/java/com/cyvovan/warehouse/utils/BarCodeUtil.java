/*
 * Renders text as a Code 128 set B barcode bitmap. encode turns the text into codewords plus
 * checksum and stop, then expands them into module flags where true is black; createBarcode picks
 * a whole-pixel width per module, centres the symbol between quiet zones, paints the black modules
 * and can print the text below.
 */
package com.cyvovan.warehouse.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Code128（B 字符集）条码生成，自带编码表，不依赖三方库
 */
public class BarCodeUtil {
    // 每个码字的条/空模块宽度（条空交替，条在前），0~105 为码字，106 为终止符
    private static final String[] PATTERNS = {
            "212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
            "221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
            "221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
            "212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
            "231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
            "231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
            "314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
            "112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
            "111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
            "214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
            "114131", "311141", "411131", "211412", "211214", "211232", "2331112"
    };
    /**
     * Used both as the first codeword and as the starting value of the checksum.
     */
    private static final int START_B = 104;
    private static final int STOP = 106;
    // 左右静区宽度（模块数）
    private static final int QUIET_ZONE = 10;

    /**
     * 生成条码图片
     *
     * @param contents      内容，只支持 ASCII 32~126
     * @param desiredWidth  图片宽（像素），放不下时按最小模块宽放大
     * @param desiredHeight 图片高（像素）
     * @param displayCode   是否在条码下方显示内容文字
     */
    public static Bitmap createBarcode(String contents, int desiredWidth, int desiredHeight, boolean displayCode) {
        boolean[] modules = encode(contents);
        // Whole pixels per module, with both quiet zones counted: for 90 modules and a desired
        // width of 400, 400 / 110 = 3.
        int moduleWidth = Math.max(1, desiredWidth / (modules.length + QUIET_ZONE * 2));
        // Grows the bitmap when one pixel per module still does not fit: 90 modules at width 50
        // give moduleWidth 1 and width 110.
        int width = Math.max(desiredWidth, (modules.length + QUIET_ZONE * 2) * moduleWidth);
        // Centres the symbol, so the leftover width becomes the margins: (400 - 270) / 2 = 65 in
        // the example above.
        int left = (width - modules.length * moduleWidth) / 2;

        Bitmap bitmap = Bitmap.createBitmap(width, desiredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        int barHeight = desiredHeight;
        float textSize = desiredHeight / 5f;
        if (displayCode) {
            // Reserves 1.3 text heights for the caption: a height of 100 gives text size 20 and
            // bars 74 pixels tall.
            barHeight = (int) (desiredHeight - textSize * 1.3f);
        }
        for (int i = 0; i < modules.length; i++) {
            if (modules[i]) {
                canvas.drawRect(left + i * moduleWidth, 0, left + (i + 1) * moduleWidth, barHeight, paint);
            }
        }
        if (displayCode) {
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits a quarter of the text size above the bottom edge, 95 for a height
            // of 100.
            canvas.drawText(contents, width / 2f, desiredHeight - textSize * 0.25f, paint);
        }
        return bitmap;
    }

    /**
     * 编码成模块序列，true 为黑条：起始符B + 数据 + 校验符 + 终止符
     */
    private static boolean[] encode(String contents) {
        // Start, one slot per character, checksum and stop; empty text still yields three
        // codewords.
        int[] codes = new int[contents.length() + 3];
        codes[0] = START_B;
        int checksum = START_B;
        for (int i = 0; i < contents.length(); i++) {
            char c = contents.charAt(i);
            // Any character outside printable ASCII aborts the whole barcode with
            // IllegalArgumentException.
            if (c < 32 || c > 126) {
                throw new IllegalArgumentException("Code128 B 不支持的字符: " + c);
            }
            codes[i + 1] = c - 32;
            // Each value is weighted by its 1-based position: for "AB" the values 33 and 34 give
            // 104 + 33 + 68 = 205.
            checksum += (c - 32) * (i + 1);
        }
        // 205 % 103 = 102 becomes the checksum codeword.
        codes[contents.length() + 1] = checksum % 103;
        codes[contents.length() + 2] = STOP;

        // Sizing pass: sums the pattern digits so the module array is allocated exactly before
        // filling.
        int total = 0;
        for (int code : codes) {
            for (char w : PATTERNS[code].toCharArray()) {
                total += w - '0';
            }
        }
        boolean[] modules = new boolean[total];
        int pos = 0;
        for (int code : codes) {
            String pattern = PATTERNS[code];
            for (int j = 0; j < pattern.length(); j++) {
                int w = pattern.charAt(j) - '0';
                // 偶数位是条，奇数位是空
                for (int k = 0; k < w; k++) {
                    modules[pos++] = j % 2 == 0;
                }
            }
        }
        return modules;
    }
}
