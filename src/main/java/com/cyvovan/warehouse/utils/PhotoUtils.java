/*
 * Starts camera and gallery activities from a Fragment, names new photo files, and maps uris back
 * to file paths. getRealFilePath, an instance method unlike the others, reads file uris directly,
 * content uris through the _data column, and falls back to rebuilding the path for this app's
 * FileProvider uris under external storage.
 */
package com.cyvovan.warehouse.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照、相册选图，以及 uri 转本地路径
 */
public class PhotoUtils {
    // 与 AndroidManifest 里 provider 的 authorities 一致
    private static final String FILE_PROVIDER_AUTHORITY = "com.cyvovan.warehouse.fileprovider";
    // file_paths.xml 里 external-path 的 name
    private static final String EXTERNAL_PATH_NAME = "external";

    /**
     * 打开相机拍照，照片写到 imageUri
     */
    public static void takePicture(Fragment fragment, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // content uri 需要授权给相机应用读写
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The result arrives in the fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册选一张图，结果在 onActivityResult 的 data.getData()
     */
    public static void openPic(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 外部存储是否可用
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 新照片的完整路径：应用外部私有目录 Pictures 下，按时间命名
     */
    public static String getPhotoFileName(Context context) {
        // getExternalFilesDir 会自行建好目录
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Names have one-second resolution, so two photos taken in the same second share a path; a
        // null directory leaves only the bare name.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        return new File(dir, name).getPath();
    }

    /**
     * uri 转文件路径：file 直接取路径，content 查 _data 列
     */
    public String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // No scheme is treated like a file uri, so a bare path comes back unchanged.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Schemes other than file and content return null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Asks only for the _data column; the provider may return null or no rows, leaving
            // path null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
            // 拍照用的是本应用 FileProvider 的 uri，它没有 _data 列：按 external-path 还原成文件路径
            if (path == null && FILE_PROVIDER_AUTHORITY.equals(uri.getAuthority())
                    && uri.getPathSegments().size() > 1 && EXTERNAL_PATH_NAME.equals(uri.getPathSegments().get(0))) {
                // Skips the leading slash, the segment name and its slash:
                // /external/Pictures/x.jpg becomes Pictures/x.jpg (offset 8 + 2 = 10).
                String relative = uri.getPath().substring(EXTERNAL_PATH_NAME.length() + 2);
                // The relative part is joined to the external storage root, giving
                // root/Pictures/x.jpg in the example.
                path = new File(Environment.getExternalStorageDirectory(), relative).getPath();
            }
        }
        return path;
    }
}
