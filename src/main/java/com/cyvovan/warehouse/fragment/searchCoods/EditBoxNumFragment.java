/*
 * Edits the carton records of one SKU, whose id comes from the fragment arguments. initData asks
 * the presenter for the existing records, and getBoxList shows them. Each non-empty scan opens a
 * dialog, provided none is already open. There the scanned code either replaces the carton barcode
 * of a chosen row or becomes a new row holding only that code and the SKU id. The right bar save
 * button checks each row for barcode, size and unit before sending the whole list. On a successful
 * save, saveBoxList reports barcodes the server says already exist, or closes the screen when
 * there are none.
 */
package com.cyvovan.warehouse.fragment.searchCoods;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.EditBoxNumPresenter.EditBoxNumPresenterImpl;
import com.cyvovan.warehouse.Warehouse.EditBoxNumPresenter.IEditBoxNumPresenter;
import com.cyvovan.warehouse.adapter.DialogEditBoxNumAdapter;
import com.cyvovan.warehouse.adapter.EditBoxNumAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IEditBoxNumFragment;
import com.cyvovan.warehouse.model.EditBoxNumModel;
import com.cyvovan.warehouse.model.EditBoxNumSaveModel;
import com.cyvovan.warehouse.modelToService.EditBoxNumModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditBoxNumFragment extends SubFragment implements IEditBoxNumFragment {

    private IEditBoxNumPresenter iEditBoxNumPresenter;

    /**
     * Read from the "skuId" argument in initData. Used both to load the list and to stamp rows
     * added from scans.
     */
    private String skuId;

    /**
     * True while no scan dialog is open. onEveMain clears it, and each dialog exit, getBoxList and
     * saveBoxList set it back.
     */
    private boolean isScanNow = true;
    /**
     * 数据列表相关
     */
    private List<EditBoxNumModel.data> listData = new ArrayList<>();
    @BindView(R.id.edit_box_num_list)
    RecyclerView editBoxNumList;
    /**
     * Stays null until a load returns rows or a scan adds or changes one; the dialog handlers
     * create it when needed.
     */
    private EditBoxNumAdapter editBoxNumAdapter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.fragment_edit_box_num_list, null);
        title = "编辑箱码";
        return v;
    }

    /**
     * 导航栏样式
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemNoImage("保存");
        this.showRightBarItem(v -> {
            boolean ret = false;
            // A null or empty list shows a "nothing to save" toast instead of sending.
            if (listData != null && listData.size() > 0) {
                ret = true;
            }
            if (ret) {
                //数据校验：遇到第一条不完整的数据即提示并停止
                boolean isAllCanUse = true;
                // Checks each row for barcode, then size, then unit. The first missing value shows
                // its toast and breaks the loop. A row added from a scan starts with only its
                // barcode and SKU id, so unless its size has been filled in, the check stops at
                // the size message.
                for (EditBoxNumModel.data data : listData) {
                    if (data.getCartonBarCode() == null || data.getCartonBarCode().equals("")) {
                        showToast("箱码不可为空！");
                    } else if (data.getCartonSize() == null || data.getCartonSize().equals("")) {
                        showToast("箱规不可为空！");
                    } else if (data.getUnit() == null || data.getUnit().equals("")) {
                        showToast("单位不可为空！");
                    } else {
                        // Complete rows skip the flag-and-break below.
                        continue;
                    }
                    isAllCanUse = false;
                    break;
                }
                if (isAllCanUse) {
                    startProgressDialog("加载中...");
                    // The whole list, both existing and new rows, goes in one request; the answer
                    // comes back through saveBoxList.
                    iEditBoxNumPresenter.saveBoxList("http://wms-service.example:8801/wms-app/",
                            new EditBoxNumModelTS(listData));
                }
            } else {
                showToast("当前无箱码保存");
            }
        });
    }

    /**
     * 初始化子控件
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(this.getActivity().getApplicationContext(), 107958);
        iEditBoxNumPresenter = new EditBoxNumPresenterImpl(this);
        // Requires the fragment to have been given arguments.
        skuId = getArguments().getString("skuId");
        startProgressDialog("加载中...");
        // The request carries the SKU id and no list; the rows come back through getBoxList.
        iEditBoxNumPresenter.getBoxList("http://wms-service.example:8801/wms-app/",
                new EditBoxNumModelTS(skuId, null));
    }

    /**
     * 返回信息处理
     *
     * @param editBoxNumModel
     */
    @Override
    public void getBoxList(EditBoxNumModel editBoxNumModel) {

        if (editBoxNumModel == null) {
            return;
        }

        // On success the field now refers to the server's list, which later scans append to and
        // save sends. An adapter is attached only when that list has rows.
        if (editBoxNumModel.isSuccess()) {  //请求成功
            listData.clear();
            listData = editBoxNumModel.getData();
            if (editBoxNumModel != null && listData.size() > 0) {
                editBoxNumAdapter = new EditBoxNumAdapter(getActivity(), listData);
                editBoxNumList.setAdapter(editBoxNumAdapter);
            }
        } else {
            showToast(editBoxNumModel.getMsg());
        }

        // Reset on every non-null answer, success or not, together with closing the progress
        // dialog.
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void saveBoxList(EditBoxNumSaveModel editBoxNumSaveModel) {
        if (editBoxNumSaveModel == null) {
            return;
        }
        if (editBoxNumSaveModel.isSuccess()) {  //请求成功
            // On success, a non-empty data list names barcodes the server already has. They are
            // joined with " ; " into one toast, so [B1, B2] becomes "B1 ; B2 ; ", and the screen
            // stays open for correction.
            if (editBoxNumSaveModel.getData() != null && editBoxNumSaveModel.getData().size() > 0) {
                String boxNumString = "";
                for (String boxNum : editBoxNumSaveModel.getData()) {
                    boxNumString += (boxNum + " ; ");
                }
                showToast("箱码" + boxNumString + "已存在");
            } else {
                showToast("保存成功");
                // Only an empty or null data list counts as a completed save and leaves the
                // screen.
                popFragment();
            }
        } else {
            showToast(editBoxNumSaveModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();

    }

    /**
     * 设置列表
     */
    private void setRecycleView() {
        editBoxNumList.addItemDecoration(new GridItemDividerDecoration(getActivity(),
                R.dimen.divider_height_0, R.color.divider_color));
        editBoxNumList.setItemAnimator(new DefaultItemAnimator());
        editBoxNumList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Passes the current list, so the dialog shows the rows a scan may overwrite.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            submitChangeDialog(listData, event.getEventModel());
        }
    }


    /**
     * The list parameter only feeds the dialog's own adapter. Both handlers change
     * EditBoxNumFragment.this.listData, which is the same object when this is called from
     * onEveMain.
     */
    public void submitChangeDialog(List<EditBoxNumModel.data> listData, String scanCode) {
        final AlertDialog submitChangeDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout ll = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_edit_box_num_list, null);
        submitChangeDialog.setView(ll);
        submitChangeDialog.setCanceledOnTouchOutside(false);
        submitChangeDialog.setOnCancelListener(dialog -> isScanNow = true);
        // show() must come before the findViewById calls so that the dialog's content views exist.
        submitChangeDialog.show();
        RecyclerView listViewDialog = submitChangeDialog.findViewById(R.id.dialog_e_b_b_l_listView);
        TextView scanText = submitChangeDialog.findViewById(R.id.dialog_e_b_b_l_scan_text);
        TextView showText = submitChangeDialog.findViewById(R.id.dialog_e_b_b_l_show_text);
        listViewDialog.addItemDecoration(new GridItemDividerDecoration(getActivity(),
                R.dimen.divider_height_0, R.color.divider_color));
        listViewDialog.setItemAnimator(new DefaultItemAnimator());
        listViewDialog.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        Button submitChange = submitChangeDialog.findViewById(R.id.dialog_e_b_b_l_add);
        Button cancelSubmit = submitChangeDialog.findViewById(R.id.dialog_e_b_b_l_cancel);
        DialogEditBoxNumAdapter dialogEditBoxNumAdapter = new DialogEditBoxNumAdapter(getActivity(), listData);
        listViewDialog.setAdapter(dialogEditBoxNumAdapter);
        scanText.setText(scanCode);
        // The hint text is shown only when there are rows to pick from.
        if (listData != null && listData.size() > 0) {
            showText.setVisibility(View.VISIBLE);
        } else {
            showText.setVisibility(View.GONE);
        }
        submitChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new row gets only the scanned code and skuId. Size and unit stay empty until
                // filled in, and the save check requires them.
                EditBoxNumModel.data data = new EditBoxNumModel.data();
                data.setCartonBarCode(scanCode);
                data.setSkuId(skuId);
                EditBoxNumFragment.this.listData.add(data);
                // With an adapter already attached, only the new last position is notified;
                // otherwise the first added row creates and attaches one.
                if (editBoxNumAdapter != null) {
                    editBoxNumAdapter.notifyItemInserted(EditBoxNumFragment.this.listData.size() - 1);
                } else {
                    editBoxNumAdapter = new EditBoxNumAdapter(getActivity(), EditBoxNumFragment.this.listData);
                    editBoxNumList.setAdapter(editBoxNumAdapter);
                }
                isScanNow = true;
                submitChangeDialog.dismiss();
            }
        });
        cancelSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isScanNow = true;
                submitChangeDialog.dismiss();
            }
        });

        dialogEditBoxNumAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a dialog row overwrites that row's barcode with the scan. position
                // indexes the fragment's list, which matches the dialog's rows while both adapters
                // are built from the same list.
                EditBoxNumFragment.this.listData.get(position).setCartonBarCode(scanCode);
                if (editBoxNumAdapter != null) {
                    editBoxNumAdapter.notifyItemChanged(position);
                } else {
                    editBoxNumAdapter = new EditBoxNumAdapter(getActivity(), EditBoxNumFragment.this.listData);
                    editBoxNumList.setAdapter(editBoxNumAdapter);
                }
                isScanNow = true;
                submitChangeDialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });

    }


}
