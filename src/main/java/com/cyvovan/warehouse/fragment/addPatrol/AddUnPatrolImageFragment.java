/*
 * Shows the photos attached to one record, identified by the "id" argument, in a two-column grid,
 * and lets the user add photos (no new ones once four are listed) or delete them through the
 * presenter. initData requests the list, and the presenter calls back getImageList, which refills
 * imageList and refreshes the adapter. Adding runs from the button click through choosePickImage,
 * autoObtainCameraPermission, openPicture, onActivityResult and showPickImage; the addImageToQiNiu
 * callback then forwards its msg to addImage, which appends the returned record. Deleting starts
 * in showAndDeletePickImage and ends with deleteImage reloading the whole list. One progress
 * dialog spans each chain and is stopped by its last callback or by a failing one.
 */
package com.cyvovan.warehouse.fragment.addPatrol;

import android.Manifest;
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
import com.cyvovan.warehouse.adapter.AddUnPatrolImageAdapter;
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

/**
 * 添加不合格记录图片
 */
public class AddUnPatrolImageFragment extends SubFragment implements IAddUnPatrolImage {
    /**
     * Grid holding imageList; initWidget turns its nested scrolling off.
     */
    @BindView(R.id.add_un_patrol_image_image_list)
    RecyclerView addUnPatrolImageImageList;
    @BindView(R.id.add_un_patrol_image_post_image_button)
    Button addUnPatrolImagePostImageButton;
    /**
     * Record id from the "id" argument; list and add requests carry it, the delete request does
     * not.
     */
    private String id;

    /**
     * Fixed at 6 and passed as the last value of every list and add request model; the parameter
     * of autoObtainCameraPermission with the same name hides it there.
     */
    private int type = 6;

