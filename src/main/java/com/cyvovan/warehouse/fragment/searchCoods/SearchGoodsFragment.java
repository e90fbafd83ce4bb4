/*
 * Searches stock by SKU and lists the matches, with swipe to refresh. A search can come from a
 * scanner event or from the text box. Requests go through the presenter made in initData, which
 * answers in getSkuDetail; that callback rebuilds the adapter and clears the progress dialog, the
 * spinner and the scan lock. isScanNow lets only one scan start a request at a time, and it is
 * also switched off while a pushed screen is open; reloadView switches it back on and reruns the
 * last query. moveToDetail and moveToBoxDetail take a row index into listData and pass that row's
 * keys to the next fragment in a Bundle.
 */
package com.cyvovan.warehouse.fragment.searchCoods;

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
import com.cyvovan.warehouse.Warehouse.SearchGoodsPresenter.ISearchGoodsPresenter;
import com.cyvovan.warehouse.Warehouse.SearchGoodsPresenter.SearchGoodsPresenterImpl;
import com.cyvovan.warehouse.adapter.SearchGoodsAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISearchGoods;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.model.SearchGoodsListModel;
import com.cyvovan.warehouse.modelToService.SearchGoodsModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGoodsFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ISearchGoods {
    @BindView(R.id.search_goods_edit)
    EditText searchGoodsEdit;
    @BindView(R.id.search_goods_search_button)
    Button searchGoodsSearchButton;
    @BindView(R.id.search_goods_list)
    RecyclerView searchGoodsList;
    @BindView(R.id.search_goods_swipe)
    SwipeRefreshLayout searchGoodsSwipe;

    private SearchGoodsAdapter searchGoodsAdapter;

    private List<SearchGoodsListModel.data> listData = new ArrayList<>();
    private ISearchGoodsPresenter iSearchGoodsPresenter;

    /**
     * Gate for scan events: onEveMain acts only while this is true. It is cleared when a scan
     * request starts or another screen is pushed, and set again by getSkuDetail and reloadView. A
     * null model makes getSkuDetail return early with the gate still false, so scans are ignored
     * until reloadView runs.
     */
    private boolean isScanNow = true;
    /**
     * Last query string, from a scan or the text box, reused by reloadView and onRefresh. It stays
     * empty until the first scan or the first non-empty box is read.
     */
    private String isScanSkuString = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.fragment_search_goods, null);
        this.title = "商品查询";
        return rootView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        this.cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
        SwipeRefreshUtil.setSiwpeLayout(searchGoodsSwipe, getActivity(), this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        isScanNow = true;
        this.cleanRightBarItem();
        // Text in the box takes priority over the last scan. For example, a box holding "A1" after
        // a scan of "B2" requeries "A1", while an empty box keeps "B2".
        if (!searchGoodsEdit.getText().toString().isEmpty()) {
            isScanSkuString = (searchGoodsEdit.getText().toString());
        }
        // With neither box text nor an earlier query, no request is sent.
        if (!isScanSkuString.isEmpty()) {
            startProgressDialog("加载中...");
            iSearchGoodsPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/", new SearchGoodsModelTS(isScanSkuString));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107958);
        // Created here, so reloadView, onRefresh, onEveMain and onViewClicked rely on initData
        // having run first.
        iSearchGoodsPresenter = new SearchGoodsPresenterImpl(this);
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        // Same priority as in reloadView, but this method sends the request even when
        // isScanSkuString is still empty, as an empty query.
        if (!searchGoodsEdit.getText().toString().isEmpty()) {
            isScanSkuString = (searchGoodsEdit.getText().toString());
        }
        iSearchGoodsPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/", new SearchGoodsModelTS(isScanSkuString));
    }

    @Override
    public void getSkuDetail(SearchGoodsListModel searchGoodsListModel) {
        if (searchGoodsListModel == null) {
            return;
        }
        if (searchGoodsListModel.isSuccess()) {
            // Empties the list the current adapter holds, then points the field at the response's
            // list.
            listData.clear();
            listData = searchGoodsListModel.getData();
            // The size test passes for any list, so every successful response gets a fresh
            // adapter, and an empty result shows an empty list.
            if ((searchGoodsListModel != null) && (listData.size() >= 0)) {
                searchGoodsAdapter = new SearchGoodsAdapter(getActivity(), listData, this);
                searchGoodsList.setAdapter(searchGoodsAdapter);
            }
        } else {
            showToast(searchGoodsListModel.getMsg());
        }
        stopProgressDialog();
        // Re-enables scanning once an answer is handled, whether it was a success or a failure.
        isScanNow = true;
        searchGoodsSwipe.setRefreshing(false);
    }

    private void setRecycleView() {
        searchGoodsList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0,
                R.color.divider_color));
        searchGoodsList.setItemAnimator(new DefaultItemAnimator());
        searchGoodsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * postion must be a valid index into listData as of the last successful response. The keys
     * match the ones SearchGoodsDetailFragment reads in initData. Scanning stays off until
     * reloadView runs.
     */
    public void moveToDetail(int postion) {
        isScanNow = false;
        Bundle bundle = new Bundle();
        bundle.putString("sku", listData.get(postion).getSku());
        bundle.putString("areaCode", listData.get(postion).getAreaCode());
        bundle.putString("customer", listData.get(postion).getCustomer());
        SearchGoodsDetailFragment searchGoodsDetailFragment = new SearchGoodsDetailFragment();
        searchGoodsDetailFragment.setArguments(bundle);
        this.pushFragment(this, searchGoodsDetailFragment);
    }

    /**
     * Works like moveToDetail but sends skuId instead of sku, for EditBoxNumFragment.
     */
    public void moveToBoxDetail(int postion) {
        isScanNow = false;
        Bundle bundle = new Bundle();
        bundle.putString("skuId", listData.get(postion).getSkuId());
        bundle.putString("areaCode", listData.get(postion).getAreaCode());
        bundle.putString("customer", listData.get(postion).getCustomer());
        EditBoxNumFragment editBoxNumFragment = new EditBoxNumFragment();
        editBoxNumFragment.setArguments(bundle);
        this.pushFragment(this, editBoxNumFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        // Delivered on the main thread, so views can be used directly. An empty scan, or one that
        // arrives while isScanNow is false, is dropped. For example, two quick scans start one
        // request, and the second is ignored until the first answer arrives.
        if ((!scanResultInfo.getEventModel().isEmpty()) && (isScanNow)) {
            isScanNow = false;
            isScanSkuString = (scanResultInfo.getEventModel());
            startProgressDialog("加载中...");
            iSearchGoodsPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/", new SearchGoodsModelTS(isScanSkuString));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered when the view is created and unregistered only in onDestroy, not
        // onDestroyView. Scan events can therefore reach this fragment while another screen is
        // pushed, and isScanNow is what stops them from starting requests.
        EventBus.getDefault().register(this);
        return view;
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

    @OnClick(R.id.search_goods_search_button)
    public void onViewClicked() {
        // Sends the box text directly, without saving it to isScanSkuString or changing isScanNow.
        // A blank box shows a toast instead of sending a request.
        if (!searchGoodsEdit.getText().toString().isEmpty()) {
            startProgressDialog("加载中...");
            iSearchGoodsPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/", new SearchGoodsModelTS(searchGoodsEdit.getText().toString
                    ()));
        } else {
            showToast("查询内容不能为空");
        }

    }

    @Override
    public void getSkuPrintDetail(PrintSkuDetailModel printSkuDetailModel) {

    }
}
