/*
 * Screen for editing one order remark: it loads the remark's text and pictures from the server,
 * saves new text, and adds or removes pictures, with at most four allowed. Every request goes
 * through iAddReceiveGoodsRemarkPresenter, which answers by calling this fragment's
 * IAddOrderRemark methods, and each request opens a progress dialog that its reply closes. Adding
 * a picture runs through choosePickImage, autoObtainCameraPermission, openPicture or a permission
 * prompt, onActivityResult and showPickImage. It then uploads the file, sends the returned path to
 * addReceiveGoodImage and appends the saved picture to imageList. Deleting a picture asks the
 * server to remove it and then reloads the whole detail, which rebuilds imageList from the
 * server's data.
 */
package com.cyvovan.warehouse.fragment.receice;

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
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AddReceiveGoodsRemarkPresenter.AddReceiveGoodsRemarkPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AddReceiveGoodsRemarkPresenter.IAddReceiveGoodsRemarkPresenter;
import com.cyvovan.warehouse.adapter.AddOrderRemarkAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAddOrderRemark;
import com.cyvovan.warehouse.model.AddOrderRemarkImageModel;
import com.cyvovan.warehouse.model.AddReceiveRemarkGoodsDetailModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OrderRemarkImageModel;
import com.cyvovan.warehouse.modelToService.AddPushOrderRemarkModelTS;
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
 * @Description: 添加备注
 */

public class AddOrderRemarkFragment extends SubFragment implements IAddOrderRemark {
    // 添加备注
    @BindView(R.id.add_remark_edit_remark)
    EditText addRemarkEditRemark;
    @BindView(R.id.add_remark_save_remark_button)
    Button addRemarkSaveRemarkButton;
    // 展示图片的列表
    @BindView(R.id.add_remark_image_list)
    RecyclerView postImageList;
    @BindView(R.id.add_remark_post_image_button)
    Button addRemarkPostImageButton;
    // 备注的id
    private String id;
    // 备注类型
    private int type = 3;
    // 展示图片的适配器
    private AddOrderRemarkAdapter postImageAdapter;
    // 添加备注接口
    private IAddReceiveGoodsRemarkPresenter iAddReceiveGoodsRemarkPresenter;
    // 文件
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    // Uri
    private Uri imageUri;
    // 图库回调
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    // 相机的回调
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    // 照片图片的集合
    private List<OrderRemarkImageModel> imageList = new ArrayList<>();

    // 相机权限请求结果码
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    // sdcard读写权限请求结果码
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    // 请求权限时选择的方式：1 拍照，其他 打开图库
    private int pickType = 1;

