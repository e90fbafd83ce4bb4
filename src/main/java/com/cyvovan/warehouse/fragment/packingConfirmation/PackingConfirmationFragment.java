/*
 * Collects box codes from scan events into a list and submits them together as one packing
 * confirmation. A scan event sends the code to the presenter and blocks further scans. The box
 * callback adds the returned packing id if it is not already listed, updates the count and
 * unblocks scanning. The toolbar button asks for confirmation, refuses an empty list and sends the
 * whole list; a successful reply clears the list and the count. onCreateView binds the views and
 * registers on the event bus, onDestroyView releases the bindings, and onDestroy removes the bus
 * subscription.
 */
package com.cyvovan.warehouse.fragment.packingConfirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PackingConfirmationPresenter.PackingConfirmationPresenter;
import com.cyvovan.warehouse.Warehouse.PackingConfirmationPresenter.PackingConfirmationPresenterImpl;
import com.cyvovan.warehouse.adapter.ArrivalScanListAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPackingConfirmation;
import com.cyvovan.warehouse.model.AppBaseResponseDataNullModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;
import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;
import com.cyvovan.warehouse.modelToService.PackingConfirmationModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackingConfirmationFragment extends SubFragment implements IPackingConfirmation {


    @BindView(R.id.arrival_scan_user_name)
    TextView arrivalScanUserName;
    @BindView(R.id.arrival_scan_user_card)
    TextView arrivalScanUserCard;
    @BindView(R.id.arrival_scan_total_num)
    TextView arrivalScanTotalNum;
    @BindView(R.id.arrival_scan_list)
    RecyclerView arrivalScanList;
    Unbinder unbinder;

    /**
     * Box codes accepted so far, in scan order and without duplicates. The list is final, so it is
     * only cleared or appended in place, and the submit request is built from it.
     */
    private final List<String> listData = new ArrayList<>();
    private ArrivalScanListAdapter mAdapter;
    private PackingConfirmationPresenter packingConfirmationPresenter;

    /**
     * Gate for scan events: cleared when a scan is sent to the presenter and set back to true by
     * the reply callbacks. A scan that arrives while one is in flight is dropped rather than sent.
     */
    private boolean isScanNow = true;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arrival_scan, null);
        title = "装箱确认";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // The bottom button and the right toolbar item are hidden here; initWidget then sets the
        // right item up as the text button used to submit.
        clickBottomClickButton(false);
        setRightBarItemHidden(true);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        setRecycleView();
        cleanRightBarItem();
        setRightBarItemNoImage("装箱");

        // Submitting goes through a confirm dialog, which is dismissed first in both branches. An
        // empty list is refused with a toast before any progress dialog or request starts.
        showRightBarItem((v) -> {
            showSubmitDialog("是否确认装箱？", "确认", "取消", (view1) -> {
                dialogDismiss();

                if (listData.size() == 0) {
                    showToast("请先扫描箱码");
                    return;
                }

                startProgressDialog("加载中...");
                // The progress dialog started just above is closed by scanTheCodeAtTheStation,
                // which also re-enables scanning.
                packingConfirmationPresenter.scanTheCodeAtTheStation("http://wms-service.example:8801/wms-app/", new PackingConfirmationModelTS(listData));

            }, (view2) -> {
                dialogDismiss();
            });
        });
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        cleanRightBarItem();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags Bugly crash reports raised on this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        //设置头部显示登录人的信息
        arrivalScanUserName.setText(userName + "-" + userMobile);
        arrivalScanUserCard.setText("工号：" + userWork);
        // The presenter is created only here, so scan events and the submit button depend on
        // initData having run before they fire.
        packingConfirmationPresenter = new PackingConfirmationPresenterImpl(this);
    }


    @Override
    public void scanTheCodeAtTheStation(AppBaseResponseDataNullModel appBaseResponseDataNullModel) {
        if (appBaseResponseDataNullModel == null) {
            return;
        }
        if (appBaseResponseDataNullModel.isSuccess()) {
            showToast(appBaseResponseDataNullModel.getMsg());
            listData.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            arrivalScanTotalNum.setText(listData.size() + "");
        } else {
            showToast(appBaseResponseDataNullModel.getMsg());
        }
        isScanNow = true;
        stopProgressDialog();
    }

    @Override
    public void goodsArriveScanCodePackingConfirmed(ArrivalScanBoxModel arrivalScanBoxModel) {
        if (arrivalScanBoxModel == null) {
            return;
        }
        if (arrivalScanBoxModel.isSuccess()) {
            if (arrivalScanBoxModel.getDataDetail() == null) {
                showToast(arrivalScanBoxModel.getMsg() + "");
                isScanNow = true;
                stopProgressDialog();
                return;
            }

            if (listData.size() > 0) {
                boolean isAdd = false;
                for (String boxCode : listData) {
                    if (boxCode.equals(arrivalScanBoxModel.getDataDetail().getPackingId())) {
                        isAdd = true;
                        break;
                    }
                }
                if (!isAdd) {
                    listData.add(arrivalScanBoxModel.getDataDetail().getPackingId());
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // The adapter is created on the first accepted code and attached to the
                        // list view; later additions only notify it.
                        mAdapter = new ArrivalScanListAdapter(getActivity(), listData);
                        arrivalScanList.setAdapter(mAdapter);
                    }
                    if (listData != null) {
                        arrivalScanTotalNum.setText(listData.size() + "");
                    }

                    showToast("扫码成功");
                } else {
                    showToast("已扫描过此箱码！");
                }
            } else {
                // With an empty list there is nothing to compare against, so the code is added
                // directly, through the same steps as a new code above.
                listData.add(arrivalScanBoxModel.getDataDetail().getPackingId());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter = new ArrivalScanListAdapter(getActivity(), listData);
                    arrivalScanList.setAdapter(mAdapter);
                }
                if (listData != null) {
                    arrivalScanTotalNum.setText(listData.size() + "");
                }
                showToast("扫码成功");
            }
        } else {
            showToast(arrivalScanBoxModel.getMsg());
        }

        // Reached after both success and error replies, so scanning resumes even when the server
        // rejects the code.
        isScanNow = true;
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here is released in onDestroyView. The event bus registration made on
        // the next line is undone only in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }


    private void setRecycleView() {
        arrivalScanList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        arrivalScanList.setItemAnimator(new DefaultItemAnimator());
        arrivalScanList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo scanResultInfo) {
        if (scanResultInfo.getEventModel().isEmpty()) {
            return;
        }
        if (!isScanNow) {
            return;
        }
        isScanNow = false;
        startProgressDialog("加载中...");
        packingConfirmationPresenter.goodsBindPortScanCode("http://wms-service.example:8801/wms-app/", new ArrivalCollectModelTS(scanResultInfo.getEventModel()));
    }
}
