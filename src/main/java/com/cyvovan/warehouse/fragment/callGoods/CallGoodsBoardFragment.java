/*
 * Shows a searchable list of work orders in two tabs, not arrived (isTab 1) and arrived (isTab 2),
 * and lets the user open an order's detail page or call goods for it. Every reload goes through
 * getDataFromService, which builds a PackageBoardModelTS from the search text and tab-specific
 * arrays and hands it to the package-board presenter. That presenter answers through
 * getPackageBoardData, which replaces the list, adapter and tab counters. Scan results arrive by
 * EventBus and are accepted only while isScanNow is true; a request or an opened detail page
 * clears it, and a handled non-null response or reloadView sets it again. callGoodsToService sends
 * a call request through the second presenter, whose successful reply reloads the current tab.
 */
package com.cyvovan.warehouse.fragment.callGoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.CallGoodsPresenter.CallGoodsBoardPresenterImpl;
import com.cyvovan.warehouse.Warehouse.CallGoodsPresenter.ICallGoodsBoardPresenter;
import com.cyvovan.warehouse.Warehouse.PackageBoardPresenter.IPackageBoardPresenter;
import com.cyvovan.warehouse.Warehouse.PackageBoardPresenter.PackageBoardPresenterImpl;
import com.cyvovan.warehouse.adapter.CallGoodsBoardAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ICallGoodsBoard;
import com.cyvovan.warehouse.fragmnetInterface.IPackageBoard;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CallGoodsBoardDetailModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.PackageBoardListModel;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardModelTS;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 叫料看板
 */