    /************************************************ 生命周期和视图初始化相关内容 ********************************************************************/

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_add_remark, null);
        // The title is set here, while the view is inflated, so the navigation bar set up
        // afterwards can show it.
        title = "编辑备注";
        return view;
    }

    /**
     * Keeps the inherited bar setup, then clears its right items and adds one with an empty label;
     * reloadView repeats the right bar reset so it still holds after a reload.
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
        clickBottomClickButton(false);
        setRightBarItemNoImage("");
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // Sets the grid layout only; the adapter is attached later, in refreshImage, once data has
        // arrived.
        setRecycleView();
        postImageList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        setRightBarItemNoImage("");
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports sent from this screen with a fixed scene number.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107963);//上报后的Crash会显示该标签
        // 获取相关数据
        id = getArguments().getString("id");
        // Bundle.getInt returns 0 when "type" is absent, replacing the field's default of 3; in
        // onViewClicked, 3 selects the receive note request and any other value selects the push
        // note request.
        type = getArguments().getInt("type");
        // The progress dialog opened here is closed by getReceiveGoodsDetail once the detail
        // arrives.
        startProgressDialog("加载中...");
        iAddReceiveGoodsRemarkPresenter = new AddReceiveGoodsRemarkPresenterImpl(this);
        iAddReceiveGoodsRemarkPresenter.getReceiveGoodsDetail("http://wms.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(null, id, null, type));
    }

    /**
     * Reply to a save made with a type other than 3; on failure the server's message is shown
     * instead of the success text.
     */
    @Override
    public void addPushGoodNote(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            showToast("备注添加成功");
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * Reply to a save made with type 3, handled the same way as addPushGoodNote.
     */
    @Override
    public void addReceiveGoodNote(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            showToast("备注添加成功");
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * First step of the upload reply: on success the message field carries the stored file path,
     * which is sent as a one-element array to attach the picture to remark id. The dialog stays
     * open until addReceiveGoodImage answers; only a failure closes it here.
     */
    @Override
    public void addReceiveGoodImageToQiNiu(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            // 上传图片
            iAddReceiveGoodsRemarkPresenter.addReceiveGoodImage("http://wms.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(new String[]{appBaseResponseModel.getMsg()}, id, null, type));
        } else {
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }

    }

    @Override
    public void addReceiveGoodImage(AddOrderRemarkImageModel addOrderRemarkImageModel) {
        if (addOrderRemarkImageModel == null) return;
        if (addOrderRemarkImageModel.isSuccess()) {
            // Only the first entry of the returned data is used, and the picture is appended
            // locally rather than by reloading the detail.
            imageList.add(new OrderRemarkImageModel(addOrderRemarkImageModel.getData().get(0).getId(), addOrderRemarkImageModel.getData().get(0).getFilePath()));
            refreshImage();
            showToast("照片添加成功");
        } else {
            showToast(addOrderRemarkImageModel.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * After a successful delete the detail is reloaded, and that reply closes the dialog; on
     * failure the dialog is closed here.
     */
    @Override
    public void deleteReceiveGoodImage(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            // 获取详情数据
            iAddReceiveGoodsRemarkPresenter.getReceiveGoodsDetail("http://wms.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(null, id, null, type));
        } else {
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
    }

    @Override
    public void getReceiveGoodsDetail(AddReceiveRemarkGoodsDetailModel receiveRemarkGoodsDetailModel) {
        if (receiveRemarkGoodsDetailModel == null) return;
        if (receiveRemarkGoodsDetailModel.isSuccess()) {
            // Clearing first lets repeated loads, such as the one after each delete, replace the
            // list instead of piling up duplicates.
            imageList.clear();
            addRemarkEditRemark.setText(receiveRemarkGoodsDetailModel.getData().getNote());
            // A null or empty file list leaves imageList empty, and refreshImage still runs, so
            // pictures removed on the server disappear from the grid.
            if (receiveRemarkGoodsDetailModel.getData().getFilePathList() != null && receiveRemarkGoodsDetailModel.getData().getFilePathList().size() > 0) {
                for (AddReceiveRemarkGoodsDetailModel.data.fileList fileItem : receiveRemarkGoodsDetailModel.getData().getFilePathList()) {
                    imageList.add(new OrderRemarkImageModel(fileItem.getId(), fileItem.filePath));
                }
            }
            refreshImage();
        } else {
            showToast(receiveRemarkGoodsDetailModel.getMsg());
        }
        stopProgressDialog();
    }

    // 实例化添加的图片的RecycleView
    private void setRecycleView() {
        postImageList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        postImageList.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so the four-picture limit fills at most two rows.
        postImageList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    /**
     * This override and the ones after it up to onCreateView only call the SubFragment versions.
     */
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

    // 刷新列表
    private void refreshImage() {
        // The adapter is built once around imageList itself, and later calls only notify it, so
        // imageList must be changed in place and never replaced by another list object.
        if (postImageAdapter != null) {
            postImageAdapter.notifyDataSetChanged();
        } else {
            postImageAdapter = new AddOrderRemarkAdapter(getActivity(), imageList, this);
            postImageList.setAdapter(postImageAdapter);
        }
    }

    /**
     * 展示并删除已选择的图片
     *
     * @param position
     */
    public void showAndDeletePickImage(final int position) {
        // Preview of an existing picture; position indexes imageList and must be in range when the
        // sheet is built.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_show_and_delete_pick_image);
        dialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.dialog_s_a_d_image);
        Button deleteButton = (Button) dialog.findViewById(R.id.dialog_s_a_d_delete);
        Button closeButton = (Button) dialog.findViewById(R.id.dialog_s_a_d_close);
        // 给图片设置资源
        ImageUtil.show(getActivity(), imageView, imageList.get(position).getUrlString());
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProgressDialog("加载中...");
                // The request carries only the picture id, and imageList is left untouched here;
                // the entry goes away when deleteReceiveGoodImage reloads the detail.
                iAddReceiveGoodsRemarkPresenter.deleteReceiveGoodImage("http://wms.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(null, null, new String[]{imageList.get(position).getId()}));
                dialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 设置添加图片所用的弹窗
     */
    private void choosePickImage() {
        // Sheet offering camera (type 1) or gallery (type 2); each choice closes the sheet before
        // permissions are checked.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_add_unusual_records_pick_image);
        dialog.setCanceledOnTouchOutside(true);
        Button takeCameraButton = (Button) dialog.findViewById(R.id.dialog_a_u_r_take_camera);
        Button takePhoneButton = (Button) dialog.findViewById(R.id.dialog_a_u_r_take_phone);
        Button cancelButton = (Button) dialog.findViewById(R.id.dialog_a_u_r_cancel);
        takeCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                autoObtainCameraPermission(1);
            }
        });

        takePhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                autoObtainCameraPermission(2);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 自动获取相机权限
     *
     * @param type 1 拍照，其他 打开图库
     */
    private void autoObtainCameraPermission(int type) {
        // A fresh file path is taken for every pick and created empty, so the camera has a target
        // to write into; an IOException is only printed and the flow goes on.
        String fileName = PhotoUtils.getPhotoFileName(getActivity());
        fileUri = new File(fileName);
        if (!fileUri.exists()) {
            try {
                fileUri.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // android 6.0以下不需要手动获取相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both CAMERA and READ_EXTERNAL_STORAGE must already be granted, even when the gallery
            // was chosen.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openPicture(type);

            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    showToast("您已经拒绝过一次");
                }
                // The choice is stored because the permission answer arrives later in
                // onRequestPermissionsResult, which does not receive it.
                pickType = type;
                // Asked through the fragment, so the answer comes back to this fragment's
                // onRequestPermissionsResult with code 0x03.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
            }
        } else {

            imageUri = Uri.fromFile(fileUri);
            if (type == 1) {
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only the first result, the CAMERA entry of the request above, decides; when it
                // is granted, the stored pickType picks camera or gallery.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 获取到相机权限
                    openPicture(pickType);
                } else {
                    showToast("请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    showToast("请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开启相机和打开图库
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera or gallery activity returns silently and leaves nothing to
        // preview.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_GALLERY_REQUEST:
                if (data == null) {
                    showToast("未查询到照片位置");
                } else {
                    // The gallery returns the chosen picture's Uri in the intent data.
                    Uri fileUris = data.getData();
                    showPickImage(fileUris);
                }
                break;
            case CODE_CAMERA_REQUEST:
                // The camera wrote into imageUri, set before it was launched, so this case reads
                // no intent data and needs that field kept until the result arrives.
                showPickImage(imageUri);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.add_remark_save_remark_button, R.id.add_remark_post_image_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_remark_save_remark_button:
                // Only an empty field is rejected; text made only of spaces still gets sent.
                if (addRemarkEditRemark.getText().toString().isEmpty()) {
                    showToast("备注不能为空");
                    return;
                }
                // Type 3 sends a receive note model and any other type a push note model, both
                // built from remark id and the typed text.
                if (type == 3) {
                    startProgressDialog("加载中...");
                    iAddReceiveGoodsRemarkPresenter.addReceiveGoodNote("http://wms.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(id, addRemarkEditRemark.getText().toString()));
                } else {
                    startProgressDialog("加载中...");
                    iAddReceiveGoodsRemarkPresenter.addPushGoodNote("http://wms.example:8801/wms-app/", new AddPushOrderRemarkModelTS(id, addRemarkEditRemark.getText().toString()));
                }
                break;
            case R.id.add_remark_post_image_button:
                // The count includes pictures already uploaded; with 3 in the list the picker
                // opens, with 4 it shows the limit message, and nothing later checks again.
                if (imageList.size() >= 4) {
                    showToast("最多上传4张照片");
                    return;
                }
                choosePickImage();
                break;
        }
    }

    /**
     * 展示选中的图片
     *
     * @param imageUris
     */
    private void showPickImage(final Uri imageUris) {
        // Preview of a freshly picked picture; closing the sheet without pressing the button drops
        // the pick.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_show_add_unusual_records_img);
        dialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.dialog_s_a_u_r_show_image);
        Button deleteButton = (Button) dialog.findViewById(R.id.dialog_s_a_u_r_delete);
        imageView.setImageURI(imageUris);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button held in deleteButton closes the preview and starts the upload; the
                // content Uri is first turned into a file path for the presenter.
                dialog.dismiss();
                startProgressDialog("加载中...");
                // 获取图片的真实路径
                String fileUrl = new PhotoUtils().getRealFilePath(getActivity(), imageUris);
                // 将图片上传到七牛服务器上
                iAddReceiveGoodsRemarkPresenter.addReceiveGoodImageToQiNiu("http://wms.example:8801/wms-app/", new AddReceiveGoodsRemarkModelTS(fileUrl));
            }
        });
        dialog.show();
    }

    /** Camera (type 1) or gallery into imageUri, once the permissions are granted. */
    private void openPicture(int type) {
        // Without external storage nothing is launched and only a message is shown.
        if (PhotoUtils.hasSdcard()) {
            imageUri = Uri.fromFile(fileUri);
            // Android N 起不能再用 file:// Uri 共享文件，通过FileProvider创建一个content类型的Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, the camera gets a content Uri from FileProvider, and the
                // authority string must match a provider declared with that name.
                imageUri = FileProvider.getUriForFile(getActivity(), "com.cyvovan.warehouse.fileprovider", fileUri);
            }
            // Type 1 opens the camera writing to imageUri; any other value opens the gallery,
            // which does not use imageUri.
            if (type == 1) {
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
            }

        } else {
            showToast("设备没有SD卡！");
        }
    }
}
