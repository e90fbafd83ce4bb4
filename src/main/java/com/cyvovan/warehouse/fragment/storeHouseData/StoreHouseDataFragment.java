/*
 * Shows warehouse statistics (order counts, to-do counts and inventory figures) for a date range
 * chosen by the user. The choices are today, this week, the current month, or a month picked in a
 * dialog. Each choice builds a StoreHouseDataModelTs with the range's first and last date and
 * sends it through the presenter created in initData. The presenter answers through
 * getSoreHouseData, which fills the labels. The fields nowSelect, year and month hold the current
 * choice and are shared by the tab handler, the refresh button and the month dialog. Tapping the
 * near-expiry row pushes ApproachTimeFragment.
 */
package com.cyvovan.warehouse.fragment.storeHouseData;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.StoreHouseDataPresenter.IStoreHouseDataPresenter;
import com.cyvovan.warehouse.Warehouse.StoreHouseDataPresenter.StoreHouseDataPresenterImpl;
import com.cyvovan.warehouse.adapter.DialogStoreHouseMonthAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IStoreHouseData;
import com.cyvovan.warehouse.model.StoreHouseDataModel;
import com.cyvovan.warehouse.modelToService.StoreHouseDataModelTs;
import com.cyvovan.warehouse.utils.DateFormatUtils;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 仓储数据
 */

public class StoreHouseDataFragment extends SubFragment implements IStoreHouseData {

    /**
     * Each of the day, week and month tabs has a text, an underline and a clickable layout. The
     * selected tab's text is set to 18sp and only its underline is shown; the other texts drop to
     * 16sp.
     */
    @BindView(R.id.storehouse_data_day_text)
    TextView storehouseDataDayText;
    @BindView(R.id.storehouse_data_day_line)
    View storehouseDataDayLine;
    @BindView(R.id.storehouse_data_day_layout)
    RelativeLayout storehouseDataDayLayout;
    @BindView(R.id.storehouse_data_week_text)
    TextView storehouseDataWeekText;
    @BindView(R.id.storehouse_data_week_line)
    View storehouseDataWeekLine;
    @BindView(R.id.storehouse_data_week_layout)
    RelativeLayout storehouseDataWeekLayout;
    @BindView(R.id.storehouse_data_month_text)
    TextView storehouseDataMonthText;
    @BindView(R.id.storehouse_data_month_image)
    ImageView storehouseDataMonthImage;
    @BindView(R.id.storehouse_data_month_line)
    View storehouseDataMonthLine;
    @BindView(R.id.storehouse_data_month_layout)
    RelativeLayout storehouseDataMonthLayout;
    /**
     * Repeats the query for the current selection; see onClick.
     */
    @BindView(R.id.storehouse_data_month_refresh)
    Button storehouseDataMonthRefresh;
    /**
     * These labels are filled only by a successful getSoreHouseData response, in three groups:
     * order statistics, to-do list and inventory data.
     */
    @BindView(R.id.storehouse_data_asnCount_num)
    TextView storehouseDataAsnCountNum;
    @BindView(R.id.storehouse_data_asnCompleteCount_num)
    TextView storehouseDataAsnCompleteCountNum;
    @BindView(R.id.storehouse_data_orderCount_num)
    TextView storehouseDataOrderCountNum;
    @BindView(R.id.storehouse_data_orderCompleteCount_num)
    TextView storehouseDataOrderCompleteCountNum;
    @BindView(R.id.storehouse_data_todoAsnCount_num)
    TextView storehouseDataTodoAsnCountNum;
    @BindView(R.id.storehouse_data_todoReturnAsnCount_num)
    TextView storehouseDataTodoReturnAsnCountNum;
    @BindView(R.id.storehouse_data_todoOrderCount_num)
    TextView storehouseDataTodoOrderCountNum;
    @BindView(R.id.storehouse_data_todoPickingCount_num)
    TextView storehouseDataTodoPickingCountNum;
    @BindView(R.id.storehouse_data_todoForwardCount_num)
    TextView storehouseDataTodoForwardCountNum;
    @BindView(R.id.storehouse_data_invTypeNum_num)
    TextView storehouseDataInvTypeNumNum;
    @BindView(R.id.storehouse_data_invTotalNum_num)
    TextView storehouseDataInvTotalNumNum;
    @BindView(R.id.storehouse_data_effectiveDayNum_num)
    TextView storehouseDataEffectiveDayNumNum;
    @BindView(R.id.storehouse_data_approach_time_layout)
    RelativeLayout storehouseDataApproachTimeLayout;

