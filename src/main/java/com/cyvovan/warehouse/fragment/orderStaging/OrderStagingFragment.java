/*
 * A screen that lists staging records fetched through a presenter and filtered by the text in the
 * search field, which can be typed or filled by a scan. initData and reloadView create the
 * presenter and call getData. getData shows a progress dialog, turns scanning off and sends the
 * field's text. The presenter answers through getOrderStagingList, which swaps in a new adapter,
 * turns scanning back on and ends the dialog and pull-to-refresh spinner. Scan events arrive over
 * EventBus and, only while isScanNow is true, fill the field and query again. Tapping a row opens
 * the detail fragment.
 */
package com.cyvovan.warehouse.fragment.orderStaging;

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
import com.cyvovan.warehouse.Warehouse.OrderStagingPresenter.IOrderStagingPresenter;
import com.cyvovan.warehouse.Warehouse.OrderStagingPresenter.OrderStagingPresenterImpl;
import com.cyvovan.warehouse.adapter.OrderStagingAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IOrderStaging;
import com.cyvovan.warehouse.model.OrderStagingListModel;
import com.cyvovan.warehouse.modelToService.OrderOffLineModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderStagingFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IOrderStaging {

    private IOrderStagingPresenter iOrderStagingPresenter;
    private OrderStagingAdapter mAdapter;
    /**
     * Replaced by the response's own list on each successful load; the row click handler reads
     * positions from it, so it must be the same list the adapter shows.
     */
    private List<OrderStagingListModel.data> listData = new ArrayList<>();

    @BindView(R.id.order_staging_edit)
    EditText orderStagingEdit;
    @BindView(R.id.order_staging_search_button)
    Button orderStagingSearchButton;
    @BindView(R.id.order_staging_list)
    RecyclerView orderStagingList;
    @BindView(R.id.order_staging_swipe)
    SwipeRefreshLayout orderStagingSwipe;

    /**
     * Gates onEveMain. It is false while a request is in flight, while paused, and after a row has
     * been opened, so a scan then does not overwrite the field or start a second query.
     */
    private boolean isScanNow = true;
    private boolean scanBeforePause;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sView = inflater.inflate(R.layout.fragment_order_staging, null);

        title = "欠料暂存";

        return sView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View mainView) {
        super.initWidget(mainView);
        setRecycleView();
        isScanNow = true;
    }

    /**
     * Clears the right bar item, re-enables scanning and builds a fresh presenter before
     * reloading, so the list is fetched again with whatever text the field still holds.
     */
    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        isScanNow = true;
        iOrderStagingPresenter = new OrderStagingPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        SwipeRefreshUtil.setSiwpeLayout(orderStagingSwipe, getActivity(), this);

        iOrderStagingPresenter = new OrderStagingPresenterImpl(this);
        getData();
    }

    /**
     * Only a manual search rejects an empty field; pull-to-refresh and the first load send the
     * field's text even when it is empty.
     */
    @OnClick(R.id.order_staging_search_button)
    public void onClick() {
        if (orderStagingEdit.getText().toString().isEmpty()){
            showToast("查询内容不能为空！");
            return;
        }
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Presenter callback. On failure the old list and adapter stay and only the server message is
     * shown; in both branches the dialog, the scan gate and the refresh spinner are reset.
     */
    @Override
    public void getOrderStagingList(OrderStagingListModel model) {
        if (model == null) return;
        if (model.isSuccess()) {
            listData.clear();

            listData = model.getData();

            mAdapter = new OrderStagingAdapter(getActivity(), listData);
            orderStagingList.setAdapter(mAdapter);
            // Each response builds a new adapter, so the click listener has to be attached again
            // every time.
            setOnClick();
        } else {
            showToast(model.getMsg());
        }

        stopProgressDialog();
        isScanNow = true;
        orderStagingSwipe.setRefreshing(false);
    }

    private void getData() {
        startProgressDialog("加载中...");
        // Turned off before the request so a scan arriving mid-load is ignored rather than firing
        // an overlapping query.
        isScanNow = false;
        iOrderStagingPresenter.orderStagingData("http://wms-service.example:8801/wms-app/", new OrderOffLineModelTS(
                orderStagingEdit.getText().toString()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning comes back after a resume only if it was on before the pause.
        if (scanBeforePause) isScanNow = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the gate first, because the next line always clears it.
        scanBeforePause = isScanNow;
        isScanNow = false;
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

    /**
     * Registration for scan events happens here and is undone only in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        orderStagingList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        orderStagingList.setItemAnimator(new DefaultItemAnimator());
        orderStagingList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Stops this list from reacting to scans while the detail screen is on top;
                // reloadView turns it back on.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // Passes the row's id and staging status to the detail fragment under the keys
                // "id" and "status".
                bundle.putString("id", listData.get(position).getId());
                bundle.putInt("status", listData.get(position).getStagingStatus());

                OrderStagingDetailFragment orderStagingDetailFragment = new OrderStagingDetailFragment();
                orderStagingDetailFragment.setArguments(bundle);
                pushFragment(OrderStagingFragment.this,
                        orderStagingDetailFragment);
            }

            @Override
            public void onLongClick(int position) {

            }


        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan results are dropped even when scanning is on.
        if (!event.getEventModel().isEmpty()) {
            if (isScanNow) {
                orderStagingEdit.setText(event.getEventModel());
                getData();
            }

        }
    }
}
