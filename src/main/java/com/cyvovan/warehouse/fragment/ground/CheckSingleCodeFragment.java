/*
 * Shows a screen where the user scans unique codes for one ASN detail line and submits them to
 * shelve at a given location. initData reads the fragment arguments into a shared request model
 * and decides which input rows are visible. Scans arrive as EventBus ScanResultInfo events on the
 * main thread; each one is checked for duplicates and added to codeList, newest first, which
 * CheckSingleCodeAdapter displays. The complete button checks the batch number, the dates and that
 * the list is not empty, then passes the model to the presenter, which reports back through
 * submitSingleCodeGround. EventBus registration happens in onCreateView and is undone in
 * onDestroy.
 */
package com.cyvovan.warehouse.fragment.ground;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.cyvovan.warehouse.Warehouse.CheckSingleCheckPresenter.CheckSingleCodePresenterImpl;
import com.cyvovan.warehouse.Warehouse.CheckSingleCheckPresenter.ICheckSingleCodePresenter;
import com.cyvovan.warehouse.adapter.CheckSingleCodeAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.ICheckSingleCode;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.SingleCodeCompleteGroundModelTS;
import com.cyvovan.warehouse.utils.DateFormatUtils;
import com.cyvovan.warehouse.view.DatePicker;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckSingleCodeFragment extends SubFragment implements ICheckSingleCode {

    @BindView(R.id.check_single_code_sku_type)
    TextView checkSingleCodeSkuType;//商品质量
    @BindView(R.id.check_single_code_wait_num)
    TextView checkSingleCodeWaitNum;//待上架数量
    @BindView(R.id.check_single_code_complete_text)
    TextView checkSingleCodeCompleteText;//完成上架
    @BindView(R.id.check_single_code_position)
    TextView checkSingleCodePosition;//上架位置
    @BindView(R.id.check_single_code_sku)
    TextView checkSingleCodeSku;//商品sku
    @BindView(R.id.check_single_code_list)
    RecyclerView checkSingleCodeList;

    @BindView(R.id.item_g_s_d_prodBatch_layout)
    LinearLayout itemGSDProdBatchLayout;//是否需要输入生产批号
    @BindView(R.id.item_g_s_d_prodBatch_text_layout)
    RelativeLayout itemGSDProdBatchTextLayout;//生产批号输入框
    @BindView(R.id.check_single_code_prodBatch_text)
    EditText checkSingleCodeProdBatchText;//生产批号输入框

    @BindView(R.id.check_single_code_produceTime_layout)
    LinearLayout checkSingleCodeProduceTimeLayout;//生产时间
    @BindView(R.id.check_single_code_produceTime_text_layout)
    RelativeLayout checkSingleCodeProduceTimeTextLayout;//生产时间输入框
    @BindView(R.id.check_single_code_produceTime_text)
    TextView checkSingleCodeProduceTimeText;//生产时间

    @BindView(R.id.check_single_code_loseEfficacyTime_layout)
    LinearLayout checkSingleCodeLoseEfficacyTimeLayout;//失效时间
    @BindView(R.id.check_single_code_loseEfficacyTime_text_layout)
    RelativeLayout checkSingleCodeLoseEfficacyTimeTextLayout;//失效时间输入框
    @BindView(R.id.check_single_code_loseEfficacyTime_text)
    TextView checkSingleCodeLoseEfficacyTimeText;//失效时间

    @BindView(R.id.check_single_code_close_layout)
    LinearLayout checkSingleCodeCloseLayout;//展开关闭事件
    @BindView(R.id.check_single_code_close_text)
    TextView checkSingleCodeCloseText;//展开关闭文字
    @BindView(R.id.check_single_code_close_image)
    ImageView checkSingleCodeCloseImage;//展开关闭图片
    @BindView(R.id.check_single_code_main_close_layout)
    LinearLayout checkSingleCodeMainCloseLayout;

    @BindView(R.id.check_single_code_status2)
    ImageView checkSingleCodeStatus2;


    private String sku;
    /**
     * Gate for scan handling: onEveMain ignores events while this is false. It is cleared while a
     * scan is processed and when the fragment is paused.
     */
    private boolean isScanNow = true;

    private String asnDetailId = "";
    private String position = "";//上架库位
    /**
     * isProdBatch and enableStrict come from the arguments, and only the value 1 turns on their
     * inputs. isProdBatch requires a batch number; enableStrict requires a production and an
     * expiry date.
     */
    private int isProdBatch;
    private int enableStrict;

    private CheckSingleCodeAdapter mAdapter;
    private ICheckSingleCodePresenter iCheckSingleCodePresenter;
    private DatePicker mDatePicker;

    /**
     * Request body built up step by step: initData sets the detail id, location and status, the
     * dialogs and date picker fill in the rest, and the complete click adds the batch, count and
     * codes before sending it.
     */
    private SingleCodeCompleteGroundModelTS singleCodeCompleteGroundModelTS = new SingleCodeCompleteGroundModelTS();
    /**
     * Scanned codes with the newest at index 0. The adapter is built on this same list, so
     * notifyDataSetChanged shows changes made here, and its size is both the shown count and the
     * submitted num.
     */
    private List<SingleCodeCompleteGroundModelTS.onlyCode> codeList = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_check_single_code, null);
        title = "唯一码校验";
        return root;
    }


    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        // Runs after the base call, so right bar items are cleared each time the navigation bar is
        // set up.
        cleanRightBarItem();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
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
        // Tags later crash reports from this screen with a fixed scene id.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107954);
        // getArguments must be non-null when this runs. The bound views used below must already be
        // bound.
        asnDetailId = getArguments().getString("asnDetailId");
        position = getArguments().getString("position");
        isProdBatch = getArguments().getInt("isProdBatch");
        enableStrict = getArguments().getInt("enableStrict");
        sku = getArguments().getString("skuName");

        singleCodeCompleteGroundModelTS.setAsnDetailId(asnDetailId);
        singleCodeCompleteGroundModelTS.setLocation(position);
        // The default status "1" is the same value chooseSkuTypeDialog sets for the good-quality
        // choice. A user who never opens the dialog therefore submits as good quality.
        singleCodeCompleteGroundModelTS.setInvStatus("1");//默认是 良品

        // The date rows are visible only in strict mode, and the complete click checks the dates
        // only under the same condition.
        if (enableStrict == 1) {
            checkSingleCodeProduceTimeLayout.setVisibility(View.VISIBLE);
            checkSingleCodeLoseEfficacyTimeLayout.setVisibility(View.VISIBLE);
        } else {
            checkSingleCodeProduceTimeLayout.setVisibility(View.GONE);
            checkSingleCodeLoseEfficacyTimeLayout.setVisibility(View.GONE);
        }

        if (isProdBatch == 1) {
            itemGSDProdBatchLayout.setVisibility(View.VISIBLE);
        } else {
            itemGSDProdBatchLayout.setVisibility(View.GONE);
        }

        checkSingleCodePosition.setText(position);
        checkSingleCodeSku.setText(sku);

        //绑定presenter
        iCheckSingleCodePresenter = new CheckSingleCodePresenterImpl(this);

    }

    @Override
    public void submitSingleCodeGround(AppBaseResponseModel result) {
        if (result == null) {
            return;
        }
        // On success a toast is shown and the screen is popped. On failure the server message is
        // shown and the user stays here with the list intact. In both cases the progress dialog is
        // stopped.
        if (result.isSuccess()) {
            showToast("上架完成");
            popFragment();
        } else {
            showToast(result.getMsg());
        }
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning is turned back on when the screen returns to the foreground.
        isScanNow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scans that arrive while paused are dropped. onResume, initWidget and a handled scan set
        // the flag again.
        isScanNow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
        // Matches the register call in onCreateView, so this fragment stops receiving scan events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * Sets only the layout, divider and animator. The adapter is created later, when the first
     * code is scanned.
     */
    private void setRecycleView() {
        checkSingleCodeList.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        checkSingleCodeList.setItemAnimator(new DefaultItemAnimator());//设置增加或删除条目的动画
        checkSingleCodeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 衔接所有扫描事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        // Empty scan strings are ignored. So are scans that arrive while the gate is closed.
        if (!event.getEventModel().isEmpty() && isScanNow) {
            isScanNow = false;
            // With codes already present, the new code is checked for a duplicate first. With an
            // empty list it is added without a check.
            if (codeList != null && codeList.size() > 0) {
                //去重判断
                boolean isEx = false;//是否存在标识
                // Linear search with exact string equality. Example: the list holds [A, B] and B
                // is scanned, so a toast and a sound follow and the count stays 2. If C is scanned
                // instead, the list becomes [C, A, B] and the count shows 3.
                for (SingleCodeCompleteGroundModelTS.onlyCode models : codeList) {
                    if (models.getOnlyCode().equals(event.getEventModel())) {
                        isEx = true;
                        break;
                    }
                }
                if (isEx) {//当前唯一码已被扫描
                    showToast("当前唯一码已被扫描！");
                    StartMusic();
                } else {
                    SingleCodeCompleteGroundModelTS.onlyCode model = new SingleCodeCompleteGroundModelTS.onlyCode();
                    model.setOnlyCode(event.getEventModel());
                    // Inserting at index 0 puts the newest code at the top of the list.
                    codeList.add(0, model);
                    // On the first accepted code the adapter is created around codeList and
                    // attached. After that only a refresh is needed.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter = new CheckSingleCodeAdapter(getActivity(), codeList, this);
                        checkSingleCodeList.setAdapter(mAdapter);
                    }
                }
                // The count is rewritten even after a duplicate, where it stays the same.
                checkSingleCodeWaitNum.setText(codeList.size() + "");
                isScanNow = true;
            } else {
                SingleCodeCompleteGroundModelTS.onlyCode model = new SingleCodeCompleteGroundModelTS.onlyCode();
                model.setOnlyCode(event.getEventModel());
                codeList.add(0, model);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter = new CheckSingleCodeAdapter(getActivity(), codeList, this);
                    checkSingleCodeList.setAdapter(mAdapter);
                }
                isScanNow = true;
                checkSingleCodeWaitNum.setText(codeList.size() + "");
            }
        }
    }

    /**
     * Rewrites the count from the current list size, for example after the list was changed
     * somewhere other than onEveMain.
     */
    public void refreshNum() {
        checkSingleCodeWaitNum.setText(codeList.size() + "");
    }

    @OnClick({R.id.check_single_code_close_layout, R.id.check_single_code_complete_text, R.id.check_single_code_produceTime_layout
            , R.id.check_single_code_loseEfficacyTime_layout, R.id.check_single_code_sku_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_single_code_close_layout:
                // Toggles the collapsible panel and switches the hint text and arrow icon to
                // match.
                if (checkSingleCodeMainCloseLayout.getVisibility() == View.VISIBLE) {
                    checkSingleCodeMainCloseLayout.setVisibility(View.GONE);
                    checkSingleCodeCloseText.setText("点击展开");
                    checkSingleCodeCloseImage.setImageResource(R.drawable.bottom_open_img);
                } else {
                    checkSingleCodeMainCloseLayout.setVisibility(View.VISIBLE);
                    checkSingleCodeCloseText.setText("点击收起");
                    checkSingleCodeCloseImage.setImageResource(R.drawable.top_close_img);
                }
                break;
            case R.id.check_single_code_complete_text:
                // Checks run in this order: batch number, dates, non-empty list. The first one
                // that fails shows a toast and returns without sending anything. The batch text is
                // copied into the model only when a batch is required.
                if (isProdBatch == 1) {//需要录入生产批号
                    if (checkSingleCodeProdBatchText.getText().toString().isEmpty()) {
                        showToast("生产批号不能为空！");
                        return;
                    }
                    singleCodeCompleteGroundModelTS.setProdBatch(checkSingleCodeProdBatchText.getText().toString());
                }

                if (enableStrict == 1) {//需要录入生产日期和失效日期
                    // The dates are read from the model, which only the date picker callback
                    // fills, not from the text views.
                    if (singleCodeCompleteGroundModelTS.getProduceTime() == null || singleCodeCompleteGroundModelTS.getProduceTime().isEmpty()) {
                        showToast("生产日期不能为空！");
                        return;
                    }
                    if (singleCodeCompleteGroundModelTS.getLoseEfficacyTime() == null || singleCodeCompleteGroundModelTS.getLoseEfficacyTime().isEmpty()) {
                        showToast("失效日期不能为空！");
                        return;
                    }
                }

                if (codeList == null || codeList.size() == 0) {
                    showToast("唯一码列表不能为空！");
                    return;
                }

                // num is the list size as text, for example 3 codes give "3".
                singleCodeCompleteGroundModelTS.setNum(this.codeList.size() + "");
                singleCodeCompleteGroundModelTS.setOnlyCodeList(this.codeList);

                // The progress dialog opened here is closed in submitSingleCodeGround when the
                // presenter returns a result.
                startProgressDialog("加载中...");

                // The service base address is passed to the presenter along with the model.
                iCheckSingleCodePresenter.submitSingleCodeGround("http://wms-service.example:8801/wms-app/", singleCodeCompleteGroundModelTS);

                break;
            case R.id.check_single_code_produceTime_layout:
                initDatePicker(true);
                break;
            case R.id.check_single_code_loseEfficacyTime_layout:
                initDatePicker(false);
                break;
            case R.id.check_single_code_sku_type:
                chooseSkuTypeDialog();
                break;
        }
    }

    /**
     * For a production date, the picker allows a fixed past start up to the current time. For an
     * expiry date, it allows the current time up to a fixed far-future end. This keeps production
     * dates out of the future and expiry dates out of the past.
     */
    public void initDatePicker(boolean isProduce) {
        long beginLong;
        long endLong;
        long nowLong = System.currentTimeMillis();
        if (isProduce) {
            beginLong = DateFormatUtils.str2Long("2016-01-01 00:00", false);
            endLong = nowLong;
        } else {
            beginLong = nowLong;
            endLong = DateFormatUtils.str2Long("2100-01-01 00:00", false);
        }
        // A new picker is built on every call. The field keeps the latest one, so onDestroy can
        // release it.
        mDatePicker = new DatePicker(getActivity(), new DatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The same formatted string is shown in the matching text view and stored in the
                // model, which the complete click later checks for emptiness.
                String strTime = DateFormatUtils.long2Str(timestamp, false);
                if (isProduce) {
                    checkSingleCodeProduceTimeText.setText(strTime);
                    singleCodeCompleteGroundModelTS.setProduceTime(strTime);
                } else {
                    checkSingleCodeLoseEfficacyTimeText.setText(strTime);
                    singleCodeCompleteGroundModelTS.setLoseEfficacyTime(strTime);
                }
            }
        }, beginLong, endLong);

        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);//不启用精确到小时的滚动
        mDatePicker.setScrollLoop(false);//不启用滚动循环
        mDatePicker.setCanShowAnim(false);//取消动画
        // The picker is shown first and then preselects the current time.
        mDatePicker.show(new Date().toString());
        mDatePicker.setSelectedTime(Long.valueOf(String.valueOf(new Date().getTime())), false);
    }

    //选择良品-不良品-二次销售品
    public void chooseSkuTypeDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout main = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_goods_quality, null);
        dialog.setView(main);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView chooseGoodsQualityPerfect;
        TextView chooseGoodsQualityImperfect;
        TextView chooseGoodsQualitySecondImperfect;//二次销售品

        chooseGoodsQualityPerfect = dialog.findViewById(R.id.dialog_choose_goods_quality_perfect);
        chooseGoodsQualityImperfect = dialog.findViewById(R.id.dialog_choose_goods_quality_imperfect);
        chooseGoodsQualitySecondImperfect = dialog.findViewById(R.id.dialog_choose_goods_quality_second_imperfect);

        chooseGoodsQualityPerfect.setOnClickListener(v -> {
            dialog.dismiss();
            checkSingleCodeSkuType.setText("良品");
            singleCodeCompleteGroundModelTS.setInvStatus("1");
        });
        chooseGoodsQualityImperfect.setOnClickListener(v -> {
            dialog.dismiss();
            checkSingleCodeSkuType.setText("不良品");
            singleCodeCompleteGroundModelTS.setInvStatus("0");
        });
        chooseGoodsQualitySecondImperfect.setOnClickListener(v -> {
            dialog.dismiss();
            checkSingleCodeSkuType.setText("二次销售品");
            singleCodeCompleteGroundModelTS.setInvStatus("2");
        });

    }
}
