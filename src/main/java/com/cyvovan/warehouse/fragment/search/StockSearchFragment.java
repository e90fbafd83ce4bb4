/*
 * Shows a stock lookup screen. The user fills a location field, a SKU field or both, by typing or
 * from a scan, and the search button sends them to the stock search presenter. The presenter calls
 * back getStockSearchData, which fills the two totals and the result list. Scans arrive as
 * ScanResultInfo events on the main thread, and onEveMain opens a dialog asking whether the
 * scanned text is a location or a SKU. isScanNow stays false while that dialog is open, so further
 * scans are ignored. Views are bound in onCreateView and released in onDestroyView, and the
 * EventBus registration lasts from onCreateView until onDestroy.
 */
package com.cyvovan.warehouse.fragment.search;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.StockSearchPresenter.IStockSearchPresenter;
import com.cyvovan.warehouse.Warehouse.StockSearchPresenter.StockSearchPresenterImpl;
import com.cyvovan.warehouse.adapter.StockSearchListAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IStockSearchFragment;
import com.cyvovan.warehouse.model.StockSearchDataModel;
import com.cyvovan.warehouse.modelToService.StockSearchDataTS;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockSearchFragment extends SubFragment implements IStockSearchFragment {

    /**
     * 表格相关
     */
    private StockSearchListAdapter mAdapter;
    /**
     * Rows of the result list. Each successful search points this field at the server's list, so
     * the adapter is rebuilt rather than notified.
     */
    private List<StockSearchDataModel.data.list> listData = new ArrayList<>();
    /**
     * Gate for scan events: true while no scan-choice dialog is open. onEveMain sets it false, and
     * every exit path of chooseScanTypeDialog sets it back to true.
     */
    private boolean isScanNow = true;
    /**
     * Created in initData, and onViewClicked calls it, so a search click depends on initData
     * having run.
     */
    private IStockSearchPresenter iStockSearchPresenter;

    @BindView(R.id.fragment_stock_search_position_text)
    TextView fragmentStockSearchPositionText;
    @BindView(R.id.fragment_stock_search_sku_text)
    TextView fragmentStockSearchSkuText;
    @BindView(R.id.fragment_stock_search_search_button)
    TextView fragmentStockSearchSearchButton;
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can clear the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_stock_search_total_count)
    TextView fragmentStockSearchTotalCount;
    /**
     * Receives getTotalUsableNum from a successful response and is blanked on failure.
     */
    @BindView(R.id.fragment_stock_search_useless_count)
    TextView fragmentStockSearchUselessCount;
    @BindView(R.id.fragment_stock_search_list)
    RecyclerView fragmentStockSearchList;

    /**
     * 创建加载View
     */
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.fragment_stock_search, null);
        title = "库存查询";
        return v;
    }

    /**
     * 初始化导航栏
     */
    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(false);
        setRightBarItemNoImage("清  空");
        // The right bar button clears only the two search inputs; the totals and the result list
        // stay until the next search.
        showRightBarItem(v -> {
            fragmentStockSearchPositionText.setText("");
            fragmentStockSearchSkuText.setText("");
        });
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Sets the divider, animator and vertical layout once. An adapter is attached only when a
        // search answer arrives.
        setRecycleView();
        isScanNow = true;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports raised from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(this.getActivity().getApplicationContext(), 107958);
        iStockSearchPresenter = new StockSearchPresenterImpl(this);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    /**
     * 获得库存查询信息
     */
    @Override
    public void getStockSearchData(StockSearchDataModel stockSearchDataModel) {
        if (stockSearchDataModel == null) {
            return;
        }
        // On success the old rows are cleared and the field is pointed at the server's list. A
        // fresh adapter is then attached, so the RecyclerView shows the new list object.
        if (stockSearchDataModel.isSuccess()) {
            listData.clear();
            listData = stockSearchDataModel.getData().getListData();
            fragmentStockSearchTotalCount.setText(stockSearchDataModel.getData().getTotalNum());
            fragmentStockSearchUselessCount.setText(stockSearchDataModel.getData().getTotalUsableNum());
            mAdapter = new StockSearchListAdapter(getActivity(), listData);
            fragmentStockSearchList.setAdapter(mAdapter);
        }else {
            // On failure the list is emptied, both totals are blanked and an empty adapter is
            // attached, so results of an earlier search do not linger beside the error toast.
            listData.clear();
            fragmentStockSearchTotalCount.setText("");
            fragmentStockSearchUselessCount.setText("");
            mAdapter = new StockSearchListAdapter(getActivity(), listData);
            fragmentStockSearchList.setAdapter(mAdapter);
            showToast(stockSearchDataModel.getMsg());
        }

        // Reached on both success and failure, closing the progress dialog opened by
        // onViewClicked.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields, and the search button click, to the root view returned by
        // the base class.
        unbinder = ButterKnife.bind(this, root);
        EventBus.getDefault().register(this);
        return root;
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
     * 查询库存
     */
    @OnClick(R.id.fragment_stock_search_search_button)
    public void onViewClicked() {
        // At least one of location or SKU must be non-empty. If both are empty, a toast is shown
        // and nothing is sent.
        if (fragmentStockSearchPositionText.getText().toString().isEmpty()
                && fragmentStockSearchSkuText.getText().toString().isEmpty()) {
            showToast("检索内容不能为空");
            return;
        }
        startProgressDialog("加载中...");
        StockSearchDataTS stockSearchDataTS = new StockSearchDataTS();
        // Only non-empty fields are copied, so an empty field leaves that request property unset.
        // For example, location "A-01" with an empty SKU sends just the location.
        if (!fragmentStockSearchPositionText.getText().toString().isEmpty()) {
            stockSearchDataTS.setLocation(fragmentStockSearchPositionText.getText().toString());
        }
        if (!fragmentStockSearchSkuText.getText().toString().isEmpty()) {
            stockSearchDataTS.setSku(fragmentStockSearchSkuText.getText().toString());
        }
        // The presenter reports its answer back through getStockSearchData.
        iStockSearchPresenter.getStockSearchData("http://wms-service.example:8801/wms-app/", stockSearchDataTS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scans, and scans that arrive while a choice dialog is open, are dropped. The flag
        // is cleared before the dialog is built, so a second event in the same burst is also
        // dropped.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            chooseScanTypeDialog(event.getEventModel());
        }
    }

    /**
     * 检索 1.库位  2.sku
     *
     * @param scanTextString
     */
    public void chooseScanTypeDialog(final String scanTextString) {
        // Builds a dialog that shows the scanned text and lets the user put it into the location
        // field, into the SKU field, or into neither.
        final AlertDialog submitCompleteDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout ll = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_stock_search_choose, null);
        submitCompleteDialog.setView(ll);
        // Outside taps are ignored, and a back-press cancel resets isScanNow through the cancel
        // listener. The buttons call dismiss, which does not fire that listener, so each button
        // resets the flag itself.
        submitCompleteDialog.setCanceledOnTouchOutside(false);
        submitCompleteDialog.setOnCancelListener(dialog -> isScanNow = true);
        // show() comes before the findViewById calls because the dialog's content views are only
        // installed once it has been shown.
        submitCompleteDialog.show();
        TextView scanText = submitCompleteDialog.findViewById(R.id.dialog_s_s_c_scan_text);
        Button scanPosition = submitCompleteDialog.findViewById(R.id.dialog_s_s_c_position);
        Button scanSku = submitCompleteDialog.findViewById(R.id.dialog_s_s_c_sku);
        Button cancelSubmit = submitCompleteDialog.findViewById(R.id.dialog_s_s_c_cancel);

        scanText.setText(scanTextString);
        scanPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCompleteDialog.dismiss();
                // Only fills the field; the user still presses the search button to run the query.
                fragmentStockSearchPositionText.setText(scanTextString);
                isScanNow = true;
            }
        });
        scanSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCompleteDialog.dismiss();
                fragmentStockSearchSkuText.setText(scanTextString);
                isScanNow = true;
            }
        });
        cancelSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCompleteDialog.dismiss();
                isScanNow = true;
            }
        });
    }

    /**
     * 设置列表
     */
    private void setRecycleView() {
        fragmentStockSearchList.addItemDecoration(new GridItemDividerDecoration(getActivity(),
                R.dimen.divider_height_0, R.color.divider_color));
        fragmentStockSearchList.setItemAnimator(new DefaultItemAnimator());
        fragmentStockSearchList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

}
