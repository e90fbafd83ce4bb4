/*
 * Shows the pending return-to-stock rows for one storage location and lets the worker confirm a
 * put-away quantity for each SKU in it. initData reads the location from the arguments and asks
 * the presenter for rows. The presenter answers through getReturnDetailList, which rebuilds the
 * adapter, wires row taps and switches between the list and the empty image. A row tap or a
 * matching scan opens submitReturnDialog, whose confirm button calls saveReturnDetail;
 * saveReturnDetailList then requests the rows again. The isScanNow flag is shared by all these
 * paths and decides whether a scan may open a dialog.
 */
package com.cyvovan.warehouse.fragment.returnB;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.ReturnDetailPresenter.IReturnDetailPresenter;
import com.cyvovan.warehouse.Warehouse.ReturnDetailPresenter.ReturnDetailPresenterImpl;
import com.cyvovan.warehouse.adapter.ReturnDetailPositionAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IReturnDetail;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnDetailListModel;
import com.cyvovan.warehouse.modelToService.ReturnDetailModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按照库位的还库详情
 */
public class ReturnDetailPositionFragment extends SubFragment implements SwipeRefreshLayout.OnRefreshListener, IReturnDetail {

    @BindView(R.id.return_detail_list)
    RecyclerView returnDetailList;
    @BindView(R.id.return_detail_swipe)
    SwipeRefreshLayout returnDetailSwipe;
    @BindView(R.id.return_detail_no_data)
    ImageView returnDetailNoData;


    /**
     * Kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    private IReturnDetailPresenter iReturnDetailPresenter;
    /**
     * Rows on screen. Each successful load replaces it with the response's list, and row taps
     * index into it by adapter position.
     */
    private List<ReturnDetailListModel.data> listData = new ArrayList<>();

    private ReturnDetailPositionAdapter mAdapter;

