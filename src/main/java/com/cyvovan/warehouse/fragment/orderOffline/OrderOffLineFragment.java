/*
 * Lists offline orders matching the text in a search box, which is either typed or filled by a
 * scan event, and opens a detail fragment for a tapped row. Every load goes through getData: it
 * shows a progress dialog, switches scanning off and calls the presenter. The presenter answers
 * through getOrderOffLineList, which replaces the list and adapter, hides the dialog, stops the
 * swipe spinner and switches scanning back on. Scan events reach onEveMain on the main thread via
 * EventBus, registered in onCreateView and unregistered in onDestroy. isScanNow is shared by the
 * lifecycle callbacks, the load path, row taps and the scan handler.
 */
package com.cyvovan.warehouse.fragment.orderOffline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.OrderOffLinePresenter.IOrderOffLinePresenter;
import com.cyvovan.warehouse.Warehouse.OrderOffLinePresenter.OrderOffLinePresenterImpl;
import com.cyvovan.warehouse.adapter.OrderOffLineAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IOrderOffLine;
import com.cyvovan.warehouse.model.OrderOffLineListModel;
import com.cyvovan.warehouse.modelToService.OrderOffLineModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IOrderOffLine so the presenter can deliver results to getOrderOffLineList, and
 * OnRefreshListener so a swipe triggers a reload.
 */
public class OrderOffLineFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IOrderOffLine {

    @BindView(R.id.order_off_line_edit)
    EditText orderOffLineEdit;
    @BindView(R.id.order_off_line_search_button)
    Button orderOffLineSearchButton;
    @BindView(R.id.order_off_line_list)
    RecyclerView orderOffLineList;
    @BindView(R.id.order_off_line_swipe)
    SwipeRefreshLayout orderOffLineSwipe;
    /**
     * A new instance replaces this on each successful load. It is null until the first success.
     */
    private OrderOffLineAdapter mAdapter;
    /**
     * Rows behind the adapter. Row taps index into it by adapter position, so it must be the same
     * list the adapter was built with.
     */
    private List<OrderOffLineListModel.data> listData = new ArrayList<>();
    private IOrderOffLinePresenter iOrderOffLinePresenter;
    /**
     * Scan results are applied only while this is true. getData clears it and a reply sets it
     * again, so scans during a load are ignored. onPause also clears it, and onResume restores the
     * value it had before the pause unless a reply has set it meanwhile.
     */
    private boolean isScanNow = true;
    /** Value of isScanNow when the last onPause ran. */
    private boolean scanBeforePause = false;


    @Override
    protected View inflaterView(LayoutInflater inflaterView, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against
        // container.
        View view = inflaterView.inflate(R.layout.fragment_order_off_line, null);
        title = "工单下线";
        return view;
    }


    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }


    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

        setRecycleView();
        isScanNow = true;
    }



    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        isScanNow = true;
        iOrderOffLinePresenter = new OrderOffLinePresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags later crash reports with a scene id for this screen.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        //刷新方法
        SwipeRefreshUtil.setSiwpeLayout(orderOffLineSwipe, getActivity(), this);
        // The presenter must exist before getData, which calls it straight away.
        iOrderOffLinePresenter = new OrderOffLinePresenterImpl(this);
        getData();
    }





    @Override
    public void onRefresh() {
        // A swipe reloads even when the search box is empty. Only the search button rejects an
        // empty query.
        getData();
    }


    @Override
    public void getOrderOffLineList(OrderOffLineListModel model) {
        // A null reply returns before the cleanup below, so the dialog, the spinner and the
        // scanning flag stay as getData left them.
        if (model == null) {
            return;
        }
        if (model.isSuccess()) {
            // Empties the list held by the current adapter before listData switches to the
            // returned list.
            listData.clear();
            listData = model.getData();
            // Each load builds a new adapter, so the row listener has to be attached again.
            mAdapter = new OrderOffLineAdapter(getActivity(), listData);
            orderOffLineList.setAdapter(mAdapter);

            setOnClick();
        } else {
            // On failure the old rows stay on screen and the reply's message is shown.
            showToast(model.getMsg());
        }
        // Runs on both success and failure, closing the load that getData opened.
        stopProgressDialog();
        isScanNow = true;
        orderOffLineSwipe.setRefreshing(false);
    }

    /**
     * Scanning is off for the whole request, so a scan arriving mid-load cannot start an
     * overlapping request. The query is the search box text at call time.
     */
    private void getData() {
        startProgressDialog("加载中...");
        isScanNow = false;
        iOrderOffLinePresenter.orderOffLineData("http://wms-service.example:8801/wms-app/", new OrderOffLineModelTS(orderOffLineEdit.getText().toString()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: pausing while idle stores true, so scanning resumes. Pausing during a load
        // stores false, but a reply during the pause has already set it to true. Pausing after a
        // row tap with no reply leaves it false.
        isScanNow = isScanNow || scanBeforePause;
    }

    @Override
    public void onPause() {
        super.onPause();
        scanBeforePause = isScanNow;
        isScanNow = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View localView = super.onCreateView(inflater, container, savedInstanceState);
        // From here on, scan events can reach onEveMain.
        EventBus.getDefault().register(this);
        return localView;

    }


    /**
     * 视图配置
     */
    private void setRecycleView() {
        orderOffLineList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        orderOffLineList.setItemAnimator(new DefaultItemAnimator());
        orderOffLineList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

    }




    /**
     * Call only after mAdapter has been assigned.
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Switches scanning off so that a scan after a tap does not reload this list.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // Only the row id is handed on, under the key "id".
                bundle.putString("id", listData.get(position).getId());
                OrderOffLineDetailFragment orderOffLineDetail = new OrderOffLineDetailFragment();

                orderOffLineDetail.setArguments(bundle);
                OrderOffLineFragment.this.pushFragment(OrderOffLineFragment.this, orderOffLineDetail);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }





    @Subscribe(threadMode = ThreadMode.MAIN)    //此方法在main线程中运行
    public void onEveMain(ScanResultInfo event) {
        // Empty scan values are ignored. A non-empty value overwrites the search text and reloads,
        // but only while isScanNow is true.
        if (!event.getEventModel().isEmpty()) {
            if (isScanNow) {
                orderOffLineEdit.setText(event.getEventModel());
                getData();
            }
        }
    }

    @OnClick(R.id.order_off_line_search_button)
    public void onClick() {
        // Unlike a swipe refresh, the search button refuses an empty box.
        if (orderOffLineEdit.getText().toString().isEmpty()) {
            showToast("查询内容不能为空！");
            return;
        }

        getData();
    }

}
