/*
 * Shows a list of orders matching the text in the search box, opens an order's detail screen on
 * tap, and can sign an order via completeOrder. Every query goes through getData, which sends the
 * box's current text to the presenter. getTempCallGoodsData replaces the list, adapter and item
 * click listener and re-enables scanning. Barcode results come in over EventBus; the fragment
 * registers in onCreateView and unregisters in onDestroy. The isScanNow flag lets only one scan at
 * a time fill the box and trigger a query.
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
import com.cyvovan.warehouse.adapter.TempCallGoodsAdapter;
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

public class TempCallGoodsListFragment extends SubFragment
        implements SwipeRefreshLayout.OnRefreshListener, ITempCallGoods {
@BindView(R.id.temp_call_goods_edit)
EditText tempCallGoodsEdit;
@BindView(R.id.temp_call_goods_search_button)
Button tempCallGoodsSearchButton;
@BindView(R.id.temp_call_goods_list)
RecyclerView tempCallGoodsList;
@BindView(R.id.temp_call_goods_swipe)
SwipeRefreshLayout tempCallGoodsSwipe;

    /**
     * Created in both initData and reloadView; getData needs it to exist.
     */
    private ITempCallGoodsPresenter iTempCallGoodsPresenter;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temp_call_goods,null);
        title = "物料超领";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
        setRightBarItemNoImage("新增");
        // Each tap on the right-hand bar item pushes a new AddTempCallGoodsFragment.
        showRightBarItem(view -> pushFragment(this,new AddTempCallGoodsFragment()));
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Reopens scanning when the view is reloaded, undoing the block set by an item tap.
        isScanNow = true;
        cleanRightBarItem();
        setRightBarItemNoImage("新增");
        showRightBarItem(view -> pushFragment(this,new AddTempCallGoodsFragment()));
        iTempCallGoodsPresenter = new TempCallGoodsPresenterImpl(this);
        getData();// 刷新数据
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // Registers this fragment as the pull-to-refresh listener, so a pull runs onRefresh and
        // then getData.
        SwipeRefreshUtil.setSiwpeLayout(tempCallGoodsSwipe, getActivity(), this);

        iTempCallGoodsPresenter = new TempCallGoodsPresenterImpl(this);
        getData();//更新数据
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * 物料超领数据返回
     * @param model
     */
    @Override
    public void getTempCallGoodsData(TempCallGoodsListModel model) {
        // A null model returns at once, leaving the progress dialog, the refresh spinner and
        // isScanNow unchanged.
        if (model == null)return;
        if (model.isSuccess()){
            listData.clear();
            // The list is replaced rather than merged; the adapter below receives this new list,
            // so click positions index the same rows it shows.
            listData = model.getData();
            mAdapter = new TempCallGoodsAdapter(getActivity(),listData, this);
            tempCallGoodsList.setAdapter(mAdapter);
            // Must follow the adapter creation because the click listener belongs to the adapter
            // instance just built.
            setOnClick();
        }else {
            showToast(model.getMsg());
        }
        // Any answer, success or failure, lets the next scan through.
        isScanNow = true;
        stopProgressDialog();
        tempCallGoodsSwipe.setRefreshing(false);
    }

    /**
     * 签收 结果
     * @param model
     */
    @Override
    public void completeTempCallGoodsData(AppBaseResponseModel model) {
        if (model == null)return;
        if (model.isSuccess()){
            // After a successful signing the list is fetched again with the current search text.
            getData();
        }else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
        tempCallGoodsSwipe.setRefreshing(false);
    }

    private void getData() {
        startProgressDialog("加载中...");
        // Sends the box content as is, which may be empty on the first load, a refresh or a
        // reload; only the search button refuses empty text.
        iTempCallGoodsPresenter.getTempCallGoodsData("http://wms-service.example:8801/wms-app/",new TempCallGoodsModelTS(tempCallGoodsEdit.getText().toString(),0));
    }

    public void completeOrder(String orderId) {
        // The first listener dismisses the prompt, shows the progress dialog and sends the order
        // id; the second only dismisses.
        showSubmitDialog("是否确认签收？", "确认", "取消", v -> {
            dialogDismiss();
            startProgressDialog("加载中...");
            iTempCallGoodsPresenter.completeTempCallGoods("http://wms-service.example:8801/wms-app/",orderId);
        }, v -> dialogDismiss());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen reopens scanning.
        isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // Registered before the view is built so scan events reach onEveMain while this fragment
        // exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    private TempCallGoodsAdapter mAdapter;

    private List<TempCallGoodsListModel.data> listData = new ArrayList<>();

    private void setRecycleView() {
        tempCallGoodsList.addItemDecoration(new GridItemDividerDecoration(
                getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        tempCallGoodsList.setItemAnimator(new DefaultItemAnimator());
        tempCallGoodsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 设置item点击事件
     */
    private void setOnClick() {
        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                isScanNow = false; // 禁止当前页面 扫码事件
                Bundle bundle = new Bundle();
                // The key must match the "orderId" argument the detail fragment reads in initData.
                bundle.putString("orderId",listData.get(position).getOrderId());
                TempCallGoodsDetailFragment detailFragment = new TempCallGoodsDetailFragment();
                detailFragment.setArguments(bundle);
                pushFragment(TempCallGoodsListFragment.this, detailFragment);
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan results and scans arriving while isScanNow is false are dropped.
        if (!event.getEventModel().isEmpty() && isScanNow){
            isScanNow = false;
            //处理扫码结果
            tempCallGoodsEdit.setText(event.getEventModel());
            getData();
        }
    }

    /**
     * Example: a scan of "A" sets this to false and queries; a second scan before the answer is
     * ignored; the answer sets it back to true.
     */
    private boolean isScanNow = true;
    /**
     * 查询按钮
     */
    @OnClick({R.id.temp_call_goods_search_button})
    public void onClick(){
        // Only the button rejects empty search text; other query paths send it as is.
        if (tempCallGoodsEdit.getText().toString().isEmpty()){
            showToast("查询内容不能为空！");
            return;
        }
        getData();
    }
}
