/*
 * Shows the warehouse app's home menu as a two-column grid of function tiles and lets the user
 * switch the active warehouse area. Data arrives through a presenter whose results come back to
 * the IHomePageFragment callbacks: initData and onRefresh request the menu, getHomePageSettingData
 * matches each entry to an icon and builds the adapter, and a tile click opens the screen chosen
 * by the entry's authUrl. The left bar item asks the presenter for the warehouse list, which opens
 * a picker dialog. Picking an area submits the change, and on success the new token is stored and
 * the menu is requested again.
 */
package com.cyvovan.warehouse.fragment.homepage;

import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.HomePageSettingPresenter.HomePageSettingPresenterImpl;
import com.cyvovan.warehouse.Warehouse.HomePageSettingPresenter.IHomePageSettingPresenter;
import com.cyvovan.warehouse.adapter.HomePageListAdapter;
import com.cyvovan.warehouse.adapter.LoginWarehouseListAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.ReturnBackDetail.ReturnBackFragment;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragment.acrossWarehouse.AcrossWarehouseMissionFragment;
import com.cyvovan.warehouse.fragment.addMove.AddMoveListFragment;
import com.cyvovan.warehouse.fragment.addPatrol.AddPatrolFragment;
import com.cyvovan.warehouse.fragment.addPatrol.PatrolMissionFragment;
import com.cyvovan.warehouse.fragment.arrivalScan.ArrivalScanFragment;
import com.cyvovan.warehouse.fragment.bindLabel.BindLabelFragment;
import com.cyvovan.warehouse.fragment.callGoods.CallGoodsBoardFragment;
import com.cyvovan.warehouse.fragment.callGoodsTemp.TempCallGoodsListFragment;
import com.cyvovan.warehouse.fragment.callGoodsTemp.TempCallGoodsSkuListFragment;
import com.cyvovan.warehouse.fragment.check.CheckDetailFragment;
import com.cyvovan.warehouse.fragment.collectScan.CollectScanFragment;
import com.cyvovan.warehouse.fragment.distributionGoods.DistributionGoodsFragment;
import com.cyvovan.warehouse.fragment.enchase.EnchaseMissionFragment;
import com.cyvovan.warehouse.fragment.enchaseToB.EnchaseToBMissionFragment;
import com.cyvovan.warehouse.fragment.ground.GroundMissionFragment;
import com.cyvovan.warehouse.fragment.groundHaiOu.HaiOuGroundMissionFragment;
import com.cyvovan.warehouse.fragment.move.MoveMissionFragment;
import com.cyvovan.warehouse.fragment.orderOffline.OrderOffLineFragment;
import com.cyvovan.warehouse.fragment.orderStaging.OrderStagingFragment;
import com.cyvovan.warehouse.fragment.packageBoard.PackageBoardFragment;
import com.cyvovan.warehouse.fragment.packingConfirmation.PackingConfirmationFragment;
import com.cyvovan.warehouse.fragment.pick.PickMissionFragment;
import com.cyvovan.warehouse.fragment.orderReview.OrderReviewFragment;
import com.cyvovan.warehouse.fragment.receiveDismantlBoxPrint.DismantlBoxPrintReceiveMissionFragment;
import com.cyvovan.warehouse.fragment.pickHaiOu.HaiOuPickMissionFragment;
import com.cyvovan.warehouse.fragment.pickHaiOu.HaiOuPickSkuMissionFragment;
import com.cyvovan.warehouse.fragment.pickPacking.PickPackingMissionFragment;
import com.cyvovan.warehouse.fragment.print.PrintDetailFragment;
import com.cyvovan.warehouse.fragment.print.PrintSettingFragment;
import com.cyvovan.warehouse.fragment.print.PrintSkuLabelFragment;
import com.cyvovan.warehouse.fragment.process.ProcessMissionFragment;
import com.cyvovan.warehouse.fragment.productLineReceive.ProductLineReceiveFragment;
import com.cyvovan.warehouse.fragment.receice.ReceiveGoodsMissionFragment;
import com.cyvovan.warehouse.fragment.receiveHaiOu.HaiOuReceiveGoodsMissionFragment;
import com.cyvovan.warehouse.fragment.replenish.ReplenishMissionFragment;
import com.cyvovan.warehouse.fragment.returnB.ReturnMissionFragment;
import com.cyvovan.warehouse.fragment.returnOperate.ReturnOperateMissionFragment;
import com.cyvovan.warehouse.fragment.search.StockSearchFragment;
import com.cyvovan.warehouse.fragment.searchCoods.SearchGoodsFragment;
import com.cyvovan.warehouse.fragment.secondPick.SecondPickFragment;
import com.cyvovan.warehouse.fragment.sort.SortMissionListFragment;
import com.cyvovan.warehouse.fragment.sowing.SowingMissionFragment;
import com.cyvovan.warehouse.fragment.stagingBoard.StagingBoardFragment;
import com.cyvovan.warehouse.fragment.storeHouseData.StoreHouseDataFragment;
import com.cyvovan.warehouse.fragment.warnSet.WarnSettingFragment;
import com.cyvovan.warehouse.fragmnetInterface.IHomePageFragment;
import com.cyvovan.warehouse.model.ChangeWarehouseListDataModel;
import com.cyvovan.warehouse.model.HomePagePDASettingModel;
import com.cyvovan.warehouse.model.HomePageSettingModel;
import com.cyvovan.warehouse.model.LoginWarehouseListModel;
import com.cyvovan.warehouse.model.SubmitChangeWarehouseModel;
import com.cyvovan.warehouse.modelToService.ChangeWarehouseModelTS;
import com.cyvovan.warehouse.utils.SharedPreferencesUtil;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives presenter results through IHomePageFragment and swipe-to-refresh events through
 * OnRefreshListener; both kinds of menu request end in getHomePageSettingData, which stops the
 * progress dialog and the refresh indicator.
 */
