/*
 * Tests the note screen reached from a receiving task. setUp opens the task list, taps the first
 * task, waits for its SKU list, presses 编辑备注 and waits for the photo list request before keeping
 * the fragment and its view. One test reads and saves the note text. The other grants permissions,
 * mounts external storage and feeds a picked file back to the fragment. It then checks the saved
 * picture URL and the deletion of a photo.
 */
package com.cyvovan.warehouse.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.receice.AddOrderRemarkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

/** The receiving task's note (编辑备注): read and save the note, add a photo through Qiniu, delete a photo. */
@RunWith(RobolectricTestRunner.class)
public class OrderRemarkTest {
    private AppDriver app;
    private MainActivity main;
    private Fragment remark;
    private View view;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.sample("receive/getPage", "receive/getListByAsnId", "file/getPictureList", "file/savePicture",
                "file/deletePicture", "receive/updateNote");
        main = app.startMain();
        // Each wait below makes sure a screen's data has arrived before the next tap reaches into
        // it.
        View tasks = app.openMenu(main, 0).getView();
        app.waitForRequests("receive/getPage", 1);
        app.tapRow(tasks, 0, 0);
        app.waitForRequests("receive/getListByAsnId", 1);
        // The button is found by its text anywhere in the window, not by id.
        app.click(main.getWindow().getDecorView(), "编辑备注");
        app.waitForRequests("file/getPictureList", 1);
        remark = AppDriver.top(main);
        assertTrue(remark instanceof AddOrderRemarkFragment);
        view = remark.getView();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    @Test
    public void readAndSaveTheNote() {
        // Photos are listed for the task id with type 3, the same busId and type later sent with a
        // saved picture.
        assertEquals("{\"busId\":\"ASN202505120001\",\"type\":3}", app.bodies("file/getPictureList").get(0));
        assertTrue(AppDriver.texts(view).contains("外箱完好，按箱收货|"));
        assertEquals(1, AppDriver.list(view, 0).getAdapter().getItemCount());
        app.type(view, R.id.add_remark_edit_remark, "");
        app.click(view, R.id.add_remark_save_remark_button);
        // The empty note sends nothing: the first updateNote body recorded below already holds the
        // second text.
        assertEquals("备注不能为空", AppDriver.toast());
        app.type(view, R.id.add_remark_edit_remark, "两箱外包装破损");
        app.click(view, R.id.add_remark_save_remark_button);
        app.waitForRequests("receive/updateNote", 1);
        // The note goes out with type 0, unlike the photo requests' type 3.
        assertEquals("{\"asnId\":\"ASN202505120001\",\"note\":\"两箱外包装破损\",\"type\":0}", app.bodies("receive/updateNote").get(0));
        assertEquals("备注添加成功", AppDriver.toast());
    }

    @Test
    public void addPhotoFromGalleryAndDeleteOne() throws Exception {
        // Both permissions are granted up front so pressing the post button leads on to the source
        // dialog.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A device's SD card: mounted, holding the app's external files as on Android.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Sets the external storage root three directories above the app's external files
        // directory.
        ShadowEnvironment.setExternalStorageDirectory(main.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        app.click(view, R.id.add_remark_post_image_button);
        app.click(dialog(), "从相册选择");
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Any bytes will do, because the expected URL below is derived from these same bytes.
        byte[] photo = "bytes of a photo".getBytes();
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), photo);
        // The picked photo as a plain path: Robolectric's ImageDecoder can't open a file:// uri on SDK 35.
        remark.onActivityResult(0xa0, Activity.RESULT_OK, new Intent().setData(Uri.parse(file.getPath())));
        // Runs pending main-looper work so the preview dialog with its 上传 button is showing.
        app.idle();
        app.click(dialog(), "上传");
        app.waitForRequests("file/savePicture", 1);
        // Expected file name: a 21-byte array with first byte 0x16 followed by the 20-byte SHA-1
        // of the photo, URL-safe Base64 encoded. 21 bytes encode to exactly 28 characters with no
        // padding.
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(photo);
        byte[] etag = new byte[21];
        etag[0] = 0x16;
        System.arraycopy(sha1, 0, etag, 1, 20);
        String hash = Base64.getUrlEncoder().encodeToString(etag);
        // The saved list holds one URL ending in that hash, with the task id as busId and type 3.
        assertEquals("{\"filePathList\":[\"http://images.example/" + hash + "\"],\"busId\":\"ASN202505120001\",\"type\":3}",
                app.bodies("file/savePicture").get(0));
        assertEquals("照片添加成功", AppDriver.toast());
        assertEquals(2, AppDriver.list(view, 0).getAdapter().getItemCount());
        // Taps the image in the second row, the photo just added, which brings up the dialog
        // holding 删除.
        AppDriver.list(view, 0).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_p_i_l_image).performClick();
        app.click(dialog(), "删除");
        app.waitForRequests("file/deletePicture", 1);
        // Deleting sends that photo's id, 5102, as given by the sampled data.
        assertEquals("{\"fileIds\":[\"5102\"],\"type\":0}", app.bodies("file/deletePicture").get(0));
        // The delete triggers a reload of the picture list, which brings the count back to one.
        app.waitForRequests("file/getPictureList", 2);
        assertEquals(1, AppDriver.list(view, 0).getAdapter().getItemCount());
    }
}
