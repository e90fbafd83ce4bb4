/*
 * Drives a sowing screen. On start it loads a SKU list, and a scan or a search loads the
 * per-customer pick rows for the entered code through the presenter. The presenter answers through
 * the getSowingSkuList, getSowingCustomerList and completeSowing callbacks. On a non-null response
 * those callbacks swap which RecyclerView is visible, rebuild the matching adapter on success,
 * close the progress dialog and stop the swipe spinner. The isScan flag makes event-bus scans wait
 * until a callback has answered the previous request. A row's picked count can be changed in a
 * dialog before the row is completed, and the row's position is kept in a field between the
 * completion request and its callback.
 */
package com.cyvovan.warehouse.fragment.sowing;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.SowingMissionPresenter.ISowingMissionPresenter;
import com.cyvovan.warehouse.Warehouse.SowingMissionPresenter.SowingMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogSowingChooseCustomerAdapter;
import com.cyvovan.warehouse.adapter.SowingMissionCustomerAdapter;
import com.cyvovan.warehouse.adapter.SowingMissionSkuAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISowingMission;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.CompleteSowingDetailModel;
import com.cyvovan.warehouse.model.SowingMissionCustomerListModel;
import com.cyvovan.warehouse.model.SowingMissionSkuListModel;
import com.cyvovan.warehouse.modelToService.CompleteSowingDetailModelTS;
import com.cyvovan.warehouse.modelToService.SowingMissionCustomerListModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * sowing_mission界面
 *
 */
public class SowingMissionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ISowingMission {
    /**
     * Holds the code being worked on; every customer-list request reads its text, and onRefresh
     * uses its emptiness to choose which list to reload.
     */
    @BindView(R.id.sowing_mission_edit)
    EditText sowingMissionEdit;
    @BindView(R.id.sowing_mission_search_button)
    Button sowingMissionSearchButton;
    //物品列表
    @BindView(R.id.sowing_mission_sku_list)
    RecyclerView sowingMissionSkuList;
    //物品客户列表
    @BindView(R.id.sowing_mission_customer_list)
    RecyclerView sowingMissionCustomerList;
    //sower_mission适配器
    private SowingMissionCustomerAdapter sowingMissionCustomerAdapter;
    //sowing_mission适配器
    private SowingMissionSkuAdapter sowingMissionSkuAdapter;

    /**
     * Presenter
     */
    private ISowingMissionPresenter iSowingMissionPresenter;
    /**
     * 物品列表
     */
    private List<SowingMissionCustomerListModel.data.sowPickList> customerList = new ArrayList<>();
    /**
     * Candidate customers from the last customer-list response; chooseCustomerDialog shows them,
     * and the picked index selects the customer sent in the next request.
     */
    private List<String> chooseCustomerList = new ArrayList<>();
    private List<SowingMissionSkuListModel.data> skuList = new ArrayList<>();

    /**
     * Gate for scan events: it is cleared when a scan is accepted and set again by the response
     * callbacks, so scans arriving while a request is open are dropped.
     */
    private boolean isScan = true;

    /**
     * 完成拣货定位
     */
    private int isCompletePosition;

    /**
     * 是否是称重物
     */
    private String isWeight = "";

