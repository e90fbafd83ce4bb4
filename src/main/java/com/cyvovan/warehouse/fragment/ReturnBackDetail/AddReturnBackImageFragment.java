/*
 * Lets the user collect up to four photos for a return item: it seeds a two-column grid from image
 * URLs passed in the arguments, adds new photos from the camera or gallery, and removes them from
 * a preview sheet. A new photo goes from the post button to choosePickImage, then
 * autoObtainCameraPermission, then (after any permission dialog) openPicture, onActivityResult and
 * showPickImage. The button on that last sheet hands the file to the presenter, which answers
 * through addImageToQiNiu by appending the returned URL. imageList is the one list shared by the
 * adapter, the upload callback, the delete sheet and the final event. fileUri and imageUri carry
 * the capture target across these asynchronous steps, and the complete button posts the list with
 * androidId on the EventBus before closing the fragment.
 */
package com.cyvovan.warehouse.fragment.ReturnBackDetail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AddUnPatrolImagePresenter.AddUnPatrolImagePresenterImpl;
import com.cyvovan.warehouse.Warehouse.AddUnPatrolImagePresenter.IAddUnPatrolImagePresenter;
import com.cyvovan.warehouse.adapter.AddReturnBackImageAdapter;
import com.cyvovan.warehouse.eventBus.AddReturnBackImageEvent;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAddUnPatrolImage;
import com.cyvovan.warehouse.model.AddOrderRemarkImageModel;
import com.cyvovan.warehouse.model.AddReceiveRemarkGoodsDetailModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OrderRemarkImageModel;
import com.cyvovan.warehouse.modelToService.AddReceiveGoodsRemarkModelTS;
import com.cyvovan.warehouse.utils.ImageUtil;
import com.cyvovan.warehouse.utils.PhotoUtils;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddReturnBackImageFragment extends SubFragment implements IAddUnPatrolImage {


    @BindView(R.id.add_return_back_image_image_list)
    RecyclerView addReturnBackImageImageList;
    @BindView(R.id.add_return_back_image_post_image_button)
    Button addReturnBackImagePostImageButton;
    @BindView(R.id.add_return_back_image_complete_button)
    Button addReturnBackImageCompleteButton;

    /**
     * Created once by refreshImage and kept bound to imageList itself, not to a copy.
     */
    private AddReturnBackImageAdapter addReturnBackImageAdapter;//图片
    private IAddUnPatrolImagePresenter iAddUnPatrolImagePresenter;

    private int type = 6;

    /** The choice (1 camera, other gallery) waiting for the permission answer. */
    private int pickType = 1;

    /**
     * Replaced in autoObtainCameraPermission by a fresh file before every pick, so this starting
     * path holds only until the first pick.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");

    /**
     * Must be changed in place and never reassigned, since the adapter holds this same list; the
     * post button refuses new picks once it holds 4 entries.
     */
    private List<OrderRemarkImageModel> imageList = new ArrayList<>();
    private String androidId;

    /**
     * These codes route results back through onActivityResult and onRequestPermissionsResult; each
     * pair must stay distinct.
     */
    private final static int CODE_GALLERY_REQUEST = 0xa0;
    private final static int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    /**
     * Capture target handed to the camera; onActivityResult reads it back in the camera case,
     * which ignores the returned Intent.
     */
    private Uri imageUri;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_* attributes on the layout's root are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_add_return_back_image,null);
        title = "拍照上传";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
        clickBottomClickButton(false);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
        // Nested scrolling is off, so the grid does not take part in nested scrolling with an
        // enclosing scroll container.
        addReturnBackImageImageList.setNestedScrollingEnabled(false);
    }


    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107963);
        // Precondition: getArguments() must be non-null and each imageUrl key must map to a
        // non-null string; an empty string means that slot has no image.
        androidId = getArguments().getString("androidId");
        String imageUrl1 = getArguments().getString("imageUrl1");
        String imageUrl2 = getArguments().getString("imageUrl2");
        String imageUrl3 = getArguments().getString("imageUrl3");
        String imageUrl4 = getArguments().getString("imageUrl4");
        // Example: imageUrl1 "a", imageUrl2 "", imageUrl3 "b", imageUrl4 "" gives two entries, a
        // then b, with no gap between them.
        if (!imageUrl1.isEmpty() && !imageUrl1.equals("")){
            imageList.add(new OrderRemarkImageModel("",imageUrl1));
        }
        if (!imageUrl2.isEmpty() && !imageUrl2.equals("")){
            imageList.add(new OrderRemarkImageModel("",imageUrl2));
        }

        if (!imageUrl3.isEmpty() && !imageUrl3.equals("")){
            imageList.add(new OrderRemarkImageModel("",imageUrl3));
        }

        if (!imageUrl4.isEmpty() && !imageUrl4.equals("")){
            imageList.add(new OrderRemarkImageModel("",imageUrl4));
        }

        // The presenter must exist before showPickImage can start an upload; refreshImage then
        // builds the adapter over the seeded list.
        iAddUnPatrolImagePresenter = new AddUnPatrolImagePresenterImpl(this);
        refreshImage();

    }




    @Override
    public void getImageList(AddReceiveRemarkGoodsDetailModel listModel) {

    }

    @Override
    public void addImageToQiNiu(AppBaseResponseModel addOrderRemarkImageModel) {
        // A null response is ignored.
        if (addOrderRemarkImageModel == null) return;
        // On success the response message carries the uploaded image's URL, which becomes a new
        // grid entry; on failure the same field is shown as the error text.
        if (addOrderRemarkImageModel.isSuccess()){
            imageList.add(new OrderRemarkImageModel("",addOrderRemarkImageModel.getMsg()));
            refreshImage();
        }else {
            showToast(addOrderRemarkImageModel.getMsg());
        }
        // Closes the progress dialog that showPickImage opened when the upload started.
        stopProgressDialog();

    }

    @Override
    public void deleteImage(AppBaseResponseModel appBaseResponseModel) {

    }

    @Override
    public void addImage(AddOrderRemarkImageModel addOrderRemarkImageModel) {

    }

    /**
     * Two-column grid; the divider size and colour come from resources.
     */
    private void setRecycleView(){
        addReturnBackImageImageList.addItemDecoration(new GridItemDividerDecoration(getActivity(),R.dimen.divider_height_0,R.color.divider_color));
        addReturnBackImageImageList.setItemAnimator(new DefaultItemAnimator());
        addReturnBackImageImageList.setLayoutManager(new GridLayoutManager(getActivity(),2));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The first call creates the adapter over imageList and attaches it; later calls only notify,
     * which works because every change is made to that same list.
     */
    private void refreshImage(){
        if (addReturnBackImageAdapter != null){
            addReturnBackImageAdapter.notifyDataSetChanged();
        }else {
            addReturnBackImageAdapter = new AddReturnBackImageAdapter(getActivity(),imageList,this);
            addReturnBackImageImageList.setAdapter(addReturnBackImageAdapter);
        }

    }

    /**
     * Previews the image at position and offers to delete it; position must be a valid index into
     * imageList when the sheet opens, and the delete handler removes by that same index.
     */
    public void showAndDeletePickImage(int position){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_show_and_delete_pick_image);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        ImageView imageView = bottomSheetDialog.findViewById(R.id.dialog_s_a_d_image);
        Button delete = bottomSheetDialog.findViewById(R.id.dialog_s_a_d_delete);
        Button close = bottomSheetDialog.findViewById(R.id.dialog_s_a_d_close);
        ImageUtil.show(getActivity(),imageView,imageList.get(position).getUrlString());

        delete.setOnClickListener(v -> {
            // Removing an entry shifts the later images down, so the grid is refreshed right away
            // to keep adapter positions in step with the list.
            imageList.remove(position);
            refreshImage();
            bottomSheetDialog.dismiss();
        });

        close.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }

    /**
     * Sheet offering the camera (type 1) or the gallery (type 2); each choice closes the sheet
     * before permissions are checked.
     */
    private void choosePickImage(){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_add_unusual_records_pick_image);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        Button take_camera = bottomSheetDialog.findViewById(R.id.dialog_a_u_r_take_camera);
        Button take_phone = bottomSheetDialog.findViewById(R.id.dialog_a_u_r_take_phone);
        Button cancel = bottomSheetDialog.findViewById(R.id.dialog_a_u_r_cancel);

        take_camera.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            autoObtainCameraPermission(1);
        });

        take_phone.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            autoObtainCameraPermission(2);

        });

        cancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    /**
     * Prepares the capture file, then either opens the picker at once or requests permissions and
     * lets onRequestPermissionsResult resume the flow.
     */
    private void autoObtainCameraPermission(int type){
        // A fresh file for each pick; an IOException from createNewFile is printed and the flow
        // carries on with the same path.
        String path = PhotoUtils.getPhotoFileName(getActivity());
        fileUri = new File(path);
        if (!fileUri.exists()) {
            try {
                fileUri.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Runtime permissions exist from API 23; below that they are granted at install, so the
        // URI is built from the file straight away.
        if (Build.VERSION.SDK_INT>=23){
            if ((ContextCompat.checkSelfPermission(getActivity(),android.Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED)
                &&(ContextCompat.checkSelfPermission(getActivity(),android.Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)){
                openPicture(type);

            }else {
                // True when the user has already refused the camera once; the toast says so, but
                // the request is still made.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),android.Manifest.permission.CAMERA)){
                    showToast("您已经拒绝过一次");
                }
                // Saved because the permission answer arrives later in onRequestPermissionsResult,
                // which must know which picker to open.
                pickType = type;
                requestPermissions(new String[]{android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE},CAMERA_PERMISSIONS_REQUEST_CODE);
            }
        }else {
            // A plain file URI is used here; openPicture switches to FileProvider only from API
            // 24, which this branch never reaches.
            imageUri = Uri.fromFile(fileUri);
            if (type == 1) PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            else PhotoUtils.openPic(this,CODE_GALLERY_REQUEST);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // The outcome depends on the first grant result, which belongs to CAMERA, the
                // first permission requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPicture(pickType);
                } else {
                    // Permission Denied
                    showToast("请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    // Permission Denied
                    showToast("请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns here and changes nothing.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode){
            // Gallery: the picked image's URI comes from the returned Intent; a null Intent only
            // shows a toast.
            case CODE_GALLERY_REQUEST:
                // 从相册返回的数据
                if (data != null) {
                    Uri uri = data.getData();
                    showPickImage(uri);
                }else {
                    showToast("未查询到照片位置");
                }
                break;
            // Camera: the photo was written to imageUri, which was set before launch, so that
            // field is previewed instead of the Intent.
            case CODE_CAMERA_REQUEST :
                // 从相机返回的数据
                showPickImage(imageUri);
                break;
            default:
                break;

        }
    }

    /**
     * Previews a freshly picked image. The sheet's one button confirms it: the sheet closes, a
     * progress dialog opens and the file is uploaded, with the result returning in
     * addImageToQiNiu.
     */
    private void showPickImage(Uri imageUri){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_show_add_unusual_records_img);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        ImageView imageView = bottomSheetDialog.findViewById(R.id.dialog_s_a_u_r_show_image);
        Button delete = bottomSheetDialog.findViewById(R.id.dialog_s_a_u_r_delete);
        imageView.setImageURI(imageUri);

        delete.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            startProgressDialog("加载中...");
            // The content or file URI is resolved to a filesystem path before it is wrapped in the
            // request model.
            iAddUnPatrolImagePresenter.addImageToQiNiu("http://wms-service.example:8801/wms-app/",new AddReceiveGoodsRemarkModelTS(new PhotoUtils().getRealFilePath(getActivity(),imageUri)));

        });
        bottomSheetDialog.show();
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.add_return_back_image_complete_button, R.id.add_return_back_image_post_image_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_return_back_image_complete_button:
                // Hands back the current list (seeded images plus uploads, minus deletions)
                // together with androidId to any subscriber, then closes this screen.
                EventBus.getDefault().post(new AddReturnBackImageEvent(imageList,androidId));
                popFragment();
                break;
            case R.id.add_return_back_image_post_image_button:
                // Example: with 4 images shown, a tap only shows the limit toast; with 3, the
                // source sheet opens.
                if (imageList.size() >= 4){
                    showToast("每个sku最多上传4张照片");
                    return;
                }
                choosePickImage();
                break;
        }
    }

    /** Camera (type 1) or gallery into imageUri, once the permissions are granted. */
    private void openPicture(int type) {
        // Without external storage, nothing is launched.
        if (PhotoUtils.hasSdcard()) {

            imageUri = Uri.fromFile(fileUri);
            // Android 7.0+ needs a content URI from FileProvider
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                imageUri = FileProvider.getUriForFile(getActivity(), "com.cyvovan.warehouse.fileprovider", fileUri);
            }
            // The gallery ignores imageUri; its result URI comes back in the Intent instead.
            if (type == 1) PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            else PhotoUtils.openPic(this,CODE_GALLERY_REQUEST);
        } else {
            showToast("设备没有SD卡！");
        }
    }
}
