/*
 * Shows the SKU lines of one pick order at one location, as fetched from the warehouse service.
 * The user can open a submit screen for a line by scanning or typing that line's SKU, ERP code or
 * carton barcode. initData reads the order id and location from the fragment arguments. Every
 * fetch (initial, reload, pull-to-refresh, and after a save or complete) goes through the detail
 * presenter and ends in getPickSkuDetail, which replaces listData and rebuilds the adapter. The
 * completion dialog sends save or complete requests, and a successful response starts another
 * fetch. Scan results arrive through EventBus between onCreateView and onDestroy.
 */
package com.cyvovan.warehouse.fragment.pick;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.PickSkuDetailPresenter.IPickSkuDetailPresenter;
import com.cyvovan.warehouse.Warehouse.PickSkuDetailPresenter.PickSkuDetailPresenterImpl;
import com.cyvovan.warehouse.Warehouse.PrintSkuLabelPresenter.IPrintSkuLabelPresenter;
import com.cyvovan.warehouse.Warehouse.PrintSkuLabelPresenter.PrintSkuLabelPresenterImpl;
import com.cyvovan.warehouse.adapter.PickSkuDetailAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IPickSkuDetail;
import com.cyvovan.warehouse.fragmnetInterface.IPrintSkuLabel;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuStandardModel;
import com.cyvovan.warehouse.model.PickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;
import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.SwipeRefreshUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickSkuDetailFragment extends SubFragment
    implements IPickSkuDetail,
        SwipeRefreshLayout.OnRefreshListener, IPrintSkuLabel {


    /**
     * These five views are assigned by PickSkuDetailFragment_ViewBinding and set back to null by
     * its unbind, so they are only usable while the binding is live.
     */
    @BindView(R.id.pick_sku_detail_list)
    RecyclerView pickSkuDetailList;
    @BindView(R.id.pick_sku_detail_swipe)
    SwipeRefreshLayout pickSkuDetailSwipe;
    @BindView(R.id.pick_sku_detail_no_data)
    ImageView pickSkuDetailNoData;
    @BindView(R.id.pick_sku_detail_edit)
    EditText pickSkuDetailEdit;
    @BindView(R.id.pick_sku_detail_search_button)
    Button pickSkuDetailSearchButton;


    /**
     * Both presenters are created again on each fetch path. The dialog buttons reuse whatever
     * detail presenter was created last, so a fetch path must have run before the dialog is used.
     */
    private IPickSkuDetailPresenter iPickSkuDetailPresenter;
    private IPrintSkuLabelPresenter iPrintSkuLabelPresenter;
    /**
     * Order id from the "id" argument. It is sent with every request and passed on to the submit
     * screen.
     */
    private String id;
    /**
     * Rows of the last successful detail response. Scan and search matching read from it, and it
     * starts empty, so any lookup made before the first response reports that nothing was found.
     */
    private List<PickSkuDetailModel.data> listData=new ArrayList<>();
    /**
     * Holds only the most recently built dialog; each completeSkuDialog call replaces it.
     */
    private AlertDialog completeSkuDialog;
    /**
     * Value of the "position" argument, sent as the location on every request.
     */
    private String position;
    /**
     * Gates onEveMain. The handler clears it on entry and sets it back to true on each of its own
     * paths, and reloadView, savePickSkuDetail and completePickSkuDetail set it to true as well.
     */
    private boolean isScanNow=true;
    @Override
    protected View inflaterView(
        LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated with no parent, and the inherited title is set here before the
        // base class uses it.
        View view = layoutInflater.inflate(R.layout.fragment_pick_sku_detail, null);
        title = "拣货SKU详情";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The list needs its layout manager and decoration before getPickSkuDetail attaches an
        // adapter.
        setRecycleView();
    }

    @Override
    protected void reloadView() {
        super.reloadView();
        // Repeats the initial fetch. It relies on id and position having already been read from
        // the arguments in initData.
        isScanNow=true;
        startProgressDialog("加载中...");
        iPickSkuDetailPresenter =new PickSkuDetailPresenterImpl(this);

        iPrintSkuLabelPresenter =new PrintSkuLabelPresenterImpl(this);

        PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
        pickSkuDetailModelTS.setId(id);
        pickSkuDetailModelTS.setLocation(position);
        iPickSkuDetailPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports with a scene id. requireNonNull throws if the fragment is not
        // attached to an activity.
        CrashReport.setUserSceneTag(
            Objects.requireNonNull(getActivity()).getApplicationContext(), 107966);
        // Wires pull-to-refresh so that it calls onRefresh on this fragment.
        SwipeRefreshUtil.setSiwpeLayout(pickSkuDetailSwipe, getActivity(), this);
        Bundle bundle = getArguments();
        // The caller must put "id" and "position" into the arguments; they are read once here and
        // reused for every later request.
        id = bundle.getString("id");
        position = bundle.getString("position");
        startProgressDialog("加载中...");
        iPickSkuDetailPresenter =new PickSkuDetailPresenterImpl(this);

        iPrintSkuLabelPresenter =new PrintSkuLabelPresenterImpl(this);

        PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
        pickSkuDetailModelTS.setId(id);
        pickSkuDetailModelTS.setLocation(position);
        iPickSkuDetailPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);
    }




    @Override
    public void getPickSkuDetail(PickSkuDetailModel pickSkuDetailModel) {
        // A null response returns early, before the progress dialog and refresh spinner are
        // touched.
        if(pickSkuDetailModel==null){
            return;
        }
        if (pickSkuDetailModel.isSuccess()) {
            listData.clear();
            // The response's list replaces the field, and the new adapter is built over that same
            // list. Scan and search matching therefore see exactly the rows on screen.
            listData=pickSkuDetailModel.getData();
            PickSkuDetailAdapter adapter =
                    new PickSkuDetailAdapter(getActivity(), listData, this);
            pickSkuDetailList.setAdapter(adapter);

            // A successful but empty list hides the list area and shows the no-data image instead.
            if (listData.size()>0) {
                pickSkuDetailSwipe.setVisibility(View.VISIBLE);
                pickSkuDetailNoData.setVisibility(View.GONE);

            } else {
                pickSkuDetailSwipe.setVisibility(View.GONE);
                pickSkuDetailNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure only the message is shown. The list area stays visible with whatever
            // adapter it already had.
            showToast(pickSkuDetailModel.getMsg());
            pickSkuDetailSwipe.setVisibility(View.VISIBLE);
            pickSkuDetailNoData.setVisibility(View.GONE);
        }
        // Every non-null response ends both the progress dialog and the pull-to-refresh spinner.
        stopProgressDialog();
        pickSkuDetailSwipe.setRefreshing(false);
    }

    @Override
    public void getSkuPrintDetail(PrintSkuDetailModel printSkuDetailModel) {

    }

    @Override
    public void getPickSkuPrintDetail(PrintPickSkuLabelModel printPickSkuLabelModel) {
        if(printPickSkuLabelModel==null){
            return;
        }
        if (printPickSkuLabelModel.isSuccess()) {
            // On success the returned print data is handed to printSkuLabel together with 1.
            printSkuLabel(printPickSkuLabelModel.getData().getPrintData(),1);
        } else {
            showToast(printPickSkuLabelModel.getMsg());
        }
        // Ends the progress dialog that printSkuLabel started.
        stopProgressDialog();
    }

    @Override
    public void getPickSkuDetailSubmit(PickSkuDetailSubmitModel pickSkuDetailSubmitModel) {

    }

    @Override
    public void savePickSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if(appBaseResponseModel==null){
            return;
        }
        // On success a fresh fetch is started, and the progress dialog stays up until
        // getPickSkuDetail stops it. On failure the dialog is stopped here instead.
        if (appBaseResponseModel.isSuccess()) {
            showToast("已保存");
            iPickSkuDetailPresenter =new PickSkuDetailPresenterImpl(this);

            PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
            pickSkuDetailModelTS.setId(id);
            pickSkuDetailModelTS.setLocation(position);
            iPickSkuDetailPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);

        } else {
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
        // The scan flag is restored whether the save succeeded or failed.
        isScanNow=true;
        pickSkuDetailSwipe.setRefreshing(false);
    }

    @Override
    public void completePickSkuDetail(AppBaseResponseModel appBaseResponseModel) {
        if(appBaseResponseModel==null){
            return;
        }
        // Handled like savePickSkuDetail, except that StartMusicType is called with 2 on success
        // and 3 on failure, and a different message is shown.
        if (appBaseResponseModel.isSuccess()) {
            StartMusicType(2);
            showToast("已完成拣货");
            iPickSkuDetailPresenter =new PickSkuDetailPresenterImpl(this);

            PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
            pickSkuDetailModelTS.setId(id);
            pickSkuDetailModelTS.setLocation(position);
            iPickSkuDetailPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);

        } else {
            StartMusicType(3);
            showToast(appBaseResponseModel.getMsg());

            stopProgressDialog();
        }
        isScanNow=true;
        pickSkuDetailSwipe.setRefreshing(false);
    }


    /**
     * Pull-to-refresh handler. It shows the progress dialog and refetches with the same id and
     * location; getPickSkuDetail later stops both the dialog and the spinner.
     */
    @Override
    public void onRefresh() {
        startProgressDialog("加载中...");
        iPickSkuDetailPresenter =new PickSkuDetailPresenterImpl(this);

        PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
        pickSkuDetailModelTS.setId(id);
        pickSkuDetailModelTS.setLocation(position);
        iPickSkuDetailPresenter.getSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);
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
        // Matches the registration in onCreateView, so scan events stop reaching onEveMain once
        // the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Registers after the base class has built the view, so onEveMain can start receiving scan
        // results.
        EventBus.getDefault().register(this);
        return v;
    }

    /**
     * Sets up a vertical, non-reversed list with a one-line divider between rows. requireNonNull
     * throws if there is no activity.
     */
    private void setRecycleView() {
        pickSkuDetailList.addItemDecoration(new GridItemDividerDecoration(
            Objects.requireNonNull(getActivity()), R.dimen.divider_height_1, R.color.divider_color));
        pickSkuDetailList.setItemAnimator(new DefaultItemAnimator());
        pickSkuDetailList.setLayoutManager(
            new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Requests label print data for a SKU and order detail, sending an empty first field. The
     * response arrives in getPickSkuPrintDetail, which stops the progress dialog started here.
     */
    public void printSkuLabel(String skuId,String orderDetailId){
        startProgressDialog("加载中...");
        iPrintSkuLabelPresenter.getPickSkuPrintDetail("http://wms-service.example:8801/wms-app/",new PrintSkuDetailModelTS("",skuId,orderDetailId));
    }
    /**
     * Builds a dialog for recording the picked quantity of one line. isSku selects typed entry;
     * when it is false, the quantity is computed from a box count and model's carton size. The
     * dialog's buttons then save or complete the line.
     */
    public void completeSkuDialog(PickSkuDetailModel.data data,boolean isSku,BatchGroundDetailSkuStandardModel model){
        completeSkuDialog =
            new AlertDialog.Builder(getActivity()).create();
        LinearLayout layout =
            (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_complete_pick_sku, null);
        completeSkuDialog.setView(layout);
        completeSkuDialog.setCanceledOnTouchOutside(false);
        // The lookups below run only after show, because the dialog's content views are created
        // when it is first shown.
        completeSkuDialog.show();

        TextView skuText = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_sku);
        TextView allCount = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_all_count);
        TextView count = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_count);
        TextView boxStyle = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_style_edit);
        TextView boxSize = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_size_edit);
        EditText boxCount = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_count_edit);
        LinearLayout mainLayout = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_layout);

        LinearLayout boxMainLayout = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_box_main_layout);

        RelativeLayout trueCountLayout = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_true_count_edit_layout);

        EditText trueCount = completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_true_count_edit);

        // The picked quantity is the box count times the carton size
        boxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty carton size shows a prompt and leaves the quantity unchanged. With box
                // count "3" and carton size "12", the quantity becomes 3.0 × 12.0, shown as
                // "36.0".
                if(model.getCartonSize().isEmpty()){
                    showToast("请先扫描箱号");
                }else{
                    if(!editable.toString().isEmpty()){
                        try {
                            trueCount.setText((Double.parseDouble(editable.toString())*Double.parseDouble(model.getCartonSize()))+"");
                        } catch (NumberFormatException e) {
                            trueCount.setText("");
                        }
                    }else{
                        trueCount.setText("");
                    }
                }
            }
        });

        skuText.setText(data.getSku());
        allCount.setText(data.getNum() + "");
        count.setText(data.getWaitNum() + "");
        trueCount.setText("");
        // A pickingStatus of 1 makes the quantity read-only and hides the main input layout.
        if(data.getPickingStatus()==1){
            setEditAble(trueCount,false);
            mainLayout.setVisibility(View.GONE);
        }else{
            // In SKU mode the quantity takes decimal input and the box section is hidden.
            // Otherwise the quantity is read-only and shows the carton barcode and size from
            // model.
            if(isSku){
                trueCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                trueCountLayout.setBackgroundResource(R.drawable.normal_white_slide_bc);
                boxMainLayout.setVisibility(View.GONE);
                setEditAble(trueCount,true);
            }else{
                trueCountLayout.setBackgroundResource(R.drawable.normal_grey_slide_bc);
                boxMainLayout.setVisibility(View.VISIBLE);
                setEditAble(trueCount,false);
                boxStyle.setText(model.getCartonBarCode());
                boxSize.setText(model.getCartonSize());
            }
        }

        Button saveButton = (Button) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_save_button);
        // An empty quantity is sent as "0". Otherwise the text is sent exactly as entered, so a
        // computed value such as "36.0" keeps its decimal part.
        saveButton.setOnClickListener(view -> {
            if (!trueCount.getText().toString().isEmpty()) {
                startProgressDialog("加载中...");
                PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
                pickSkuDetailModelTS.setId(id);
                pickSkuDetailModelTS.setLocation(position);
                pickSkuDetailModelTS.setSku(data.getSku());
                pickSkuDetailModelTS.setPickingNum(trueCount.getText().toString());
                pickSkuDetailModelTS.setUserId(userId);
                iPickSkuDetailPresenter.saveSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);
            } else {
                startProgressDialog("加载中...");
                PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
                pickSkuDetailModelTS.setId(id);
                pickSkuDetailModelTS.setLocation(position);
                pickSkuDetailModelTS.setSku(data.getSku());
                pickSkuDetailModelTS.setPickingNum("0");
                pickSkuDetailModelTS.setUserId(userId);
                iPickSkuDetailPresenter.saveSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);
            }
            // The dialog closes as soon as the request is sent. savePickSkuDetail then either
            // refetches or stops the progress dialog.
            completeSkuDialog.dismiss();
        });
        Button completeButton = (Button) completeSkuDialog.findViewById(R.id.dialog_complete_pick_sku_complete_button);

        // Sends the same fields as save, including "0" for an empty quantity, but through
        // completeSkuDetail. The response is handled in completePickSkuDetail.
        completeButton.setOnClickListener(view -> {
            if (!trueCount.getText().toString().isEmpty()) {
                startProgressDialog("加载中...");

                PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
                pickSkuDetailModelTS.setId(id);
                pickSkuDetailModelTS.setLocation(position);
                pickSkuDetailModelTS.setSku(data.getSku());
                pickSkuDetailModelTS.setPickingNum(trueCount.getText().toString());
                pickSkuDetailModelTS.setUserId(userId);
                iPickSkuDetailPresenter.completeSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);
            } else {
                startProgressDialog("加载中...");
                PickSkuDetailModelTS pickSkuDetailModelTS=new PickSkuDetailModelTS();
                pickSkuDetailModelTS.setId(id);
                pickSkuDetailModelTS.setLocation(position);
                pickSkuDetailModelTS.setSku(data.getSku());
                pickSkuDetailModelTS.setPickingNum("0");
                pickSkuDetailModelTS.setUserId(userId);
                iPickSkuDetailPresenter.completeSkuDetail("http://wms-service.example:8801/wms-app/",pickSkuDetailModelTS);
            }
            completeSkuDialog.dismiss();
        });
    }

    // Matches the scanned code against SKU, ERP codes and carton barcodes
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo resultInfo){
        // Blank scan results are ignored, and so are scans that arrive while isScanNow is false.
        if(!resultInfo.getEventModel().isEmpty()&&isScanNow){
            boolean matched=false;
            isScanNow=false;
            // Every accepted scan is reported, matched or not, before any matching is done.
            postScanInfo(new SuperScanInfoModelTS(id,"ORDER",resultInfo.getEventModel(),AppConfig.logNode5));
            if (listData.size()>0) {
                // The break statements below exit only the innermost loop, so it is the !matched
                // condition here that stops the outer loop after a carton match.
                for (int i=0;i<listData.size()&&!matched;i++) {

                    // Rows are checked in list order. For each row, its SKU and both ERP codes are
                    // compared before its carton barcodes, and the first hit opens the submit
                    // screen for that row's SKU.
                    if(resultInfo.getEventModel().equals(listData.get(i).getSku())||resultInfo.getEventModel().equals(listData.get(i).getErpCode1())||resultInfo.getEventModel().equals(listData.get(i).getErpCode2())){
                        matched=true;
                        isScanNow=true;
                        Bundle mBundle =new Bundle();
                        mBundle.putString("id", id);
                        mBundle.putString("position", position);
                        mBundle.putString("sku", listData.get(i).getSku());
                        PickSkuDetailSubmitFragment mFragment = new PickSkuDetailSubmitFragment();
                        mFragment.setArguments(mBundle);
                        pushFragment(this, mFragment);
                        break;
                    }else {
                        // Carton barcodes are checked only when the row's standard list is
                        // non-null and non-empty.
                        if(listData.get(i).getSkuStandardList()!=null&&listData.get(i).getSkuStandardList().size()>0){
                            for (BatchGroundDetailSkuStandardModel model:listData.get(i).getSkuStandardList()){
                                if (resultInfo.getEventModel().equals(model.getCartonBarCode())) {
                                    matched=true;
                                    isScanNow=true;
                                    Bundle mBundle =new Bundle();
                                    mBundle.putString("id", id);
                                    mBundle.putString("position", position);
                                    mBundle.putString("sku", listData.get(i).getSku());
                                    PickSkuDetailSubmitFragment mFragment = new PickSkuDetailSubmitFragment();
                                    mFragment.setArguments(mBundle);
                                    pushFragment(this, mFragment);
                                    break;
                                }
                            }
                        }
                    }
                }
                // When no row matches, a not-found toast is shown, StartMusic plays, and scanning
                // is re-enabled.
                if (!matched) {
                    showToast("无此sku！");
                    StartMusic();
                    isScanNow=true;
                }
            } else {
                showToast("无此sku！");
                StartMusic();
                isScanNow=true;
            }
        }
    }

    /**
     * Uses the same matching as onEveMain, but takes its input from the search box and does not
     * report the input. If listData is empty, clicking does nothing at all; a blank search text
     * shows a prompt instead.
     */
    @OnClick(R.id.pick_sku_detail_search_button)
    public void onViewClicked() {
        if(listData.size()>0){
            if(!pickSkuDetailEdit.getText().toString().isEmpty()){
                boolean matched=false;
                String searchString=pickSkuDetailEdit.getText().toString();
                if (listData.size()>0) {
                    // As in onEveMain, an inner break exits only the carton loop, and !matched
                    // then ends the row loop.
                    for (int i=0;i<listData.size()&&!matched;i++) {

                        if(searchString.equals(listData.get(i).getSku())||searchString.equals(listData.get(i).getErpCode1())||searchString.equals(listData.get(i).getErpCode2())){
                            matched=true;
                            isScanNow=true;
                            Bundle mBundle =new Bundle();
                            mBundle.putString("id", id);
                            mBundle.putString("position", position);
                            mBundle.putString("sku", listData.get(i).getSku());
                            PickSkuDetailSubmitFragment mFragment = new PickSkuDetailSubmitFragment();
                            mFragment.setArguments(mBundle);
                            pushFragment(this, mFragment);
                            break;
                        }else {
                            if(listData.get(i).getSkuStandardList()!=null&&listData.get(i).getSkuStandardList().size()>0){
                                for (BatchGroundDetailSkuStandardModel model : listData.get(i).getSkuStandardList()) {
                                    if (searchString.equals(model.getCartonBarCode())) {
                                        matched=true;
                                        isScanNow=true;
                                        Bundle mBundle =new Bundle();
                                        mBundle.putString("id", id);
                                        mBundle.putString("position", position);
                                        mBundle.putString("sku", listData.get(i).getSku());
                                        PickSkuDetailSubmitFragment mFragment = new PickSkuDetailSubmitFragment();
                                        mFragment.setArguments(mBundle);
                                        pushFragment(this, mFragment);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (!matched) {
                        showToast("无此sku！");
                        StartMusic();
                        isScanNow=true;
                    }
                } else {
                    showToast("无此sku！");
                    StartMusic();
                    isScanNow=true;
                }
            }else{
                showToast("SKU/箱码/ERP代码不能为空");
            }
        }
    }
}
