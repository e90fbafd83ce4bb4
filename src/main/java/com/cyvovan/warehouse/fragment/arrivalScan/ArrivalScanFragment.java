/*
 * Runs the arrival scan screen: it shows the signed-in user, takes scan results from EventBus,
 * sends each non-empty code to the arrival presenter and keeps a list of verified packing ids with
 * a running count. The presenter answers through goodsArriveScanCode, which adds the id unless it
 * is already listed and then re-enables scanning. The isScanNow flag, listData and the adapter,
 * which is created on first use, are shared between the event handler and that callback.
 */
package com.cyvovan.warehouse.fragment.arrivalScan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ArrivalCollentScanPresenter.ArrivalCollectScanPresenterImpl;
import com.cyvovan.warehouse.Warehouse.ArrivalCollentScanPresenter.IArrivalCollectScanPresenter;
import com.cyvovan.warehouse.adapter.ArrivalScanListAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IArrivalAndCollectScan;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;
import com.cyvovan.warehouse.model.CollectScanBoxModel;
import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArrivalScanFragment extends SubFragment implements IArrivalAndCollectScan {


    @BindView(R.id.arrival_scan_user_name)
    TextView arrivalScanUserName;
    @BindView(R.id.arrival_scan_user_card)
    TextView arrivalScanUserCard;
    @BindView(R.id.arrival_scan_total_num)
    TextView arrivalScanTotalNum;
    @BindView(R.id.arrival_scan_list)
    RecyclerView arrivalScanList;


    Unbinder unbinder;

    private IArrivalCollectScanPresenter iArrivalCollectScanPresenter;

    private ArrivalScanListAdapter mAdapter;

    /**
     * Packing ids already verified on this screen. The adapter is built on this same list, so
     * adding to it and notifying is enough to refresh the rows.
     */
    private final List<String> listData = new ArrayList<>();

    /**
     * True while no request is in flight; scan events that arrive while it is false are dropped,
     * not queued.
     */
    private boolean isScanNow = true;

    @Override
    protected View inflaterView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arrival_scan, null);
        title = "到站扫码";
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
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107965);
        arrivalScanUserName.setText(userName + "-" + userMobile);
        arrivalScanUserCard.setText("工号：" + userWork);
        // The fragment passes itself so the presenter can report back through the
        // IArrivalAndCollectScan callbacks such as goodsArriveScanCode.
        iArrivalCollectScanPresenter = new ArrivalCollectScanPresenterImpl(this);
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
        // Pairs with the registration in onCreateView; after this no further scan events reach
        // onEveMain.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the superclass, so it comes after that call; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        // From here on, ScanResultInfo events posted to the default bus are delivered to onEveMain
        // on the main thread.
        EventBus.getDefault().register(this);
        return mView;
    }

    private void setRecycleView() {
        arrivalScanList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0,
                R.color.divider_color));
        arrivalScanList.setItemAnimator(new DefaultItemAnimator());
        arrivalScanList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // An empty scan is ignored. A non-empty one is sent only if no earlier request is pending,
        // and the flag is cleared before the request so a repeat scan cannot start a second one.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            startProgressDialog("加载中...");
            iArrivalCollectScanPresenter.goodsArriveScanCode("http://wms-service.example:8801/wms-app/", new ArrivalCollectModelTS(event.getEventModel()));
        }
    }

    @Override
    public void goodsBindPort(AppBaseResponseModel appBaseResponseModel) {

    }

    @Override
    public void goodsBindPortScanCode(CollectScanBoxModel collectScanBoxModel) {

    }

    /**
     * Handles the presenter's answer to a scan. On success the packing id is added once, the list
     * and counter are refreshed and a success toast is shown; on failure the server message is
     * shown.
     */
    @Override
    public void goodsArriveScanCode(ArrivalScanBoxModel arrivalScanBoxModel) {
        if (arrivalScanBoxModel == null) {
            return;
        }
        if (arrivalScanBoxModel.isSuccess()) {
            boolean isContinue;
            // A linear pass over listData finds repeats. For example, with ids A and B listed, a
            // reply for B only warns that the box was already scanned, while a reply for C is
            // appended and the counter shows 3.
            if (listData.size() > 0) {
                isContinue = false;
                for (String str : listData) {
                    if (str.equals(arrivalScanBoxModel.getDataDetail().getPackingId())) {
                        isContinue = true;
                        break;
                    }
                }
                if (isContinue) {
                    showToast("当前箱码已扫描！");
                } else {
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
                    showToast("核验成功");
                }
            } else {
                // With nothing listed yet no duplicate check is needed, so the id is added
                // directly.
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
                showToast("核验成功");
            }


        } else {
            showToast(arrivalScanBoxModel.getMsg());

        }
        // Scanning is re-enabled and the progress dialog closed after both success and failure
        // replies.
        isScanNow = true;
        stopProgressDialog();

    }
}