public class CallGoodsBoardFragment extends SubFragment implements IPackageBoard, ICallGoodsBoard, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Recreated on every successful list response, so setOnClick must run after each new
     * assignment or clicks go to no listener.
     */
    private CallGoodsBoardAdapter mAdapter;
    @BindView(R.id.call_goods_board_edit)
    EditText callGoodsBoardEdit;
    @BindView(R.id.call_goods_board_search_button)
    Button callGoodsBoardSearchButton;
    @BindView(R.id.call_goods_board_no_arrive_tab_text)
    TextView callGoodsBoardNoArriveTabText;
    @BindView(R.id.call_goods_board_no_arrive_tab_num)
    TextView callGoodsBoardNoArriveTabNum;
    @BindView(R.id.call_goods_board_no_arrive_line)
    View callGoodsBoardNoArriveLine;
    @BindView(R.id.call_goods_board_no_arrive_layout)
    RelativeLayout callGoodsBoardNoArriveLayout;
    @BindView(R.id.call_goods_board_arrive_tab_text)
    TextView callGoodsBoardArriveTabText;
    @BindView(R.id.call_goods_board_arrive_tab_num)
    TextView callGoodsBoardArriveTabNum;
    @BindView(R.id.call_goods_board_arrive_line)
    View callGoodsBoardArriveLine;
    @BindView(R.id.call_goods_board_arrive_tab_layout)
    RelativeLayout callGoodsBoardArriveTabLayout;
    @BindView(R.id.call_goods_board_list)
    RecyclerView callGoodsBoardList;
    @BindView(R.id.call_goods_board_swipe)
    SwipeRefreshLayout callGoodsBoardSwipe;

    /**
     * Rows of the current tab, replaced by the response list on each success; item clicks read it
     * by position, so it must be the same list the current adapter shows.
     */
    private List<PackageBoardListModel.data> listData = new ArrayList<>();
    /**
     * 是否立即扫码
     */
    private boolean isScanNow = true;
    /**
     * 当前标签：1 未到货，2 已到货
     */
    private int isTab = 1;
    /**
     * Both presenters are built in initData and rebuilt in reloadView, each with this fragment as
     * its callback target.
     */
    private IPackageBoardPresenter iPackageBoardPresenter;
    private ICallGoodsBoardPresenter iCallGoodsBoardPresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_call_goods_board, null);
        title = "\u53eb\u6599\u770b\u677f";
        return view;
    }


    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // The right bar item is hidden here; initWidget and reloadView later install it as the
        // reset action through showRightBarItem.
        clickBottomClickButton(false);
        setRightBarItemHidden(true);
    }


    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The RecyclerView gets its divider, animator and layout manager only here, once per
        // widget setup, before any adapter is attached.
        setRecycleView();
        setRightBarItemNoImage("\u91cd  \u7f6e");
        // Reset returns to the not-arrived tab, clears the search text, restyles both tabs to
        // match, then refetches, so the request goes out with an empty query and tab 1.
        showRightBarItem(v -> {
            isTab = 1;
            callGoodsBoardEdit.setText("");
            callGoodsBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
            callGoodsBoardNoArriveLine.setVisibility(View.VISIBLE);
            callGoodsBoardArriveLine.setVisibility(View.GONE);
            callGoodsBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
            getDataFromService();
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // Rebuilds the presenters and the reset action, then refetches the current tab without
        // touching isTab or the search text.
        iPackageBoardPresenter = new PackageBoardPresenterImpl(this);
        iCallGoodsBoardPresenter = new CallGoodsBoardPresenterImpl(this);
        setRightBarItemNoImage("\u91cd  \u7f6e");
        showRightBarItem(v -> {
            isTab = 1;
            callGoodsBoardEdit.setText("");
            callGoodsBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
            callGoodsBoardNoArriveLine.setVisibility(View.VISIBLE);
            callGoodsBoardArriveLine.setVisibility(View.GONE);
            callGoodsBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
            getDataFromService();
        });
        getDataFromService();
        // Set after getDataFromService has cleared it, so scans are accepted again even while this
        // reload is still pending, for example after the detail page cleared it.
        isScanNow = true;
    }


    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised on this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        // Passing this as the listener makes a pull-to-refresh call onRefresh, which just
        // refetches the current tab.
        SwipeRefreshUtil.setSiwpeLayout(callGoodsBoardSwipe, getActivity(), this);
        iPackageBoardPresenter = new PackageBoardPresenterImpl(this);
        iCallGoodsBoardPresenter = new CallGoodsBoardPresenterImpl(this);
        getDataFromService();
    }

    @Override
    public void onRefresh() {
        getDataFromService();
    }

    @Override
    public void getPackageBoardData(PackageBoardListModel packageBoardListModel) {
        // A null response returns at once, leaving the progress dialog, the refresh spinner and
        // isScanNow as they were.
        if (packageBoardListModel == null) return;
        if (packageBoardListModel.isSuccess()) {
            listData.clear();
            listData = packageBoardListModel.getData();
            // The row count goes only on the active tab's label and the other label is blanked;
            // for example 3 rows on tab 2 shows "(3)" on arrived and nothing on not arrived, and
            // an empty list blanks both.
            if (listData.size() > 0) {
                if (isTab == 1) {
                    callGoodsBoardNoArriveTabNum.setText("(" + listData.size() + ")");
                    callGoodsBoardArriveTabNum.setText("");
                } else {
                    callGoodsBoardArriveTabNum.setText("(" + listData.size() + ")");
                    callGoodsBoardNoArriveTabNum.setText("");
                }
            } else {
                callGoodsBoardArriveTabNum.setText("");
                callGoodsBoardNoArriveTabNum.setText("");
            }
            // A fresh adapter is built and attached instead of notifying the old one, and its
            // click listener is installed right after.
            mAdapter = new CallGoodsBoardAdapter(getActivity(), listData, this);
            callGoodsBoardList.setAdapter(mAdapter);
            setOnClick();
        } else {
            showToast(packageBoardListModel.getMsg());
        }
        // This cleanup runs after both success and failure: scanning is re-enabled, the dialog
        // closed and the swipe spinner stopped.
        isScanNow = true;
        stopProgressDialog();
        callGoodsBoardSwipe.setRefreshing(false);
    }

    @Override
    public void getCallGoodsFromService(AppBaseResponseModel appBaseResponseModel) {
        if (appBaseResponseModel == null) return;
        if (appBaseResponseModel.isSuccess()) {
            // A successful call refetches the current tab so the list shows the order's new state;
            // the cleanup below runs right after that refetch starts, not after it returns.
            getDataFromService();
        } else {
            showToast(appBaseResponseModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
        callGoodsBoardSwipe.setRefreshing(false);
    }


    /**
     * Interface callback this screen does not use.
     */
    @Override
    public void getPackageBoardSkuData(PackageBoardSkuDetailModel packageBoardListModel) {

    }

    /**
     * Interface callback this screen does not use.
     */
    @Override
    public void getCallGoodsDetail(CallGoodsBoardDetailModel callGoodsBoardDetailModel) {

    }

    /**
     * Interface callback this screen does not use.
     */
    @Override
    public void getLineListData(OffLineLineListModel offLineLineListModel) {

    }

    /**
     * 获取数据
     */
    private void getDataFromService() {
        // Scans are ignored from here until a response handler sets isScanNow back to true.
        isScanNow = false;
        startProgressDialog("\u52a0\u8f7d\u4e2d...");
        //未到货
        if (isTab == 1) {
            // Both tabs send the current search text and the same first array; only the second
            // array differs between the two tabs. isTab is only ever set to 1 or 2 in this class,
            // so exactly one branch runs.
            PackageBoardModelTS modelTS = new PackageBoardModelTS(callGoodsBoardEdit.getText().toString(),
                    new int[]{6, 8},
                    new int[]{6, 6});
            iPackageBoardPresenter.getPackageBoardData("http://wms-service.example:8801/wms-app/", modelTS);
        }
        //已到货
        if (isTab == 2) {
            PackageBoardModelTS modelTS = new PackageBoardModelTS(callGoodsBoardEdit.getText().toString(),
                    new int[]{6, 8},
                    new int[]{0, 3});
            iPackageBoardPresenter.getPackageBoardData("http://wms-service.example:8801/wms-app/", modelTS);
        }

    }

    /**
     * 叫料
     *
     * @param workOrderCode 工单编号
     */
    public void callGoodsToService(String workOrderCode) {
        // On the not-arrived tab the call is sent at once; on the arrived tab it goes out only
        // after the user confirms a dialog, whose cancel button just dismisses it. Either way the
        // work order code is wrapped in a PackageBoardSkuDetailModelTS, and the reply comes back
        // through getCallGoodsFromService.
        if (isTab == 1) {
            startProgressDialog("\u52a0\u8f7d\u4e2d...");
            PackageBoardSkuDetailModelTS modelTS = new PackageBoardSkuDetailModelTS(workOrderCode);
            iCallGoodsBoardPresenter.getCallGoodsFromService("http://wms-service.example:8801/wms-app/", modelTS);
        } else {
            //二次确认
            showSubmitDialog("\u5de5\u5355\u7269\u6599\u4e0d\u9f50\uff0c\u662f\u5426\u7ee7\u7eed\u53eb\u6599\uff1f", "\u786e\u8ba4\u53eb\u6599",
                    "\u53d6\u6d88", v -> {
                        dialogDismiss();
                        startProgressDialog("\u52a0\u8f7d\u4e2d...");
                        PackageBoardSkuDetailModelTS modelTS = new PackageBoardSkuDetailModelTS(workOrderCode);
                        iCallGoodsBoardPresenter.getCallGoodsFromService("http://wms-service.example:8801/wms-app/", modelTS);
                    }, v -> dialogDismiss());
        }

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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; unregistering only here keeps the
        // subscription alive across view teardown until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //注册eventBus
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        callGoodsBoardList.addItemDecoration(
                new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        callGoodsBoardList.setItemAnimator(new DefaultItemAnimator());
        // Vertical, non-reversed list, one work order per row.
        callGoodsBoardList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * MainThread线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scans and scans that arrive while a request or detail page has cleared isScanNow
        // are dropped; a valid scan replaces the search text and refetches the current tab. MAIN
        // thread delivery lets this touch the views directly.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            callGoodsBoardEdit.setText(event.getEventModel());
            getDataFromService();
        }
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Clearing the flag stops scans made on the detail page from reloading this list;
                // reloadView sets it back.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // The position indexes listData, the same list handed to the current adapter, and
                // its work order code is passed to the detail page as an argument.
                bundle.putString("workOrderCode", listData.get(position).getWorkOrderCode());
                CallGoodsBoardDetailFragment mFragment = new CallGoodsBoardDetailFragment();
                mFragment.setArguments(bundle);
                pushFragment(CallGoodsBoardFragment.this, mFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @OnClick({R.id.call_goods_board_search_button, R.id.call_goods_board_no_arrive_layout, R.id.call_goods_board_arrive_tab_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_goods_board_search_button:
                // Only the search button refuses an empty query; tab switches, reset and scans
                // fetch whatever text is present, including none.
                if (callGoodsBoardEdit.getText().toString().isEmpty()) {
                    showToast("\u8bf7\u8f93\u5165\u67e5\u8be2\u5185\u5bb9\uff01");
                } else {
                    getDataFromService();
                }
                break;
            case R.id.call_goods_board_no_arrive_layout:
                // isTab is set before the fetch because getDataFromService reads it to choose the
                // request arrays.
                isTab = 1;
                callGoodsBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
                callGoodsBoardNoArriveLine.setVisibility(View.VISIBLE);
                callGoodsBoardArriveLine.setVisibility(View.GONE);
                callGoodsBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
                getDataFromService();
                break;
            case R.id.call_goods_board_arrive_tab_layout:
                // Same as the not-arrived branch with the colours and underline swapped; the tab
                // counters are refreshed only when the response arrives.
                isTab = 2;
                callGoodsBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
                callGoodsBoardNoArriveLine.setVisibility(View.GONE);
                callGoodsBoardArriveLine.setVisibility(View.VISIBLE);
                callGoodsBoardArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
                getDataFromService();
                break;
            default:
                break;
        }
    }
}
