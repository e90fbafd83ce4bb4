package com.cyvovan.warehouse.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.cyvovan.warehouse.AppDriver;
import com.cyvovan.warehouse.ScreenBase;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.fragment.addPatrol.AddPatrolFragment;
import com.cyvovan.warehouse.fragment.addPatrol.AddPatrolUserFragment;
import com.cyvovan.warehouse.fragment.addPatrol.AddUnPatrolImageFragment;
import com.cyvovan.warehouse.fragment.addPatrol.AddUnRegularFragment;
import com.cyvovan.warehouse.fragment.addPatrol.PatrolDetailFragment;
import com.cyvovan.warehouse.fragment.addPatrol.PatrolMissionFragment;
import com.cyvovan.warehouse.fragment.homepage.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Patrol (menu 24 and 25): mission list, detail, result entry, photos, new patrol task. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest extends ScreenBase {

    /**
     * Gets the RecyclerView at index list under the top screen and returns the item view at
     * adapter position n. findViewHolderForAdapterPosition returns null when that row is not laid
     * out, so a missing row fails here with a NullPointerException.
     */
    private View row(int list, int n) {
        return AppDriver.list(screen(), list).findViewHolderForAdapterPosition(n).itemView;
    }

    /** Opens the first mission's detail: two lines, the first not yet patrolled. */
    private void openDetail() throws Exception {
        // Both list endpoints are queued before the menu opens because the row click below sends
        // the detail request straight away.
        app.sample("patrolHeader/getList", "patrolDetail/getList");
        app.openMenu(main, "巡检任务");
        app.waitForRequests("patrolHeader/getList", 1);
        row(0, 0).performClick();
        app.waitForRequests("patrolDetail/getList", 1);
    }

    @Test
    public void missionListSearchAndDetail() throws Exception {
        app.sample("patrolHeader/getList", "patrolDetail/getList");
        app.openMenu(main, "巡检任务");
        app.waitForRequests("patrolHeader/getList", 1);
        assertTrue(AppDriver.top(main) instanceof PatrolMissionFragment);
        // An empty patrolId is the unfiltered first load; the scanned search later sends its code
        // in this same field.
        assertEquals("{\"patrolId\":\"\"}", app.bodies("patrolHeader/getList").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(row(0, 0)).contains("XJ202505120001|"));
        assertTrue(AppDriver.texts(row(0, 0)).contains("A区日常巡检"));
        // Searching with no code only toasts; no request is sent, because the next wait expects
        // the second getList only after the scan.
        app.click(screen(), R.id.patrol_mission_search_button);
        assertEquals("请输入或扫描任务代码", AppDriver.toast());
        app.scan("XJ202505110001");
        app.waitForRequests("patrolHeader/getList", 2);
        assertEquals("{\"patrolId\":\"XJ202505110001\"}", app.bodies("patrolHeader/getList").get(1));

        // The reply to the filtered search still lists XJ202505120001 first, so the detail request
        // carries that id rather than the scanned one.
        row(0, 0).performClick();
        app.waitForRequests("patrolDetail/getList", 1);
        assertTrue(AppDriver.top(main) instanceof PatrolDetailFragment);
        assertEquals("{\"patrolId\":\"XJ202505120001\"}", app.bodies("patrolDetail/getList").get(0));
        assertEquals(2, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(row(0, 1)).contains("SKU1002|名称|农夫山泉饮用水 550ml|库位|A-01-02"));
    }

    @Test
    public void qualifiedLineIsSavedAndTheListReloads() throws Exception {
        app.sample("patrolHeader/savePatrolResult");
        openDetail();
        // Keeping the current dialog lets the test prove that clicking the already patrolled
        // second line opens no new one.
        android.app.Dialog before = AppDriver.dialog();
        row(0, 1).performClick();
        assertEquals("a patrolled line opens nothing", before, AppDriver.dialog());
        row(0, 0).performClick();
        assertTrue(AppDriver.texts(dialog()).contains("SKU: SKU1001"));
        // The qualified choice saves at once with unqualifiedNum "0" and an empty remark. After
        // the success toast the detail list reloads, which is the second patrolDetail/getList.
        app.click(dialog(), "合格");
        app.waitForRequests("patrolHeader/savePatrolResult", 1);
        assertEquals("{\"id\":\"8401\",\"patrolId\":\"XJ202505120001\",\"unqualifiedNum\":\"0\",\"remark\":\"\"}",
                app.bodies("patrolHeader/savePatrolResult").get(0));
        assertEquals("巡检成功", AppDriver.toast());
        app.waitForRequests("patrolDetail/getList", 2);
    }

    @Test
    public void unqualifiedEntryIsSavedAndGoesBackToTheDetail() throws Exception {
        app.sample("patrolHeader/savePatrolResult");
        openDetail();
        row(0, 0).performClick();
        // The partial choice opens the entry screen with the unqualified count left blank, and
        // submitting without a count only toasts.
        app.click(dialog(), "部分不合格");
        assertTrue(AppDriver.top(main) instanceof AddUnRegularFragment);
        assertTrue(AppDriver.texts(screen()).contains("SKU1001|库位|A-01-01|批次|20250301|库存数量|50.0|不合格数量|[请输入不合格数量]"));
        app.click(screen(), R.id.fragment_add_unRegular_add_submit);
        assertEquals("请输入不合格数量！", AppDriver.toast());
        // The back item sits in the activity's title bar, so it is searched in the decor view
        // rather than the fragment's view. Going back reloads the detail list.
        app.click(main.getWindow().getDecorView(), R.id.leftbaritem_layout);
        app.waitForRequests("patrolDetail/getList", 2);

        row(0, 0).performClick();
        // The full unqualified choice prefills the count with the whole stock of 50.0, which then
        // goes into the saved body unchanged.
        app.click(dialog(), "不合格");
        app.type(screen(), R.id.fragment_add_unRegular_remark, "外箱破损");
        assertTrue(AppDriver.texts(screen()).contains("不合格数量|50.0|"));
        app.click(screen(), R.id.fragment_add_unRegular_add_submit);
        app.waitForRequests("patrolHeader/savePatrolResult", 1);
        assertEquals("{\"id\":\"8401\",\"patrolId\":\"XJ202505120001\",\"unqualifiedNum\":\"50.0\",\"remark\":\"外箱破损\"}",
                app.bodies("patrolHeader/savePatrolResult").get(0));
        assertEquals("录入完成！", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof PatrolDetailFragment);
        // This is the third detail load: one on opening, one after going back and one after the
        // save.
        app.waitForRequests("patrolDetail/getList", 3);
    }

    /**
     * Builds a getPictureList reply with one entry per id, each with a filePath on a fixed image
     * host named after that id. A comma goes only between entries, so pictures("5101", "5102")
     * yields two objects, and no ids yields an empty filePathList.
     */
    private static String pictures(String... ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids) {
            list.append(list.length() == 0 ? "" : ",").append("{\"id\":\"").append(id)
                    .append("\",\"filePath\":\"http://img.wms.example/").append(id).append(".jpg\"}");
        }
        return "{\"success\":true,\"data\":{\"filePathList\":[" + list + "]}}";
    }

    /** From a line's unqualified entry to its photos. */
    private void openPhotos() throws Exception {
        // Reaches the photos through the full unqualified choice. The add-image button then loads
        // that line's pictures.
        openDetail();
        row(0, 0).performClick();
        app.click(dialog(), "不合格");
        app.click(screen(), R.id.fragment_add_unRegular_add_image);
        app.waitForRequests("file/getPictureList", 1);
        assertTrue(AppDriver.top(main) instanceof AddUnPatrolImageFragment);
    }

    @Test
    public void photosListAndDelete() throws Exception {
        app.answer("file/getPictureList", pictures("5101", "5102", "5103", "5104"));
        app.sample("file/deletePicture");
        openPhotos();
        // The pictures are looked up by the line id 8401 as busId, with type 6.
        assertEquals("{\"busId\":\"8401\",\"type\":6}", app.bodies("file/getPictureList").get(0));
        assertEquals(4, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        // With four pictures already listed, the add button refuses and toasts the limit instead
        // of offering a source.
        app.click(screen(), R.id.add_un_patrol_image_post_image_button);
        assertEquals("最多上传4张照片", AppDriver.toast());

        // The three-picture reply is queued before the delete, so the reload that follows the
        // delete gets the list without 5102.
        app.answer("file/getPictureList", pictures("5101", "5103", "5104"));
        row(0, 1).findViewById(R.id.item_p_i_l_image).performClick();
        app.click(dialog(), "删除");
        app.waitForRequests("file/getPictureList", 2);
        // The delete sends just the id of the picture clicked at position 1, and it uses type 0
        // rather than the type 6 of the lookup.
        assertEquals(List.of("{\"fileIds\":[\"5102\"],\"type\":0}"), app.bodies("file/deletePicture"));
        assertEquals(3, AppDriver.list(screen(), 0).getAdapter().getItemCount());
    }

    /**
     * The presenter uploads over HTTPS (useHttps(true)), which the stand-in, a plain HTTP proxy,
     * can't answer: the upload fails and the screen says so. https.proxyHost keeps the attempt on
     * this machine.
     */
    @Test
    public void addAPhotoUploadedOverHttps() throws Exception {
        app.answer("file/getPictureList", pictures("5101"));
        openPhotos();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the app's own pictures folder lies inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(main.getExternalFilesDir(null).toPath().getParent());
        app.click(screen(), R.id.add_un_patrol_image_post_image_button);
        app.click(dialog(), "从相册选择");
        // Choosing the gallery starts an ACTION_PICK activity for a result. The test takes that
        // started intent so it can answer it with a photo.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The photo as a plain path: Robolectric's ImageDecoder can't open a file or content uri on SDK 35.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getPath())));
        // savePicture is queued only now, after the pick, so the single request awaited is the one
        // sent by the upload.
        app.sample("file/savePicture");
        app.click(dialog(), "上传");
        app.waitForRequests("file/savePicture", 1);
        // The photo is stored by the hash the upload host answers for its bytes.
        String body = app.bodies("file/savePicture").get(0);
        assertTrue(body, body.contains("http://images.example/FnA3gHGYwip9KwgHNx12N3moT9_P"));
    }

    @Test
    public void newPatrolTaskForAPickedUser() throws Exception {
        app.sample("getUserList", "patrolHeader/createPatrolTask");
        app.openMenu(main, "新增巡检任务");
        // Picking the location dimension here is what produces dimension 2 in the body created
        // later.
        app.click(dialog(), "巡检库位");
        assertTrue(AppDriver.texts(screen()).contains("请扫描库位|巡检类型|巡检库位|"));
        // Submitting before a user has been picked is refused with a toast.
        app.click(screen(), R.id.add_patrol_add_submit);
        assertEquals("请选择指定巡检人！", AppDriver.toast());

        app.click(screen(), R.id.add_patrol_choose_user);
        app.waitForRequests("getUserList", 1);
        assertTrue(AppDriver.top(main) instanceof AddPatrolUserFragment);
        assertEquals(3, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        // Typing filters the three users down to one on the screen.
        app.type(screen(), R.id.add_patrol_user_edit, "李");
        assertEquals(1, AppDriver.list(screen(), 0).getAdapter().getItemCount());
        // The idle calls let the filter and the return to the task screen settle before rows and
        // the top fragment are read.
        app.idle();
        row(0, 0).performClick();
        app.idle();
        assertTrue(AppDriver.top(main) instanceof AddPatrolFragment);
        assertTrue(AppDriver.texts(screen()).contains("巡检人|李四|"));
        // With a user chosen but nothing scanned yet, the submit is refused with a different
        // toast.
        app.click(screen(), R.id.add_patrol_add_submit);
        assertEquals("请扫描待巡检任务！", AppDriver.toast());

        app.scan("A-01-01");
        app.type(screen(), R.id.add_patrol_remark, "月度巡检");
        app.click(screen(), R.id.add_patrol_add_submit);
        app.waitForRequests("patrolHeader/createPatrolTask", 1);
        // patrolUserId and patrolUserName come from the picked row, scanValue from the scan and
        // remark from the typed text.
        assertEquals("{\"dimension\":2,\"patrolUserId\":\"10002\",\"patrolUserName\":\"李四\",\"scanValue\":\"A-01-01\",\"remark\":\"月度巡检\"}",
                app.bodies("patrolHeader/createPatrolTask").get(0));
        assertEquals("创建成功！", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof HomePageFragment);
    }
}
