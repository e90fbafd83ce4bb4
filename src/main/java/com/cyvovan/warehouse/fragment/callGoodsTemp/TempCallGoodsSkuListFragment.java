/*
 * Shows a pull-to-refresh list of orders that a presenter fetches, filtered by the text in the
 * search box. initData builds the presenter and calls getData, which starts a progress dialog and
 * sends the box text. The presenter answers through getTempCallGoodsData, which rebuilds the
 * adapter and wires item taps to open TempCallGoodsDetailFragment. Scanner results arrive over
 * EventBus and re-run the search, gated by isScanNow so only one scan query runs per load.
 * completeOrder confirms with the user, sends the order id, and a successful reply in
 * completeTempCallGoodsData reloads the list.
 */
package com.cyvovan.warehouse.fragment.callGoodsTemp;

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
import com.cyvovan.warehouse.Warehouse.TempCallGoodsPresenter.ITempCallGoodsPresenter;
import com.cyvovan.warehouse.Warehouse.TempCallGoodsPresenter.TempCallGoodsPresenterImpl;
import com.cyvovan.warehouse.adapter.TempSkuCallGoodsAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ITempCallGoods;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TempCallGoodsListModel;
import com.cyvovan.warehouse.modelToService.TempCallGoodsModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the swipe layout's refresh listener and as the view interface the presenter
 * reports results to.
 */
public class TempCallGoodsSkuListFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ITempCallGoods {
    @BindView(R.id.temp_call_goods_list)
    RecyclerView tempCallGoodsList;
    @BindView(R.id.temp_call_goods_swipe)
    SwipeRefreshLayout tempCallGoodsSwipe;
    @BindView(R.id.temp_call_goods_edit)
    EditText tempCallGoodsEdit;
    @BindView(R.id.temp_call_goods_search_button)
    Button tempCallGoodsSearchButton;

    /**
     * getData dereferences this, so initData and reloadView both assign it before their first
     * load.
     */
    private ITempCallGoodsPresenter iTempCallGoodsPresenter;
    private TempSkuCallGoodsAdapter mAdapter;
    /**
     * Replaced by each successful response; item taps index into this same list, so positions line
     * up with the adapter built from it.
     */
    private List<TempCallGoodsListModel.data> listData = new ArrayList<>();

    /**
     * Gates scanner input: set false when a scan starts a query or an item is opened, and set true
     * again by a load callback, onResume or reloadView.
     */
    private boolean isScanNow = true;

    @Override
    protected View inflaterView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temp_call_goods_sku, null);
        title = "工单超领";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Cleared first so the add item replaces whatever the right bar held before.
        cleanRightBarItem();
        setRightBarItemNoImage("新增");
        showRightBarItem(view -> pushFragment(this, new AddTempCallGoodsOrderFragment()));
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        isScanNow = true;
        cleanRightBarItem();
        setRightBarItemNoImage("新增");
        showRightBarItem(view -> pushFragment(this, new AddTempCallGoodsOrderFragment()));
        // A fresh presenter bound to this fragment is made before reloading, so getData never runs
        // without one.
        iTempCallGoodsPresenter = new TempCallGoodsPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags Bugly crash reports raised from here with a fixed scene number.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // Registers this fragment as the pull listener, so a pull lands in onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(tempCallGoodsSwipe, getActivity(), this);
        iTempCallGoodsPresenter = new TempCallGoodsPresenterImpl(this);
        getData();
    }

    @Override
    public void onRefresh() {
        // Reuses whatever is in the search box, even empty text; only the search button rejects an
        // empty query.
        getData();
    }

    //临时超领单号回调
    @Override
    public void getTempCallGoodsData(TempCallGoodsListModel model) {
        // A null model returns before anything below, so the progress dialog, refresh spinner and
        // scan flag stay as they were.
        if (model == null) return;
        if (model.isSuccess()) {
            listData.clear();
            // The list from the response becomes the backing list, and a new adapter gets it
            // together with this fragment.
            listData = model.getData();
            mAdapter = new TempSkuCallGoodsAdapter(getActivity(), listData, this);
            tempCallGoodsList.setAdapter(mAdapter);

            // Must follow the adapter's creation, because the listener is attached to the new
            // mAdapter.
            setOnClick();
        } else {
            showToastDialog(model.getMsg());
        }

        // Reopens scanning whether the load succeeded or failed.
        isScanNow = true;
        stopProgressDialog();
        tempCallGoodsSwipe.setRefreshing(false);
    }

    @Override
    public void completeTempCallGoodsData(AppBaseResponseModel model) {
        if (model == null) return;
        if (model.isSuccess()) {
            // A successful completion triggers a full reload, so the list reflects the changed
            // order.
            getData();
        } else {
            showToastDialog(model.getMsg());
        }

        stopProgressDialog();
        tempCallGoodsSwipe.setRefreshing(false);
    }

    private void getData() {
        startProgressDialog("加载中...");
        // The request carries the current search text and a fixed 1; the reply comes back through
        // getTempCallGoodsData.
        iTempCallGoodsPresenter.getTempCallGoodsData("http://wms-service.example:8801/wms-app/", new TempCallGoodsModelTS(tempCallGoodsEdit.getText().toString(), 1));
    }

    public void completeOrder(String orderId) {
        // Confirm closes the dialog, shows progress and sends orderId; cancel only closes the
        // dialog. The reply comes back through completeTempCallGoodsData.
        showSubmitDialog("是否确认签收？", "确认", "取消", view -> {
            dialogDismiss();
            startProgressDialog("加载中...");
            iTempCallGoodsPresenter.completeTempCallGoods("http://wms-service.example:8801/wms-app/", orderId);
        }, view -> {
            dialogDismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen, for example after an item tap set the flag false, accepts
        // scans again.
        isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered each time the view is created, so scan events reach onEveMain.
        EventBus.getDefault().register(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //设置列表
    private void setRecycleView() {
        tempCallGoodsList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        tempCallGoodsList.setItemAnimator(new DefaultItemAnimator());
        tempCallGoodsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    //列表点击事件
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Blocks scans while the detail screen is opening.
                isScanNow = false;
                Bundle args = new Bundle();
                // The tapped row's order id is passed to the detail fragment under the key
                // orderId.
                args.putString("orderId", listData.get(position).getOrderId());
                TempCallGoodsDetailFragment details = new TempCallGoodsDetailFragment();
                details.setArguments(args);
                pushFragment(TempCallGoodsSkuListFragment.this, details);
            }

            @Override
            public void onLongClick(int position) {
            }
        });
    }

    //扫描回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo info) {
        // Empty scans are ignored. For example, scanning A123 while the flag is true fills the box
        // and queries once; a second scan before the reply arrives is dropped.
        if (!info.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            tempCallGoodsEdit.setText(info.getEventModel());
            getData();
        }
    }

    @OnClick(R.id.temp_call_goods_search_button)
    public void onClick() {
        // An empty box shows a toast and sends no query.
        if (tempCallGoodsEdit.getText().toString().isEmpty()) {
            showToast("查询内容不能为空！");
            return;
        } else {
            getData();
        }
    }
}
