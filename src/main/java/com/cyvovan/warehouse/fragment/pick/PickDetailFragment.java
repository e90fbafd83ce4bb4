/*
 * Shows the pick locations for one pick task and opens the SKU detail screen for a location chosen
 * by scan or by typed search. The task id comes from the fragment arguments. initData,
 * pull-to-refresh and reloadView each request the list from the presenter with that id and the
 * current position, and getPickDetailData replaces what is shown. A scanned or typed code is
 * matched exactly against each entry's location: a match records it as position and pushes
 * PickSkuDetailFragment with the id and position, while a miss shows a toast and calls StartMusic.
 * isScanNow gates scan events and is suspended across pause and resume.
 */
package com.cyvovan.warehouse.fragment.pick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PickDetailFragmentPresenter.IPickDetailPresenter;
import com.cyvovan.warehouse.Warehouse.PickDetailFragmentPresenter.PickDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.PickDetailListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPickDetail;
import com.cyvovan.warehouse.model.PickDetailListModel;
import com.cyvovan.warehouse.modelToService.PickDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickDetailFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IPickDetail {


    @BindView(R.id.pick_good_detail_list)
    RecyclerView pickGoodDetailList;
    @BindView(R.id.pick_good_detail_swipe)
    SwipeRefreshLayout pickGoodDetailSwipe;
    @BindView(R.id.pick_good_detail_no_data)
    ImageView pickGoodDetailNoData;

    @BindView(R.id.pick_detail_edit)
    EditText pickDetailEdit;
    @BindView(R.id.pick_detail_search_button)
    Button pickDetailSearchButton;

    /**
     * Not final: each successful reply swaps in the reply's list, and both scan and search
     * matching read it.
     */
    private List<PickDetailListModel.data> listData = new ArrayList<>();

    private PickDetailListAdapter mAdapter;
    private IPickDetailPresenter iPickDetailPresenter;

    private boolean isScanNow = true;
    /**
     * Holds whether scanning was on at pause time, so onResume does not turn on scanning that was
     * off before the pause.
     */
    private boolean scanBeforePause;
    /**
     * Pick task id read from the arguments under key "id". It is sent with every list request and
     * passed on to the SKU screen.
     */
    private String id;
    /**
     * Empty until a location is matched, then holds that location; later list requests send it as
     * the position.
     */
    private String position = "";


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_detail, null);
        title = "拣货库位详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Re-enables scanning and fetches the list again with the same id and the last chosen
        // position.
        isScanNow = true;
        startProgressDialog("加载中...");
        PickDetailModelTS pickDetailModelTS = new PickDetailModelTS();
        pickDetailModelTS.setId(id);
        pickDetailModelTS.setPosition(position);
        iPickDetailPresenter.getPickDetailData("http://wms-service.example:8801/wms-app/", pickDetailModelTS);
    }


    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107964);
        SwipeRefreshUtil.setSiwpeLayout(pickGoodDetailSwipe, getActivity(), this);
        // The fragment must be created with arguments that contain "id"; without arguments this
        // line fails.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        startProgressDialog("加载中...");
        // onRefresh and reloadView use this presenter, so they depend on initData having run
        // first.
        iPickDetailPresenter = new PickDetailPresenterImpl(this);
        PickDetailModelTS pickDetailModelTS = new PickDetailModelTS();
        pickDetailModelTS.setId(id);
        pickDetailModelTS.setPosition(position);
        iPickDetailPresenter.getPickDetailData("http://wms-service.example:8801/wms-app/", pickDetailModelTS);

    }

    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        PickDetailModelTS pickDetailModelTS = new PickDetailModelTS();
        pickDetailModelTS.setId(id);
        pickDetailModelTS.setPosition(position);
        iPickDetailPresenter.getPickDetailData("http://wms-service.example:8801/wms-app/", pickDetailModelTS);

    }

    @Override
    public void getPickDetailData(PickDetailListModel pickDetailListModel) {
        if (pickDetailListModel == null) {
            return;
        }
        if (pickGoodDetailList == null) {
            stopProgressDialog();
            return;
        }
        if (pickDetailListModel.isSuccess()) {
            // The old list is emptied before the field is pointed at the reply's list, so that old
            // list object ends up empty.
            listData.clear();
            listData = pickDetailListModel.getData();
            mAdapter = new PickDetailListAdapter(getActivity(), listData);
            pickGoodDetailList.setAdapter(mAdapter);
            setOnClick();

            if (listData.size() > 0) {
                pickGoodDetailSwipe.setVisibility(View.VISIBLE);
                pickGoodDetailNoData.setVisibility(View.GONE);
            } else {
                pickGoodDetailSwipe.setVisibility(View.GONE);
                pickGoodDetailNoData.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(pickDetailListModel.getMsg());
            isScanNow = false;
            pickGoodDetailSwipe.setVisibility(View.GONE);
            pickGoodDetailNoData.setVisibility(View.VISIBLE);
        }
        // Reached on success and failure alike, so scanning is on after every non-null reply that
        // finds the view alive, and the pull-to-refresh spinner stops.
        isScanNow = true;
        stopProgressDialog();
        pickGoodDetailSwipe.setRefreshing(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (scanBeforePause) isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning is off while paused; the earlier state is kept in scanBeforePause and restored
        // only if it was on.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }

    private void setRecycleView() {
        pickGoodDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        pickGoodDetailList.setItemAnimator(new DefaultItemAnimator());
        pickGoodDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void setOnClick() {

        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        if (scanResultInfo.getEventModel().isEmpty()) {
            return;
        }
        if (!isScanNow) {
            return;
        }
        // Scanning is blocked before matching. After a match it stays blocked past the push, and
        // only a miss, a list reply, reloadView or onResume turns it back on.
        isScanNow = false;

        if (listData.size() > 0) {
            boolean isAdd = false;
            for (int i = 0; i < listData.size(); i++) {
                if (scanResultInfo.getEventModel().equals(listData.get(i).getLocation())) {
                    isScanNow = false;
                    position = scanResultInfo.getEventModel();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("position", position);
                    PickSkuDetailFragment pickSkuDetailFragment = new PickSkuDetailFragment();
                    pickSkuDetailFragment.setArguments(bundle);
                    pushFragment(PickDetailFragment.this, pickSkuDetailFragment);
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                showToast("无效库位");
                StartMusic();
                isScanNow = true;
            }
        } else {
            showToast("无效库位");
            StartMusic();
            isScanNow = true;
        }
    }

    @OnClick(R.id.pick_detail_search_button)
    public void onViewClicked() {
        if (pickDetailEdit.getText().toString().isEmpty()) {
            showToast("输入库位不能为空");
            return;
        }
        if (listData.size() > 0) {
            boolean isAdd = false;
            for (int i = 0; i < listData.size(); i++) {
                if (pickDetailEdit.getText().toString().equals(listData.get(i).getLocation())) {
                    isScanNow = false;
                    position = pickDetailEdit.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("position", position);
                    PickSkuDetailFragment pickSkuDetailFragment = new PickSkuDetailFragment();
                    pickSkuDetailFragment.setArguments(bundle);
                    pushFragment(PickDetailFragment.this, pickSkuDetailFragment);
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                showToast("无该库位");
                StartMusic();
                isScanNow = true;
            }
        } else {
            showToast("无该库位");
            StartMusic();
            isScanNow = true;
        }
    }
}