public class HomePageFragment extends SubFragment implements IHomePageFragment, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.home_page_recycleView)
    RecyclerView homePageRecycleView;
    @BindView(R.id.home_page_refresh)
    SwipeRefreshLayout homePageRefresh;

    /**
     * A fresh presenter is built for each menu request in initData, onRefresh and
     * submitWarehouseChange; the bar and dialog click handlers reuse whichever instance was built
     * last, so initData must have run before they are tapped.
     */
    private IHomePageSettingPresenter iHomePageSettingPresenter;
    private HomePageListAdapter mHomepageSettingAdapter;
    Unbinder unbinder;
    /**
     * Parallel arrays loaded in initData: the authUrl string at index i owns the icon resource id
     * at index i of pdaSettingImageList, so both resource arrays must keep the same order and
     * length.
     */
    private String[] pdaSettingIdList;
    private int[] pdaSettingImageList;

    /**
     * Replaced by the server list on each successful menu load; the adapter shows this same list
     * and the click handler indexes it by adapter position, so the two stay aligned.
     */
    private List<HomePagePDASettingModel> homePageSettingListData = new ArrayList<>();
    /**
     * Options shown in the area picker; the dialog's click handler reads this list by position, so
     * it must not change while the dialog is open.
     */
    private List<LoginWarehouseListModel.data> warehouseListData = new ArrayList<>();
    /**
     * One instance gathers a pending change: the area name and code are set when an area is
     * picked, the token is set when the server accepts, and updateAll then writes those fields to
     * the stored user rows matching userId.
     */
    private final UserBaseSupport userBaseSupport = new UserBaseSupport();


    /**
     * Inflates without a parent, so layout params from the container are not applied; the title is
     * set here before the base class builds the navigation bar.
     */
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, null);
        title = "功能导航";
        return view;
    }

    /**
     * The left item shows the current area name; tapping it starts a progress dialog, which
     * changeWarehouseData closes once the warehouse list returns and the picker opens.
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setLeftBarItemHidden(true);
        setLeftBarNameText(userAreaName);
        showLeftBarItemClick(view -> {
            startProgressDialog("加载中...");
            iHomePageSettingPresenter.changeWarehouseData("http://wms-service.example:8801/wms-app/");

        });
        clickBottomClickButton(false);
    }

    /**
     * Sets up the right bar item, which opens the personal settings screen, and configures the
     * grid before any adapter exists; the adapter is attached later in getHomePageSettingData.
     */
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setRightBarItem(userName);
        showRightBarItem(view1 -> {
            pushFragment(HomePageFragment.this, new PersonalSettingFragment());
        });
        setRecycleView();
    }

    /**
     * Triggered by a pull on the SwipeRefreshLayout; builds a new presenter and repeats the menu
     * request, and the spinner is cleared in getHomePageSettingData.
     */
    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iHomePageSettingPresenter = new HomePageSettingPresenterImpl(this);
        iHomePageSettingPresenter.getHomePageSettingData("http://wms-service.example:8801/wms-app/");
    }

    /**
     * Rebuilds both bar items when the fragment is shown again; refreshLocalData runs first so the
     * area and user names set next are the current ones, as in submitWarehouseChange.
     */
    @Override
    protected void reloadView() {
        super.reloadView();
        refreshLocalData();
        setLeftBarItemHidden(true);
        setLeftBarNameText(userAreaName);
        showLeftBarItemClick(view -> {
            startProgressDialog("加载中...");

            iHomePageSettingPresenter.changeWarehouseData("http://wms-service.example:8801/wms-app/");
        });
        // The right item is cleared before being set again with userName.
        cleanRightBarItem();
        setRightBarItem(userName);
        showRightBarItem(view1 -> {
            pushFragment(HomePageFragment.this, new PersonalSettingFragment());
        });
    }

    /**
     * Order matters: the icon arrays must be filled before the menu request goes out, because
     * getHomePageSettingData reads them to assign icons.
     */
    @Override
    protected void initData() {
        super.initData();
        SwipeRefreshUtil.setSiwpeLayout(homePageRefresh, getActivity(), this);
        // Tags crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107958);

        pdaSettingIdList = getResources().getStringArray(R.array.pda_setting);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.pda_setting_img_list);
        pdaSettingImageList = new int[typedArray.length()];
        // getResourceId returns the default 0 when an entry is not a resource reference, so such a
        // tile gets icon id 0.
        for (int i = 0; i < typedArray.length(); i++) {
            //图标资源id，与pdaSettingIdList按下标对应
            pdaSettingImageList[i] = typedArray.getResourceId(i, 0);
        }
        // A TypedArray must be recycled after use; the ids have already been copied into the int
        // array.
        typedArray.recycle();

        startProgressDialog("加载中...");
        iHomePageSettingPresenter = new HomePageSettingPresenterImpl(this);
        iHomePageSettingPresenter.getHomePageSettingData("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void getHomePageSettingData(HomePageSettingModel model) {
        if (model == null) return;
        if (model.isSuccess()) {
            homePageSettingListData.clear();
            // The field now refers to the server's list, the same object handed to the adapter
            // below and read by the click handler.
            homePageSettingListData = model.getDataList();

            if (homePageSettingListData.size() > 0) {
                for (HomePagePDASettingModel homePageSettingModel : homePageSettingListData) {
                    for (int i = 0; i < pdaSettingIdList.length; i++) {
                        // The inner loop does not stop at a match, so if the same code appeared
                        // twice in pda_setting the later index would win; each entry's authUrl
                        // must be non-null for equals to be called.
                        if (homePageSettingModel.getAuthUrl().equals(pdaSettingIdList[i])) {
                            homePageSettingModel.setHomepageIconId(pdaSettingImageList[i]);
                        }
                    }
                }

                mHomepageSettingAdapter = new HomePageListAdapter(getActivity(), homePageSettingListData);
                homePageRecycleView.setAdapter(mHomepageSettingAdapter);
                // Must follow the adapter creation above, since it attaches the listener to
                // mHomepageSettingAdapter.
                setOnClick();
                try {
                    // An empty stored address means no printer was saved, so no reconnect is
                    // attempted; any exception during the reconnect is swallowed so that it cannot
                    // stop the menu from showing.
                    String printAddress = SharedPreferencesUtil.getString(getActivity(), "mConnectPrintAddress", "");
                    if (!printAddress.equals("")) {
                        connectAllPrint(printAddress);
                        Log.e("printAddress", printAddress);
                    }
                } catch (Exception ignored) {}
            } else {
                homePageRecycleView.setAdapter(null);
                showToast("当前无菜单配置");
            }
        } else {
            showToast(model.getMsg());
        }
        // Runs for both success and failure so the dialog and the pull indicator close either way.
        stopProgressDialog();
        homePageRefresh.setRefreshing(false);
    }

    @Override
    public void changeWarehouseData(ChangeWarehouseListDataModel model) {
        if (model == null) return;
        if (model.isSuccess()) {
            warehouseListData.clear();
            warehouseListData = model.getDataList();
            submitWarehouseDialog();
        } else {
            showToast(model.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void submitWarehouseChange(SubmitChangeWarehouseModel model) {
        if (model == null) return;
        if (model.isSuccess()) {
            userBaseSupport.setWmsToken(model.getData());
            userBaseSupport.updateAll("userId=?", userId);
            // Called after updateAll so the reloaded values include the area just written.
            refreshLocalData();
            setLeftBarNameText(userAreaName);

            iHomePageSettingPresenter = new HomePageSettingPresenterImpl(this);
            iHomePageSettingPresenter.getHomePageSettingData("http://wms-service.example:8801/wms-app/");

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the binding and this unbind are a pair.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated through inflaterView, so
        // they exist before initWidget and initData use them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Two columns per row, with a divider decoration and the default change animations.
     */
    private void setRecycleView() {
        homePageRecycleView.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        homePageRecycleView.setItemAnimator(new DefaultItemAnimator());
        homePageRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    private void setOnClick() {
        // Chooses the destination by the authUrl of the clicked entry, not by its position, so the
        // server may order or omit entries freely; a code with no case here does nothing.
        mHomepageSettingAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                switch (homePageSettingListData.get(position).getAuthUrl()) {
                    case "pda_customer_01":

                        //收货任务
                        Bundle _01bundle = new Bundle();
                        // Codes pda_customer_01 and pda_customer_16 open the same receive screen,
                        // told apart only by the type argument, 0 here and 1 there.
                        _01bundle.putInt("type", 0);
                        ReceiveGoodsMissionFragment _01Set = new ReceiveGoodsMissionFragment();
                        _01Set.setArguments(_01bundle);
                        pushFragment(HomePageFragment.this, _01Set);

                        break;

                    case "pda_customer_02":

                        //上架任务
                        Bundle _02bundle = new Bundle();
                        // pda_customer_02 and pda_customer_03 share the ground screen in the same
                        // way, with type 0 and type 1.
                        _02bundle.putInt("type", 0);
                        GroundMissionFragment _02Set = new GroundMissionFragment();
                        _02Set.setArguments(_02bundle);
                        pushFragment(HomePageFragment.this, _02Set);


                        break;

                    case "pda_customer_03":


                        //上架任务
                        Bundle _03bundle = new Bundle();
                        _03bundle.putInt("type", 1);
                        GroundMissionFragment _03Set = new GroundMissionFragment();
                        _03Set.setArguments(_03bundle);
                        pushFragment(HomePageFragment.this, _03Set);


                        break;


                    case "pda_customer_04":
                        pushFragment(HomePageFragment.this, new PickMissionFragment());
                        break;

                    case "pda_customer_05":

                        //库存查询
                        pushFragment(HomePageFragment.this, new StockSearchFragment());
                        break;
                    case "pda_customer_06":
                        pushFragment(HomePageFragment.this, new AddMoveListFragment());
                        break;
                    case "pda_customer_07":
                        //移库任务
                        pushFragment(HomePageFragment.this, new MoveMissionFragment());
                        break;
                    case "pda_customer_08":
                        //退货入库
                        pushFragment(HomePageFragment.this, new ReturnMissionFragment());
                        break;
                    case "pda_customer_09":
                        //盘点查询
                        pushFragment(HomePageFragment.this, new CheckDetailFragment());
                        break;
                    case "pda_customer_10":
                        //补货
                        pushFragment(HomePageFragment.this, new ReplenishMissionFragment());
                        break;
                    case "pda_customer_11":
                        pushFragment(HomePageFragment.this, new WarnSettingFragment());
                        break;
                    case "pda_customer_12":
                        pushFragment(HomePageFragment.this, new EnchaseMissionFragment());
                        break;
                    // The remaining codes each push one screen with no arguments.
                    case "pda_customer_13":


                        pushFragment(HomePageFragment.this, new ProcessMissionFragment());
                        break;
                    case "pda_customer_14":
                        //订单分拣
                        pushFragment(HomePageFragment.this, new SortMissionListFragment());
                        break;
                    case "pda_customer_15":
                        pushFragment(HomePageFragment.this, new BindLabelFragment());
                        //标签绑定
                        break;
                    case "pda_customer_16":

                        //收货任务
                        Bundle _16bundle = new Bundle();
                        _16bundle.putInt("type", 1);
                        ReceiveGoodsMissionFragment _16Set = new ReceiveGoodsMissionFragment();
                        _16Set.setArguments(_16bundle);
                        pushFragment(HomePageFragment.this, _16Set);

                        break;
                    case "pda_customer_17":
                        pushFragment(HomePageFragment.this, new SearchGoodsFragment());
                        break;

                    case "pda_customer_18":
                        //拣单包装
                        pushFragment(HomePageFragment.this, new PickPackingMissionFragment());
                        break;

                    case "pda_customer_19":
                        //二次拣货
                        pushFragment(HomePageFragment.this, new SecondPickFragment());
                        break;

                    case "pda_customer_20":
                        pushFragment(HomePageFragment.this, new SowingMissionFragment());
                        break;

                    case "pda_customer_21":
                        pushFragment(HomePageFragment.this, new EnchaseToBMissionFragment());
                        break;

                    case "pda_customer_22":
                        pushFragment(HomePageFragment.this, new AcrossWarehouseMissionFragment());
                        break;
                    case "pda_customer_23":
                        pushFragment(HomePageFragment.this, new StoreHouseDataFragment());
                        break;
                    case "pda_customer_24":
                        pushFragment(HomePageFragment.this, new PatrolMissionFragment());
                        break;

                    case "pda_customer_25":
                        pushFragment(HomePageFragment.this, new AddPatrolFragment());
                        break;

                    case "pda_customer_26":
                        pushFragment(HomePageFragment.this, new ReturnBackFragment());
                        break;
                    case "pda_customer_27":
                        pushFragment(HomePageFragment.this, new PrintSkuLabelFragment());
                        break;
                    case "pda_customer_28":
                        pushFragment(HomePageFragment.this, new PrintSettingFragment());
                        break;
                    case "pda_customer_29":
                        pushFragment(HomePageFragment.this, new ArrivalScanFragment());
                        break;
                    case "pda_customer_30":
                        pushFragment(HomePageFragment.this, new CollectScanFragment());
                        break;
                    case "pda_customer_31":
                        pushFragment(HomePageFragment.this, new PackageBoardFragment());
                        break;
                    case "pda_customer_32":
                        pushFragment(HomePageFragment.this, new CallGoodsBoardFragment());
                        break;
                    case "pda_customer_33":
                        pushFragment(HomePageFragment.this, new DistributionGoodsFragment());
                        break;
                    case "pda_customer_34":
                        pushFragment(HomePageFragment.this, new ProductLineReceiveFragment());
                        break;
                    case "pda_customer_35":
                        pushFragment(HomePageFragment.this, new OrderOffLineFragment());
                        break;
                    case "pda_customer_36":
                        pushFragment(HomePageFragment.this, new OrderStagingFragment());
                        break;
                    case "pda_customer_37":
                        pushFragment(HomePageFragment.this, new StagingBoardFragment());
                        break;
                    case "pda_customer_38":
                        pushFragment(HomePageFragment.this, new TempCallGoodsListFragment());
                        break;
                    case "pda_customer_39":
                        pushFragment(HomePageFragment.this, new ReturnOperateMissionFragment());
                        break;

                    case "pda_customer_40":
                        pushFragment(HomePageFragment.this, new DismantlBoxPrintReceiveMissionFragment());
                        break;

                    case "pda_customer_41":
                        pushFragment(HomePageFragment.this, new OrderReviewFragment());
                        break;

                    case "pda_customer_42":
                        pushFragment(HomePageFragment.this, new PrintDetailFragment());
                        break;

                    case "pda_customer_44":
                        pushFragment(HomePageFragment.this, new HaiOuPickMissionFragment());
                        break;

                    case "pda_customer_45":
                        pushFragment(HomePageFragment.this, new TempCallGoodsSkuListFragment());
                        break;

                    case "pda_customer_46":
                        pushFragment(HomePageFragment.this, new HaiOuPickSkuMissionFragment());
                        break;

                    case "pda_customer_47":
                        pushFragment(HomePageFragment.this, new HaiOuReceiveGoodsMissionFragment());
                        break;

                    case "pda_customer_48":
                        pushFragment(HomePageFragment.this, new HaiOuGroundMissionFragment());
                        break;

                    case "pda_customer_50":
                        pushFragment(HomePageFragment.this, new PackingConfirmationFragment());
                        break;
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });

    }

    public void submitWarehouseDialog() {
        // Builds a non-cancelable picker of warehouse areas; choosing one submits the change
        // through the presenter, whose answer arrives in submitWarehouseChange. The Cancel button
        // closes the picker with no other effect.
        AlertDialog.Builder submitDialog = new AlertDialog.Builder(getActivity());
        AlertDialog submitCompleteDialog = submitDialog.create();
        LinearLayout reportLinearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_login_warehouse_list, null);
        submitCompleteDialog.setView(reportLinearLayout);
        // Touches outside the dialog do not close it, so Cancel or choosing an area is the usual
        // way out.
        submitCompleteDialog.setCanceledOnTouchOutside(false);
        submitCompleteDialog.show();

        // The lookups come after show(), because a dialog's content views are only created once it
        // is shown.
        RecyclerView mListview = (RecyclerView) submitCompleteDialog.findViewById(R.id.dialog_l_w_l_listView);
        mListview.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        mListview.setItemAnimator(new DefaultItemAnimator());
        mListview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));


        Button cancel = (Button) submitCompleteDialog.findViewById(R.id.dialog_l_w_l_cancel);
        LoginWarehouseListAdapter mAdapter = new LoginWarehouseListAdapter(getActivity(), warehouseListData);
        mListview.setAdapter(mAdapter);

        cancel.setOnClickListener(view -> {
            submitCompleteDialog.dismiss();
        });


        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The dialog is closed before the request; the progress dialog started here is
                // stopped in submitWarehouseChange.
                startProgressDialog("加载中...");
                submitCompleteDialog.dismiss();
                // The name and code are held only in memory until the server accepts the change
                // and submitWarehouseChange calls updateAll.
                userBaseSupport.setAreaName(warehouseListData.get(position).getAreaName());
                userBaseSupport.setAreaCode(warehouseListData.get(position).getAreaCode());
                // Only the area code is sent; the server's answer supplies the token stored in
                // submitWarehouseChange.
                iHomePageSettingPresenter.submitWarehouseChange("http://wms-service.example:8801/wms-app/", new ChangeWarehouseModelTS(warehouseListData.get(position).getAreaCode()));
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }
}
