/*
 * Shows the list of stock move tasks that a presenter loads; the presenter answers through
 * getMoveMissionData, which swaps in a new adapter, shows either the list or a no-data image and
 * attaches the item click handler. Loading starts from initData, reloadView and pull-to-refresh,
 * each time with a new presenter and a progress dialog that the callback closes. A tapped task
 * opens one of two detail screens depending on its operation type, passing the task id and ERP
 * codes in a Bundle. The fragment registers with EventBus in onCreateView and unregisters in
 * onDestroy; scan events here only clear isScanNow.
 */
package com.cyvovan.warehouse.fragment.move;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.MoveMissionPresenter.IMoveMissionPresenter;
import com.cyvovan.warehouse.Warehouse.MoveMissionPresenter.MoveMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.MoveMissionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IMoveMission;
import com.cyvovan.warehouse.model.MoveMissionDataModel;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveMissionFragment extends SubFragment implements IMoveMission, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.move_mission_list)
    RecyclerView moveMissionList;
    @BindView(R.id.move_mission_swipe)
    SwipeRefreshLayout moveMissionSwipe;
    @BindView(R.id.move_mission_no_data)
    ImageView moveMissionNoData;
    /**
     * Replaced by the response's list on each successful load; the click handler indexes this same
     * list, so it must stay the list given to the current adapter.
     */
    private List<MoveMissionDataModel.data> listData = new ArrayList<>();
    private MoveMissionAdapter mAdapter;
    private IMoveMissionPresenter iMoveMissionPresenter;

    /**
     * Cleared when a task opens a detail screen and by the first non-empty scan event received
     * while it is still true.
     */
    private boolean isScanNow = true;//当前界面扫描还是下级界面扫描

    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_move_mission, null);
        title = "库存移动";
        return rootView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // This list screen sets no right bar action, so any existing item is cleared.
        cleanRightBarItem();
        clickBottomClickButton(false);
    }


    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        this.startProgressDialog("加载中...");
        iMoveMissionPresenter = new MoveMissionPresenterImpl(this);
        iMoveMissionPresenter.getMoveMissionData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports with this screen's scene number.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107963);
        // Registers this fragment as the refresh listener, so a pull-down calls onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(moveMissionSwipe, getActivity(), this);
        this.startProgressDialog("加载中...");
        iMoveMissionPresenter = new MoveMissionPresenterImpl(this);
        iMoveMissionPresenter.getMoveMissionData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void getMoveMissionData(MoveMissionDataModel moveMissionDataModel) {
        if (moveMissionDataModel == null) return;
        if (moveMissionDataModel.isSuccess()) {
            listData.clear();
            listData = moveMissionDataModel.getDataList();
            // A new adapter is built for every response rather than updating the old one.
            mAdapter = new MoveMissionAdapter(getActivity(), listData);
            moveMissionList.setAdapter(mAdapter);
            // Example: an empty list hides the swipe layout and shows the no-data image; three
            // tasks do the reverse.
            if (listData.size() > 0) {
                moveMissionSwipe.setVisibility(View.VISIBLE);
                moveMissionNoData.setVisibility(View.GONE);
            }else {
                moveMissionSwipe.setVisibility(View.GONE);
                moveMissionNoData.setVisibility(View.VISIBLE);
            }
            // Must follow the adapter swap, because the listener is set on the adapter that has
            // just been created.
            setOnClick();
        } else {
            // On failure the list is hidden and the server message is shown.
            moveMissionSwipe.setVisibility(View.GONE);
            moveMissionNoData.setVisibility(View.VISIBLE);
            showToast(moveMissionDataModel.getMsg());
        }
        // Both the dialog and the refresh spinner are stopped on either branch.
        this.stopProgressDialog();
        moveMissionSwipe.setRefreshing(false);
    }

    // 刷新
    @Override
    public void onRefresh() {
        this.startProgressDialog("加载中...");
        iMoveMissionPresenter = new MoveMissionPresenterImpl(this);
        iMoveMissionPresenter.getMoveMissionData("http://wms-service.example:8801/wms-app/");
    }

    // 给recycleview分割线
    private void setRecycleView() {
        // Called once from initWidget; each call to addItemDecoration adds another divider
        // decoration.
        moveMissionList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        moveMissionList.setItemAnimator(new DefaultItemAnimator());
        moveMissionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * mAdapter的数据点击监听
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Type 0 opens MoveDetailFragment and type 2 opens TwoMoveDetailFragment; any
                // other type does nothing on tap.
                if (listData.get(position).getOperationType() == 0) {
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    // These keys are the ones the detail screen reads back from its arguments.
                    bundle.putString("operationId", listData.get(position).getOperationId());
                    bundle.putString("erpCode1", listData.get(position).getErpCode1());
                    bundle.putString("erpCode2", listData.get(position).getErpCode2());
                    MoveDetailFragment moveDetailFragment = new MoveDetailFragment();
                    moveDetailFragment.setArguments(bundle);
                    pushFragment(MoveMissionFragment.this, moveDetailFragment);
                }
                if (listData.get(position).getOperationType() == 2) {
                    isScanNow = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("operationId", listData.get(position).getOperationId());
                    bundle.putString("erpCode1", listData.get(position).getErpCode1());
                    bundle.putString("erpCode2", listData.get(position).getErpCode2());
                    TwoMoveDetailFragment twoMoveDetailFragment = new TwoMoveDetailFragment();
                    twoMoveDetailFragment.setArguments(bundle);
                    pushFragment(MoveMissionFragment.this, twoMoveDetailFragment);
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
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
        // Pairs with the register call in onCreateView, so events stop once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Registered after the base class has created the view, so scan events delivered on the
        // main thread can reach onEveMain.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo eventModel) {
        // Only a non-empty code received while the flag is true has any effect here.
        if (!eventModel.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
        }
    }
}
