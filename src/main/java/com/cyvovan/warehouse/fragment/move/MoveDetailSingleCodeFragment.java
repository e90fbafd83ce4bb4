/*
 * Lets the user choose which unique codes of one SKU at one location to move. It queries the codes
 * for the location, SKU and customer given in its arguments and keeps them in dataList. A scanned
 * code is added to dataShowList, the list shown by the adapter, only if it is in dataList, its
 * moveScanIs is not 1, it is not already accepted, and fewer than usableNum codes have been
 * accepted. The complete text posts the accepted list as an OnlyCodeEvent to MoveDetailFragment
 * and closes the screen.
 */
package com.cyvovan.warehouse.fragment.move;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.OnlyCodePresenter.ISearchOnlyCodePresenter;
import com.cyvovan.warehouse.Warehouse.OnlyCodePresenter.SearchOnlyCodePresenterImpl;
import com.cyvovan.warehouse.adapter.MoveDetailSingleCodeAdapter;
import com.cyvovan.warehouse.eventBus.OnlyCodeEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISearchOnlyCode;
import com.cyvovan.warehouse.model.OnlyCodeListModel;
import com.cyvovan.warehouse.modelToService.SearchOnlyCodeModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:移库详情唯一码
 */
public class MoveDetailSingleCodeFragment extends SubFragment implements ISearchOnlyCode {
    @BindView(R.id.move_detail_check_single_code_sku)
    TextView moveDetailCheckSingleCodeSku;
    @BindView(R.id.move_detail_check_single_code_usable_num)
    TextView moveDetailCheckSingleCodeUsableNum;
    @BindView(R.id.move_detail_check_single_code_wait_num)
    TextView moveDetailCheckSingleCodeWaitNum;
    /**
     * Tapping this view runs onClick, which hands the accepted codes back.
     */
    @BindView(R.id.move_detail_check_single_code_complete_text)
    TextView moveDetailCheckSingleCodeCompleteText;
    @BindView(R.id.move_detail_check_single_code_list)
    RecyclerView moveDetailCheckSingleCodeList;

    /**
     * Holds all codes returned for the location and SKU. A successful search replaces it; after
     * that it is only read.
     */
    private List<OnlyCodeListModel.data> dataList = new ArrayList<>();
    /**
     * Codes accepted by scanning, in scan order. The adapter is built on this same list, so adding
     * here and calling notifyDataSetChanged updates the screen.
     */
    private List<OnlyCodeListModel.data> dataShowList = new ArrayList<>();

    /**
     * Null until a successful search. Scans can only reach it after that, because accepting a code
     * needs a non-empty dataList, which is set in the same branch.
     */
    private MoveDetailSingleCodeAdapter mAdapter;
    /**
     * Scans are handled only while the fragment is resumed.
     */
    private boolean isScanNow = true;
    private String sku;
    private String customerCode;
    /**
     * Upper bound on accepted codes, parsed as a number at each acceptance; MoveDetailFragment
     * passes its planned move quantity here.
     */
    private String usableNum = "";
    private String position = "";

