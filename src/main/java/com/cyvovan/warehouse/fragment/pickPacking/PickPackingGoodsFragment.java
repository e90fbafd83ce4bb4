/*
 * Shows the picking detail for one order, a SKU list plus a remark, and records picked quantities
 * for it. The order's id and position come from the fragment arguments in initData. Each fetch (at
 * start, on reload, on pull-to-refresh and after a successful completion) goes through a newly
 * built presenter, which calls back into getPickPackingGoods or completePickPackingGoods. Barcode
 * scans arrive over EventBus on the main thread and are matched against the fetched SKUs. A match
 * opens either a quantity dialog or a unique-code dialog, and the isScanNow flag holds off further
 * scans until that path ends. Registration happens in onCreateView and is undone in onDestroy.
 */
package com.cyvovan.warehouse.fragment.pickPacking;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PickPackingGoodsPresenter.IPickPackingGoodsPresenter;
import com.cyvovan.warehouse.Warehouse.PickPackingGoodsPresenter.PickPackingGoodsPresenterImpl;
import com.cyvovan.warehouse.adapter.PickPackingGoodsAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPickPackingGoods;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuStandardModel;
import com.cyvovan.warehouse.model.PickPackingGoodsModel;
import com.cyvovan.warehouse.modelToService.PickPackingGoodsCompleteModelTS;
import com.cyvovan.warehouse.modelToService.PickPackingGoodsModelTs;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickPackingGoodsFragment extends SubFragment implements IPickPackingGoods, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.pick_packing_goods_list)
    RecyclerView pickPackingGoodsList;
    @BindView(R.id.pick_packing_goods_swipe)
    SwipeRefreshLayout pickPackingGoodsSwipe;
    @BindView(R.id.pick_packing_goods_no_data)
    ImageView pickPackingGoodsNoData;
    @BindView(R.id.pick_packing_goods_remark)
    TextView pickPackingGoodsRemark;

    /**
     * Both are set only in initData and sent unchanged with every fetch and completion request; a
     * missing argument key leaves them null.
     */
    private String id;
    private String position;

    private IPickPackingGoodsPresenter iPickPackingGoodsPresenter;
    /**
     * Each successful fetch swaps these for the lists in the response, and scans are always
     * matched against the latest ones.
     */
    private List<PickPackingGoodsModel.data.skuList> listData = new ArrayList<>();
    private List<PickPackingGoodsModel.data.onlyCodeList> codeListData = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent container; the inherited title field is set here before the
        // view is returned.
        View view = layoutInflater.inflate(R.layout.fragment_pick_packing_goods, null);
        title = "拣货SKU详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        //设置RecycleView
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // A fresh presenter is built for every fetch, so the field always holds the latest one,
        // which the dialog buttons later use for completion.
        startProgressDialog("加载中...");
        iPickPackingGoodsPresenter = new PickPackingGoodsPresenterImpl(this);
        iPickPackingGoodsPresenter.getPickPackingGoodsData("http://wms-service.example:8801/wms-app/",new PickPackingGoodsModelTs(id,position));
    }

    @Override
    protected void initData() {
        super.initData();

        // Tags crash reports from this screen with a fixed scene id before the page data is
        // requested.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107966);
        SwipeRefreshUtil.setSiwpeLayout(pickPackingGoodsSwipe,getActivity(),this);

        // getArguments() must be non-null here, or this line throws before any request is sent.
        id = getArguments().getString("id");
        position = getArguments().getString("position");

        //获取页面信息
        startProgressDialog("加载中...");
        iPickPackingGoodsPresenter = new PickPackingGoodsPresenterImpl(this);
        iPickPackingGoodsPresenter.getPickPackingGoodsData("http://wms-service.example:8801/wms-app/",new PickPackingGoodsModelTs(id,position));
    }

    /*
    *   获取拣货sku详情数据
    * */
    @Override
    public void getPickPackingGoods(PickPackingGoodsModel pickPackingGoodsModel) {
        // A null response returns at once, leaving the progress dialog and refresh spinner
        // running.
        if(pickPackingGoodsModel == null)return;
        if(pickPackingGoodsModel.isSuccess()){
            // clear() only empties the old list objects; the two fields are then pointed at the
            // lists held by the response model.
            listData.clear();
            codeListData.clear();
            listData = pickPackingGoodsModel.getData().getSkuLists();
            codeListData = pickPackingGoodsModel.getData().getOnlyCodeLists();
            pickPackingGoodsRemark.setText(pickPackingGoodsModel.getData().getRemark());

            // For example, a response with 3 SKUs gets a new adapter and shows the list, while 0
            // SKUs hides the list and shows the empty-data image.
            if(listData.size() >0) {
                PickPackingGoodsAdapter adapter = new PickPackingGoodsAdapter(getActivity(), listData);
                pickPackingGoodsList.setAdapter(adapter);
                pickPackingGoodsSwipe.setVisibility(View.VISIBLE);
                pickPackingGoodsNoData.setVisibility(View.GONE);
            }else{
                pickPackingGoodsSwipe.setVisibility(View.GONE);
                pickPackingGoodsNoData.setVisibility(View.VISIBLE);
            }
        }else{
            // On failure the previous adapter, if any, stays in place and the list area remains
            // visible.
            showToast(pickPackingGoodsModel.getMsg());
            pickPackingGoodsSwipe.setVisibility(View.VISIBLE);
            pickPackingGoodsNoData.setVisibility(View.GONE);
        }
        // Reached on both success and failure, so the progress dialog and the pull-to-refresh
        // spinner always stop after a non-null response.
        stopProgressDialog();
        pickPackingGoodsSwipe.setRefreshing(false);
    }

    /*
    *   完成拣货sku扫描
    * */
    @Override
    public void completePickPackingGoods(AppBaseResponseModel appBaseResponseModel) {
        // A null response returns before isScanNow is reset, so scanning stays blocked if a dialog
        // had closed it.
        if(appBaseResponseModel == null)return;
        if(appBaseResponseModel.isSuccess()){
            // On success the page is fetched again, and that fetch's callback stops the progress
            // dialog opened by the dialog button.
            iPickPackingGoodsPresenter = new PickPackingGoodsPresenterImpl(this);
            iPickPackingGoodsPresenter.getPickPackingGoodsData("http://wms-service.example:8801/wms-app/",new PickPackingGoodsModelTs(id,position));
        }else{
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
        // Reopens scanning after any non-null completion result; the unique-code submit path
        // relies on this to unblock the next scan.
        isScanNow = true;
    }

    @Override
    public void onRefresh() {
        //获取页面信息
        startProgressDialog("加载中...");
        // Pull-to-refresh repeats the initial fetch with the same id and position.
        iPickPackingGoodsPresenter = new PickPackingGoodsPresenterImpl(this);
        iPickPackingGoodsPresenter.getPickPackingGoodsData("http://wms-service.example:8801/wms-app/",new PickPackingGoodsModelTs(id,position));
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
        // Pairs with the register call in onCreateView, so the subscriber stays registered from
        // view creation until the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subscriber is registered only after the base view is built, so scan events reach
        // onEveMain once the bound views exist.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        return view;
    }

    /*
    *   设置recycleview
    * */
    private void setRecycleView(){
        // Called from initWidget, so decoration, animator and layout manager are set once; the
        // adapter is attached later by each successful fetch.
        pickPackingGoodsList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_1, R.color.divider_color));
        pickPackingGoodsList.setItemAnimator(new DefaultItemAnimator());
        pickPackingGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    //完成拣货sku弹出框
    private AlertDialog completeSkuDialog;
    //唯一码弹出框对应的sku，弹出框显示时再次扫描会用到
    private PickPackingGoodsModel.data.skuList isSkuDetailScan;

    /**
     * Quantity dialog for one SKU. With isSku true the picked count is typed directly; with isSku
     * false the count is derived from a box count times the carton size of the scanned carton.
     * show() is called before the findViewById lookups because an AlertDialog builds its content
     * only when first shown. singleCode is sent with the completion request.
     */
    public void completeSkuDialog(final PickPackingGoodsModel.data.skuList skuDetail, final boolean isSku, final BatchGroundDetailSkuStandardModel batchGroundDetailSkuStandardModel,final String singleCode){

        completeSkuDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_complete_pick_sku,null);
        completeSkuDialog.setView(layout);
        completeSkuDialog.setCanceledOnTouchOutside(false);
        completeSkuDialog.show();
        TextView skuText = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_sku);
        TextView allCountText = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_all_count);
        TextView countText = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_count);
        TextView boxStyleEdit = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_style_edit);
        TextView boxSizeEdit = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_size_edit);
        EditText boxCountEdit = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_count_edit);
        LinearLayout layout1 = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_layout);
        LinearLayout boxMainLayout = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_main_layout);
        final RelativeLayout trueCountEditLayout = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_true_count_edit_layout);
        final EditText textCountEdit = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_true_count_edit);

        boxCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

                // Worked example: box count "3" with carton size "12" writes "36.0" into the count
                // field. Non-numeric input clears the field, and an empty carton size only shows
                // the scan-carton-first toast.
                if(batchGroundDetailSkuStandardModel.getCartonSize().isEmpty()){
                    showToast("请先扫描箱号");
                }else if(!s.toString().isEmpty()){
                    try {
                        textCountEdit.setText(""+(Double.parseDouble(s.toString())*Double.parseDouble(batchGroundDetailSkuStandardModel.getCartonSize())));
                    } catch (NumberFormatException e) {
                        textCountEdit.setText("");
                    }
                }else{
                    textCountEdit.setText("");
                }
            }
        });

        skuText.setText(skuDetail.getSku());
        allCountText.setText(""+skuDetail.getNum());
        countText.setText(""+skuDetail.getWaitNum());
        textCountEdit.setText("");

        // When pickingStatus is 1 the count field is locked and layout1 is hidden, whichever way
        // the dialog was opened.
        if(skuDetail.getPickingStatus() == 1){
            setEditAble(textCountEdit,false);
            layout1.setVisibility(View.GONE);
        }else if(isSku){
            // skuCategory 2 accepts whole numbers only; other categories accept decimals and also
            // get lengthFilter.
            if(skuDetail.getSkuCategory() == 2){
                textCountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else{
                textCountEdit.setFilters(new InputFilter[]{lengthFilter});
                textCountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            trueCountEditLayout.setBackgroundResource(R.drawable.normal_white_slide_bc);
            boxMainLayout.setVisibility(View.GONE);
            setEditAble(textCountEdit,true);
        }else{
            // Carton path: the count field is read-only and grey, and is filled only through the
            // box-count watcher above.
            trueCountEditLayout.setBackgroundResource(R.drawable.normal_grey_slide_bc);
            boxMainLayout.setVisibility(View.VISIBLE);
            setEditAble(textCountEdit,false);
            boxStyleEdit.setText(batchGroundDetailSkuStandardModel.getCartonBarCode());
            boxSizeEdit.setText(batchGroundDetailSkuStandardModel.getCartonSize());
        }

        Button saveButton = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_save_button);
        // The save and complete buttons send the same request; an empty count is sent as "0". The
        // result arrives later in completePickPackingGoods.
        saveButton.setOnClickListener(v -> {
            if(!textCountEdit.getText().toString().isEmpty()){
                startProgressDialog("加载中...");
                iPickPackingGoodsPresenter.completePickPackingGoods("http://wms-service.example:8801/wms-app/",new PickPackingGoodsCompleteModelTS(id,position,skuDetail.getSku(),textCountEdit.getText().toString(),singleCode));
            }else{
                startProgressDialog("加载中...");
                iPickPackingGoodsPresenter.completePickPackingGoods("http://wms-service.example:8801/wms-app/",new PickPackingGoodsCompleteModelTS(id,position,skuDetail.getSku(),"0",singleCode));
            }
            // The dialog closes right after the request is sent and does not wait for the
            // response.
            completeSkuDialog.dismiss();
        });

        Button completeButton = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_complete_button);
        completeButton.setOnClickListener(v -> {
            if(!textCountEdit.getText().toString().isEmpty()){
                startProgressDialog("加载中...");
                iPickPackingGoodsPresenter.completePickPackingGoods("http://wms-service.example:8801/wms-app/",new PickPackingGoodsCompleteModelTS(id,position,skuDetail.getSku(),textCountEdit.getText().toString(),singleCode));
            }else{
                startProgressDialog("加载中...");
                iPickPackingGoodsPresenter.completePickPackingGoods("http://wms-service.example:8801/wms-app/",new PickPackingGoodsCompleteModelTS(id,position,skuDetail.getSku(),"0",singleCode));
            }
            completeSkuDialog.dismiss();
        });
    }

    //判断是否可以扫描
    private boolean isScanNow = true;
    /**
     * 接收EventBus发布的扫描结果
     * @param scanInfo scan_info扫描内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanInfo) {
        // Empty scans, and scans that arrive while the gate is closed, are dropped before anything
        // is logged.
        if (scanInfo.getEventModel().isEmpty() || !isScanNow) {
            return;
        }
        // Every accepted scan is reported with the order id before it is matched, whether or not
        // it matches.
        postScanInfo(new SuperScanInfoModelTS(id, "ORDER", scanInfo.getEventModel(), AppConfig.logNode7));
        isScanNow = false;

        // While the unique-code dialog is open, a new scan reopens it for the same SKU with the
        // scanned text filled in, so scanning acts as typing the code.
        if(singleCodeDialog != null && singleCodeDialog.isShowing()){
            singleCodeDialog.dismiss();
            singleCodeDialog(isSkuDetailScan,scanInfo.getEventModel());
        }else if (listData.size() > 0) {

            boolean completeFlag = false;
            // Walks the SKUs in order and stops at the first hit. For each SKU the SKU code and
            // both ERP codes are checked before its carton barcodes, so a direct code on a later
            // SKU loses to a carton barcode on an earlier one.
            for (int i = 0; i < listData.size(); i++) {
                if (scanInfo.getEventModel().equals(listData.get(i).getSku()) || scanInfo.getEventModel().equals(listData.get(i).getErpCode1()) || scanInfo.getEventModel().equals(listData.get(i).getErpCode2())) {
                    // The gate is reopened at once for a match, so an open quantity dialog does
                    // not block later scans.
                    isScanNow = true;
                    completeFlag = true;

                    // onlyCodeIs 0 opens the quantity dialog. Any other value needs the fetched
                    // unique-code list; if that list is empty the method returns with a toast, and
                    // the gate is already open again.
                    if(listData.get(i).getOnlyCodeIs() == 0){
                        completeSkuDialog(listData.get(i), true, null,"");
                    }else{
                        if(codeListData.size() == 0){
                            showToast("请先在出库单页面生成唯一码");
                            return;
                        }
                        // Remembered so that a rescan while the unique-code dialog is open can
                        // reopen it for this SKU.
                        isSkuDetailScan = listData.get(i);
                        singleCodeDialog(isSkuDetailScan,"");
                    }

                    break;
                } else {
                    if (listData.get(i).getSkuStandardList() != null && listData.get(i).getSkuStandardList().size() > 0) {
                        for (BatchGroundDetailSkuStandardModel batchGroundDetailSkuStandardModel : listData.get(i).getSkuStandardList()) {
                            if (scanInfo.getEventModel().equals(batchGroundDetailSkuStandardModel.getCartonBarCode())) {
                                isScanNow = true;
                                completeFlag = true;
                                completeSkuDialog(listData.get(i), false, batchGroundDetailSkuStandardModel,"");
                                // This break leaves only the carton loop. The check after it
                                // stops the outer loop too.
                                break;
                            }
                        }
                        // The inner break leaves only the carton loop, so this check is what stops
                        // the outer SKU loop after a carton match.
                        if (completeFlag) {
                            break;
                        }
                    }
                }
            }

            // No SKU, ERP code or carton barcode matched: a toast and a sound alert, then the gate
            // reopens for the next scan.
            if (!completeFlag) {
                showToast("无此SKU/ERP代码/箱码！");
                StartMusic();
                isScanNow = true;
            }
        } else {
            showToast("无此SKU/ERP代码/箱码！");
            StartMusic();
            isScanNow = true;
        }
    }

    private AlertDialog singleCodeDialog;
    /**
     * Unique-code check for one SKU. The typed or scanned code must match an entry in codeListData
     * with the same SKU. An unscanned match completes the SKU with quantity "1" and that code.
     */
    public void singleCodeDialog(final PickPackingGoodsModel.data.skuList skuDetail,String isScanString){
        singleCodeDialog = new AlertDialog.Builder(getActivity()).create();
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pick_packing_single_code, null);
        singleCodeDialog.setView(layout);
        singleCodeDialog.setCanceledOnTouchOutside(false);
        singleCodeDialog.show();

        EditText singleCodeEdit = singleCodeDialog.findViewById(R.id.dialog_p_p_single_code_edit);
        Button cancelButton = singleCodeDialog.findViewById(R.id.dialog_p_p_single_code_cancel);
        Button submitButton = singleCodeDialog.findViewById(R.id.dialog_p_p_single_code_submit);

        singleCodeEdit.setText(isScanString);

        submitButton.setOnClickListener(v -> {
            // An empty code reopens the gate but keeps the dialog open for another try.
            if(singleCodeEdit.getText().toString().isEmpty()){
                showToast("唯一码不能为空！");
                isScanNow = true;
                return;
            }
            boolean isHave = false;
            for(PickPackingGoodsModel.data.onlyCodeList model : codeListData){
                if(model.getSku().equals(skuDetail.getSku()) && model.getOnlyCode().equals(singleCodeEdit.getText().toString())){
                    if(model.getScanIs() == 0){
                        showToast("校验成功");
                        singleCodeDialog.dismiss();
                        startProgressDialog("加载中...");
                        // The gate stays closed on this path until completePickPackingGoods
                        // reports back.
                        iPickPackingGoodsPresenter.completePickPackingGoods("http://wms-service.example:8801/wms-app/",new PickPackingGoodsCompleteModelTS(id,position,skuDetail.getSku(),"1",singleCodeEdit.getText().toString()));
                        isHave = true;
                    }else{
                        showToast("该唯一码已被校验！");
                    }
                    break;
                }
            }
            // No usable match closes the dialog and reopens the gate, so the next scan is matched
            // against the SKU list again.
            if(!isHave) {
                showToast("无效唯一码！");
                isScanNow = true;
                singleCodeDialog.dismiss();
            }

        });

        // Cancelling sends nothing and reopens the gate.
        cancelButton.setOnClickListener(v -> {
            isScanNow = true;
            singleCodeDialog.dismiss();
        });

    }
}
