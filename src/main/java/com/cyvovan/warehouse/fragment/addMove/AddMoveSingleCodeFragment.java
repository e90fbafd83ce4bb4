/*
 * Lets the user scan unique codes for one SKU at one position and hands the accepted codes back to
 * the previous screen. initData reads sku, position, usableNum and customerCode from the arguments
 * and asks SearchOnlyCodePresenterImpl for the codes at that spot; searchOnlyCode stores them in
 * dataList. Scans arrive as ScanResultInfo events on the main thread and are checked first against
 * dataShowList and then against dataList before being appended to dataShowList. The complete text
 * posts the collected codes as an OnlyCodeEvent and pops this screen. EventBus registration
 * happens in onCreateView and is undone in onDestroy.
 */
package com.cyvovan.warehouse.fragment.addMove;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.OnlyCodePresenter.ISearchOnlyCodePresenter;
import com.cyvovan.warehouse.Warehouse.OnlyCodePresenter.SearchOnlyCodePresenterImpl;
import com.cyvovan.warehouse.adapter.AddMoveSingleCodeAdapter;
import com.cyvovan.warehouse.eventBus.OnlyCodeEvent;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ISearchOnlyCode;
import com.cyvovan.warehouse.model.OnlyCodeListModel;
import com.cyvovan.warehouse.modelToService.SearchOnlyCodeModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMoveSingleCodeFragment extends SubFragment implements ISearchOnlyCode {

    @BindView(R.id.add_move_check_single_code_list)
    RecyclerView addMoveCheckSingleCodeList;

    @BindView(R.id.add_move_check_single_code_complete_text)
    TextView addMoveCheckSingleCodeCompleteText;

    @BindView(R.id.add_move_check_single_code_sku)
    TextView addMoveCheckSingleCodeSku;

    @BindView(R.id.add_move_check_single_code_usable_num)
    TextView addMoveCheckSingleCodeUsableNum;

    @BindView(R.id.add_move_check_single_code_wait_num)
    TextView addMoveCheckSingleCodeWaitNum;

    private ISearchOnlyCodePresenter iSearchOnlyCodePresenter;

    /**
     * Holds every code the server returned for this SKU and position; each scan is matched against
     * it.
     */
    private List<OnlyCodeListModel.data> dataList = new ArrayList<>();
    /**
     * Holds the codes accepted so far and backs the adapter. It starts empty and gains one entry
     * per accepted scan.
     */
    private List<OnlyCodeListModel.data> dataShowList = new ArrayList<>();
    private AddMoveSingleCodeAdapter mAdapter;

    /**
     * Gates scan events: true while the fragment is resumed and false after onPause, so scans made
     * while another screen is in front are ignored.
     */
    private boolean isScanNow = true;
    private String position = "";
    private String sku;
    private String usableNum = "";            //可用库存
    private String customerCode;      //货主Code

    public AddMoveSingleCodeFragment() {
        // Required empty public constructor
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_move_check_single_code, null);
        title = "唯一码录入";
        return rootView;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        setRecycleView();
        isScanNow = true;
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // getArguments must not be null here, and a missing key yields a null string.
        sku = getArguments().getString("sku");
        position = getArguments().getString("position");
        usableNum = getArguments().getString("usableNum");
        customerCode = getArguments().getString("customerCode");

        addMoveCheckSingleCodeSku.setText(sku);
        addMoveCheckSingleCodeUsableNum.setText(usableNum);
        startProgressDialog("加载中...");
        iSearchOnlyCodePresenter = new SearchOnlyCodePresenterImpl(this);
        // The server's reply comes back through searchOnlyCode.
        iSearchOnlyCodePresenter.searchOnlyCode("http://wms-service.example:8801/wms-app/", new SearchOnlyCodeModelTS(position, sku, customerCode));
    }

    @Override
    public void searchOnlyCode(OnlyCodeListModel mode) {
        if (mode == null) return;
        if (mode.isSuccess()) {
            dataList.clear();
            // dataList is replaced only when the reply holds at least one code. The adapter is
            // created only in that case, and it shows dataShowList rather than dataList.
            if (mode.getDataList() != null && mode.getDataList().size() > 0) {
                dataList = mode.getDataList();
                mAdapter = new AddMoveSingleCodeAdapter(getActivity(), dataShowList, this);
                addMoveCheckSingleCodeList.setAdapter(mAdapter);
            } else {
                showToast("此SKU唯一码数据缺失！");
            }
        } else {
            showToast(mode.getMsg());
        }
        stopProgressDialog();
    }

    /**
     * 刷新数据
     */
    public void refreshNum() {
        // Writes the number of accepted codes to the waiting-count view; for example, 3 accepted
        // codes shows "3".
        addMoveCheckSingleCodeWaitNum.setText(dataShowList.size() + "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-enables scanning when the screen comes back to the front.
        isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens after the base class builds the view, and from then on onEveMain
        // receives scan events until onDestroy.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //加载EventBus
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * 初始化RecycView
     */
    private void setRecycleView() {
        //添加分割线
        addMoveCheckSingleCodeList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        //item动画，不写也没有问题，会采用默认模式
        addMoveCheckSingleCodeList.setItemAnimator(new DefaultItemAnimator());
        //RecyclerView必须设置LayoutManager，否则无法展示数据
        addMoveCheckSingleCodeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // An empty scan string is ignored.
        if (!event.getEventModel().isEmpty()) {
            if (isScanNow) {
                if (dataList != null || dataList.size() > 0) {
                    //先查询已录入列表，再查询所有的
                    boolean isHaveShow = false;
                    // First pass: a code already in dataShowList is rejected, so scanning the same
                    // code twice shows the duplicate toast on the second scan.
                    if (dataShowList != null && dataShowList.size() > 0) {
                        for (OnlyCodeListModel.data codeData : dataShowList) {
                            if (event.getEventModel().equals(codeData.getOnlyCode())) {
                                isHaveShow = true;
                                showToast("此唯一码已录入，请勿重复录入!");
                                break;
                            }
                        }
                    }
                    if (!isHaveShow) {
                        boolean isHaveUse = false;
                        // Second pass: the code must exist in dataList. An entry whose moveScanIs
                        // value is 1 is refused. Any other value is accepted, appended to
                        // dataShowList and counted.
                        if (dataList != null && dataList.size() > 0) {
                            for (OnlyCodeListModel.data codeData : dataList) {
                                if (event.getEventModel().equals(codeData.getOnlyCode())) {
                                    isHaveUse = true;
                                    if (codeData.isMoveScanIs() == 1) {
                                        showToast("此唯一码已录入，请勿重复录入!");
                                        break;
                                    } else {
                                        dataShowList.add(codeData);
                                        // Refreshes the adapter, which was built over
                                        // dataShowList, and then the visible count.
                                        mAdapter.notifyDataSetChanged();
                                        addMoveCheckSingleCodeWaitNum.setText(dataShowList.size() + "");
                                        break;
                                    }
                                }
                            }
                            // Shown when no entry in dataList has the scanned code.
                            if (!isHaveUse) {
                                showToast("此库位无此唯一码！");
                            }
                        } else {
                            showToast("此SKU唯一码数据缺失！");
                        }
                    }
                } else {
                    showToast("此SKU唯一码数据缺失！");
                    isScanNow = true;
                }
            }
        }
    }

    @OnClick(R.id.add_move_check_single_code_complete_text)
    public void onClick() {
        // Completing with nothing scanned only shows a toast and stays on this screen.
        if (dataShowList == null || dataShowList.size() == 0) {
            showToast("此SKU唯一码数据缺失！");
        } else {
            // The accepted list is posted before the pop, so a subscriber on the previous screen
            // can receive it.
            OnlyCodeEvent event = new OnlyCodeEvent(dataShowList);
            EventBus.getDefault().post(event);
            popFragment();
        }
    }
}