    private ISearchOnlyCodePresenter iSearchOnlyCodePresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_move_detail_single_code, null);
        this.title = "唯一码录入";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setRecycleView();
        isScanNow = true;
    }


    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);   //上报后的Crash会显示该标签
        sku = getArguments().getString("sku");
        position = getArguments().getString("position");
        usableNum = getArguments().getString("usableNum");
        customerCode = getArguments().getString("customerCode");

        // The SKU and the limit are shown at once, while the wait count stays blank until the
        // first code is accepted.
        moveDetailCheckSingleCodeSku.setText(sku);
        moveDetailCheckSingleCodeUsableNum.setText(usableNum);
        startProgressDialog("加载中...");
        iSearchOnlyCodePresenter = new SearchOnlyCodePresenterImpl(this);
        // The query filters by location, SKU and customer, and the reply comes to searchOnlyCode.
        iSearchOnlyCodePresenter.searchOnlyCode("http://wms-service.example:8801/wms-app/", new SearchOnlyCodeModelTS(position, sku, customerCode));
    }

    @Override
    public void searchOnlyCode(OnlyCodeListModel onlyCodeListModel) {
        if (onlyCodeListModel == null) {
            return;
        }
        if (onlyCodeListModel.isSuccess()) {
            dataList.clear();
            // On success the server list replaces dataList, and a new adapter is attached over
            // dataShowList, which keeps any codes already accepted.
            dataList = onlyCodeListModel.getDataList();
            mAdapter = new MoveDetailSingleCodeAdapter(getActivity(), dataShowList, this);
            moveDetailCheckSingleCodeList.setAdapter(mAdapter);

        } else {
            // On failure dataList stays as it was, so later scans report that no code list is
            // available.
            showToast(onlyCodeListModel.getMsg());
        }

        stopProgressDialog();
    }

    public void refreshNum() {
        // Rewrites the displayed count from the current size of dataShowList.
        moveDetailCheckSingleCodeWaitNum.setText(dataShowList.size() + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so scans that arrive while another screen covers this one are
        // dropped.
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onCreateView; the subscription lasts until the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // 注册到EventBus，接收扫描事件
        EventBus.getDefault().register(this);
        return v;
    }

    /**
     * 设置滚动列表
     */
    private void setRecycleView() {
        // 设置分割线高度和颜色
        moveDetailCheckSingleCodeList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        moveDetailCheckSingleCodeList.setItemAnimator(new DefaultItemAnimator());

        moveDetailCheckSingleCodeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }

    /**
     * EventBus响应扫描结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo messageEvent) {
        if (!messageEvent.getEventModel().isEmpty()) {
            if (isScanNow) {
                // When codes are already accepted, the scan is first checked for a duplicate in
                // dataShowList. When none are, that check is skipped and the same dataList lookup
                // runs directly.
                if (dataShowList != null && dataShowList.size() > 0) {
                    boolean isExists = false;
                    for (OnlyCodeListModel.data temp : dataShowList) {
                        if (messageEvent.getEventModel().equals(temp.getOnlyCode())) {
                            showToast("此唯一码已录入，请勿重复录入!");
                            isExists = true;
                            break;
                        }
                    }
                    if (!isExists) {
                        if (dataList != null && dataList.size() > 0) {
                            boolean isPass = false;
                            for (OnlyCodeListModel.data temp : dataList) {
                                if (messageEvent.getEventModel().equals(temp.getOnlyCode())) {
                                    isPass = true;
                                    // A code whose moveScanIs is 1 is refused as already entered,
                                    // even though it is not in dataShowList.
                                    if (temp.isMoveScanIs() == 1) {
                                        showToast("此唯一码已录入，请勿重复录入!");
                                    } else {
                                        // The limit is checked before adding. With usableNum "3",
                                        // scans are accepted while the list holds 0, 1 or 2 codes,
                                        // so the fourth valid scan shows the over-quantity
                                        // message.
                                        if (dataShowList.size() < Double.parseDouble(usableNum)) {
                                            dataShowList.add(temp);
                                            mAdapter.notifyDataSetChanged();
                                            moveDetailCheckSingleCodeWaitNum.setText(dataShowList.size() + "");
                                        } else {
                                            showToast("移库数量不可大于待移库数量！");
                                        }
                                    }
                                    // The search stops at the first code equal to the scan.
                                    break;
                                }
                            }
                            // Reached only when no code in dataList equals the scan.
                            if (!isPass) {
                                showToast("此库位无此唯一码！");
                            }
                        } else {
                            showToast("当前没有带扫描唯一码列表");
                        }
                    }
                } else {
                    // The same lookup as above, used while no code has been accepted yet.
                    if (dataList != null && dataList.size() > 0) {
                        boolean isPass = false;
                        for (OnlyCodeListModel.data temp : dataList) {
                            if (messageEvent.getEventModel().equals(temp.getOnlyCode())) {
                                isPass = true;
                                if (temp.isMoveScanIs() == 1) {
                                    showToast("此唯一码已录入，请勿重复录入!");
                                } else {
                                    if (dataShowList.size() < Double.parseDouble(usableNum)) {
                                        dataShowList.add(temp);
                                        mAdapter.notifyDataSetChanged();
                                        moveDetailCheckSingleCodeWaitNum.setText(dataShowList.size() + "");
                                    } else {
                                        showToast("移库数量不可大于待移库数量！");
                                    }
                                }
                                break;
                            }
                        }
                        if (!isPass) {
                            showToast("此库位无此唯一码！");
                        }
                    } else {
                        showToast("当前没有带扫描唯一码列表");
                    }
                }


            }
        }
    }

    @OnClick(R.id.move_detail_check_single_code_complete_text)
    public void onClick() {
        // At least one accepted code is needed before returning.
        if (dataShowList == null || dataShowList.size() == 0) {
            showToast("无已录入唯一码");
        } else {
            // MoveDetailFragment's OnlyCodeEvent handler stores this list as the codes to submit
            // and shows its size as the move quantity, and the pop then returns to that screen.
            EventBus.getDefault().post(new OnlyCodeEvent(dataShowList));
            popFragment();
        }
    }
}
