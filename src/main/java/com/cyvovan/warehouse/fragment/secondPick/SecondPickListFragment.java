/*
 * Shows the items of one wave in a pull-to-refresh RecyclerView. initData reads waveId from the
 * fragment arguments, opens a progress dialog and asks a presenter for the list, and onRefresh
 * repeats the same request. The presenter answers through getSecondPickList, which builds a new
 * adapter for a non-empty successful result and otherwise shows the no-data image. Every non-null
 * answer then closes the dialog and stops the refresh spinner.
 */
package com.cyvovan.warehouse.fragment.secondPick;

import android.os.Bundle;
import android.util.Log;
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
import com.cyvovan.warehouse.Warehouse.SecondPickListPresenter.ISecondPickListPresenter;
import com.cyvovan.warehouse.Warehouse.SecondPickListPresenter.SecondPickListPresenterImpl;
import com.cyvovan.warehouse.adapter.SecondPickListAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISecondPickList;
import com.cyvovan.warehouse.model.SecondPickListModel;
import com.cyvovan.warehouse.modelToService.SecondPickStartModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class SecondPickListFragment extends SubFragment implements ISecondPickList, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.second_pick_list_list)
    RecyclerView secondPickListList;
    @BindView(R.id.second_pick_list_swipe)
    SwipeRefreshLayout secondPickListSwipe;
    @BindView(R.id.second_pick_list_no_data)
    ImageView secondPickListNoData;

    private List<SecondPickListModel.data> listData = new ArrayList<>();

    private ISecondPickListPresenter iSecondPickListPresenter;

    private SecondPickListAdapter mAdapter;

    /**
     * Sent with every list request, both the first load and each refresh; it is set from the
     * "waveId" argument in initData.
     */
    private String waveId = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_second_pick_list, null);
        title = "分拣清单";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Clears any right-hand bar items after the base setup, so this screen shows none.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        Log.e("reload", "HaiOuReceiveGoodsMissionFragment");
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags Bugly crash reports raised while this screen is active with a scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107968);
        SwipeRefreshUtil.setSiwpeLayout(secondPickListSwipe,getActivity(),this);
        // getArguments() must be non-null here; a fragment created without arguments throws
        // NullPointerException at this call.
        waveId = getArguments().getString("waveId");
        // The dialog stays open until getSecondPickList calls stopProgressDialog.
        startProgressDialog("加载中...");
        iSecondPickListPresenter = new SecondPickListPresenterImpl(this);
        iSecondPickListPresenter.getSecondPickList("http://wms-service.example:8801/wms-app/",new SecondPickStartModelTS(waveId));
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        // A new presenter is built on each refresh, but its answer still arrives through this
        // fragment's getSecondPickList.
        iSecondPickListPresenter = new SecondPickListPresenterImpl(this);
        iSecondPickListPresenter.getSecondPickList("http://wms-service.example:8801/wms-app/",new SecondPickStartModelTS(waveId));
    }

    @Override
    public void getSecondPickList(SecondPickListModel secondPickListModel) {
        if(secondPickListModel == null)return;
        // When the views are unbound (null), only the dialog is closed and the result is dropped,
        // because the calls below would throw.
        if(secondPickListList == null){
            stopProgressDialog();
            return;
        }
        if(secondPickListModel.isSuccess()){
            // The old list is cleared, and then the field is pointed at the list from getData, so
            // the size check below relies on getData returning non-null.
            listData.clear();
            listData = secondPickListModel.getData();
            // An empty result shows the no-data image instead of the list.
            if(secondPickListList != null && listData.size() > 0){
                // Each successful load gets a new adapter rather than an update to the old one.
                mAdapter = new SecondPickListAdapter(getActivity(),listData);
                secondPickListList.setAdapter(mAdapter);
                secondPickListSwipe.setVisibility(View.VISIBLE);
                secondPickListNoData.setVisibility(View.GONE);
            }else{
                secondPickListSwipe.setVisibility(View.GONE);
                secondPickListNoData.setVisibility(View.VISIBLE);
            }
        }else{
            // On failure the server's message is shown, and the no-data image replaces the list.
            showToast(secondPickListModel.getMsg());
            secondPickListSwipe.setVisibility(View.GONE);
            secondPickListNoData.setVisibility(View.VISIBLE);
        }
        // Runs for every non-null model, success or failure, so neither the dialog nor the swipe
        // spinner is left running.
        stopProgressDialog();
        secondPickListSwipe.setRefreshing(false);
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
     * Sets up a vertical linear list with a divider; it is called once from initWidget, and each
     * call would add one more decoration.
     */
    private void setRecycleView(){
        secondPickListList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        secondPickListList.setItemAnimator(new DefaultItemAnimator());
        secondPickListList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

}