    private IAddUnPatrolImagePresenter iAddUnPatrolImagePresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_un_patrol_image, null);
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
        // With nested scrolling off, the grid does not scroll on its own inside a scrolling parent
        // and moves with it instead.
        addUnPatrolImageImageList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Clears the right bar items again on reload, as setNavigationBar does.
        cleanRightBarItem();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107963);
        // Needs arguments; a missing "id" key leaves id null, and null is sent as is.
        id = getArguments().getString("id");
        iAddUnPatrolImagePresenter = new AddUnPatrolImagePresenterImpl(this);
        // This dialog is stopped in the getImageList callback.
        startProgressDialog("加载中...");
        iAddUnPatrolImagePresenter.getImageList("http://wms-service.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(null, id, null, type));
    }

    @Override
    public void getImageList(AddReceiveRemarkGoodsDetailModel receiveRemarkGoodsDetailModel) {
        // A null response is ignored.
        if (receiveRemarkGoodsDetailModel == null) return;
        if (receiveRemarkGoodsDetailModel.isSuccess()) {
            // Clearing first makes the grid match the server list exactly, which matters when
            // deleteImage triggers a reload; without it every entry would appear twice.
            imageList.clear();
            // A null or empty path list leaves imageList empty, yet refreshImage still runs so the
            // grid empties too; getData() itself must be non-null.
            if (receiveRemarkGoodsDetailModel.getData().getFilePathList() != null && receiveRemarkGoodsDetailModel.getData().getFilePathList().size() > 0) {
                for (AddReceiveRemarkGoodsDetailModel.data.fileList fl : receiveRemarkGoodsDetailModel.getData().getFilePathList()) {
                    // Each entry keeps the server id, which deletion sends back, and the file
                    // path, which the dialogs show as a URL.
                    imageList.add(new OrderRemarkImageModel(fl.getId(), fl.filePath));
                }
            }
            refreshImage();
        } else {
            showToast(receiveRemarkGoodsDetailModel.getMsg());
        }
        // Stops the dialog on both success and failure.
        stopProgressDialog();
    }

    @Override
    public void addImageToQiNiu(AppBaseResponseModel addImageToQiNiuModel) {
        if (addImageToQiNiuModel == null) return;
        if (addImageToQiNiuModel.isSuccess()) {
            // The upload's msg is sent as the only element of the path array; the progress dialog
            // stays up until addImage answers.
            iAddUnPatrolImagePresenter.addImage("http://wms-service.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(new String[]{addImageToQiNiuModel.getMsg()}, id, null, type));
        } else {
            showToast(addImageToQiNiuModel.getMsg());
            // A failed upload ends the chain here, so the dialog is stopped here.
            stopProgressDialog();
        }
    }

    @Override
    public void addImage(AddOrderRemarkImageModel addOrderRemarkImageModel) {
        if (addOrderRemarkImageModel == null) return;
        if (addOrderRemarkImageModel.isSuccess()) {
            // Only the first returned entry is used, one image per add; the list grows locally
            // without reloading, so 3 images become 4, and the add button then refuses.
            imageList.add(new OrderRemarkImageModel(addOrderRemarkImageModel.getData().get(0).getId(), addOrderRemarkImageModel.getData().get(0).getFilePath()));
            refreshImage();
            showToast("照片添加成功");
        } else {
            showToast(addOrderRemarkImageModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void deleteImage(AppBaseResponseModel baseResponseModel) {
        if (baseResponseModel == null) return;
        if (baseResponseModel.isSuccess()) {
            // After a delete the whole list is fetched again rather than removing one entry
            // locally; getImageList then stops the dialog.
            iAddUnPatrolImagePresenter.getImageList("http://wms-service.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(null, id, null, type));
        } else {
            showToast(baseResponseModel.getMsg());
            stopProgressDialog();
        }
    }

    private void setRecycleView() {
        // Divider uses the divider_height_0 dimension and divider_color.
        addUnPatrolImageImageList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        addUnPatrolImageImageList.setItemAnimator(new DefaultItemAnimator());
        // Two columns per row.
        addUnPatrolImageImageList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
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
    private AddUnPatrolImageAdapter addUnPatrolImageAdapter;
    /**
     * Never reassigned; it is the list handed to the adapter, and every change to it is followed
     * by refreshImage.
     */
    private List<OrderRemarkImageModel> imageList = new ArrayList<>();
    /**
     * The first call creates and attaches the adapter, and later calls only notify it, so the grid
     * has no adapter until the first refresh.
     */
    private void refreshImage() {
        if (addUnPatrolImageAdapter != null) {
            addUnPatrolImageAdapter.notifyDataSetChanged();
        } else {
            addUnPatrolImageAdapter = new AddUnPatrolImageAdapter(getActivity(), imageList, this);
            addUnPatrolImageImageList.setAdapter(addUnPatrolImageAdapter);
        }
    }
    /**
     * position must be a valid index into imageList; the dialog previews that image and its delete
     * button removes it on the server.
     */
    public void showAndDeletePickImage(int position) {
        final BottomSheetDialog bottomInterPasswordDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        bottomInterPasswordDialog.setContentView(R.layout.dialog_show_and_delete_pick_image);
        bottomInterPasswordDialog.setCanceledOnTouchOutside(true);
        ImageView fragmentImageShow = bottomInterPasswordDialog.findViewById(R.id.dialog_s_a_d_image);
        Button fragmentImageDelete = bottomInterPasswordDialog.findViewById(R.id.dialog_s_a_d_delete);
        Button fragmentImageClose = bottomInterPasswordDialog.findViewById(R.id.dialog_s_a_d_close);
        // Loads the stored URL into the preview.
        ImageUtil.show(getActivity(), fragmentImageShow, imageList.get(position).getUrlString());
        fragmentImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProgressDialog("加载中...");
                // Only the image id is sent; position is read when the button is clicked, so it
                // indexes imageList as it stands then.
                iAddUnPatrolImagePresenter.deleteImage("http://wms-service.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(null, null, new String[]{imageList.get(position).getId()}));
                bottomInterPasswordDialog.dismiss();
            }
        });
        fragmentImageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomInterPasswordDialog.dismiss();
            }
        });
        bottomInterPasswordDialog.show();
    }


    /**
     * Request codes compared in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    /**
     * Where the camera writes; onActivityResult reads it for CODE_CAMERA_REQUEST.
     */
    private Uri imageUri;
    /**
     * Remembered across the permission request because its callback carries no type: 1 means
     * camera, anything else gallery.
     */
    private int pickType;
    /**
     * Activity request codes compared in onActivityResult.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Replaced in autoObtainCameraPermission before openPicture reads it.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");

    private void choosePickImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_add_unusual_records_pick_image);
        dialog.setCanceledOnTouchOutside(true);
        Button dialogPickImageCamera = dialog.findViewById(R.id.dialog_a_u_r_take_camera);
        Button dialogPickImagePhone = dialog.findViewById(R.id.dialog_a_u_r_take_phone);
        Button dialogPickImageCancel = dialog.findViewById(R.id.dialog_a_u_r_cancel);
        // Each button dismisses the sheet first; camera passes 1, gallery 2.
        dialogPickImageCamera.setOnClickListener(v -> {
            dialog.dismiss();
            autoObtainCameraPermission(1);
        });
        dialogPickImagePhone.setOnClickListener(v -> {
            dialog.dismiss();
            autoObtainCameraPermission(2);
        });
        dialogPickImageCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    //打开相机或相册
    private void autoObtainCameraPermission(int type) {
        // Kept for onRequestPermissionsResult, which calls openPicture(pickType).
        pickType = type;
        String path = PhotoUtils.getPhotoFileName(getActivity());

        // A fresh path from PhotoUtils each time; the empty file gives the camera a target.
        fileUri = new File(path);

        if (!fileUri.exists()) {
            try {
                fileUri.createNewFile();
            } catch (IOException e) {
                // An IOException is only printed and the flow goes on.
                e.printStackTrace();
            }
        }

        // Runtime permissions apply from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera and storage read are both required, even for the gallery.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) { //已经获取到权限
                openPicture(type);
            } else {
                //申请授权
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    //用户曾经拒绝过开启权限，给出提示
                    showToast("您已经拒绝过一次");
                }
                //请求权限
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
            }
        } else {//系统低于6.0直接执行
            // Below API 23 the file Uri is used directly, with no FileProvider and no SD card
            // check.
            imageUri = Uri.fromFile(fileUri);
            if (type == 1)
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            else
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // Decides on grantResults[0], the camera entry, which was requested first.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许
                openPicture(pickType);
            } else {
                showToast("请允许打开相机！！");
            }
        } else if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
            } else {
                showToast("请允许打操作SDCard！！");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    // The gallery returns its Uri in the Intent; the camera case reads imageUri
                    // instead.
                    if(data==null){
                        showToast("未查询到照片位置");
                        return;
                    }
                    showPickImage(data.getData());
                    break;
                case CODE_CAMERA_REQUEST:
                    showPickImage(imageUri);
                    break;
            }
        }
    }

    @OnClick(R.id.add_un_patrol_image_post_image_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_un_patrol_image_post_image_button:
                // With 4 or more images only a toast shows; with 3 the picker opens.
                if(imageList.size()>=4){
                    showToast("最多上传4张照片");
                }else{
                    choosePickImage();
                }
                break;
        }
    }
    /**
     * Previews the picked image; closing the sheet any other way drops it without uploading.
     */
    private void showPickImage(final Uri imageUris) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_show_add_unusual_records_img);
        dialog.setCanceledOnTouchOutside(true);
        ImageView fragmentImageShow = dialog.findViewById(R.id.dialog_s_a_u_r_show_image);
        Button fragmentImageDelete = dialog.findViewById(R.id.dialog_s_a_u_r_delete);
        fragmentImageShow.setImageURI(imageUris);
        // Despite its name this button starts the upload: it converts the Uri to a file path and
        // sends it through addImageToQiNiu.
        fragmentImageDelete.setOnClickListener(v -> {
            dialog.dismiss();
            startProgressDialog("加载中...");
            iAddUnPatrolImagePresenter.addImageToQiNiu("http://wms-service.example:8801/wms-app/",new AddReceiveGoodsRemarkModelTS(new PhotoUtils().getRealFilePath(getActivity(),imageUris)));
        });
        dialog.show();
    }

    /** Camera (type 1) or gallery into imageUri, once the permissions are granted. */
    private void openPicture(int type) {
        // Without an SD card nothing is launched.
        if (PhotoUtils.hasSdcard()) {
            imageUri = Uri.fromFile(fileUri);
            //通过FileProvider创建一个content类型的Uri
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 a file Uri handed to another app throws FileUriExposedException, so
                // a content Uri from the FileProvider authority replaces it.
                imageUri = FileProvider.getUriForFile(getActivity(), "com.cyvovan.warehouse.fileprovider", fileUri);
            }
            if (type == 1)
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            else
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        } else {
            showToast("设备没有SD卡！");
        }
    }
}