    /**
     * Pulling it calls onRefresh, and the response callbacks stop its spinner.
     */
    @BindView(R.id.sowing_mission_swipe)
    SwipeRefreshLayout sowingMissionSwipe;

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_sowing_mission, null);
        title = "播种分拣";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
        setRightBarItemNoImage("已完成订单");
        // The right bar button pushes the completed-orders screen on top of this one.
        showRightBarItem(view -> pushFragment(this, new CompleteSowingFragment()));
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //设置列表样式
        setRecycleView_0(sowingMissionSkuList);
        setRecycleView_0(sowingMissionCustomerList);
        // This fragment is passed as the refresh listener, so a pull gesture lands in onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(sowingMissionSwipe, getActivity(), this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Sets the same right bar button as setNavigationBar, so the button is present again after
        // the view is reloaded.
        setRightBarItemNoImage("已完成订单");
        showRightBarItem(view -> pushFragment(this, new CompleteSowingFragment()));
    }

    @Override
    public void onRefresh() {
        // An empty search box means no code is active, so the SKU overview is reloaded; otherwise
        // the customer rows for the current code are fetched again.
        if (sowingMissionEdit.getText().toString().isEmpty()) {
            refreshSkuList();
        } else {
            // isWeight stays empty unless the last accepted scan was a split code. In that case
            // its weight part is sent again with single-code flag "1", as onEveMain does, but the
            // category and order-detail parts are sent as null.
            if (isWeight.equals("")) {
                refreshCustomerList(null, null, null, null, "0");
            } else {
                refreshCustomerList(null, isWeight, null, null, "1");
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107967);
        //实例化Presenter
        iSowingMissionPresenter = new SowingMissionPresenterImpl(this);
        // The presenter must exist before the first request; refreshSkuList would also create it
        // if it were still null.
        refreshSkuList();
    }

    /**
     * 设置skulist
     *
     * @param data SowingMissionSkuListModel
     */
    @Override
    public void getSowingSkuList(SowingMissionSkuListModel data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            //清空原有商品列表
            skuList.clear();
            //给商品列表赋值
            skuList = data.getDataList();
            // An empty result hides the SKU list, shows the customer list area in its place and
            // reports it with a toast.
            if (skuList.size() > 0) {
                sowingMissionSkuList.setVisibility(View.VISIBLE);
                sowingMissionCustomerList.setVisibility(View.GONE);
                //实例化适配器
                sowingMissionSkuAdapter = new SowingMissionSkuAdapter(getActivity(), skuList);
                //设置适配器
                sowingMissionSkuList.setAdapter(sowingMissionSkuAdapter);
            } else {
                sowingMissionSkuList.setVisibility(View.GONE);
                sowingMissionCustomerList.setVisibility(View.VISIBLE);
                showToast("无sku分拣信息");
            }
        } else {
            showToast(data.getMsg());
        }
        // Scanning reopens whether the request succeeded or failed.
        isScan = true;
        //关闭对话框
        stopProgressDialog();
        sowingMissionSwipe.setRefreshing(false);
    }

    /**
     * 设置customerList
     *
     * @param data SowingMissionCustomerListModel
     */
    @Override
    public void getSowingCustomerList(SowingMissionCustomerListModel data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            //清空原有商品列表
            if (customerList != null) {
                customerList.clear();
                // The shown rows go with the list they were drawn from.
                if (sowingMissionCustomerAdapter != null) sowingMissionCustomerAdapter.notifyDataSetChanged();
            }
            if (chooseCustomerList != null) {
                chooseCustomerList.clear();
            }
            //给商品列表赋值
            customerList = data.getDataList().getSowPickLists();
            chooseCustomerList = data.getDataList().getCustomerLists();
            //是否显示客户列表
            if (customerList != null && customerList.size() > 0) {
                //隐藏商品列表、显示客户列表
                sowingMissionSkuList.setVisibility(View.GONE);
                // Rows for the code replace the SKU list on screen, and a new adapter is built
                // over the newly assigned list.
                sowingMissionCustomerList.setVisibility(View.VISIBLE);
                //实例化适配器
                sowingMissionCustomerAdapter = new SowingMissionCustomerAdapter(getActivity(), customerList, this);
                //设置适配器
                sowingMissionCustomerList.setAdapter(sowingMissionCustomerAdapter);
            } else if (chooseCustomerList != null && chooseCustomerList.size() > 0) {
                // No rows but one or more candidate customers: the picker opens, and the choice
                // made there reruns the query for that customer.
                chooseCustomerDialog();
            } else {
                // Neither rows nor customers: the code is cleared, so the next onRefresh goes back
                // to the SKU overview, which is also reloaded here.
                sowingMissionEdit.setText("");
                showToast("无sku分拣信息");
                refreshSkuList();
            }
        } else {
            showToast(data.getMsg());
        }
        isScan = true;
        //关闭对话框
        stopProgressDialog();
        sowingMissionSwipe.setRefreshing(false);
    }

    /**
     * 完成拣货
     *
     * @param data CompleteSowingDetailModel
     */
    @Override
    public void completeSowing(CompleteSowingDetailModel data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            // The row is dropped only when both the request succeeded and isData() is true; every
            // other outcome just shows the message.
            if (data.isData()) {
                // isCompletePosition was stored by completeCount just before the request, so the
                // row removed is the one submitted last; a second completion sent before this
                // reply would replace that position.
                customerList.remove(isCompletePosition);
                sowingMissionCustomerAdapter.notifyItemChanged(isCompletePosition);
                sowingMissionCustomerAdapter.notifyDataSetChanged();
                // On success the message is optional and shown only when it is non-empty.
                if (data.getMsg() != null && !data.getMsg().equals("")) {
                    showToast(data.getMsg());
                }
            } else {
                showToast(data.getMsg());
            }
        } else {
            showToast(data.getMsg());
        }

        isScan = true;
        //关闭对话框
        stopProgressDialog();
        sowingMissionSwipe.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Subscribes to scan events once the view exists; onDestroy unsubscribes.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 扫码
     *
     * @param eventInfo eventInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo eventInfo) {
        // Delivered on the main thread because it updates views. Empty scans, and scans that
        // arrive while isScan is false, are ignored.
        if (!eventInfo.getEventModel().isEmpty() && isScan) {
            isScan = false;
            // A code containing "&&" is split. Part 0 goes into the search box, part 1 is sent as
            // the category text, part 2 as the order detail id and part 3 as the weight, with
            // single-code flag "1". Example: the 7-part code "c&&k&&d&&w&&x&&y&&z" shows c and
            // sends k, w, null, d, "1".
            if (eventInfo.getEventModel().contains("&&")) {
                String s[] = eventInfo.getEventModel().split("&&");
                sowingMissionEdit.setText(s[0]);
                // A split code with fewer than seven parts is rejected with a toast and a sound,
                // and isScan is set back so the next scan is taken.
                if (s.length >= 7) {
                    isWeight = s[3];
                    refreshCustomerList(s[1], isWeight, null, s[2], "1");
                } else {
                    showToast("无此sku/箱码！");
                    StartMusic();
                    isScan = true;
                }
            } else {
                // A plain code clears any weight left from an earlier split code, so onRefresh and
                // the customer picker then send none.
                isWeight = "";
                sowingMissionEdit.setText(eventInfo.getEventModel());
                refreshCustomerList(null, null, null, null, "0");
            }
            // Every accepted scan is reported with the text now in the search box, including split
            // codes that were rejected above.
            postScanInfo(new SuperScanInfoModelTS("ORDER", sowingMissionEdit.getText().toString(), AppConfig.logNode11));
        }
    }

    /**
     * 编辑实拣数量
     *
     * @param data     SowingMissionCustomerListModel.data.sowPickList
     * @param position 位序
     */
    public void editCount(SowingMissionCustomerListModel.data.sowPickList data, int position) {
        // Opens the count dialog for the row at this position in customerList.
        editCustomerCountDialog(data, position);
    }

    /**
     * 完成实拣
     *
     * @param data     SowingMissionCustomerListModel.data.sowPickList
     * @param position 位序
     */
    public void completeCount(SowingMissionCustomerListModel.data.sowPickList data, int position) {
        // Copies the row's identifiers into the completion request; the picked number it sends is
        // chosen below.
        CompleteSowingDetailModelTS completeSowingDetailModelTS = new CompleteSowingDetailModelTS();
        completeSowingDetailModelTS.setId(data.getId());
        completeSowingDetailModelTS.setOrderId(data.getOrderId());
        completeSowingDetailModelTS.setSkuCategory(data.getSkuCategory());
        completeSowingDetailModelTS.setSkuId(data.getSkuId());
        // A count never edited in the dialog sends the full total. Example: total 10 and never
        // edited sends 10. Edited to 8 sends 8, edited to 0 sends 0.
        if (data.getEditPickNum() == 0 && !data.isEdited()) {
            completeSowingDetailModelTS.setFinishPickNum(data.getTotalPickNum());
        } else {
            completeSowingDetailModelTS.setFinishPickNum(data.getFinishPickNum());
        }
        startProgressDialog("加载中...");
        // Kept for completeSowing, which removes this row from customerList when the server
        // confirms.
        isCompletePosition = position;
        iSowingMissionPresenter.completeSowingDetail("http://wms-service.warehouse.example:8801/wms-app/", completeSowingDetailModelTS);
    }


    /**
     * 编辑客户拣货数量弹出框
     */
    public void editCustomerCountDialog(SowingMissionCustomerListModel.data.sowPickList data, int position) {
        // A new dialog is built on each call, and its child views are looked up only after show(),
        // once the dialog content exists.
        AlertDialog editCustomerCountDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_swoing_mission_edit_count, null);
        editCustomerCountDialog.setView(layout);
        editCustomerCountDialog.setCanceledOnTouchOutside(false);
        editCustomerCountDialog.show();
        TextView name = editCustomerCountDialog.findViewById(R.id.dialog_s_m_e_c_name);
        EditText countEdit = editCustomerCountDialog.findViewById(R.id.dialog_s_m_e_c_count_edit);
        TextView stand = editCustomerCountDialog.findViewById(R.id.dialog_s_m_e_c_stand);
        TextView toast = editCustomerCountDialog.findViewById(R.id.dialog_s_m_e_c_toast);
        Button cancel = editCustomerCountDialog.findViewById(R.id.dialog_s_m_e_c_cancel);
        Button submit = editCustomerCountDialog.findViewById(R.id.dialog_s_m_e_c_submit);
        name.setText(data.getSkuName());
        stand.setText(data.getStandard());
        // Category 2 takes whole numbers up to the total. Other categories take decimals, limited
        // in length by lengthFilter, up to the total plus weightDiffMax; for example, a total of
        // 10 and weightDiffMax 0.5 allow up to 10.5.
        if (data.getSkuCategory() == 2) {
            countEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            toast.setText("请输入小于" + data.getTotalPickNum() + "的数字");
        } else {
            countEdit.setFilters(new InputFilter[]{lengthFilter});
            countEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            toast.setText("请输入小于" + (data.getTotalPickNum() + data.getWeightDiffMax()) + "的数字");
        }
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editCustomerCountDialog.dismiss();
            }
        });
        //确认
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countEdit.getText().toString().isEmpty()) {
                    showToast("拣货数量不能为空");
                    return;
                }
                if (data.getSkuCategory() == 2) {
                    if (Double.parseDouble(countEdit.getText().toString()) > data.getTotalPickNum()) {
                        showToast("拣货数量不能大于待拣货数量");
                        return;
                    }
                } else {
                    // Only values above the limit are rejected, so a value equal to it passes.
                    // With a total of 10 and weightDiffMax 0.5, 10.5 is accepted and 10.6 shows
                    // the toast.
                    if (Double.parseDouble(countEdit.getText().toString()) > (data.getTotalPickNum() + data.getWeightDiffMax())) {
                        showToast("拣货数量不能大于待拣货数量");
                        return;
                    }
                }
                // Both fields are set and the row counts as edited, so completeCount sends
                // finishPickNum, even when it is 0.
                customerList.get(position).setEdited(true);
                customerList.get(position).setEditPickNum(Double.parseDouble(countEdit.getText().toString()));
                customerList.get(position).setFinishPickNum(Double.parseDouble(countEdit.getText().toString()));
                // The row object in customerList is changed in place before the adapter redraws,
                // and the dialog closes only after a valid entry.
                sowingMissionCustomerAdapter.notifyItemChanged(position, customerList.get(position));
                sowingMissionCustomerAdapter.notifyDataSetChanged();
                editCustomerCountDialog.dismiss();
            }
        });
    }

    /**
     * 选择客户
     */
    public void chooseCustomerDialog() {
        // Shows the candidate customers from the last response. Picking one closes the dialog and
        // reruns the query for the current code with that customer.
        AlertDialog editCustomerCountDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sowing_choose_customer, null);
        editCustomerCountDialog.setView(layout);
        editCustomerCountDialog.setCanceledOnTouchOutside(false);
        editCustomerCountDialog.show();
        TextView cancel = editCustomerCountDialog.findViewById(R.id.dialog_s_c_c_cancel);
        RecyclerView list = editCustomerCountDialog.findViewById(R.id.dialog_s_c_c_list);
        setRecycleView_0(list);
        DialogSowingChooseCustomerAdapter adapter = new DialogSowingChooseCustomerAdapter(getActivity(), chooseCustomerList);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                editCustomerCountDialog.dismiss();
                // A weight from a split scan is kept, but both branches send single-code flag "0"
                // and leave out the category and order-detail parts.
                if (isWeight.equals("")) {
                    refreshCustomerList(null, null, chooseCustomerList.get(position), null, "0");
                } else {
                    refreshCustomerList(null, isWeight, chooseCustomerList.get(position), null, "0");
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editCustomerCountDialog.dismiss();
            }
        });
    }

    /**
     * 刷新页面
     */
    private void refreshSkuList() {
        // The progress dialog opened here is closed by getSowingSkuList.
        startProgressDialog("加载中...");
        if (iSowingMissionPresenter == null) {
            iSowingMissionPresenter = new SowingMissionPresenterImpl(this);
        }
        iSowingMissionPresenter.getSowingMissionSkuList("http://wms-service.warehouse.example:8801/wms-app/");
    }

    /**
     * 刷新页面
     */
    private void refreshCustomerList(String skuCategoryText, String weight, String customer, String orderDetailId, String singleCodeIs) {
        startProgressDialog("加载中...");
        // Creates the presenter on first use if it is still null.
        if (iSowingMissionPresenter == null) {
            iSowingMissionPresenter = new SowingMissionPresenterImpl(this);
        }
        // The code always comes from the search box, so callers set the box text first. The
        // arguments follow the order code, category text, weight, customer, order detail id,
        // single-code flag.
        iSowingMissionPresenter.getSowingMissionCustomerList("http://wms-service.warehouse.example:8801/wms-app/", new SowingMissionCustomerListModelTS(sowingMissionEdit.getText().toString(), skuCategoryText, weight, customer, orderDetailId, singleCodeIs));
    }

    @OnClick(R.id.sowing_mission_search_button)
    public void onViewClicked() {
        // A search needs a code; it queries without weight or customer and with flag "0".
        if (sowingMissionEdit.getText().toString().isEmpty()) {
            showToast("搜索内容不能为空");
            return;
        }
        refreshCustomerList(null, null, null, null, "0");
    }


}
