/*
 * Shows a searchable, scannable list of staging-board records split into two tabs, fetched through
 * a presenter and drawn in a RecyclerView. The tab flag isTab decides which presenter call
 * getDataFromService makes. It also decides which callback, getStagingBoardData or
 * getStagingBoardChildData, rebuilds the adapter and tab counts; tapping a row pushes the matching
 * detail fragment with the row id. Scan results arrive over EventBus on the main thread and, while
 * isScanNow is true, fill the search box and trigger a reload. isScanNow is cleared when a request
 * starts or a detail page opens, and set again when a response arrives or reloadView runs, so
 * scans in between are dropped.
 */
package com.cyvovan.warehouse.fragment.stagingBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.StagingBoardPresenter.IStagingBoardPresenter;
import com.cyvovan.warehouse.Warehouse.StagingBoardPresenter.StagingBoardPresenterImpl;
import com.cyvovan.warehouse.adapter.StagingBoardListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IStagingBoard;
import com.cyvovan.warehouse.model.StagingBoardListModel;
import com.cyvovan.warehouse.modelToService.StagingBoardModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 欠料生产看板

public class StagingBoardFragment extends SubFragment implements IStagingBoard, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Presenter that makes the requests and reports back through the IStagingBoard callbacks;
     * created in initData and created again in reloadView.
     */
    private IStagingBoardPresenter iStagingBoardPresenter;
    /**
     * Rebuilt on every successful response rather than updated, so setOnClick has to run again
     * after each rebuild to attach the row listener.
     */
    private StagingBoardListAdapter mAdapter;
    @BindView(R.id.staging_board_edit)
    EditText stagingBoardEdit;
    @BindView(R.id.staging_board_no_arrive_tab_text)
    TextView stagingBoardNoArriveTabText;
    @BindView(R.id.staging_board_no_arrive_tab_num)
    TextView stagingBoardNoArriveTabNum;
    @BindView(R.id.staging_board_no_arrive_line)
    View stagingBoardNoArriveLine;
    @BindView(R.id.staging_board_arrive_tab_text)
    TextView stagingBoardArriveTabText;
    @BindView(R.id.staging_board_arrive_tab_num)
    TextView stagingBoardArriveTabNum;
    @BindView(R.id.staging_board_arrive_line)
    View stagingBoardArriveLine;
    @BindView(R.id.staging_board_list)
    RecyclerView stagingBoardList;
    @BindView(R.id.staging_board_swipe)
    SwipeRefreshLayout stagingBoardSwipe;

    /**
     * Rows of the current tab; replaced by the response list on success, and the click handler
     * reads ids from it by adapter position, so it must stay the list the adapter was built with.
     */
    private List<StagingBoardListModel.data> listData = new ArrayList<>();

    /**
     * Gate for scan events: false while a request is in flight or after a detail page is opened,
     * true after a response or reloadView.
     */
    private boolean isScanNow = true;
    /**
     * Only 1 and 2 are handled; with any other value getDataFromService shows the progress dialog
     * but makes no request.
     */
    private int isTab = 1; //1：未齐生产看板，2：齐套生产看板

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_staging_board, null);
        title = "欠料生产看板";
        return v;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        clickBottomClickButton(false);
        setRightBarItemHidden(true);
    }

    @Override
    protected void initWidget(View parentView) {
        // Sets up the list, then adds a reset button to the navigation bar that returns to tab 1,
        // clears the search text, restyles both tab headers and reloads.
        super.initWidget(parentView);
        setRecycleView();

        setRightBarItemNoImage("重  置");
        showRightBarItem(v -> {
            isTab = 1;
            stagingBoardEdit.setText("");
            stagingBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
            stagingBoardNoArriveLine.setVisibility(View.VISIBLE);
            stagingBoardArriveLine.setVisibility(View.GONE);
            stagingBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
            getDataFromService();
        });
    }

    @Override
    protected void reloadView() {
        // Creates the presenter again, clears and re-registers the reset button with the same
        // behaviour as in initWidget, and sets isScanNow back to true, reopening scan handling
        // that setOnClick closed.
        super.reloadView();
        //注册右侧按钮
        cleanRightBarItem();

        iStagingBoardPresenter = new StagingBoardPresenterImpl(this);
        setRightBarItemNoImage("重  置");
        showRightBarItem(v -> {
            isTab = 1;
            stagingBoardEdit.setText("");
            stagingBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
            stagingBoardNoArriveLine.setVisibility(View.VISIBLE);
            stagingBoardArriveLine.setVisibility(View.GONE);
            stagingBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
            getDataFromService();
        });
        isScanNow = true;
    }

    @Override
    protected void initData() {
        super.initData();

        // Tags crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);

        // Routes swipe-to-refresh to this fragment's onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(stagingBoardSwipe, getActivity(), this);
        // Must come before getDataFromService, which calls through this presenter.
        iStagingBoardPresenter = new StagingBoardPresenterImpl(this);
        getDataFromService();
    }

    @Override
    public void onRefresh() {
        // Reloads the tab that is currently selected, keeping the current search text.
        getDataFromService();
    }

    @Override
    public void getStagingBoardData(StagingBoardListModel stagingBoardListModel) {
        // A null model returns before any cleanup below, so the dialog and refresh spinner are not
        // touched in that case.
        if (stagingBoardListModel == null) {
            return;
        }
        if (stagingBoardListModel.isSuccess()) {
            listData.clear();
            listData = stagingBoardListModel.getData();
            // The count goes on the header of whichever tab isTab names when the response arrives;
            // for example 3 rows on tab 1 shows "(3)" there and blanks the other. An empty list
            // clears both counts instead of showing "(0)".
            if (listData.size() > 0) {
                if (isTab == 1) {
                    stagingBoardNoArriveTabNum.setText("(" + listData.size() + ")");
                    stagingBoardArriveTabNum.setText("");
                } else {
                    stagingBoardArriveTabNum.setText("(" + listData.size() + ")");
                    stagingBoardNoArriveTabNum.setText("");
                }
            } else {
                stagingBoardArriveTabNum.setText("");
                stagingBoardNoArriveTabNum.setText("");
            }

            // Last argument is 0 here and 1 in getStagingBoardChildData.
            mAdapter = new StagingBoardListAdapter(getActivity(), listData, 0);
            stagingBoardList.setAdapter(mAdapter);
            setOnClick();
        } else {
            showToast(stagingBoardListModel.getMsg());
        }
        // On success and on failure alike, reopens the scan gate, hides the dialog and stops the
        // refresh spinner.
        isScanNow = true;
        stopProgressDialog();
        stagingBoardSwipe.setRefreshing(false);
    }

    @Override
    public void getStagingBoardChildData(StagingBoardListModel stagingBoardListModel) {
        // Callback for tab 2 requests; follows the same steps as getStagingBoardData but builds
        // the adapter with 1 as its last argument.
        if (stagingBoardListModel == null) {
            return;
        }
        if (stagingBoardListModel.isSuccess()) {
            listData.clear();
            listData = stagingBoardListModel.getData();
            if (listData.size() > 0) {
                if (isTab == 1) {
                    stagingBoardNoArriveTabNum.setText("(" + listData.size() + ")");
                    stagingBoardArriveTabNum.setText("");
                } else {
                    stagingBoardArriveTabNum.setText("(" + listData.size() + ")");
                    stagingBoardNoArriveTabNum.setText("");
                }
            } else {
                stagingBoardArriveTabNum.setText("");
                stagingBoardNoArriveTabNum.setText("");
            }

            mAdapter = new StagingBoardListAdapter(getActivity(), listData, 1);
            stagingBoardList.setAdapter(mAdapter);
            setOnClick();
        } else {
            showToast(stagingBoardListModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
        stagingBoardSwipe.setRefreshing(false);
    }

    /*******  获取数据  ***********/
    private void getDataFromService() {
        // Closes the scan gate and shows a progress dialog before the request; the matching
        // callback reopens the gate and hides the dialog. The search box text goes into the
        // request model as is, so an empty box sends an empty string.
        isScanNow = false;
        startProgressDialog("加载中...");
        if (isTab == 1) {
            iStagingBoardPresenter.getStagingBoardData("http://wms-service.warehouse-app.example:8801/wms-app/", new StagingBoardModelTS(stagingBoardEdit.getText().toString()));
        }
        if (isTab == 2) {
            iStagingBoardPresenter.getStagingBoardChildData("http://wms-service.warehouse-app.example:8801/wms-app/", new StagingBoardModelTS(stagingBoardEdit.getText().toString()));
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
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Registers for ScanResultInfo events once the base class has built the view.
        EventBus.getDefault().register(this);
        return v;
    }

    private void setRecycleView() {
        // Called from initWidget: vertical list with a divider decoration and default item
        // animations.
        stagingBoardList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        stagingBoardList.setItemAnimator(new DefaultItemAnimator());
        stagingBoardList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Delivered on the main thread so it can touch views. Empty scan text is ignored; otherwise,
     * if isScanNow is true, the scanned text becomes the search text and the current tab reloads.
     * Scans that arrive while loading or after a detail page opened are dropped, not queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (event.getEventModel().isEmpty()) {
            return;
        }
        if (isScanNow) {
            stagingBoardEdit.setText(event.getEventModel());
            getDataFromService();
        }
    }

    private void setOnClick() {
        // The handler closes the scan gate and pushes StagingBoardDetailFragment for tab 1 or
        // StagingBoardChildDetailFragment otherwise, passing the row's id under the key "id".
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (isTab == 1) {
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    // position indexes listData, the same list this adapter was built from.
                    bundle.putString("id", listData.get(position).getId());
                    StagingBoardDetailFragment stagingBoardDetailFragment = new StagingBoardDetailFragment();
                    stagingBoardDetailFragment.setArguments(bundle);
                    pushFragment(StagingBoardFragment.this, stagingBoardDetailFragment);
                } else {
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listData.get(position).getId());
                    StagingBoardChildDetailFragment stagingBoardChildDetailFragment = new StagingBoardChildDetailFragment();
                    stagingBoardChildDetailFragment.setArguments(bundle);
                    pushFragment(StagingBoardFragment.this, stagingBoardChildDetailFragment);
                }
            }

            // Long presses do nothing.
            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Selecting a tab sets isTab, colours that tab's text green and shows its underline, greys the
     * other tab, and reloads with the current search text.
     */
    @OnClick({R.id.staging_board_search_button, R.id.staging_board_no_arrive_layout, R.id.staging_board_arrive_tab_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.staging_board_no_arrive_layout:   //未齐
                isTab = 1;
                stagingBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
                stagingBoardNoArriveLine.setVisibility(View.VISIBLE);
                stagingBoardArriveLine.setVisibility(View.GONE);
                stagingBoardArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
                getDataFromService();
                break;
            case R.id.staging_board_arrive_tab_layout:  //齐套
                isTab = 2;
                stagingBoardNoArriveTabText.setTextColor(getResources().getColor(R.color.color_303133));
                stagingBoardNoArriveLine.setVisibility(View.GONE);
                stagingBoardArriveLine.setVisibility(View.VISIBLE);
                stagingBoardArriveTabText.setTextColor(getResources().getColor(R.color.slide_green));
                getDataFromService();
                break;
            case R.id.staging_board_search_button:
                // Search refuses an empty box with a toast, while tab switches and refresh load
                // even when it is empty.
                if (stagingBoardEdit.getText().toString().isEmpty()) {
                    showToast("请输入查询内容！");
                    return;
                }
                getDataFromService();
                break;
        }
    }

}
