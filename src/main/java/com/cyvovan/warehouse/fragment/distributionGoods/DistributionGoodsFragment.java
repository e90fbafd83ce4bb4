/*
 * Shows a list of goods-delivery work orders, filtered by the code in the edit box, and opens a
 * detail fragment for a tapped order. initData and reloadView create the presenter and call
 * getData, which shows a progress dialog and sends the edit text as the query.
 * getDistributionGoodsList takes the response and rebuilds the adapter and its click handler. A
 * code can come from the search button, pull-to-refresh or a scan event posted on EventBus. The
 * isScanNow flag drops scans while a load is running, while paused and after a detail screen is
 * opened.
 */
package com.cyvovan.warehouse.fragment.distributionGoods;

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
import com.cyvovan.warehouse.Warehouse.DistributionGoodsPresenter.DistributionGoodsPresenterImpl;
import com.cyvovan.warehouse.Warehouse.DistributionGoodsPresenter.IDistributionGoodsPresenter;
import com.cyvovan.warehouse.adapter.DistributionGoodsAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IDistributionGoods;
import com.cyvovan.warehouse.model.DistributionGoodsListModel;
import com.cyvovan.warehouse.modelToService.DistributionGoodsModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionGoodsFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IDistributionGoods {
    @BindView(R.id.distribution_goods_edit)
    EditText                    distributionGoodsEdit;
    @BindView(R.id.distribution_goods_search_button)
    Button                      distributionGoodsSearchButton;
    @BindView(R.id.distribution_goods_list)
    RecyclerView                distributionGoodsList;
    @BindView(R.id.distribution_goods_swipe)
    SwipeRefreshLayout          distributionGoodsSwipe;
    /**
     * Recreated on every successful response, so setOnClick must attach the click handler to each
     * new instance.
     */
    private DistributionGoodsAdapter            mAdapter;
    /**
     * Holds the rows the current adapter was built with; the click handler indexes it by adapter
     * position.
     */
    private List<DistributionGoodsListModel.data> listData = new ArrayList<>();
    private IDistributionGoodsPresenter iDistributionGoodsPresenter;
    /**
     * Scan results are acted on only while this is true. It is cleared when a load starts, on
     * pause and on an item tap, and set again when a response arrives; onResume restores the value
     * it had before the pause.
     */
    private boolean isScanNow = true;
    private boolean scanBeforePause;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_distribution_goods, null);
        title = "送料任务";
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
        // Divider, animator and vertical layout are set once here, and each adapter set later
        // reuses them.
        setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        isScanNow = true;
        // A fresh presenter bound to this view is made before reloading, so the list is fetched
        // again with whatever code is in the edit box.
        iDistributionGoodsPresenter = new DistributionGoodsPresenterImpl(this);
        getData();
    }

    @Override
    protected void initData() {
        super.initData();

        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // This fragment is passed as the refresh listener, so a pull on the swipe layout reaches
        // onRefresh.
        SwipeRefreshUtil.setSiwpeLayout(distributionGoodsSwipe,getActivity(),this);
        // The presenter must exist before getData, which calls it with no null check.
        iDistributionGoodsPresenter = new DistributionGoodsPresenterImpl(this);
        getData();
    }
    @Override
    public void onRefresh() {
        // Refresh skips the empty-input check done by the search button, so a pull with an empty
        // box sends an empty code.
        getData();
    }
    /**
     * A null model is ignored. On success the list reference is replaced by the model's list and a
     * new adapter is built over it: a response with 5 orders gives 5 rows, and a tap on row 2
     * reads listData.get(2). On failure the server message is shown. After either branch the
     * dialog closes, scans are accepted again and the swipe spinner stops.
     */
    @Override
    public void getDistributionGoodsList(DistributionGoodsListModel distributionGoodsListModel) {
        if (distributionGoodsListModel == null) {
            return;
        }
        if (distributionGoodsListModel.isSuccess()) {
            listData.clear();
            listData = distributionGoodsListModel.getData();
            mAdapter = new DistributionGoodsAdapter(getActivity(), listData);
            distributionGoodsList.setAdapter(mAdapter);
            // Must follow the adapter creation, because the listener is set on the mAdapter just
            // assigned.
            setOnClick();
        } else {
            showToast(distributionGoodsListModel.getMsg());
        }
        stopProgressDialog();
        isScanNow = true;
        distributionGoodsSwipe.setRefreshing(false);
    }

    /**
     * Blocks scans until the response arrives. The query is read from the edit box at call time,
     * so a caller that sets the text must do so before calling this.
     */
    private void getData(){
        startProgressDialog("加载中...");
        isScanNow = false;
        iDistributionGoodsPresenter.getDistributionGoods("http://wms-service.example:8801/wms-app/", new DistributionGoodsModelTS(distributionGoodsEdit.getText().toString()));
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
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Subscribes onEveMain to scan events once the view exists.
        EventBus.getDefault().register(this);

        return view;
    }

    private void setRecycleView() {
        distributionGoodsList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        distributionGoodsList.setItemAnimator(new DefaultItemAnimator());
        distributionGoodsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Stops scans here so a code scanned on the detail screen does not reload this
                // list; reloadView or a later response turns scanning back on.
                isScanNow = false;
                Bundle bundle = new Bundle();
                // The detail screen gets the order's work order code under the key workOrderCode.
                bundle.putString("workOrderCode", listData.get(position).getWorkOrderCode());
                DistributionGoodsDetailFragment nextFragment = new DistributionGoodsDetailFragment();
                nextFragment.setArguments(bundle);
                pushFragment(DistributionGoodsFragment.this, nextFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    /**
     * Runs on the main thread because it writes to the edit box. Empty results, and any that
     * arrive while isScanNow is false, are dropped. The code is put in the edit box before
     * getData, which reads the query from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode: 在哪个线程执行
    public void onEveMain(ScanResultInfo event) {
        if (!event.getEventModel().isEmpty() && isScanNow) {
            distributionGoodsEdit.setText(event.getEventModel());
            getData();
        }
    }

    /**
     * An empty box shows a toast and sends no request.
     */
    @OnClick(R.id.distribution_goods_search_button)
    public void onViewClicked() {
        if(distributionGoodsEdit.getText().toString().isEmpty()){
            showToast("查询内容不能为空！");
            return;
        }
        getData();
    }
}
