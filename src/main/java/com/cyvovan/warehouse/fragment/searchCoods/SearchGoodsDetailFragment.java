/*
 * Shows the per-location stock detail for one SKU in a list with swipe to refresh. initData reads
 * sku, areaCode and customer from the fragment arguments, creates the presenter with this fragment
 * as its callback, and sends the first request; onRefresh sends the same request again with the
 * stored values. The presenter answers through getSkuPositionDetail, which attaches a new adapter
 * over the returned list and closes the progress dialog and refresh spinner. initWidget sets up
 * the list layout and the swipe listener, so the callback only has to supply adapters.
 */
package com.cyvovan.warehouse.fragment.searchCoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.SearchGoodsDetailPresenter.ISearchGoodsDetailPresenter;
import com.cyvovan.warehouse.Warehouse.SearchGoodsDetailPresenter.SearchGoodsDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.SearchGoodsDetailAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISearchGoodsDetail;
import com.cyvovan.warehouse.model.SearchGoodsDetailModel;
import com.cyvovan.warehouse.modelToService.SearchGoodsModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ISearchGoodsDetail {
    @BindView(R.id.search_goods_detail_list)
    RecyclerView searchGoodsDetailList;
    @BindView(R.id.search_goods_detail_swipe)
    SwipeRefreshLayout searchGoodsDetailSwipe;

    /**
     * Created in initData with this fragment as its view, so every request made through it comes
     * back in getSkuPositionDetail.
     */
    private ISearchGoodsDetailPresenter iSearchGoodsDetailPresenter;
    private SearchGoodsDetailAdapter searchGoodsDetailAdapter;
    /**
     * Starts as an empty list so the first clear() in the callback has something to act on. After
     * a non-empty success it is whatever getData returned, and the current adapter shares that
     * same list.
     */
    private List<SearchGoodsDetailModel.data> listData = new ArrayList<>();

    /**
     * Query keys copied from the arguments once in initData and reused unchanged by every refresh.
     */
    private String sku;
    private String areaCode;
    private String customer;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.fragment_search_goods_detail, null);
        this.title = "库存明细";
        return rootView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Clears the right-side bar items after the base setup, so this screen shows none.
        this.cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
        // Hooks this fragment's onRefresh to the swipe gesture on the list container.
        SwipeRefreshUtil.setSiwpeLayout(searchGoodsDetailSwipe, getActivity(), this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107958);
        iSearchGoodsDetailPresenter = new SearchGoodsDetailPresenterImpl(this);
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle,
        // as SearchGoodsFragment.moveToDetail does. A key missing from the Bundle leaves that
        // field null, and the null goes into the request.
        sku = (getArguments().getString("sku"));
        areaCode = (getArguments().getString("areaCode"));
        customer = (getArguments().getString("customer"));
        // The dialog opened here is closed by the presenter callback.
        startProgressDialog("加载中...");
        iSearchGoodsDetailPresenter.getSkuPositionDetail("http://wms-service.example:8801/wms-app/",
                new SearchGoodsModelTS(sku, areaCode, customer));
    }

    @Override
    public void onRefresh() {
        // Sends the same request as initData. The spinner started by the swipe is stopped in the
        // callback, together with the dialog.
        startProgressDialog("加载中...");
        iSearchGoodsDetailPresenter.getSkuPositionDetail("http://wms-service.example:8801/wms-app/",
                new SearchGoodsModelTS(sku, areaCode, customer));
    }

    /**
     * Presenter callback. If the model is null, it returns before the dialog and spinner are
     * stopped. On failure it shows the server message. On success with an empty list, the previous
     * adapter is shown empty.
     */
    @Override
    public void getSkuPositionDetail(SearchGoodsDetailModel searchGoodsDetailModel) {
        if (searchGoodsDetailModel == null) {
            return;
        }
        if (searchGoodsDetailModel.isSuccess()) {
            // Empties the list the current adapter was built on and notifies it. The field then
            // points at the model's list.
            listData.clear();
            // Still null before the first non-empty response.
            if (searchGoodsDetailAdapter != null) {
                searchGoodsDetailAdapter.notifyDataSetChanged();
            }
            listData = searchGoodsDetailModel.getData();
            // Only a non-empty list gets a new adapter. For example, 3 rows build an adapter
            // showing 3 items, while 0 rows keep the old adapter over its now-cleared list.
            if ((searchGoodsDetailModel != null) && (listData.size() > 0)) {
                searchGoodsDetailAdapter = new SearchGoodsDetailAdapter(getActivity(), listData);
                searchGoodsDetailList.setAdapter(searchGoodsDetailAdapter);
            }
        } else {
            // Shows the server's message and leaves the current list as it was.
            showToast(searchGoodsDetailModel.getMsg());
        }
        stopProgressDialog();
        searchGoodsDetailSwipe.setRefreshing(false);
    }

    /**
     * Builds a vertical, top-down list with divider decoration, sized by the divider dimen and
     * colour resources.
     */
    private void setRecycleView() {
        searchGoodsDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0,
                R.color.divider_color));
        searchGoodsDetailList.setItemAnimator(new DefaultItemAnimator());
        searchGoodsDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
