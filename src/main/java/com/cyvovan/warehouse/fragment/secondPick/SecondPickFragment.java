/*
 * Drives a warehouse sorting-wall screen in two phases: a start view, where a wave code is scanned
 * and a wall chosen from a grid, and an info view, where item barcodes are scanned against the
 * wave's remaining lines. The wall list loads first. Starting a pick sends the wave code and wall
 * id, and a successful reply switches views, keeps the returned lines in scanSkuList and then
 * requests the wave list, which is shown in a dialog. Each scan arrives through EventBus and is
 * matched against those lines by sku, ERP code, carton code or an '&&'-separated barcode before a
 * quantity update is sent. The flags isStartView, isScanNow and isAllComplete are set by the
 * presenter replies and decide how a scan is read, whether it is read at all, and whether the
 * finish button submits.
 */
package com.cyvovan.warehouse.fragment.secondPick;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.SecondPickListPresenter.ISecondPickListPresenter;
import com.cyvovan.warehouse.Warehouse.SecondPickListPresenter.SecondPickListPresenterImpl;
import com.cyvovan.warehouse.Warehouse.SecondPickPresenter.ISecondPickPresenter;
import com.cyvovan.warehouse.Warehouse.SecondPickPresenter.SecondPickPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogSecondPickWaveListAdapter;
import com.cyvovan.warehouse.adapter.SecondPickWallListAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISecondPick;
import com.cyvovan.warehouse.fragmnetInterface.ISecondPickList;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SecondPickDetailModel;
import com.cyvovan.warehouse.model.SecondPickListModel;
import com.cyvovan.warehouse.model.SecondPickWallListModel;
import com.cyvovan.warehouse.modelToService.SecondPickStartModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondPickFragment extends SubFragment implements ISecondPick, ISecondPickList {

    @BindView(R.id.second_pick_wave_code)
    EditText secondPickWaveCode;
    @BindView(R.id.second_pick_wave_code_text)
    TextView secondPickWaveCodeText;
    @BindView(R.id.second_pick_wall_list)
    RecyclerView secondPickWallList;
    @BindView(R.id.second_pick_start_pick_button)
    Button secondPickStartPickButton;
    @BindView(R.id.second_pick_start_layout)
    RelativeLayout secondPickStartLayout;
    @BindView(R.id.second_pick_wave_code_info)
    TextView secondPickWaveCodeInfo;
    @BindView(R.id.second_pick_pick_wall_code_info)
    TextView secondPickPickWallCodeInfo;
    @BindView(R.id.second_pick_info_layout)
    RelativeLayout secondPickInfoLayout;
    /**
     * Sends the wall list, start, scan update and finish requests; its replies come back to this
     * fragment through the ISecondPick methods.
     */
    private ISecondPickPresenter iSecondPickPresenter;
    /**
     * Loads the wave list that is shown in a dialog after a pick starts.
     */
    private ISecondPickListPresenter iSecondPickListPresenter;
    /**
     * Wall entries from the last successful wall list reply; the adapter's selected index is read
     * against this list.
     */
    private List<SecondPickWallListModel.data> dataList = new ArrayList<>();
    private SecondPickWallListAdapter secondPickWallListAdapter;
    /**
     * Id of the wall sent with the start request; it is emptied when no wall is selected.
     */
    private String isClickWallString = "";           //获取选择分拣墙
    @BindView(R.id.second_pick_complete_wave_info)
    TextView secondPickCompleteWaveInfo;
    @BindView(R.id.second_pick_scan_sku_info)
    TextView secondPickScanSkuInfo;
    @BindView(R.id.second_pick_scan_pick_info)
    TextView secondPickScanPickInfo;
    @BindView(R.id.second_pick_search_pick_button)
    TextView secondPickSearchPickButton;
    /**
     * Lines of the current wave with their remaining quantities; each detail reply replaces this
     * list, and onEveMain searches it.
     */
    private List<SecondPickDetailModel.data.resultList> scanSkuList = new ArrayList<>();
    /**
     * True when the finished and total order counts are equal; the finish button checks it.
     */
    private boolean isAllComplete = false;
    /**
     * When false, onEveMain ignores scans. Only the search button clears it, and the replies and
     * reloadView set it again.
     */
    private boolean isScanNow = true;
    /**
     * True in the start view, where a scan is taken as a wave code; a successful detail reply sets
     * it to false.
     */
    private boolean isStartView = true;

    /**
     * Inflates the screen layout and sets the bar title, which reads 'sorting-wall sorting'.
     */
    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_second_pick, null);
        title = "分拣墙分拣";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Removes the right bar item; setRightClick adds it back when a pick starts or the view
        // reloads.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The adapter for this grid is attached later, in getSecondPickWallList.
        setGridRecycleView_0(secondPickWallList);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Restores the finish button. Setting isScanNow back to true undoes onViewClicked, which
        // clears it before pushing SecondPickListFragment.
        setRightClick();
        isScanNow = true;
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107961);
        startProgressDialog("加载中...");
        // Both presenters take this fragment as their view, so their replies arrive through the
        // callback methods below. The progress dialog opened just above is closed by
        // getSecondPickWallList.
        iSecondPickPresenter = new SecondPickPresenterImpl(this);
        iSecondPickListPresenter = new SecondPickListPresenterImpl(this);
        iSecondPickPresenter.getSecondPickWallList("http://wms-service.example:8801/wms-app/");
    }

    /**
     * Handles the wall list reply. On success, the returned list replaces dataList and a new
     * adapter is built over it, so the adapter's selected index points into dataList, which
     * refreshClickWall relies on. On either outcome, the start view is shown and scans are read as
     * wave codes.
     */
    @Override
    public void getSecondPickWallList(SecondPickWallListModel secondPickWallListModel) {
        if (secondPickWallListModel == null) {
            return;
        }
        if (secondPickWallListModel.isSuccess()) {
            dataList.clear();
            dataList = secondPickWallListModel.getDataList();
            secondPickWallListAdapter = new SecondPickWallListAdapter(getActivity(), dataList, this);
            secondPickWallList.setAdapter(secondPickWallListAdapter);
        } else {
            showToast(secondPickWallListModel.getMsg());
        }
        isStartView = true;
        secondPickStartLayout.setVisibility(View.VISIBLE);
        secondPickInfoLayout.setVisibility(View.GONE);
        stopProgressDialog();
        isScanNow = true;
    }

    /**
     * Handles the start reply. On success, it switches to the info view, fills the wave, wall and
     * finished/total labels, stores the returned lines for onEveMain and requests the wave list by
     * wave id. On that path the progress dialog stays open until getSecondPickList closes it; on
     * failure it is closed here.
     */
    @Override
    public void startSecondPick(SecondPickDetailModel secondPickDetailModel) {
        if (secondPickDetailModel == null) {
            return;
        }
        if (secondPickDetailModel.isSuccess()) {
            isStartView = false;
            secondPickStartLayout.setVisibility(View.GONE);
            secondPickInfoLayout.setVisibility(View.VISIBLE);
            secondPickWaveCodeInfo.setText(secondPickDetailModel.getData().getWaveId());
            secondPickPickWallCodeInfo.setText(secondPickDetailModel.getData().getSortCode());
            secondPickCompleteWaveInfo.setText(secondPickDetailModel.getData().getFinishOrderNum() + "/" + secondPickDetailModel.getData().getOrderNum());
            // The finished and total order counts are compared with equals: counts of 3 and 3 set
            // isAllComplete, while 2 and 3 clear it.
            if (secondPickDetailModel.getData().getFinishOrderNum().equals(secondPickDetailModel.getData().getOrderNum())) {
                isAllComplete = true;
            } else {
                isAllComplete = false;
            }
            setRightClick();
            // The old list is emptied, then the reply's list takes its place; if the reply has no
            // list, onEveMain reports that no data was recognised.
            if (scanSkuList != null) {
                scanSkuList.clear();
            }
            scanSkuList = secondPickDetailModel.getData().getResultListList();
            iSecondPickListPresenter.getSecondPickList("http://wms-service.example:8801/wms-app/", new SecondPickStartModelTS(secondPickDetailModel.getData().getWaveId()));
        } else {
            showToast(secondPickDetailModel.getMsg());
            stopProgressDialog();
        }
        isScanNow = true;
    }

    /**
     * Applies a detail reply to the info view in the same way as startSecondPick, but does not
     * request the wave list. When the reply marks the current order as finished, it also plays a
     * sound and shows 'this order has been sorted'. The reply's lines replace scanSkuList, so the
     * next scan is checked against the server's remaining quantities.
     */
    @Override
    public void startSecondPickScan(SecondPickDetailModel secondPickDetailModel) {
        if (secondPickDetailModel == null) {
            return;
        }
        if (secondPickDetailModel.isSuccess()) {
            isStartView = false;
            secondPickStartLayout.setVisibility(View.GONE);
            secondPickInfoLayout.setVisibility(View.VISIBLE);
            secondPickWaveCodeInfo.setText(secondPickDetailModel.getData().getWaveId());
            secondPickPickWallCodeInfo.setText(secondPickDetailModel.getData().getSortCode());
            secondPickCompleteWaveInfo.setText(secondPickDetailModel.getData().getFinishOrderNum() + "/" + secondPickDetailModel.getData().getOrderNum());
            if (secondPickDetailModel.getData().getFinishOrderNum().equals(secondPickDetailModel.getData().getOrderNum())) {
                isAllComplete = true;
            } else {
                isAllComplete = false;
            }
            if (secondPickDetailModel.getData().isOrderFinish()){
                StartMusicType(4);
                showToast("该订单已分拣完成！");
            }
            setRightClick();
            if (scanSkuList != null) {
                scanSkuList.clear();
            }
            scanSkuList = secondPickDetailModel.getData().getResultListList();
        } else {
            showToast(secondPickDetailModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
    }

    /**
     * Shows the wave list dialog only when the reply succeeds with at least one entry; an empty
     * list shows nothing. It also closes the progress dialog that startSecondPick left open.
     */
    @Override
    public void getSecondPickList(SecondPickListModel secondPickListModel) {
        if (secondPickListModel == null) {
            return;
        }
        if (secondPickListModel.isSuccess()) {
            if (secondPickListModel.getData() != null && secondPickListModel.getData().size() > 0) {
                showWaveAndOrderDialog(secondPickListModel.getData());
            }
        } else {
            showToast(secondPickListModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
    }

    /**
     * Handles the reply to the finish request. On success, it shows 'sorting complete' and leaves
     * the screen through popFragment; on failure, it shows the server message and stays.
     */
    @Override
    public void completeSecondPick(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) {
            return;
        }
        if (appBaseResponseModel.isSuccess()) {
            showToast("分拣已完成！");
            popFragment();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registers with EventBus once the view exists, so onEveMain, a main-thread subscriber,
     * receives scan results; onDestroy unregisters it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * The start button begins a pick. The search button opens SecondPickListFragment with the wave
     * id taken from the info label, after clearing isScanNow so that scans are ignored until
     * reloadView sets it again.
     */
    @OnClick({R.id.second_pick_search_pick_button, R.id.second_pick_start_pick_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.second_pick_start_pick_button:
                refreshClickWall();
                break;
            case R.id.second_pick_search_pick_button:
                isScanNow = false;
                Bundle bundle = new Bundle();
                bundle.putString("waveId", secondPickWaveCodeInfo.getText().toString());
                SecondPickListFragment secondPickListFragment = new SecondPickListFragment();
                secondPickListFragment.setArguments(bundle);//传值
                pushFragment(this, secondPickListFragment);
                break;
        }
    }

    /**
     * Sends the start request only when a wave code has been entered and a wall is selected. If
     * there is no adapter yet, or the selection is -1, the stored wall id is emptied and a prompt
     * is shown instead. For example, a selection of 2 sends the id of the third entry in dataList
     * together with the wave code.
     */
    public void refreshClickWall() {
        if (secondPickWaveCode.getText().toString().isEmpty()) {
            showToast("请先选择波次");
            return;
        }
        if (secondPickWallListAdapter == null || secondPickWallListAdapter.getDefSelect() == -1) {
            isClickWallString = "";
            showToast("请先选择分拣墙");
        } else {
            isClickWallString = dataList.get(secondPickWallListAdapter.getDefSelect()).getId();
            startProgressDialog("加载中...");
            iSecondPickPresenter.startSecondPick("http://wms-service.example:8801/wms-app/", new SecondPickStartModelTS(secondPickWaveCode.getText().toString(), isClickWallString));
        }
    }

    /**
     * Main-thread handler for every scan result. Empty scans, and scans while isScanNow is false,
     * are dropped; any other scan is logged through postScanInfo first. In the start view, the
     * code fills the wave field; in the info view, it is matched against scanSkuList, and a match
     * sends a quantity update through updateSkuNum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (event.getEventModel().isEmpty()) {
            return;
        }
        if (isScanNow) {
            postScanInfo(new SuperScanInfoModelTS("ORDER", event.getEventModel(), AppConfig.logNode10));
            if (isStartView) {
                secondPickWaveCode.setText(event.getEventModel());
            } else {
                // With no lines from the last detail reply there is nothing to match, so the scan
                // only shows a 'no data to sort' message.
                if (scanSkuList == null || scanSkuList.size() <= 0) {
                    showToast("未识别到待分拣数据");
                    isScanNow = true;
                    return;
                }
                // isCanPick marks that an update was sent, and isCartonPick marks a match on a
                // line with nothing left. isPickOver marks a carton larger than the remaining
                // quantity for plain codes, or a used-up sku for '&&' codes. skuId fills the sku
                // label after the scan and stays empty when nothing was sent.
                boolean isCanPick = false;
                boolean isCartonPick = false;
                boolean isPickOver = false;
                String skuId = "";
                if (!event.getEventModel().contains("&&")) {   //不含&&分隔的条码
                    for (SecondPickDetailModel.data.resultList scanSku : scanSkuList) {
                        // A match with quantity left sends one unit with singleCode 1. A match on
                        // a used-up line only sets isCartonPick and the loop goes on, so a later
                        // line with the same code and quantity left can still be picked.
                        if (scanSku.getSku().equals(event.getEventModel()) || scanSku.getErpCode1().equals(event.getEventModel()) || scanSku.getErpCode2().equals(event.getEventModel())) {
                            if (Double.parseDouble(scanSku.getUnfinishNum()) > 0) { //sku能否分拣
                                skuId = scanSku.getSku();
                                updateSkuNum(scanSku.getId(), scanSku.getSkuCategory(), "1", scanSku.getTagId(), null, 1, null);
                                isCanPick = true;
                                break;
                            } else {
                                isCartonPick = true;
                            }
                        }
                        // A carton barcode sends the whole carton size, but only when the
                        // remaining quantity covers it: with 5 left, a carton of 4 sends 4, while
                        // a carton of 6 sets isPickOver.
                        if (scanSku.getSkuStandardLists() != null && scanSku.getSkuStandardLists().size() > 0) {
                            for (SecondPickDetailModel.data.resultList.skuStandardList cList : scanSku.getSkuStandardLists()) {
                                if (cList.getCartonBarCode().equals(event.getEventModel())) {
                                    if (Double.parseDouble(scanSku.getUnfinishNum()) > 0) { //sku能否分拣
                                        if (Double.parseDouble(scanSku.getUnfinishNum()) >= Double.parseDouble(cList.getCartonSize())) {
                                            skuId = scanSku.getSku();
                                            updateSkuNum(scanSku.getId(), scanSku.getSkuCategory(), cList.getCartonSize(), scanSku.getTagId(), null, 1, null);
                                            isCanPick = true;
                                            // This break leaves the carton loop. The check after
                                            // it then leaves the loop over scanSkuList.
                                            break;
                                        } else {
                                            isPickOver = true;
                                        }
                                    } else {
                                        isCartonPick = true;
                                    }
                                }
                            }
                        }
                        if (isCanPick) {
                            break;
                        }
                    }
                    // Message choice: isPickOver gives the carton-size message, isCartonPick alone
                    // means the sku is done, and anything else reports that the item is not in the
                    // order.
                    if (!isCanPick) {  //此条码不能分拣
                        secondPickScanPickInfo.setText("");
                        if (isCartonPick || isPickOver) {  //此条是否分拣完成
                            if (isPickOver) {
                                showToast("箱规数大于待拣货数！");
                            } else {
                                StartMusicType(5);
                                showToast("该sku已分拣完成！");
                            }
                        } else {
                            StartMusicType(6);
                            showToast("订单中不存在此商品!");
                        }
                    }
                } else {
                    // A code containing '&&' is split into fields, and one with fewer than seven
                    // fields is rejected. Field 0 is matched against the sku, field 2 against the
                    // line's order detail id and field 3 is read as a number; fields 2 and 5 are
                    // passed on with the update.
                    String[] barCodeArr = event.getEventModel().split("&&");
                    if (barCodeArr.length < 7) {  //条形码规则不正确
                        showToast("无此sku/箱码！");
                        StartMusic();
                        isScanNow = true;
                        secondPickScanSkuInfo.setText(skuId);
                        return;
                    }
                    for (SecondPickDetailModel.data.resultList scanSku : scanSkuList) {
                        if (scanSku.getSku().equals(barCodeArr[0])) {
                            if (Double.parseDouble(scanSku.getUnfinishNum()) > 0) { //sku能否分拣
                                // A line of category '2' sends one unit with singleCode 0 as soon
                                // as its sku matches, with no detail id or weight check.
                                if (scanSku.getSkuCategory().equals("2")) {
                                    skuId = scanSku.getSku();
                                    updateSkuNum(scanSku.getId(), scanSku.getSkuCategory(), "1", scanSku.getTagId(), barCodeArr[2], 0, barCodeArr[5]);
                                    isCanPick = true;
                                    break;
                                } else {
                                    // Other categories need field 2 to match the detail id, and
                                    // the field 3 value must lie between the remaining quantity
                                    // minus weightDiffMin and the remaining quantity plus
                                    // weightDiffMax. With 10 left and both margins at 0.5, 9.4 is
                                    // too low, 10.6 is too high, and 9.8 sends 9.8 as the
                                    // quantity.
                                    if (scanSku.getOrderDetailId().equals(barCodeArr[2])) {
                                        if (Double.parseDouble(scanSku.getUnfinishNum()) - Double.parseDouble(scanSku.getWeightDiffMin()) > Double.parseDouble(barCodeArr[3])) {
                                            showToast("重量过低！");
                                            StartMusic();
                                            isScanNow = true;
                                            return;
                                        } else if (Double.parseDouble(barCodeArr[3]) > Double.parseDouble(scanSku.getUnfinishNum()) + Double.parseDouble(scanSku.getWeightDiffMax())) {
                                            showToast("重量过高！");
                                            StartMusic();
                                            isScanNow = true;
                                            return;
                                        } else {
                                            skuId = scanSku.getSku();
                                            updateSkuNum(scanSku.getId(), scanSku.getSkuCategory(), barCodeArr[3], scanSku.getTagId(), barCodeArr[2], 0, barCodeArr[5]);
                                            isCanPick = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // A matching sku with nothing left sets isPickOver, which in this
                                // branch gives the 'sku already sorted' message, not the
                                // carton-size one.
                                isPickOver = true;
                            }
                        }
                    }
                    if (!isCanPick) {  //此条码不能分拣
                        secondPickScanPickInfo.setText("");
                        if (isPickOver) {
                            StartMusicType(5);
                            showToast("该sku已分拣完成！");
                        } else {
                            StartMusicType(6);
                            showToast("订单中不存在此商品!");
                        }
                    }
                }
                // Scanning is re-enabled, and the sku label shows the sku that was sent, or is
                // blanked when nothing was sent.
                isScanNow = true;
                secondPickScanSkuInfo.setText(skuId);
            }
        }
    }

    /**
     * Shows the fourth argument, which callers fill with the line's tag id, in the pick info
     * label, opens the progress dialog and sends the update. The wave id is read from the info
     * label, which startSecondPick fills. The arguments go into the request in the order wave id,
     * orderDetailId, skuCategory, orderQty, singleCode, orderDetailIdList, tagId.
     */
    private void updateSkuNum(String orderDetailId, String skuCategory, String orderQty, String wave, String orderDetailIdList, int singleCode, String tagId) {
        secondPickScanPickInfo.setText(wave);
        startProgressDialog("加载中...");
        iSecondPickPresenter.refreshSecondPick("http://wms-service.example:8801/wms-app/", new SecondPickStartModelTS(secondPickWaveCodeInfo.getText().toString(), orderDetailId, skuCategory, orderQty, singleCode, orderDetailIdList, tagId));
    }

    /**
     * Installs the 'complete sorting' bar button. A press reads isAllComplete at that moment: if
     * it is set, a confirm dialog sends the finish request for the wave in the info label;
     * otherwise the press only shows 'sorting not finished'.
     */
    private void setRightClick() {
        setRightBarItemNoImage("完成分拣");
        showRightBarItem(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllComplete) {
                    showSubmitDialog("确认完成分拣？", "确认完成", "关闭", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDismiss();
                            startProgressDialog("加载中...");
                            iSecondPickPresenter.completeSecondPick("http://wms-service.example:8801/wms-app/", new SecondPickStartModelTS(secondPickWaveCodeInfo.getText().toString()));
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDismiss();
                        }
                    });
                } else {
                    showToast("分拣未完成！");
                }
            }
        });
    }

    /**
     * Builds a dialog that lists the wave entries from getSecondPickList; touching outside does
     * not close it, and its cancel button dismisses it.
     */
    public void showWaveAndOrderDialog(List<SecondPickListModel.data> data) {
        AlertDialog litigantListDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_second_pick_wave_list, null);
        litigantListDialog.setView(view);
        litigantListDialog.setCanceledOnTouchOutside(false);
        litigantListDialog.show();
        // The list and button are looked up only after show(), once the dialog has built its
        // content from the inflated layout.
        RecyclerView listView = litigantListDialog.findViewById(R.id.dialog_s_p_w_l_listView);
        listView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Button cancelButton = litigantListDialog.findViewById(R.id.dialog_s_p_w_l_cancel);
        DialogSecondPickWaveListAdapter dialogLitigantListAdapter = new DialogSecondPickWaveListAdapter(getActivity(), data);
        listView.setAdapter(dialogLitigantListAdapter);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                litigantListDialog.dismiss();
            }
        });
    }
}
