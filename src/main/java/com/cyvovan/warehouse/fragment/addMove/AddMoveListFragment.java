/*
 * Shows the list of add-move tasks and opens the matching detail screen for a chosen task or a new
 * one. Loading goes through AddMoveListPresenterImpl, which reports back through getAddMoveList.
 * initData, reloadView and onRefresh each show a progress dialog and start the same request with a
 * fresh presenter. getAddMoveList installs a new adapter on each success and then reattaches the
 * item click handler. The navigation bar's right button opens a dialog that starts a new task
 * either by position or by SKU.
 */
package com.cyvovan.warehouse.fragment.addMove;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.AddMoveListPresenter.AddMoveListPresenterImpl;
import com.cyvovan.warehouse.Warehouse.AddMoveListPresenter.IAddMoveListPresenter;
import com.cyvovan.warehouse.adapter.AddMoveListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IAddMoveList;
import com.cyvovan.warehouse.model.AddMoveListDataModel;
import com.cyvovan.warehouse.modelToService.AddMoveDataTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddMoveListFragment extends SubFragment implements IAddMoveList, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.add_move_list_list)
    RecyclerView addMoveListList;
    @BindView(R.id.add_move_list_swipe)
    SwipeRefreshLayout addMoveListSwipe;
    @BindView(R.id.add_move_list_no_data)
    ImageView addMoveListNoData;
    /**
     * Replaced with a new presenter, bound to this fragment, before every load request.
     */
    private IAddMoveListPresenter iAddMoveListPresenter;
    /**
     * Rebuilt on every successful load, and null until the first one arrives.
     */
    private AddMoveListAdapter mAdapter;
    //数据集合
    private List<AddMoveListDataModel.data> listData = new ArrayList<>();

    public AddMoveListFragment() {
        // Required empty public constructor
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so this call does not apply the root
        // element's layout params.
        View rootView = inflater.inflate(R.layout.fragment_add_move_list, null);
        title = "新增移库任务";
        return rootView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Shows the right bar item as a text button; tapping it opens the task type dialog.
        setRightBarItemHidden(false);
        clickBottomClickButton(false);
        setRightBarItemNoImage(" 新   增 ");
        showRightBarItem(v -> AddMoveMissionDialog());
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Sends the same request as initData and onRefresh, and the result arrives in
        // getAddMoveList.
        startProgressDialog("加载中...");
        iAddMoveListPresenter = new AddMoveListPresenterImpl(this);
        iAddMoveListPresenter.getAddMoveListData("http://wms-service.example:8801/wms-app/", new AddMoveDataTS());
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 113263);
        // Hands this fragment, which is an OnRefreshListener, to the swipe helper along with the
        // swipe layout.
        SwipeRefreshUtil.setSiwpeLayout(addMoveListSwipe, getActivity(), this);
        startProgressDialog("加载中...");
        iAddMoveListPresenter = new AddMoveListPresenterImpl(this);
        iAddMoveListPresenter.getAddMoveListData("http://wms-service.example:8801/wms-app/", new AddMoveDataTS());

    }

    @Override
    public void getAddMoveList(AddMoveListDataModel mode) {
        // A null result returns before anything else, leaving the progress dialog and the refresh
        // spinner as they were.
        if (mode == null) return;
        if (mode.isSuccess()) {
            listData.clear();
            // The field now points at the list held by the model, so item clicks index into the
            // same list the new adapter shows.
            listData = mode.getDataList();
            mAdapter = new AddMoveListAdapter(getActivity(), listData);
            addMoveListList.setAdapter(mAdapter);
            // An empty result hides the swipe layout and shows the no-data image instead. For
            // example, 0 tasks shows only the image, while 3 tasks shows the list.
            if(listData.size()>0){
                addMoveListSwipe.setVisibility(View.VISIBLE);
                addMoveListNoData.setVisibility(View.GONE);
            }else{
                addMoveListSwipe.setVisibility(View.GONE);
                addMoveListNoData.setVisibility(View.VISIBLE);
            }
            // This must run after the new adapter is created, because the click listener is stored
            // on the adapter.
            setOnClick();
        } else {
            // On failure the list is hidden and the server's message is shown as a toast.
            addMoveListSwipe.setVisibility(View.GONE);
            addMoveListNoData.setVisibility(View.VISIBLE);
            showToast(mode.getMsg());
        }
        // Both indicators are cleared whichever branch ran, so a pull-to-refresh ends the same way
        // as the first load.
        stopProgressDialog();
        addMoveListSwipe.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the full load with another new presenter.
        startProgressDialog("加载中...");
        iAddMoveListPresenter = new AddMoveListPresenterImpl(this);
        iAddMoveListPresenter.getAddMoveListData("http://wms-service.example:8801/wms-app/", new AddMoveDataTS());
    }

    /**
     * 初始化RecycView
     */
    private void setRecycleView() {
        //添加分割线
        addMoveListList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        //item动画，不写也没有问题，会采用默认模式
        addMoveListList.setItemAnimator(new DefaultItemAnimator());
        //RecyclerView必须设置LayoutManager，否则无法展示数据
        addMoveListList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 监听事件
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onClick(int position) {
                // Operation type 0 opens the SKU-based detail screen, and any other value opens
                // the position-based screen. Both screens get the task's operationId under the key
                // "operationId".
                if (listData.get(position).getOperationType() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("operationId", listData.get(position).getOperationId());
                    AddMoveDetailFragment detailFragment = new AddMoveDetailFragment();
                    detailFragment.setArguments(bundle);
                    pushFragment(AddMoveListFragment.this, detailFragment);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("operationId", listData.get(position).getOperationId());
                    AddMoveByPositionFragment byPositionFragment = new AddMoveByPositionFragment();
                    byPositionFragment.setArguments(bundle);
                    pushFragment(AddMoveListFragment.this, byPositionFragment);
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 显示添加移库类型Dialog
     */
    public void AddMoveMissionDialog() {
        // The dialog is shown before its buttons are looked up, because AlertDialog only installs
        // the custom view into its window once it is shown. Until then findViewById would not find
        // the buttons.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_move_mission_type, null);
        LinearLayout linearLayout = (LinearLayout) dialogView;
        alertDialog.setView(linearLayout);
        // Touching outside the dialog does not close it, so the user must pick a type or press
        // cancel.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Button dialogATMPosition = alertDialog.findViewById(R.id.dialog_a_m_t_position);
        Button dialogATMSku = alertDialog.findViewById(R.id.dialog_a_m_t_sku);
        Button dialogATMCancel = alertDialog.findViewById(R.id.dialog_a_m_t_cancel);

        dialogATMPosition.setOnClickListener(v -> {
            alertDialog.dismiss();
            //按库位
            Bundle bundle = new Bundle();
            // An empty operationId is passed here, whereas tapping a list item passes that task's
            // own id.
            bundle.putString("operationId","");
            AddMoveByPositionFragment byPositionFragment = new AddMoveByPositionFragment();
            byPositionFragment.setArguments(bundle);
            pushFragment(this, byPositionFragment);
        });
        // Choosing by SKU opens the same detail screen that list items with operation type 0 open.
        dialogATMSku.setOnClickListener(v -> {
            alertDialog.dismiss();
            //按SKU
            Bundle bundle = new Bundle();
            bundle.putString("operationId","");
            AddMoveDetailFragment detailFragment = new AddMoveDetailFragment();
            detailFragment.setArguments(bundle);
            pushFragment(this, detailFragment);
        });
        dialogATMCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }
}
