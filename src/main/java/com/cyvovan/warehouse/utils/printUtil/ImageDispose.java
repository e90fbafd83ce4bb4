/*
 * Decodes the encoded image bytes with Android's BitmapFactory.
 */
package com.cyvovan.warehouse.utils.printUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageDispose {

    /**
     * 字节数组（图片文件内容）解码成位图，opts 可为 null；不是图片数据时返回 null
     */
    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {
        // A null array fails here on bytes.length.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
    }
}
