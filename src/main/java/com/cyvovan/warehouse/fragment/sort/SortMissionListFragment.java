/*
 * Lists sort missions in a pull-to-refresh RecyclerView and handles scanned SKUs delivered over
 * EventBus. The mission list is fetched through one presenter in initData, reloadView and
 * onRefresh, and getSortMissionList shows either a new adapter or the no-data image. A scan is
 * sent to the server only while isScanNow is true. The flag is cleared when a request goes out or
 * a shop is opened, and set again by reloadView, by a failed or non-navigating answer, or by the
 * dialog's close action. getSortMissionScanSku chooses the next step from the answer's code.
 */
package com.cyvovan.warehouse.fragment.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.SortMissionListPresenter.ISortMissionPresenter;
import com.cyvovan.warehouse.Warehouse.SortMissionListPresenter.SortMissionPresenterImpl;
import com.cyvovan.warehouse.adapter.SortMissionListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISortMissionList;
import com.cyvovan.warehouse.model.SortMissionListModel;
import com.cyvovan.warehouse.model.SortMissionScanSkuModel;
import com.cyvovan.warehouse.modelToService.SortMissionScanSkuModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortMissionListFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, ISortMissionList {

    @BindView(R.id.sort_mission_list_list)
    RecyclerView sortMissionListList;
    @BindView(R.id.sort_mission_list_swipe)
    SwipeRefreshLayout sortMissionListSwipe;
    @BindView(R.id.sort_mission_list_edit)
    TextView sortMissionListEdit;
    @BindView(R.id.receive_s_d_no_data)
    ImageView receiveSDNoData;

    private List<SortMissionListModel.data> listData = new ArrayList<>();

    private ISortMissionPresenter iSortMissionPresenter;

    private SortMissionListAdapter missionListAdapter;

    /**
     * Scan gate: only when it is true is the next scanned code sent, which stops a second request
     * while one is pending or after this screen pushes another.
     */
    private boolean isScanNow = true;

    /**
     * The last SKU sent to the server; it becomes the "sku" argument of SortSkuListFragment when
     * the answer allows opening it.
     */
    private String isScanSkuString = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_sort_mission_list, null);
        title = "分拣列表";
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
        // Unlike in SecondPickListFragment, the refresh listener is attached here in initWidget
        // and not in initData.
        SwipeRefreshUtil.setSiwpeLayout(sortMissionListSwipe,getActivity(),this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Returning to this screen re-enables scanning and reloads the list; this assumes initData
        // has already created iSortMissionPresenter.
        isScanNow = true;
        startProgressDialog("加载中...");
        iSortMissionPresenter.getSortMissionList("http://wms-service.example:8801/wms-app/");
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107958);
        // This one presenter is reused for reloads, refreshes and scan requests.
        iSortMissionPresenter = new SortMissionPresenterImpl(this);
        startProgressDialog("加载中...");
        iSortMissionPresenter.getSortMissionList("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iSortMissionPresenter.getSortMissionList("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void getSortMissionList(SortMissionListModel sortMissionListModel) {
        if(sortMissionListModel == null)return;
        if(sortMissionListModel.isSuccess()){
            listData.clear();
            listData = sortMissionListModel.getDataList();
            // After the early return the model is non-null, so only an empty list leads to the
            // no-data image.
            if(sortMissionListModel != null && listData.size()>0){
                missionListAdapter = new SortMissionListAdapter(getActivity(),listData);
                sortMissionListList.setAdapter(missionListAdapter);
                // The item click listener is attached to each new adapter, because the previous
                // adapter and its listener are dropped.
                setOnClick();
                sortMissionListSwipe.setVisibility(View.VISIBLE);
                receiveSDNoData.setVisibility(View.GONE);
            }else{
                sortMissionListSwipe.setVisibility(View.GONE);
                receiveSDNoData.setVisibility(View.VISIBLE);
            }
        }else{
            showToast(sortMissionListModel.getMsg());
            sortMissionListSwipe.setVisibility(View.GONE);
            receiveSDNoData.setVisibility(View.VISIBLE);
        }
        stopProgressDialog();
        sortMissionListSwipe.setRefreshing(false);
    }

    @Override
    public void getSortMissionScanSku(final SortMissionScanSkuModel sortMissionScanSkuModel) {
        if(sortMissionScanSkuModel == null)return;
        if(sortMissionScanSkuModel.isSuccess()){
            // Code 0 opens the SKU list and leaves isScanNow false. Code 1 re-enables scanning and
            // shows the message. Code 2 asks in a dialog. Any other code just re-enables scanning.
            switch (sortMissionScanSkuModel.getData().getCode()){
                case 0 :
                    Bundle bundle = new Bundle();
                    bundle.putString("sku",isScanSkuString);
                    SortSkuListFragment sortSkuListFragment = new SortSkuListFragment();
                    sortSkuListFragment.setArguments(bundle);
                    // isScanNow stays false while the pushed screen is on top; reloadView turns it
                    // back on.
                    pushFragment(SortMissionListFragment.this,sortSkuListFragment);
                    break;
                case 1:
                    isScanNow = true ;
                    showToast(sortMissionScanSkuModel.getData().getMsg());
                    break;
                case 2:
                    // The first listener closes the dialog and re-enables scanning; the second
                    // closes it and opens SortSkuListFragment for isScanSkuString, as code 0 does.
                    showSubmitDialog(sortMissionScanSkuModel.getData().getMsg(), "关闭", "新的分拣", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDismiss();
                            isScanNow = true ;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogDismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("sku",isScanSkuString);
                            SortSkuListFragment sortSkuListFragment = new SortSkuListFragment();
                            sortSkuListFragment.setArguments(bundle);
                            pushFragment(SortMissionListFragment.this,sortSkuListFragment);
                        }
                    });
                    break;
                default:
                    isScanNow = true ;
                    break;
            }
        }else{
            // When the request fails, scanning is re-enabled, StartMusic is called and the
            // server's message is shown.
            isScanNow = true ;
            StartMusic();
            showToast(sortMissionScanSkuModel.getMsg());
        }
        // This closes only the progress dialog; with code 2 the submit dialog stays open until one
        // of its buttons is pressed.
        stopProgressDialog();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView, so events arrive from view creation until the
        // fragment is destroyed, not just while its view exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView(){
        sortMissionListList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        sortMissionListList.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        sortMissionListList.setLayoutManager(linearLayoutManager);
    }


    private void setOnClick(){
        missionListAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Scanning is turned off before the shop detail screen is pushed, so scans made
                // there are not handled by this fragment.
                isScanNow = false ;
                Bundle bundle = new Bundle();
                // position indexes listData, which is the same list this adapter was built from in
                // getSortMissionList.
                bundle.putString("shopId",listData.get(position).getShopId());
                SortShopDetailFragment sortShopDetailFragment = new SortShopDetailFragment();
                sortShopDetailFragment.setArguments(bundle);
                pushFragment(SortMissionListFragment.this,sortShopDetailFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }


    /**
     * ThreadMode.MAIN delivers scans on the main thread, so dialogs, toasts and views can be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan results are ignored.
        if(!event.getEventModel().isEmpty()){
            // With no missions loaded, a scan only triggers StartMusic and a toast, and no request
            // is made.
            if(listData.size() == 0){
                StartMusic();
                showToast("当前无任务");
            }else{
                if(isScanNow){
                    // The flag is cleared before the request. For example, if two scans arrive
                    // back to back, the first is sent and the second is dropped until
                    // getSortMissionScanSku sets the flag again.
                    isScanNow = false ;
                    isScanSkuString = event.getEventModel();
                    startProgressDialog("加载中...");
                    SortMissionScanSkuModelTS sortMissionScanSkuModelTS = new SortMissionScanSkuModelTS();
                    sortMissionScanSkuModelTS.setSku(event.getEventModel());
                    iSortMissionPresenter.getSortMissionScanSku("http://wms-service.example:8801/wms-app/",sortMissionScanSkuModelTS);
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