    /**
     * Created once in initData; every later request in this class goes through this instance.
     */
    private IStoreHouseDataPresenter iStoreHouseDataPresenter;
    /**
     * nowSelect uses the codes of setTopLayout and starts at 1 (day). year and month are the
     * current ones read in initData; a month picked in the dialog later replaces month.
     */
    private int nowSelect = 1, year, month;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_storehouse_data, null);
        title = "仓储数据";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View mContentView) {
        super.initWidget(mContentView);
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();

        // Tags crash reports raised from this page with its scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107958);

        iStoreHouseDataPresenter = new StoreHouseDataPresenterImpl(StoreHouseDataFragment.this);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added: in May it gives 4, which is stored as 5
        // and labelled 5月.
        month = calendar.get(Calendar.MONTH)+1;
        storehouseDataMonthText.setText(month+"月");
        startProgressDialog("加载中...");

        // The first load uses today's range, matching the day tab as the initial nowSelect value.
        iStoreHouseDataPresenter.getStoreHouseData("http://wms-service.example:8801/wms-app/",
                new StoreHouseDataModelTs(DateFormatUtils.getNowDateShortFirst(),DateFormatUtils.getNowDateShortLast()));
    }

    @Override
    public void getSoreHouseData(StoreHouseDataModel storeHouseDataModel) {
        if (storeHouseDataModel == null) return;
        // On an unsuccessful response the labels keep their previous values and no message is
        // shown; the progress dialog is still stopped below.
        if (storeHouseDataModel.isSuccess()) {
            // Each label is read straight from the nested data object, so data and its three
            // sub-objects must all be present in a successful response.
            storehouseDataAsnCountNum.setText(storeHouseDataModel.getData().getOrderStatistics().getAsnCount());
            storehouseDataAsnCompleteCountNum.setText(storeHouseDataModel.getData().getOrderStatistics().getAsnCompleteCount());
            storehouseDataOrderCountNum.setText(storeHouseDataModel.getData().getOrderStatistics().getOrderCount());
            storehouseDataOrderCompleteCountNum.setText(storeHouseDataModel.getData().getOrderStatistics()
                    .getOrderCompleteCount());

            storehouseDataTodoAsnCountNum.setText(storeHouseDataModel.getData().getToDoList().getTodoAsnCount());
            storehouseDataTodoReturnAsnCountNum.setText(storeHouseDataModel.getData().getToDoList().getTodoReturnAsnCount());
            storehouseDataTodoOrderCountNum.setText(storeHouseDataModel.getData().getToDoList().getTodoOrderCount());
            storehouseDataTodoPickingCountNum.setText(storeHouseDataModel.getData().getToDoList().getTodoPickingCount());
            storehouseDataTodoForwardCountNum.setText(storeHouseDataModel.getData().getToDoList().getTodoForwardCount());

            storehouseDataInvTypeNumNum.setText(storeHouseDataModel.getData().getInvData().getInvTypeNum());
            storehouseDataInvTotalNumNum.setText(storeHouseDataModel.getData().getInvData().getInvTotalNum());
            storehouseDataEffectiveDayNumNum.setText(storeHouseDataModel.getData().getInvData().getEffectiveDayNum());
        }
        stopProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The day, week and month layouts switch tabs, the arrow image opens the month dialog, and the
     * refresh button repeats the current query.
     */
    @OnClick({R.id.storehouse_data_day_layout, R.id.storehouse_data_week_layout, R.id.storehouse_data_month_layout,
            R.id.storehouse_data_month_image, R.id.storehouse_data_month_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.storehouse_data_day_layout:
                setTopLayout(1);
                break;
            case R.id.storehouse_data_week_layout:
                setTopLayout(2);
                break;
            case R.id.storehouse_data_month_layout:
                setTopLayout(3);
                break;
            case R.id.storehouse_data_month_image:
                setTopLayout(4);
                break;
            case R.id.storehouse_data_month_refresh:
                // Codes 1 to 3 are re-run through setTopLayout, which also restyles the tabs. Code
                // 4 means the month dialog was closed without a pick, so the range of the stored
                // year and month is reloaded directly.
                if (nowSelect<4){
                    setTopLayout(nowSelect);
                }else {
                    iStoreHouseDataPresenter.getStoreHouseData("http://wms-service.example:8801/wms-app/",
                            new StoreHouseDataModelTs(DateFormatUtils.getFirstDayOfMonth1(year,month),DateFormatUtils.getLastDayOfMonth1(year,month)));
                }
                break;
        }
    }

    /**
     * 1: day, 2: week, 3: current month, 4: choose a month in a dialog
     */
    private void setTopLayout(int select) {
        // Dismisses any progress dialog still open; the requests below do not start a new one.
        stopProgressDialog();
        switch (select) {
            case 1:
                // Each branch stores its code first, so the refresh button can repeat it.
                nowSelect = select;
                storehouseDataDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                storehouseDataWeekText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                storehouseDataMonthText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                storehouseDataDayLine.setVisibility(View.VISIBLE);
                storehouseDataWeekLine.setVisibility(View.GONE);
                storehouseDataMonthLine.setVisibility(View.GONE);

                iStoreHouseDataPresenter.getStoreHouseData("http://wms-service.example:8801/wms-app/",
                        new StoreHouseDataModelTs(DateFormatUtils.getNowDateShortFirst(),DateFormatUtils.getNowDateShortLast()));
                break;
            case 2:
                nowSelect = select;
                storehouseDataDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                storehouseDataWeekText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                storehouseDataMonthText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                storehouseDataDayLine.setVisibility(View.GONE);
                storehouseDataWeekLine.setVisibility(View.VISIBLE);
                storehouseDataMonthLine.setVisibility(View.GONE);

                iStoreHouseDataPresenter.getStoreHouseData("http://wms-service.example:8801/wms-app/",
                        new StoreHouseDataModelTs(DateFormatUtils.getWeekOne(),DateFormatUtils.getWeekLast()));
                break;
            case 3:
                nowSelect = select;
                storehouseDataDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                storehouseDataWeekText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                storehouseDataMonthText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                storehouseDataDayLine.setVisibility(View.GONE);
                storehouseDataWeekLine.setVisibility(View.GONE);
                storehouseDataMonthLine.setVisibility(View.VISIBLE);

                // Uses the stored month, so after a dialog pick the month tab and refresh reload
                // that month rather than the current one.
                iStoreHouseDataPresenter.getStoreHouseData("http://wms-service.example:8801/wms-app/",
                        new StoreHouseDataModelTs(DateFormatUtils.getFirstDayOfMonth1(year,month),DateFormatUtils.getLastDayOfMonth1(year,month)));
                break;
            case 4:
                nowSelect = select;
                // nowSelect becomes 4 before the dialog opens and stays 4 unless a month is
                // picked, which sets it back to 3.
                submitWarehouseDialog();
                break;
            default:
                break;
        }
    }

    public void submitWarehouseDialog() {
        final List<Integer> datas = new ArrayList<>();
        // Offers months 1 up to the current one: in May nowMonth is 5 and datas holds 1 to 5.
        int nowMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
        for (int i=0;i<nowMonth;i++){
            datas.add(i+1);
        }
        AlertDialog monthDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout monthDialogLayout = (LinearLayout)
                LayoutInflater.from(getActivity()).inflate(R.layout.dialog_storehouse_choose_month, null);
        monthDialog.setView(monthDialogLayout);
        // Touches outside do not dismiss the dialog; the cancel button or a list click closes it.
        monthDialog.setCanceledOnTouchOutside(false);
        monthDialog.show();

        // Lookups happen after show(), when the dialog has installed the inflated layout.
        RecyclerView listView = (RecyclerView) monthDialog.findViewById(R.id.dialog_s_c_m_listView);
        listView.addItemDecoration(new GridItemDividerDecoration(getActivity(),
                R.dimen.divider_height_0, R.color.divider_color));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        Button cancle = (Button) monthDialog.findViewById(R.id.dialog_s_c_m_cancel);

        final DialogStoreHouseMonthAdapter adapter = new DialogStoreHouseMonthAdapter(getActivity(), datas);
        listView.setAdapter(adapter);

        cancle.setOnClickListener(v -> monthDialog.dismiss());

        adapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Picking a month acts like the month tab for that month: code 3 is set, the month
                // is stored for later refreshes, and the tabs are restyled. For example, position
                // 2 in [1..5] is month 3, labelled 3月.
                nowSelect = 3;
                month = datas.get(position);
                storehouseDataMonthText.setText(datas.get(position)+"月");
                storehouseDataDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                storehouseDataWeekText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                storehouseDataMonthText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                storehouseDataDayLine.setVisibility(View.GONE);
                storehouseDataWeekLine.setVisibility(View.GONE);
                storehouseDataMonthLine.setVisibility(View.VISIBLE);

                // The year stays the one read in initData, so every listed month falls in that
                // year.
                iStoreHouseDataPresenter.getStoreHouseData("http://wms-service.example:8801/wms-app/",
                        new StoreHouseDataModelTs(DateFormatUtils.getFirstDayOfMonth1(year,datas.get(position)),DateFormatUtils.getLastDayOfMonth1(year,datas.get(position))));

                monthDialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {
                monthDialog.dismiss();
            }
        });

    }

    @OnClick(R.id.storehouse_data_approach_time_layout)
    public void onClick() {
        // Pushes the near-expiry detail page on top of this one, with this fragment as the source.
        pushFragment(StoreHouseDataFragment.this, new ApproachTimeFragment());
    }
}