    /**
     * Scan gate. It starts false, so non-empty scans are dropped until the first load response
     * sets it true. It is cleared while a dialog opened here is waiting for input.
     */
    private boolean isScanNow;
    /**
     * Location code from the fragment arguments, sent with every load and every save.
     */
    private String position;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_detail, null);
        title = "还库详情-按库位";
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
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    /**
     * Pull-to-refresh repeats the initial request for the same location. A new presenter is built
     * for each request, and the answer arrives in getReturnDetailList, which stops both spinners.
     */
    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        ReturnDetailModelTS apiModel = new ReturnDetailModelTS();
        apiModel.setLocation(position);

        iReturnDetailPresenter = new ReturnDetailPresenterImpl(this);
        iReturnDetailPresenter.getReturnDetailData("http://wms-service.example:8801/wms-app/", apiModel);
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107968);
        SwipeRefreshUtil.setSiwpeLayout(returnDetailSwipe, getActivity(), this);

        // The arguments must carry a "position" string; getArguments() returning null would throw
        // here.
        Bundle bundle = getArguments();
        position = bundle.getString("position");

        // The progress dialog opened here stays up until getReturnDetailList calls
        // stopProgressDialog.
        startProgressDialog("加载中...");
        ReturnDetailModelTS apiModel = new ReturnDetailModelTS();
        apiModel.setLocation(position);

        iReturnDetailPresenter = new ReturnDetailPresenterImpl(this);
        iReturnDetailPresenter.getReturnDetailData("http://wms-service.example:8801/wms-app/", apiModel);

    }

    @Override
    public void StartMusic() {
        super.StartMusic();
    }


    @Override
    public void getReturnDetailList(ReturnDetailListModel returnDetail) {

        if (returnDetail == null) {
            return;
        }

        // A failed response hides the list and toasts the server message, but listData keeps the
        // previous rows, so scans still match against them.
        if (returnDetail.isSuccess()) {
            listData.clear();
            // The field now points at the response's own list, and a new adapter is built on it
            // rather than the old one being updated.
            listData = returnDetail.getData();
            if (listData.size() > 0) {
                mAdapter = new ReturnDetailPositionAdapter(getActivity(), listData);
                returnDetailList.setAdapter(mAdapter);

                // Must follow the adapter assignment, because the click listener is attached to
                // the adapter just created.
                setSkuOnClick();

                returnDetailSwipe.setVisibility(View.VISIBLE);
                returnDetailNoData.setVisibility(View.GONE);

            } else {
                returnDetailSwipe.setVisibility(View.GONE);
                returnDetailNoData.setVisibility(View.VISIBLE);
            }
        } else {
            returnDetailSwipe.setVisibility(View.GONE);
            returnDetailNoData.setVisibility(View.VISIBLE);
            showToast(returnDetail.getMsg());
        }
        // Every non-null response re-enables scanning and stops both the pull spinner and the
        // progress dialog.
        isScanNow = true;
        returnDetailSwipe.setRefreshing(false);
        stopProgressDialog();
    }

    /**
     * This screen only requests rows by location, so the by-SKU callback has nothing to do.
     */
    @Override
    public void getReturnDetailSkuList(ReturnDetailListModel returnDetail) {

    }

    /**
     * On success the progress dialog opened by the confirm button is left up; the reload below
     * closes it in getReturnDetailList. On failure this method closes it itself.
     */
    @Override
    public void saveReturnDetailList(AppBaseResponseModel returnDetail) {
        if (returnDetail == null) {
            return;
        }
        if (returnDetail.isSuccess()) {
            showToast(returnDetail.getMsg());

            ReturnDetailModelTS apiModel = new ReturnDetailModelTS();
            apiModel.setLocation(position);

            iReturnDetailPresenter = new ReturnDetailPresenterImpl(this);
            iReturnDetailPresenter.getReturnDetailData("http://wms-service.example:8801/wms-app/", apiModel);

        } else {
            showToast(returnDetail.getMsg());
            stopProgressDialog();
        }

        // Scanning is re-enabled at once, before the reload finishes, on both branches.
        isScanNow = true;
        returnDetailSwipe.setRefreshing(false);
    }

    /**
     * Runs from initWidget, so the list has its layout manager and 1-unit dividers before the
     * first adapter is set.
     */
    private void setRecycleView() {

        returnDetailList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_1, R.color.divider_color));
        returnDetailList.setItemAnimator(new DefaultItemAnimator());
        returnDetailList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields; they are null until this line.
        unbinder = ButterKnife.bind(this, view);
        //初始化EventBus控件
        EventBus.getDefault().register(this);
        return view;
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

    /**
     * Shows the row's SKU and waiting quantity and asks for the real put-away quantity. Touching
     * outside does not close it, so only the two buttons close it, and both buttons end by
     * re-enabling scanning or starting a save.
     */
    public void submitReturnDialog(final ReturnDetailListModel.data Detail) {
        final AlertDialog submitCompleteDialog = new AlertDialog.Builder(getActivity()).create();
        submitCompleteDialog.setView((LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_return_detail_submit, null));
        submitCompleteDialog.setCanceledOnTouchOutside(false);
        // Must come before the findViewById calls below, because an AlertDialog only installs its
        // content view when it is first shown.
        submitCompleteDialog.show();

        TextView labelText = (TextView) submitCompleteDialog.findViewById(R.id.dialog_return_detail_sku_text);
        TextView skuText = (TextView) submitCompleteDialog.findViewById(R.id.dialog_return_detail_sku);
        TextView waitNumText = (TextView) submitCompleteDialog.findViewById(R.id.dialog_return_detail_waitNum);
        final EditText trueNumText = (EditText) submitCompleteDialog.findViewById(R.id.dialog_return_detail_true_num);
        final Button completeButton = (Button) submitCompleteDialog.findViewById(R.id.dialog_return_detail_complete_button);
        final Button cancelButton = (Button) submitCompleteDialog.findViewById(R.id.dialog_return_detail_cancel_button);

        skuText.setText(Detail.getSku());
        waitNumText.setText(Detail.getWaitNum());
        labelText.setText("SKU");

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCompleteDialog.dismiss();

                // Only emptiness is checked; any other text is sent unchanged. The dialog is
                // already gone, so a retry needs a new tap or scan.
                if (trueNumText.getText().toString().isEmpty()) {
                    showToast("上架数量不能为空");
                    isScanNow = true;
                    return;
                }

                startProgressDialog("加载中...");
                ReturnDetailModelTS apiModel = new ReturnDetailModelTS();
                // The SKU comes from the chosen row and the location from this fragment.
                apiModel.setSku(Detail.getSku());
                apiModel.setLocation(position);
                apiModel.setPutawayNum(trueNumText.getText().toString());

                // Reuses the presenter from the last load. isScanNow stays false until
                // saveReturnDetailList answers.
                iReturnDetailPresenter.saveReturnDetail("http://wms-service.example:8801/wms-app/", apiModel);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCompleteDialog.dismiss();
                isScanNow = true;
            }
        });
    }

    private void setSkuOnClick() {

        mAdapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int positionInt) {
                // Blocks scans while the tapped row's dialog is open.
                isScanNow = false;
                submitReturnDialog(listData.get(positionInt));

            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        if (!event.getEventModel().isEmpty()) {
            // Checked before the gate, so with no rows every non-empty scan beeps and toasts, even
            // while a dialog is open.
            if (listData.size() == 0) {
                StartMusic();
                showToast("当前无还库详情");
                isScanNow = true;
                return;
            }

            // A scan that arrives while the gate is closed is dropped without feedback.
            if (isScanNow) {
                isScanNow = false;

                boolean found = false;
                // A row matches on its SKU or on either ERP code, and the loop does not stop at
                // the first hit. For example, if row 1 has SKU X and row 3 has ERP code X,
                // scanning X opens two dialogs.
                for (ReturnDetailListModel.data data : listData) {
                    if (event.getEventModel().equals(data.getSku()) || event.getEventModel().equals(data.getErpCode1()) || event.getEventModel().equals(data.getErpCode2())) {
                        submitReturnDialog(data);
                        found = true;
                    }
                }
                // With no match the gate reopens, a sound plays and a toast names the failure.
                if (!found) {
                    isScanNow = true;
                    StartMusic();
                    showToast("无次sku!");
                }
            }

        }
    }

}
