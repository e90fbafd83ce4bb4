/*
 * Lists stock-check tasks and opens the matching detail screen for the one tapped. initData
 * creates the presenter and requests the list; checkDetailData rebuilds the adapter and switches
 * between the list and an empty-state image. A tap picks CheckDetailInfoFragment or
 * CheckSingleCodeDetailFragment by the row's single-code flag. onCreateView binds views with
 * ButterKnife and keeps the Unbinder, which onDestroyView releases.
 */
package com.cyvovan.warehouse.fragment.check;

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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.CheckDetailPresenter.CheckDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.CheckDetailPresenter.ICheckDetailPresenter;
import com.cyvovan.warehouse.adapter.CheckDetailListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragment.checkSingleCode.CheckSingleCodeDetailFragment;
import com.cyvovan.warehouse.fragmnetInterface.ICheckDetailFragment;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CheckDetailDataModel;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckDetailFragment extends SubFragment implements ICheckDetailFragment, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.check_detail_list)
    RecyclerView checkDetailList;
    @BindView(R.id.check_detail_swipe)
    SwipeRefreshLayout checkDetailSwipe;
    @BindView(R.id.check_detail_no_data)
    ImageView checkDetailNoData;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Assigned only in initData and addCheckDetailMission, so reloadView and onRefresh rely on
     * initData having run first.
     */
    private ICheckDetailPresenter iCheckDetailPresenter;
    private CheckDetailListAdapter mAdapter;
    private List<CheckDetailDataModel.data> listData = new ArrayList<>();

    @Override
    protected View inflaterView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_detail, null);
        title = "库存盘点";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        clickBottomClickButton(false);
        setRightBarItemHidden(true);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        setRecycleView();
        cleanRightBarItem();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
        startProgressDialog("加载中...");
        // Re-requests the list with the existing presenter; the reply arrives in checkDetailData.
        iCheckDetailPresenter.checkDetailData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags Bugly crash reports raised from here with a fixed scene number.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        SwipeRefreshUtil.setSiwpeLayout(checkDetailSwipe, getActivity(), this);
        startProgressDialog("加载中...");
        // The presenter is created before the request that uses it.
        iCheckDetailPresenter = new CheckDetailPresenterImpl(this);
        iCheckDetailPresenter.checkDetailData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iCheckDetailPresenter.checkDetailData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void checkDetailData(CheckDetailDataModel model) {
        if (model == null) return;
        if (model.isSuccess()) {
            listData.clear();
            // The response list becomes the backing list that setOnClick indexes by position.
            listData = model.getData();
            mAdapter = new CheckDetailListAdapter(getActivity(), listData);
            checkDetailList.setAdapter(mAdapter);

            setOnClick();

            // Three rows show the swipe list and hide the image; zero rows hide the list and show
            // the image.
            if (listData.size() > 0) {
                checkDetailSwipe.setVisibility(View.VISIBLE);
                checkDetailNoData.setVisibility(View.GONE);
            } else {
                checkDetailSwipe.setVisibility(View.GONE);
                checkDetailNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed load also shows the empty-state image, so stale rows are not left on
            // screen.
            showToast(model.getMsg());

            checkDetailSwipe.setVisibility(View.GONE);
            checkDetailNoData.setVisibility(View.VISIBLE);
        }

        stopProgressDialog();
        // Stops the pull spinner after every non-null reply, whether it succeeded or failed.
        checkDetailSwipe.setRefreshing(false);
    }

    @Override
    public void addCheckDetailMission(AppBaseResponseModel model) {
        if (model == null) return;
        if (model.isSuccess()) {
            // After a task is added, a new presenter re-requests the list so the new task appears.
            iCheckDetailPresenter = new CheckDetailPresenterImpl(this);
            iCheckDetailPresenter.checkDetailData("http://wms-service.example:8801/wms-app/");
        } else {
            showToast(model.getMsg());
        }

        stopProgressDialog();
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

    //防止内存泄漏
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class builds the view, so the ids are found in that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    //设置列表
    private void setRecycleView() {
        checkDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_1, R.color.divider_color));
        checkDetailList.setItemAnimator(new DefaultItemAnimator());
        checkDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    //列表点击事件
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle args = new Bundle();
                args.putString("id", listData.get(position).getCheckId());
                // Both detail screens get the same id and type arguments.
                args.putInt("type", listData.get(position).getCheckType());

                // A flag of 0 opens CheckDetailInfoFragment; any other value, such as 1, opens
                // CheckSingleCodeDetailFragment.
                if (listData.get(position).getCheckOnlyCodeIs() == 0) {
                    CheckDetailInfoFragment detailInfoFragment = new CheckDetailInfoFragment();
                    detailInfoFragment.setArguments(args);
                    pushFragment(CheckDetailFragment.this, detailInfoFragment);
                } else {
                    CheckSingleCodeDetailFragment singleCodeFragment = new CheckSingleCodeDetailFragment();
                    singleCodeFragment.setArguments(args);
                    pushFragment(CheckDetailFragment.this, singleCodeFragment);
                }
            }

            @Override
            public void onLongClick(int position) {
            }
        });
    }
}
