/*
 * A board screen with two tabs that lists records fetched through a presenter, filtered by the
 * search field. isTab picks the tab, and it decides which pair of status numbers goes with the
 * query. Searching, pull-to-refresh, tab clicks, the right-bar reset button and scan events all
 * end in getDataFromService. That method shows a dialog, turns scanning off and calls the
 * presenter. The presenter answers through getPackageBoardData, which sets the active tab's count
 * label, swaps in a new adapter that knows the tab, and turns scanning back on. Tapping a row
 * pushes the detail fragment with that row's work-order code.
 */
package com.cyvovan.warehouse.fragment.packageBoard;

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
import com.cyvovan.warehouse.Warehouse.PackageBoardPresenter.IPackageBoardPresenter;
import com.cyvovan.warehouse.Warehouse.PackageBoardPresenter.PackageBoardPresenterImpl;
import com.cyvovan.warehouse.adapter.PackageBoardAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPackageBoard;
import com.cyvovan.warehouse.model.PackageBoardListModel;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackageBoardFragment extends SubFragment implements IPackageBoard, SwipeRefreshLayout.OnRefreshListener {
    private IPackageBoardPresenter iPackageBoardPresenter;
    private PackageBoardAdapter mAdapter;
    /**
     * Replaced by the response's list on each successful load; row clicks index into it, so it
     * must match the adapter's data.
     */
    private List<PackageBoardListModel.data> listData = new ArrayList<>();

    @BindView(R.id.package_board_edit)
    EditText packageBoardEdit;
    @BindView(R.id.package_board_search_button)
    Button packageBoardSearchButton;
    @BindView(R.id.package_board_list)
    RecyclerView packageBoardList;
    @BindView(R.id.enchase_tob_mission_swipe)
    SwipeRefreshLayout enchaseTobMissionSwipe;
    @BindView(R.id.package_board_no_arrive_tab_text)
    TextView packageBoardNoArriveTabText;
    @BindView(R.id.package_board_no_arrive_line)
    View packageBoardNoArriveLine;
    @BindView(R.id.package_board_no_arrive_layout)
    RelativeLayout packageBoardNoArriveLayout;
    @BindView(R.id.package_board_arrive_tab_layout)
    RelativeLayout packageBoardArriveTabLayout;
    @BindView(R.id.package_board_arrive_tab_text)
    TextView packageBoardArriveTabText;
    @BindView(R.id.package_board_arrive_line)
    View packageBoardArriveLine;
    @BindView(R.id.package_board_no_arrive_tab_num)
    TextView packageBoardNoArriveTabNum;
    @BindView(R.id.package_board_arrive_tab_num)
    TextView packageBoardArriveTabNum;

    /**
     * Off while a request is in flight and after a row is opened; turned on again when a response
     * arrives or the view reloads.
     */
    private boolean isScanNow = true;
    /**
     * getDataFromService sends a request only for 1 or 2, and every assignment in this class uses
     * one of those two values.
     */
    private int isTab = 1;    //1 为未到页签  2为已到页签

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sView = inflater.inflate(R.layout.fragment_package_board, null);

        title = "齐套看板";

        return sView;
    }

    /**
     * Hides the right bar item here; initWidget and reloadView set up and show the reset button.
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        clickBottomClickButton(false);
        setRightBarItemHidden(true);

    }

    @Override
    protected void initWidget(View mainView) {
        super.initWidget(mainView);
        setRecycleView();
        setRightBarItemNoImage("重  置");
        // Reset returns to tab 1, clears the filter, restyles the tabs as the tab click does, and
        // reloads.
        showRightBarItem(v -> {
            isTab = 1;
            packageBoardEdit.setText("");
            packageBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
            packageBoardNoArriveLine.setVisibility(View.VISIBLE);
            packageBoardArriveLine.setVisibility(View.GONE);
            packageBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
            getDataFromService();
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        // A fresh presenter is built on reload, and the reset button is added again after
        // cleanRightBarItem. Its lambda mirrors the one in initWidget, so a change to one should
        // go to both.
        iPackageBoardPresenter = new PackageBoardPresenterImpl(this);
        setRightBarItemNoImage("重  置");
        showRightBarItem(v -> {
            isTab = 1;
            packageBoardEdit.setText("");
            packageBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
            packageBoardNoArriveLine.setVisibility(View.VISIBLE);
            packageBoardArriveLine.setVisibility(View.GONE);
            packageBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
            getDataFromService();
        });
        isScanNow = true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        SwipeRefreshUtil.setSiwpeLayout(enchaseTobMissionSwipe, getActivity(), this);

        iPackageBoardPresenter = new PackageBoardPresenterImpl(this);
        getDataFromService();
    }

    @Override
    public void onRefresh() {
        getDataFromService();
    }

    /**
     * Only the active tab shows a count. For example, with isTab 2 and 4 rows, the arrived label
     * becomes "(4)" and the not-arrived label is cleared. With 0 rows both labels are cleared.
     */
    @Override
    public void getPackageBoardData(PackageBoardListModel model) {
        if (model == null) return;
        if (model.isSuccess()) {

            listData.clear();
            listData = model.getData();
            if (listData.size() > 0) {
                if (isTab == 1) {
                    packageBoardNoArriveTabNum.setText("(" + listData.size() + ")");
                    packageBoardArriveTabNum.setText("");
                } else {
                    packageBoardArriveTabNum.setText("(" + listData.size() + ")");
                    packageBoardNoArriveTabNum.setText("");
                }
            } else {
                packageBoardArriveTabNum.setText("");
                packageBoardNoArriveTabNum.setText("");

            }

            // isTab is passed to the adapter so rows can be drawn for the tab they were fetched
            // for.
            mAdapter = new PackageBoardAdapter(getActivity(), listData, isTab);
            packageBoardList.setAdapter(mAdapter);
            setOnClick();
        } else {
            // On failure the previous list and counts stay and only the server message is shown.
            showToast(model.getMsg());
        }

        // These resets run for both success and failure, so the spinner and dialog always end and
        // scanning resumes.
        isScanNow = true;
        stopProgressDialog();
        enchaseTobMissionSwipe.setRefreshing(false);
    }

    private void getDataFromService() {
        // Scanning is turned off before the request so a scan mid-load cannot start a second
        // query.
        isScanNow = false;
        startProgressDialog("加载中...");
        // The two tabs differ only in the int pair sent with the filter text: tab 1 sends {0, 3}
        // and tab 2 sends {6, 6}.
        if (isTab == 1) {
            iPackageBoardPresenter.getPackageBoardData("http://wms-service.example:8801/wms-app/", new PackageBoardModelTS(
                    packageBoardEdit.getText().toString(), new int[]{0, 3}));
        }
        if (isTab == 2) {
            iPackageBoardPresenter.getPackageBoardData("http://wms-service.example:8801/wms-app/", new PackageBoardModelTS(
                    packageBoardEdit.getText().toString(), new int[]{6, 6}));
        }
    }

    @OnClick(R.id.package_board_search_button)
    public void onClick() {
        // Only a manual search rejects empty text; reset, tab switches, refresh and the first load
        // send the field as it is.
        if (packageBoardEdit.getText().toString().isEmpty()) {
            showToast("请输入查询内容！");
            return;
        }
        getDataFromService();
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Scan events are received from here until onDestroy unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        packageBoardList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        packageBoardList.setItemAnimator(new DefaultItemAnimator());
        packageBoardList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scans are ignored. Otherwise a scan replaces the filter text and queries the
        // current tab.
        if (!event.getEventModel().isEmpty()) {
            if (isScanNow) {
                packageBoardEdit.setText(event.getEventModel());
                getDataFromService();
            }
        }
    }


    /**
     * Switching tabs turns the chosen tab's text green with its underline visible, and the other
     * tab's text grey with its underline hidden. It then queries with the current filter text, so
     * the filter carries over between tabs.
     */
    @OnClick({R.id.package_board_arrive_tab_layout, R.id.package_board_no_arrive_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.package_board_no_arrive_layout:
                isTab = 1;
                packageBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
                packageBoardNoArriveLine.setVisibility(View.VISIBLE);
                packageBoardArriveLine.setVisibility(View.GONE);
                packageBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
                getDataFromService();
                break;
            case R.id.package_board_arrive_tab_layout:
                isTab = 2;
                packageBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
                packageBoardNoArriveLine.setVisibility(View.GONE);
                packageBoardArriveLine.setVisibility(View.VISIBLE);
                packageBoardArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
                getDataFromService();
                break;
        }
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Keeps scans from reloading this list while the detail screen is on top;
                // reloadView turns scanning back on.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // The detail fragment receives only the row's work-order code, under the key
                // "workOrderCode".
                bundle.putString("workOrderCode", listData.get(position).getWorkOrderCode());


                PackageSkuDetailFragment packageSkuDetailFragment = new PackageSkuDetailFragment();
                packageSkuDetailFragment.setArguments(bundle);
                pushFragment(PackageBoardFragment.this,
                        packageSkuDetailFragment);
            }

            @Override
            public void onLongClick(int position) {

            }


        });
    }

    @Override
    public void getPackageBoardSkuData(PackageBoardSkuDetailModel model) {

    }
}
