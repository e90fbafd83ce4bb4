/*
 * Shows one packing box of an order and lets the user fill it by scanning or tapping rows, then
 * submit it. The presenter loads the box into two lists: listData holds the rows already in the
 * box and listWaitData holds the order rows not yet placed in it. Scans arrive over EventBus, are
 * matched by SKU, ERP code or carton barcode, first in listData and then in listWaitData, and
 * change quantities only locally until the complete button sends listData back. The isScanNow flag
 * lets only one scan be handled at a time. Rows flagged for single-code scanning open
 * EnchaseSingleCodeCheckFragment instead of being counted here.
 */
package com.cyvovan.warehouse.fragment.enchase;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.EnchaseDetailPresenter.EnchaseDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.EnchaseDetailPresenter.IEnchaseDetailPresenter;
import com.cyvovan.warehouse.adapter.EnchaseDetailListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragment.receice.AddOrderRemarkFragment;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseDetail;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.EnchaseDetailCompleteModel;
import com.cyvovan.warehouse.model.EnchaseDetailModel;
import com.cyvovan.warehouse.model.EnchaseDetailSkuModel;
import com.cyvovan.warehouse.model.EnchaseDetailVehicleTypeModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;
import com.cyvovan.warehouse.modelToService.EnchaseDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.EnchaseDetailModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view callback (IEnchaseDetail) and as the pull-to-refresh listener for
 * the list.
 */
