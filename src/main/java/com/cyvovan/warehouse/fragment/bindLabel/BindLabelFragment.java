/*
 * Screen for rebinding an electronic label to a store. It loads the label-to-store entries from
 * the server and lets the user find a label by typing and searching or by scanning. It then fills
 * in the label and store code and submits the pair through the navigation bar's right item. Data
 * goes through IBindLabelPresenter: initData requests the list, getBindLabelList stores it in
 * mListData and feeds the store-code autocomplete, and completeBindLabelList reports each submit
 * and reloads the list on success. Search and scan both match against mListData, so they only find
 * labels after a successful load.
 */
package com.cyvovan.warehouse.fragment.bindLabel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.BindLabelPresenter.BindLabelPresenterImpl;
import com.cyvovan.warehouse.Warehouse.BindLabelPresenter.IBindLabelPresenter;
import com.cyvovan.warehouse.adapter.AutoBindLabelAdapter;
import com.cyvovan.warehouse.eventBus.ScanResultInfo;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.fragmnetInterface.IBindLabel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BindLabelListModel;
import com.cyvovan.warehouse.modelToService.BindLabelModelTS;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindLabelFragment extends SubFragment implements IBindLabel {
    @BindView(R.id.bind_label_edit)
    EditText bindLabelEdit;
    @BindView(R.id.bind_label_search_button)
    Button bindLabelSearchButton;
    @BindView(R.id.bind_label_label_text)
    TextView bindLabelLabelText;
    @BindView(R.id.bind_label_shop_text)
    AppCompatAutoCompleteTextView bindLabelShopText;
    @BindView(R.id.bind_label_complete_button)
    Button bindLabelCompleteButton;

    private IBindLabelPresenter iBindLabelPresenter;
    private AutoBindLabelAdapter autoBindLabelAdapter;
    /**
     * Entries loaded from the server. Search, scan and the autocomplete adapter all read from this
     * list, which stays empty until getBindLabelList succeeds.
     */
    private List<BindLabelListModel.data> mListData=new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout parameters are not applied to
        // the root view.
        View view = inflater.inflate(R.layout.fragment_bind_label, null);
        title = "换绑标签";
        return view;
    }

    @Override
    public void setNavigationBar() {
        super.setNavigationBar();
        setRightBarItemHidden(false);
        clickBottomClickButton(false);
        setRightBarItemNoImage("完成绑定");
        showRightBarItem(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are checked before any request is sent. The label text can only come
                // from a successful search or scan, while the store code may be typed or picked
                // from the suggestions.
                if(bindLabelLabelText.getText().toString().isEmpty()){
                    showToast("电子标签不能为空!");
                    return;
                }
                if(bindLabelShopText.getText().toString().isEmpty()){
                    showToast("门店代码不能为空!");
                    return;
                }

                // On failure, completeBindLabelList closes this dialog. On success, the dialog
                // stays open until the list reload's getBindLabelList closes it.
                startProgressDialog("加载中...");
                BindLabelModelTS bindLabelModelTS=new BindLabelModelTS();
                bindLabelModelTS.setLocation(bindLabelLabelText.getText().toString());
                bindLabelModelTS.setShopId(bindLabelShopText.getText().toString());
                iBindLabelPresenter.completeBindLabelList("http://wms-service.example:8801/wms-app/"
                        ,bindLabelModelTS);
            }

        });
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // A threshold of 1 shows store suggestions after the first typed character.
        bindLabelShopText.setThreshold(1);
        //添加item点击事件
        bindLabelShopText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取点击的item
                BindLabelListModel.data data = (BindLabelListModel.data) autoBindLabelAdapter.getItem(position);
                bindLabelShopText.setText(data.getShopId());
                // Moves the cursor to the end of the inserted store code.
                bindLabelShopText.setSelection(data.getShopId().length());
            }
        });

    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Tags crash reports sent while this screen is in use with a numeric scene tag.
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107958);// 上报后的Crash会显示该标签
        iBindLabelPresenter=new BindLabelPresenterImpl(this);
        // getBindLabelList closes this dialog once the list response arrives.
        startProgressDialog("加载中...");
        iBindLabelPresenter.getBindLabelList("http://wms-service.example:8801/wms-app/");
    }

    @Override
    public void getBindLabelList(BindLabelListModel bindLabelListModel) {
        if(bindLabelListModel==null)
            return;
        if(bindLabelListModel.isSuccess()){
            // The old list is cleared and then replaced by the response's list, and a new adapter
            // is built around that list on every successful load.
            mListData.clear();
            mListData= bindLabelListModel.getData();
            autoBindLabelAdapter = new AutoBindLabelAdapter(mListData, getActivity());
            //设置适配器
            bindLabelShopText.setAdapter(autoBindLabelAdapter);
        }
        else
            showToast(bindLabelListModel.getMsg());

        stopProgressDialog();
    }

    @Override
    public void completeBindLabelList(AppBaseResponseModel appBaseResponseModel) {
        if(appBaseResponseModel==null)
            return;
        if(appBaseResponseModel.isSuccess()){
            // On success all three fields are emptied and the list is reloaded, so later searches
            // see the new binding.
            showToast("绑定成功");
            bindLabelEdit.setText("");
            bindLabelLabelText.setText("");
            bindLabelShopText.setText("");
            iBindLabelPresenter.getBindLabelList("http://wms-service.example:8801/wms-app/");
        }
        else {
            showToast(appBaseResponseModel.getMsg());
            stopProgressDialog();
        }
    }

    @OnClick(R.id.bind_label_search_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bind_label_search_button:
                // The typed label is required. When no entries are loaded, a separate message is
                // shown instead of searching.
                if (bindLabelEdit.getText().toString().isEmpty()) {
                    showToast("电子标签不能为空!");
                    return;
                }
                if(mListData.size()>0){
                    // Both fields are cleared before matching so that a failed search leaves no
                    // earlier result behind. The loop does not stop at the first match, so if
                    // several entries share a location, the last one's values remain.
                    bindLabelShopText.setText("");
                    bindLabelLabelText.setText("");
                    for (BindLabelListModel.data data:mListData) {
                        if(bindLabelEdit.getText().toString().equals(data.getLocation())){
                            bindLabelShopText.setText(data.getShopId());
                            bindLabelLabelText.setText(data.getLocation());
                        }
                    }
                    // An empty label field after the loop means that no entry matched the typed
                    // value.
                    if(bindLabelLabelText.getText().toString().isEmpty())
                        showToast("电子标签号不存在");
                }
                else {
                    showToast("系统无电子标签!");
                }

                break;
        }
    }


    /**
     * Runs on the main thread because it writes to views. A scan that arrives with an empty value
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(ScanResultInfo event) {
        //接收扫描事件
        if (!event.getEventModel().isEmpty()) {
            // Unlike the search button, a scan also calls StartMusic along with the toast, both
            // when no entries are loaded and when nothing matches.
            if(mListData.size()==0){
                StartMusic();
                showToast("当前无电子标签");
                return;
            }
            bindLabelShopText.setText("");
            bindLabelLabelText.setText("");
            // Same matching as the search button, but keyed on the scanned value instead of the
            // edit text, and the edit box is left unchanged.
            for (BindLabelListModel.data data:mListData) {
                if(event.getEventModel().equals(data.getLocation())){
                    bindLabelShopText.setText(data.getShopId());
                    bindLabelLabelText.setText(data.getLocation());
                }
            }
            if(bindLabelLabelText.getText().toString().isEmpty()) {
                StartMusic();
                showToast("电子标签号不存在");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Paired with the unregister in onDestroy, which is what lets onEveMain receive scan
        // events.
        EventBus.getDefault().register(this);// 注册
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);// 注销
    }

}