public class EnchaseDetailFragment extends SubFragment implements IEnchaseDetail, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.enchase_detail_order_code)
    TextView enchaseDetailOrderCode;
    @BindView(R.id.enchase_detail_box_name)
    TextView enchaseDetailBoxName;
    @BindView(R.id.enchase_detail_remark)
    TextView enchaseDetailRemark;
    @BindView(R.id.enchase_detail_list)
    RecyclerView enchaseDetailList;
    @BindView(R.id.enchase_detail_order_swipe)
    SwipeRefreshLayout enchaseDetailOrderSwipe;
    @BindView(R.id.enchase_detail_complete_button)
    Button enchaseDetailCompleteButton;

    /**
     * Rows already in this box, which are the rows the list adapter shows and the payload sent on
     * completion. Each load replaces this reference with the server's list, and scans append rows
     * moved in from listWaitData.
     */
    private List<EnchaseDetailSkuModel> listData = new ArrayList<>();
    /**
     * Order rows not yet placed in this box. A matching scan removes the row from here and appends
     * a new row built from it to listData.
     */
    private List<EnchaseDetailSkuModel> listWaitData = new ArrayList<>();
    private EnchaseDetailListAdapter enchaseDetailListAdapter;

    private String orderId;
    /**
     * Read from the arguments, defaulting to 0. Only 0 shows the complete button, attaches row
     * clicks and lets scans change counts. Any other value rejects every scan.
     */
    private int packingStatus;
    /**
     * Box id sent with each load and completion request. It is replaced by the server's new id
     * when a completion splits the box, and its last four characters label the box on screen.
     */
    private String packingId;

    /**
     * Scan gate: a scan is handled only while this is true, and the handler sets it false on
     * entry. Each path that ends the handling sets it true again, except paths that open the
     * single-code check screen, which leave it false until reloadView or a load or completion
     * callback re-arms it.
     */
    private boolean isScanNow;

    private IEnchaseDetailPresenter iEnchaseDetailPresenter;

    /**
     * Formats quantities with two decimals, such as 7 giving "7.00". Some paths use it and others
     * append a double to "", which gives text such as "7.0".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_enchase_detail, null);
        // Sets the inherited title field before the view is returned.
        title = "装箱详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();

    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        // Only the list's layout and decoration are set here. The adapter is created later, once
        // the first load result arrives.
        setRecycleView(enchaseDetailList);
        // 下拉刷新监听
        SwipeRefreshUtil.setSiwpeLayout(enchaseDetailOrderSwipe, getActivity(), this);

    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Re-arms the scan gate, reinstalls the remark button and fetches the box again from the
        // server. Local quantity changes that were not submitted are replaced by the server's
        // lists when the result arrives.
        isScanNow = true;

        setRightBarItemNoImage("编辑备注");
        // The remark screen receives orderId, which is only set once a load has succeeded, so a
        // tap before that passes null.
        showRightBarItem(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            bundle.putInt("type", 4);
            AddOrderRemarkFragment attachedRemarkFragment = new AddOrderRemarkFragment();
            attachedRemarkFragment.setArguments(bundle);
            pushFragment(this, attachedRemarkFragment);
        });

        startProgressDialog("加载中...");
        // A new presenter is created on every reload. The completion call in onViewClicked uses
        // whichever instance was created last.
        iEnchaseDetailPresenter = new EnchaseDetailPresenterImpl(this);
        iEnchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseDetailModelTS(packingId));

    }

    @Override
    public void onRefresh() {
        // Only hides the refresh spinner. Pulling down does not reload the box.
        enchaseDetailOrderSwipe.setRefreshing(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags Bugly crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        // Both values come from the caller's arguments, so getArguments() must be non-null when
        // this runs.
        packingStatus = getArguments().getInt("packingStatus", 0);
        packingId = getArguments().getString("packingId");
        setRightBarItemNoImage("编辑备注");
        showRightBarItem(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            bundle.putInt("type", 4);
            AddOrderRemarkFragment attachedRemarkFragment = new AddOrderRemarkFragment();
            attachedRemarkFragment.setArguments(bundle);
            pushFragment(this, attachedRemarkFragment);
        });
        // The complete button appears only while the box is still open (status 0).
        if (packingStatus==0){
            enchaseDetailCompleteButton.setVisibility(View.VISIBLE);
        }else {
            enchaseDetailCompleteButton.setVisibility(View.GONE);
        }

        isScanNow = true;
        startProgressDialog("加载中...");
        iEnchaseDetailPresenter = new EnchaseDetailPresenterImpl(this);
        iEnchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseDetailModelTS(packingId));

    }

    /**
     * Handles a load result. A null model returns at once and leaves the progress dialog and the
     * refresh spinner as they are.
     */
    @Override
    public void getEnchaseDetail(EnchaseDetailModel model) {
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            // The old lists are emptied before their references are replaced by the server's
            // lists, so the previous adapter's list is left empty.
            listData.clear();
            listWaitData.clear();
            listData = model.getData().getAlreadyPackList();
            listWaitData = model.getData().getWaitPackingList();
            // Labels the box with the last four characters of packingId, for example "BOX123456"
            // gives "3456" plus the box suffix. An id shorter than four characters would make
            // substring throw.
            enchaseDetailBoxName.setText(packingId.substring(packingId.length() - 4) + "箱");
            enchaseDetailOrderCode.setText(model.getData().getOrderInfo().getOrderId());
            orderId = model.getData().getOrderInfo().getOrderId();
            // A fresh adapter is built on every load, so the click handler from setOnClick must be
            // attached to it again, which the check below does.
            enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
            enchaseDetailRemark.setText(model.getData().getOrderInfo().getRemark());
            enchaseDetailList.setAdapter(enchaseDetailListAdapter);
            // Row taps are attached only for an open box that already has packed rows. When this
            // list is empty, the first row added by a scan gets its handler from the scan paths
            // instead.
            if (packingStatus==0){
                if (listData.size() > 0) {
                    setOnClick();
                }
            }

        } else {
            // On failure the server's message is shown and the lists keep their previous contents.
            showToast(model.getMsg());
        }
        stopProgressDialog();
        enchaseDetailOrderSwipe.setRefreshing(false);
    }

    @Override
    public void completeEnchaseDetail(EnchaseDetailCompleteModel model) {
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            // 全部装箱完毕
            if (model.getData().getPackingId() == null) {
                stopProgressDialog();
                popFragment();
            } else {
                // Otherwise the server moved the remaining rows into a new box. The screen
                // switches to that id and loads it, and the progress dialog stays up until
                // getEnchaseDetail stops it.
                showToast("装箱成功，已为您分箱，请继续复核!");
                packingId = model.getData().getPackingId();
                enchaseDetailBoxName.setText(packingId.substring(packingId.length() - 4) + "箱");
                iEnchaseDetailPresenter.getEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseDetailModelTS(packingId));

            }
        } else {
            showToast(model.getMsg());
            stopProgressDialog();
        }
        // The scan gate is re-armed whatever the outcome, after a screen pop, a reload or an
        // error.
        isScanNow = true;
        enchaseDetailOrderSwipe.setRefreshing(false);
    }

    /**
     * Sets up a vertical linear list with a divider decoration and the default item animations.
     */
    private void setRecycleView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0,
                R.color.divider_color));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Attaches a tap handler to the current adapter. The handler reads listData at tap time, so
     * the row index is taken from the list as it is then.
     */
    private void setOnClick() {
        enchaseDetailListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // 单码扫描
                if (listData.get(position).getOnlyCodeScanIs()==1){
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", listData.get(position).getOrderDetailId());
                    bundle.putString("packingId", packingId);
                    EnchaseSingleCodeCheckFragment singleCodeCheckFragment = new EnchaseSingleCodeCheckFragment();
                    singleCodeCheckFragment.setArguments(bundle);
                    pushFragment(EnchaseDetailFragment.this, singleCodeCheckFragment);
                }else {
                    changeSkuCountNum(listData.get(position), position, false, null);
                }

            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreateView, so the fragment receives scan events only
        // from view creation until it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment on the default EventBus so that onEveMain receives scan results.
        EventBus.getDefault().register(this);
        return view;
    }

    // 处理扫码结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo str) {
        // Empty scan text is ignored before the gate is touched.
        if (!str.getEventModel().isEmpty()) {
            Log.e("okhttp",str.getEventModel());
            // A closed box rejects every scan but keeps the gate open for the next one.
            if (packingStatus !=0){
                isScanNow = true;
                StartMusic();
                showToast("此箱装箱已完成！");
                return;
            }
            // 同一时间只允许扫描一次
            if (isScanNow) {
                isScanNow = false;
            } else {
                return;
            }
            // Every scan that passes the gate is posted to the server with the order id, the
            // "ORDER" type and AppConfig.logNode9, before any matching is done.
            postScanInfo(new SuperScanInfoModelTS(orderId, "ORDER", str.getEventModel(),AppConfig.logNode9));
            // isEnd marks that a row in listData handled the code, which stops both loops.
            // isContinue marks that a wait-list row took over for a packed row that matched.
            boolean isEnd = false;
            boolean isContinue = false;
            // 先直接搜索是否有sku,或者大箱码对应上的
            if (listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    // The row's SKU is compared by calling equals on it, so every row needs a
                    // non-null SKU. The ERP codes are compared from the scanned text, so null ERP
                    // codes are tolerated.
                    if (listData.get(i).getSku().equals(str.getEventModel()) || str.getEventModel().equals(listData.get(i).getErpCode1()) || str.getEventModel().equals(listData.get(i).getErpCode2())) {
                        // A fully packed row gives way to a later row of the same code that still
                        // waits, such as one moved in from the wait list.
                        if (Double.parseDouble(listData.get(i).getWaitPackingNum()) <= 0 && laterRowWaits(i, str.getEventModel())) {
                            continue;
                        }
                        isEnd = true;
                        // The matched row still has quantity waiting, so this scan counts against
                        // it.
                        if (Double.parseDouble(listData.get(i).getWaitPackingNum()) > 0) {

                            // 如果是单码扫描，跳转界面
                            if (listData.get(i).getOnlyCodeScanIs()==1){
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", listData.get(i).getOrderDetailId());
                                bundle.putString("packingId", packingId);
                                EnchaseSingleCodeCheckFragment singleCodeCheckFragment = new EnchaseSingleCodeCheckFragment();
                                singleCodeCheckFragment.setArguments(bundle);
                                pushFragment(EnchaseDetailFragment.this, singleCodeCheckFragment);
                            }else {
                                // A remainder below one is moved whole. For example, packed "2"
                                // with waiting "0.5" becomes "2.50" and "0". Otherwise one unit
                                // moves, so packed "3" with waiting "5" becomes "4.0" and "4.0".
                                if (Double.parseDouble(listData.get(i).getWaitPackingNum()) - 1 < 0) {
                                    listData.get(i).setPackingNum(df.format(Double.parseDouble((listData.get(i).getPackingNum()))+Double.parseDouble(listData.get(i).getWaitPackingNum())));
                                    listData.get(i).setWaitPackingNum("0");
                                } else {
                                    listData.get(i).setPackingNum((Double.parseDouble((listData.get(i).getPackingNum()))+1)+"");
                                    listData.get(i).setWaitPackingNum((Double.parseDouble((listData.get(i).getWaitPackingNum()))-1)+"");
                                }
                                // If no load has built an adapter yet, one is created here around
                                // the current listData.
                                if (enchaseDetailListAdapter != null) {
                                    enchaseDetailListAdapter.notifyDataSetChanged();
                                } else {
                                    enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
                                    enchaseDetailList.setAdapter(enchaseDetailListAdapter);
                                }
                                // The gate is re-armed only on the counting path. The single-code
                                // path above leaves it closed.
                                isScanNow = true;
                            }




                        } else {
                            // The matched row is fully packed, so the same code is looked up among
                            // the waiting rows to start a new row in this box.
                            if (listWaitData.size() != 0) {
                                for (int j = 0; j < listWaitData.size(); j++) {
                                    if (listWaitData.get(j).getSku().equals(str.getEventModel()) || str.getEventModel().equals(listWaitData.get(j).getErpCode1()) || str.getEventModel().equals(listWaitData.get(j).getErpCode2())) {

                                        // 如果是单码扫描，跳转界面
                                        if (listWaitData.get(j).getOnlyCodeScanIs()==1){
                                            isScanNow = false;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("orderId", listWaitData.get(j).getOrderDetailId());
                                            bundle.putString("packingId", packingId);
                                            EnchaseSingleCodeCheckFragment singleCodeCheckFragment = new EnchaseSingleCodeCheckFragment();
                                            singleCodeCheckFragment.setArguments(bundle);
                                            pushFragment(EnchaseDetailFragment.this, singleCodeCheckFragment);
                                        }else {
                                            // The moved row is appended at the end of listData. A
                                            // remainder below one is taken whole. Otherwise one
                                            // unit is taken, so waiting 6 passes "5.00" and "1" to
                                            // the constructor. The next scan of the same code then
                                            // reaches this later row through laterRowWaits.
                                            if (Double.parseDouble(listWaitData.get(j).getWaitPackingNum()) - 1 < 0) {
                                                listData.add(new EnchaseDetailSkuModel(listWaitData.get(j).getOrderDetailId(), listWaitData.get(j).getSku(), listWaitData.get(j).getSkuName(), "0", listWaitData.get(j).getWaitPackingNum(), listWaitData.get(j).isEditIs(), listWaitData.get(j).getErpCode1(), listWaitData.get(j).getErpCode2(), listWaitData.get(j).getStandardsList()));
                                                listWaitData.remove(j);
                                            } else {
                                                listData.add(new EnchaseDetailSkuModel(listWaitData.get(j).getOrderDetailId(), listWaitData.get(j).getSku(), listWaitData.get(j).getSkuName(), df.format(Double.parseDouble(listWaitData.get(j).getWaitPackingNum()) - 1), "1", listWaitData.get(j).isEditIs(), listWaitData.get(j).getErpCode1(), listWaitData.get(j).getErpCode2(), listWaitData.get(j).getStandardsList()));
                                                listWaitData.remove(j);
                                            }

                                            if (enchaseDetailListAdapter != null) {
                                                enchaseDetailListAdapter.notifyDataSetChanged();
                                            } else {
                                                enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
                                                enchaseDetailList.setAdapter(enchaseDetailListAdapter);
                                                setOnClick();
                                            }

                                            isScanNow = true;
                                        }

                                        // A wait row took the scan, whether it was counted or sent
                                        // to the check screen, so the no-quantity message below is
                                        // skipped.
                                        isContinue = true;
                                        break;
                                    } else if (listWaitData.get(j).getStandardsList() != null && listWaitData.get(j).getStandardsList().size() > 0) {
                                        for (EnchaseDetailSkuModel.standards standards : listWaitData.get(j).getStandardsList()) {
                                            if (standards.getCartonBarCode().equals(str.getEventModel()) && Double.parseDouble(listWaitData.get(j).getWaitPackingNum()) > 0 && Double.parseDouble(standards.getCartonSize()) <= Double.parseDouble(listWaitData.get(j).getWaitPackingNum())) {


                                                // 如果是单码扫描，跳转界面
                                                if (listWaitData.get(j).getOnlyCodeScanIs()==1){
                                                    isScanNow = false;
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("orderId", listWaitData.get(j).getOrderDetailId());
                                                    bundle.putString("packingId", packingId);
                                                    EnchaseSingleCodeCheckFragment singleCodeCheckFragment = new EnchaseSingleCodeCheckFragment();
                                                    singleCodeCheckFragment.setArguments(bundle);
                                                    pushFragment(EnchaseDetailFragment.this, singleCodeCheckFragment);
                                                }else {
                                                    // The whole carton moves at once. For example,
                                                    // waiting 24 with a carton of 12 passes "12.0" and
                                                    // "12" to the new row.
                                                    listData.add(new EnchaseDetailSkuModel(listWaitData.get(j).getOrderDetailId(), listWaitData.get(j).getSku(), listWaitData.get(j).getSkuName(), (Double.parseDouble(listWaitData.get(j).getWaitPackingNum()) - Double.parseDouble(standards.getCartonSize())) + "", standards.getCartonSize(), listWaitData.get(j).isEditIs(), listWaitData.get(j).getErpCode1(), listWaitData.get(j).getErpCode2(), listWaitData.get(j).getStandardsList()));
                                                    listWaitData.remove(j);

                                                    if (enchaseDetailListAdapter != null) {
                                                        enchaseDetailListAdapter.notifyDataSetChanged();
                                                    } else {
                                                        enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
                                                        enchaseDetailList.setAdapter(enchaseDetailListAdapter);
                                                        setOnClick();
                                                    }

                                                    isScanNow = true;
                                                }
                                                isContinue = true;
                                                break;
                                            }
                                        }
                                    }
                                }

                            } else {
                                isScanNow = true;
                                showToast("该sku无待装箱数！");
                                StartMusic();
                            }

                            // Reached when no waiting row matched the code or offered a carton
                            // that fits.
                            if (!isContinue) {
                                isScanNow = true;
                                showToast("该sku无待装箱数！");
                                StartMusic();

                            }
                        }
                    }

                    // The row did not match by SKU or ERP code, so its carton barcodes are
                    // checked. Any carton hit ends the search, including the hits that are
                    // rejected.
                    if (!isEnd) {
                        List<EnchaseDetailSkuModel.standards> standards = listData.get(i).getStandardsList();
                        if (standards != null && standards.size() > 0) {
                            for (EnchaseDetailSkuModel.standards data : standards) {
                                if (data.getCartonBarCode().equals(str.getEventModel())) {
                                    // The gate is re-armed before the checks, so the rejection
                                    // toasts below also leave scanning open.
                                    isScanNow = true;
                                    if (Double.parseDouble(listData.get(i).getWaitPackingNum()) > 0) {
                                        // A carton larger than the remaining quantity is refused
                                        // and the user is asked to split it. For example, waiting
                                        // 10 with a carton of 12 is refused, while waiting 24 with
                                        // a carton of 12 leaves 12 waiting.
                                        if (Double.parseDouble(data.getCartonSize()) <= Double.parseDouble(listData.get(i).getWaitPackingNum())) {

                                            if (listData.get(i).getOnlyCodeScanIs()==1){
                                                isScanNow = false;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("orderId", listData.get(i).getOrderDetailId());
                                                bundle.putString("packingId", packingId);
                                                EnchaseSingleCodeCheckFragment singleCodeCheckFragment = new EnchaseSingleCodeCheckFragment();
                                                singleCodeCheckFragment.setArguments(bundle);
                                                pushFragment(EnchaseDetailFragment.this, singleCodeCheckFragment);
                                            }else {
                                                listData.get(i).setPackingNum((Double.parseDouble(listData.get(i).getPackingNum()) + Double.parseDouble(data.getCartonSize())) + "");
                                                listData.get(i).setWaitPackingNum((Double.parseDouble(listData.get(i).getWaitPackingNum()) - Double.parseDouble(data.getCartonSize())) + "");

                                                if (enchaseDetailListAdapter != null) {
                                                    enchaseDetailListAdapter.notifyDataSetChanged();
                                                } else {
                                                    enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
                                                    enchaseDetailList.setAdapter(enchaseDetailListAdapter);
                                                }
                                            }
                                        } else {
                                            showToast("箱规数大于剩余待复核数，请拆箱！");
                                            StartMusic();
                                        }
                                    } else {
                                        showToast("该sku无待装箱数！");
                                        StartMusic();
                                    }
                                    // After any carton-code hit, the row click handler is attached
                                    // again, and the scan gate stays re-armed unless a check
                                    // screen was opened.
                                    setOnClick();
                                    isEnd = true;

                                }
                            }
                        }
                    }
                    // Only the first row in listData that handles the code is used.
                    if (isEnd) {
                        break;
                    }
                }
            }

            // Phase two runs only when no row in listData handled the code.
            if (!isEnd) {
                // With no waiting rows left, the code cannot belong to this order.
                if (listWaitData.size() == 0) {
                    isScanNow = true;
                    showToast("不属于此单的sku/箱码！");
                    StartMusic();
                    return;
                }
                for (int i = 0; i < listWaitData.size(); i++) {
                    if (listWaitData.get(i).getSku().equals(str.getEventModel()) || str.getEventModel().equals(listWaitData.get(i).getErpCode1()) || str.getEventModel().equals(listWaitData.get(i).getErpCode2())) {
                        isEnd = true;
                        // A single-code row opens the check screen and stays in the wait list, and
                        // the scan gate stays closed.
                        if (listWaitData.get(i).getOnlyCodeScanIs()==1){
                            isScanNow = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", listWaitData.get(i).getOrderDetailId());
                            bundle.putString("packingId", packingId);
                            EnchaseSingleCodeCheckFragment singleCodeCheckFragment = new EnchaseSingleCodeCheckFragment();
                            singleCodeCheckFragment.setArguments(bundle);
                            pushFragment(EnchaseDetailFragment.this, singleCodeCheckFragment);
                        }else {
                            // Builds the moved row the same way as in phase one: a remainder below
                            // one is taken whole, otherwise one unit is taken.
                            if (Double.parseDouble(listWaitData.get(i).getWaitPackingNum()) - 1 < 0) {
                                listData.add(new EnchaseDetailSkuModel(listWaitData.get(i).getOrderDetailId(), listWaitData.get(i).getSku(), listWaitData.get(i).getSkuName(), "0", listWaitData.get(i).getWaitPackingNum(), listWaitData.get(i).isEditIs(), listWaitData.get(i).getErpCode1(), listWaitData.get(i).getErpCode2(), listWaitData.get(i).getStandardsList()));
                            } else {
                                listData.add(new EnchaseDetailSkuModel(listWaitData.get(i).getOrderDetailId(), listWaitData.get(i).getSku(), listWaitData.get(i).getSkuName(), df.format(Double.parseDouble(listWaitData.get(i).getWaitPackingNum()) - 1), "1", listWaitData.get(i).isEditIs(), listWaitData.get(i).getErpCode1(), listWaitData.get(i).getErpCode2(), listWaitData.get(i).getStandardsList()));
                            }
                            listWaitData.remove(i);
                            if (enchaseDetailListAdapter != null) {
                                enchaseDetailListAdapter.notifyDataSetChanged();
                            } else {
                                enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
                                enchaseDetailList.setAdapter(enchaseDetailListAdapter);
                            }
                            // The handler is attached again because the adapter may have been
                            // created just above.
                            setOnClick();
                            isScanNow = true;
                        }

                        break;

                    } else {
                        // If the SKU and ERP codes differ, the waiting row's carton barcodes are
                        // tried, with the same rules as for packed rows: the row must have
                        // quantity waiting and the carton must fit.
                        if (listWaitData.get(i).getStandardsList() != null && listWaitData.get(i).getStandardsList().size() > 0) {
                            for (EnchaseDetailSkuModel.standards standards : listWaitData.get(i).getStandardsList()) {
                                if (standards.getCartonBarCode().equals(str.getEventModel())) {
                                    // The gate opens on any carton hit and is closed again only
                                    // when the check screen is opened.
                                    isScanNow = true;
                                    if (Double.parseDouble(listWaitData.get(i).getWaitPackingNum()) > 0) {
                                        if (Double.parseDouble(standards.getCartonSize()) <= Double.parseDouble(listWaitData.get(i).getWaitPackingNum())) {
                                            if (listWaitData.get(i).getOnlyCodeScanIs()==1){
                                                isScanNow = false;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("orderId", listWaitData.get(i).getOrderDetailId());
                                                bundle.putString("packingId", packingId);
                                                EnchaseSingleCodeCheckFragment singleCodeCheckFragment = new EnchaseSingleCodeCheckFragment();
                                                singleCodeCheckFragment.setArguments(bundle);
                                                pushFragment(EnchaseDetailFragment.this, singleCodeCheckFragment);
                                            }else {
                                                // The row moves into listData with the whole carton
                                                // counted as packed and the rest still waiting.
                                                listData.add(new EnchaseDetailSkuModel(listWaitData.get(i).getOrderDetailId(), listWaitData.get(i).getSku(), listWaitData.get(i).getSkuName(), (Double.parseDouble(listWaitData.get(i).getWaitPackingNum()) - Double.parseDouble(standards.getCartonSize())) + "", standards.getCartonSize(), listWaitData.get(i).isEditIs(), listWaitData.get(i).getErpCode1(), listWaitData.get(i).getErpCode2(), listWaitData.get(i).getStandardsList()));
                                                listWaitData.remove(i);

                                                if (enchaseDetailListAdapter != null) {
                                                    enchaseDetailListAdapter.notifyDataSetChanged();
                                                } else {
                                                    enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
                                                    enchaseDetailList.setAdapter(enchaseDetailListAdapter);
                                                }

                                            }
                                        } else {
                                            showToast("箱规数大于剩余待复核数，请拆箱！");
                                            StartMusic();
                                        }
                                    } else {
                                        showToast("该sku无待装箱数！");
                                        StartMusic();
                                    }
                                    setOnClick();
                                    isEnd = true;

                                }
                            }
                        }

                    }
                }
                // Neither list matched the code, so the code is reported as not part of this
                // order.
                if (!isEnd) {
                    isScanNow = true;
                    StartMusic();
                    showToast("不属于此单的sku/箱码！");

                }
            }
        }
    }

    /**
     * Opens a dialog for entering a packed quantity for row pos by hand. With isBox true, the user
     * enters a number of cartons and the quantity is derived from standardsModel's carton size and
     * cannot be edited. With isBox false, the box section is hidden and the quantity is typed
     * directly. Confirming adds the entered value to the row's packed quantity and subtracts it
     * from its waiting quantity.
     */
    public void changeSkuCountNum(EnchaseDetailSkuModel data, int pos, boolean isBox, EnchaseDetailSkuModel.standards standardsModel) {

        AlertDialog dialog = (new AlertDialog.Builder(getActivity())).create();
        LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_enchase_detail_change_sku, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        // show() runs first so that the dialog's content exists when the findViewById calls below
        // look up its views.
        dialog.show();

        TextView dialogSku = dialog.findViewById(R.id.dialog_e_d_c_s_sku);
        TextView dialogWaitNum = dialog.findViewById(R.id.dialog_e_d_c_s_wait_num);
        TextView dialogBoxName = dialog.findViewById(R.id.dialog_e_d_c_s_box_style);
        TextView dialogBoxCount1 = dialog.findViewById(R.id.dialog_e_d_c_s_box_size);
        EditText dialogBoxCount = dialog.findViewById(R.id.dialog_e_d_c_s_box_count);
        LinearLayout dialogBoxMainLayout = dialog.findViewById(R.id.dialog_e_d_c_s_box_mainLayout);
        RelativeLayout dialogEditLayout = dialog.findViewById(R.id.dialog_e_d_c_s_already_num_layout);
        EditText dialogEditCount = dialog.findViewById(R.id.dialog_e_d_c_s_already_num);
        Button dialogSubmitOkButton = dialog.findViewById(R.id.dialog_e_d_c_s_submit_ok);
        Button dialogSubmitCancelButton = dialog.findViewById(R.id.dialog_e_d_c_s_submit_cancel);
        dialogSku.setText(data.getSku());
        dialogWaitNum.setText(data.getWaitPackingNum());

        dialogBoxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    dialogEditCount.setText("");
                } else {
                    if (standardsModel.getCartonSize() != null) {
                        dialogEditCount.setText(Double.parseDouble(standardsModel.getCartonSize()) * Double.parseDouble(editable.toString()) + "");
                    }
                }
            }
        });

        // Carton mode locks the quantity field and shows the carton's barcode and size. Manual
        // mode unlocks the field.
        if (isBox) {
            dialogBoxMainLayout.setVisibility(View.VISIBLE);
            dialogEditCount.setEnabled(false);
            dialogEditCount.setFocusable(false);
            dialogBoxName.setText(standardsModel.getCartonBarCode());
            dialogBoxCount1.setText(standardsModel.getCartonSize());
            dialogEditLayout.setBackgroundResource(R.drawable.normal_grey_enable_slide_bc);
        } else {
            dialogBoxMainLayout.setVisibility(View.GONE);
            dialogEditCount.setEnabled(true);
            dialogEditCount.setFocusable(true);
            dialogEditLayout.setBackgroundResource(R.drawable.normal_white_slide_bc);
        }

        dialogSubmitOkButton.setOnClickListener(v -> {
            if (dialogEditCount.getText().toString().isEmpty()) {
                showToast("已装箱数不能为空!");
                return;
            }

            // The entry may not exceed the row's current waiting quantity. For example, with
            // waiting "5" an entry of 6 is refused.
            if (Double.parseDouble(dialogEditCount.getText().toString()) > Double.parseDouble(listData.get(pos).getWaitPackingNum())) {
                showToast("已装箱数不能大于待装箱数!");
                return;
            }

            // Packed and waiting quantities are both rewritten with two decimals. For example,
            // packed "4", waiting "10" and an entry of 3 give "7.00" and "7.00".
            if (data.getPackingNum() != null && !data.getPackingNum().equals("")) {
                listData.get(pos).setPackingNum(df.format(Double.parseDouble(dialogEditCount.getText().toString()) + Double.parseDouble(data.getPackingNum())));
            } else {
                listData.get(pos).setPackingNum(dialogEditCount.getText().toString());
            }

            // The waiting quantity is changed only when the row already had one. An empty waiting
            // value is left as it is.
            if (data.getWaitPackingNum() != null && !data.getWaitPackingNum().equals("")) {
                listData.get(pos).setWaitPackingNum(df.format(Double.parseDouble(listData.get(pos).getWaitPackingNum()) - Double.parseDouble(dialogEditCount.getText().toString())));
            }


            if (enchaseDetailListAdapter != null) {
                enchaseDetailListAdapter.notifyDataSetChanged();
            } else {
                enchaseDetailListAdapter = new EnchaseDetailListAdapter(getActivity(), listData);
                enchaseDetailList.setAdapter(enchaseDetailListAdapter);
            }
            // The handler is attached again so that a newly created adapter also gets row taps.
            setOnClick();


            dialog.dismiss();


        });

        dialogSubmitCancelButton.setOnClickListener(v -> dialog.dismiss());

    }

    @OnClick(R.id.enchase_detail_complete_button)
    public void onViewClicked() {
        // Nothing packed means nothing is submitted.
        if (listData.size() == 0) {
            showToast("待装箱数为空");
            return;
        }
        showSubmitDialog("是否完成装箱？", "确定", "取消", v -> {
            startProgressDialog("加载中...");
            iEnchaseDetailPresenter.completeEnchaseDetail("http://wms-service.example:8801/wms-app/", new EnchaseDetailCompleteModelTS(packingId,listData));

            dialogDismiss();
        },v -> {
            dialogDismiss();
        });
    }

    @Override
    public void getVehicleType(EnchaseDetailVehicleTypeModel model) {

    }

    @Override
    public void getSkuPrintImageDetail(ResponseBody responseBody) {

    }

    @Override
    public void getTemplateSizeDetail(TemplateSizeModel model) {

    }

    /**
     * Tells whether any row after index from matches code by SKU or ERP code and still has
     * quantity waiting. For example, if row 0 of SKU A has waiting 0 and row 3 of SKU A has
     * waiting 2, this returns true and the scan skips row 0 so that row 3 takes it.
     */
    private boolean laterRowWaits(int from, String code) {
        for (int k = from + 1; k < listData.size(); k++) {
            EnchaseDetailSkuModel row = listData.get(k);
            if ((row.getSku().equals(code) || code.equals(row.getErpCode1()) || code.equals(row.getErpCode2())) && Double.parseDouble(row.getWaitPackingNum()) > 0) {
                return true;
            }
        }
        return false;
    }
}
