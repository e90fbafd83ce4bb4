/*
 * Base class for the app's screens, sitting between each fragment and its host activity. When its
 * view is created it loads the newest cached user record from the local LitePal database, binds
 * ButterKnife views and applies a standard navigation bar. During data setup it captures the host
 * activity, a sound player and a scan-info presenter. Many helpers simply forward to the host's
 * bar, stack, print and phone methods, so the activity reference must be set before they run. It
 * also keeps one shared dialog slot, a progress dialog, cached warehouse area names and a numeric
 * input filter, and releases sound and bindings on destroy.
 */
package com.cyvovan.warehouse.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvovan.warehouse.IFragment;
import com.cyvovan.warehouse.LitePalSupport.UserBaseSupport;
import com.cyvovan.warehouse.LitePalSupport.WarehouseAreaListSupport;
import com.cyvovan.warehouse.MainActivity;
import com.cyvovan.warehouse.NavigationActivity;
import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.Warehouse.SuperScanInfo.ISuperScanInfoPresenter;
import com.cyvovan.warehouse.Warehouse.SuperScanInfo.SuperScanInfoPresenterImpl;
import com.cyvovan.warehouse.ZhangJianApp;
import com.cyvovan.warehouse.fragment.sacn.ScanCodeFragment;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.utils.ButtonClickUtil;
import com.cyvovan.warehouse.utils.SoundPoolManager;
import com.cyvovan.warehouse.view.CustomLinearLayoutManager;
import com.cyvovan.warehouse.view.CustomProgress;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * ButterKnife.bind在这里进行一次绑定
 * 以UI框架+数据框架的形式创建Fragment基类的封装
 */
public abstract class SuperFragment extends IFragment implements ISuperFragment {
    /**
     * Set in initWidget; onDestroy dereferences it without a null check.
     */
    private Unbinder unbinder;
    /**
     * 界面标题
     */
    public String title = "";

    /**
     * Filled in initData, and also lazily by setTabBarHidden; the other bar helpers dereference it
     * directly.
     */
    public NavigationActivity activity;

    public MainActivity mainActivity;

    public ZhangJianApp mApplication;

    public View mView;
    //自定义加载进度条
    public CustomProgress progressDialog;


    private SoundPoolManager soundPoolManager;

    /**
     * Cached copy of the newest stored user record; each value stays empty until refreshLocalData
     * finds a row, and keeps its old value if the table is later emptied.
     */
    public String userId = "";
    public String userName = "";
    public String userMobile = "";
    public String userWork = "";
    public String userRoleList = "";
    public String wmsToken = "";
    public String userAreaCode = "";

    public String userAreaName = "";



    /**
     * Created once in initData and reused; postScanInfo throws if called before that.
     */
    private ISuperScanInfoPresenter iSuperScanInfoPresenter;

    /**
     * 初始化控件
     *
     * @param rootView 根布局
     */
    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);

        // Runs first so that an overridden setNavigationBar can already read the user fields.
        refreshLocalData();


        unbinder = ButterKnife.bind(this, rootView);
        // Bar setup comes after binding, so subclass overrides may use bound views.
        this.setNavigationBar();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        mApplication = new ZhangJianApp();
        // Both casts act on the same host; it must be both a NavigationActivity and a MainActivity
        // or these lines throw ClassCastException.
        activity = (NavigationActivity) getActivity();
        mainActivity = (MainActivity) getActivity();
        soundPoolManager = new SoundPoolManager(getActivity());

        // The null check keeps one presenter across repeated initData calls.
        if (iSuperScanInfoPresenter == null) {
            iSuperScanInfoPresenter = new SuperScanInfoPresenterImpl(this);
        }
    }

    /**
     * Shorthand for StartMusicType(1); both need initData to have created the sound manager first.
     */
    public void StartMusic() {
        soundPoolManager.playRinging(1);
    }

    public void StartMusicType(int ringingType) {
        soundPoolManager.playRinging(ringingType);
    }

    /**
     * 界面导航栏设置，子界面可根据需求重写进行调整，这里提供了一套标准导航栏
     */
    public void setNavigationBar() {
        // Runs first because setTabBarHidden is the only helper that fills a null activity
        // reference; the calls after it dereference activity directly.
        this.setTabBarHidden(false);
        this.setFragmentTitle(this.title);
        this.setLeftBarItemHidden(true);
        this.setRightBarItemHidden(true);
        this.setTopNaviBarHidden(false);
        // The bottom scan button is off by default; SubFragment turns it back on.
        this.clickBottomClickButton(false);
    }

    /**
     * 配置是否显示底部导航栏
     *
     * @param isHidden true：隐藏；false：显示
     */
    public void setTabBarHidden(Boolean isHidden) {
        if (activity == null) {
            activity = (NavigationActivity) getActivity();
        }

        activity.setTabBarHidden(isHidden);
    }

    /**
     * 配置界面标题
     *
     * @param title 标题文案
     */
    public void setFragmentTitle(String title) {
        activity.setActivityTitle(title);
    }

    /**
     * 配置是否显示顶部导航栏
     *
     * @param isHidden true：隐藏；false：显示
     */
    public void setTopNaviBarHidden(Boolean isHidden) {
        activity.setTopNaviBarHidden(isHidden);
    }

    /**
     * 配置是否显示底部扫码按钮
     *
     * @param isShow true：显示；false：隐藏
     */

    public void clickBottomClickButton(boolean isShow) {
        activity.clickBottomClickButton(isShow,
                v -> {
                    // Rapid repeat clicks are dropped, so one tap pushes only one ScanCodeFragment
                    // on top of this screen.
                    if (ButtonClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    pushFragment(this, new ScanCodeFragment());
                });
    }

    public void hideKeyBoard() {
        // Each link is checked because nothing may have focus; HIDE_NOT_ALWAYS leaves open a
        // keyboard that the user forced open.
        if (activity != null && activity.getCurrentFocus() != null
                && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 压栈跳转界面，完成Fragment切换
     *
     * @param fromVC 源界面
     * @param toVC   目标界面
     */
    public void pushFragment(SuperFragment fromVC, SuperFragment toVC) {
        activity.pushFragment(0, fromVC, toVC);
    }

    /**
     * 出栈，退出当前界面
     */
    public void popFragment() {
        // The keyboard is hidden while this screen's view still holds focus, before the stack
        // changes.
        hideKeyBoard();
        activity.popFragment();
    }

    /**
     * 配置是否显示左上角导航按钮
     *
     * @param isHidden true：隐藏；false：显示
     */
    public void setLeftBarItemHidden(Boolean isHidden) {
        activity.setLeftBarItemHidden(isHidden);
    }

    public void setLeftBarNameText(String text) {
        activity.setLeftBarNameText(text);
    }

    public void showLeftBarItemClick(View.OnClickListener onClickListener) {
        activity.showLeftBarItemClick(onClickListener);
    }

    /**
     * 配置是否显示右上角导航按钮
     *
     * @param isHidden true：隐藏；false：显示
     */
    public void setRightBarItemHidden(Boolean isHidden) {
        activity.setRightBarItemHidden(isHidden);
    }

    public void setRightBarItemImageHidden(Boolean isHidden) {
        activity.setRightBarItemImageHidden(isHidden);
    }


    /**
     * 显示返回按钮
     */
    public void showBackItem() {
        this.setLeftBarItemHidden(false);

        // The whole left layout pops this screen, whereas setBackItemClick binds only the icon
        // view.
        activity.leftBarItemLayout.setOnClickListener(v -> popFragment());
    }

    public void setBackItemClick(View.OnClickListener click) {
        this.setLeftBarItemHidden(false);

        // The listener goes on the icon view, not on the surrounding layout used by showBackItem.
        activity.leftBarItem.setOnClickListener(click);
    }

    /**
     * 配置返回按钮
     *
     * @param listener 点击事件
     */
    public void showBackItem(View.OnClickListener listener) {
        this.setLeftBarItemHidden(false);

        activity.leftBarItemLayout.setOnClickListener(listener);
    }

    /**
     * 配置右上角导航按钮
     *
     * @param listener 点击事件
     */
    public void showRightBarItem(View.OnClickListener listener) {
        this.setRightBarItemHidden(false);

        activity.rightBarItem.setOnClickListener(listener);
    }

    public void setRightBarItem(int barItemImage) {
        // Icon mode: hides the side image, clears text and backgrounds, and uses the drawable as
        // the button's own background.
        activity.rightBarItemImageView.setVisibility(View.GONE);
        activity.rightBarItemBcLayout.setBackground(null);
        activity.rightBarItem.setText("");
        activity.rightBarItem.setBackgroundResource(barItemImage);
    }

    public void setLeftBarItem(int leftBarItem, String title) {
        this.setLeftBarItemHidden(false);
        activity.leftBarItem.setImageResource(leftBarItem);
        activity.leftBarItemName.setText(title);
    }

    /**
     * 配置右上角导航按钮
     *
     * @param title 按钮文案
     */
    public void setRightBarItem(String title) {
        activity.rightBarItemImageView.setVisibility(View.VISIBLE);
        activity.rightBarItemBcLayout.setBackgroundColor(Color.WHITE);
        activity.rightBarItem.setVisibility(View.VISIBLE);
        // A null or empty title leaves the previous text in place. Titles over five characters are
        // cut to their first four, so "Warehouse" (9) shows "Ware", while a five-letter title
        // shows in full.
        if(title!=null  && !title.isEmpty()){
            if(title.length()>5){
                activity.rightBarItem.setText(title.substring(0,4));
            }
            else {
                activity.rightBarItem.setText(title);
            }
        }
        activity.rightBarItem.setBackground(null);
        activity.rightBarItem.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        activity.rightBarItem.setTextColor(getResources().getColor(R.color.color_303133));
    }

    public void cleanRightBarItem() {
        activity.rightBarItemImageView.setVisibility(View.GONE);

        activity.rightBarItem.setVisibility(View.GONE);
    }

    /**
     * Text-only variant: white centred text on a green layout background, with no side image.
     */
    public void setRightBarItemNoImage(String title) {
        activity.rightBarItemImageView.setVisibility(View.GONE);

        activity.rightBarItem.setText(title);
        activity.rightBarItem.setTextColor(Color.WHITE);
        activity.rightBarItem.setBackground(null);
        activity.rightBarItem.setGravity(Gravity.CENTER);

        activity.rightBarItemBcLayout.setBackgroundResource(R.drawable.normal_green_slide_bc);

    }

    public void setEditAble(EditText editText, boolean state) {
        // All four flags change together, so a locked field neither takes focus by touch or key
        // nor reacts to clicks.
        editText.setClickable(state);
        editText.setFocusable(state);
        editText.setEnabled(state);
        editText.setFocusableInTouchMode(state);
    }

    public void showToast(String message) {
        // Skipped when the fragment is not attached, because getActivity() would then be null and
        // the inflate would fail.
        if (this.isAdded()) {
            View toastRoot = View.inflate(getActivity(), R.layout.path_toast_layout, null);
            Toast toast = new Toast(getActivity());
            toast.setView(toastRoot);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            ((TextView) toastRoot.findViewById(
                    R.id.toast_layout_info)).setText(message);
            toast.show();
        }
    }


    /**
     * 拨打电话的语句
     */
    public void callPhone(String phoneNumber) {
        mainActivity.callPhone(phoneNumber);
    }

    /**
     * 开启进度条，模态，背景禁止操作
     */
    public void startProgressDialog(String msg) {
        // A new dialog is built only when none is showing, so repeated calls during one load keep
        // a single dialog; cancelling it pops the current screen.
        if ((this.progressDialog == null || !this.progressDialog.isShowing()) && ZhangJianApp.getContext() != null) {
                this.progressDialog = CustomProgress.show(getActivity(), msg, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    popFragment();
                }
            });

            this.progressDialog.show();
        }
    }

    /**
     * 结束进度条
     */
    public void stopProgressDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            // Cleared so that the next start builds a fresh dialog.
            this.progressDialog = null;
        }


    }

    /**
     * 弹出Activity
     *
     * @param aty Activity
     */
    public void skipActivity(Activity aty, Class<?> cls) {
        this.mainActivity.skipActivity(aty, cls);
    }

    /**
     * One slot shared by showSubmitDialog and showToastDialog; chooseDialogIsShowing and
     * dialogDismiss only see whichever dialog was opened last.
     */
    private AlertDialog toastDialog;

    public void showSubmitDialog(String msg, String action1, String action2, View.OnClickListener listener1, View.OnClickListener listener2) {
        toastDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout toastRoot = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_normal_submit, null);
        toastDialog.setView(toastRoot);
        toastDialog.setCanceledOnTouchOutside(false);
        toastDialog.show();

        // Views are looked up after show(), once the dialog has installed the inflated layout.
        TextView tips = toastDialog.findViewById(R.id.dialog_normal_submit_title);
        tips.setText(msg);

        TextView btnSubmit = toastDialog.findViewById(R.id.dialog_normal_submit_ok);
        // This method adds no dismiss action; the listeners passed in must close the dialog
        // themselves, for instance through dialogDismiss.
        btnSubmit.setOnClickListener(listener1);
        btnSubmit.setText(action1);
        TextView btnCancel = toastDialog.findViewById(R.id.dialog_normal_submit_cancel);
        btnCancel.setOnClickListener(listener2);
        btnCancel.setText(action2);
    }


    public void refreshLocalData() {
        // findLast returns the newest row, or null on an empty table, in which case the fields
        // keep their previous values.
        UserBaseSupport userBase=LitePal.findLast(UserBaseSupport.class);
        if(userBase!=null) {
            userId = userBase.getUserId();
            userName=userBase.getUserName();
            userMobile= userBase.getUserPhone();
            userWork= userBase.getWorkNo();
            userRoleList= userBase.getRoleList();
            wmsToken=userBase.getWmsToken();
            userAreaCode=userBase.getAreaCode();
            userAreaName=userBase.getAreaName();
        }
    }

    public void showToastDialog(String msg) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        toastDialog = dialog;
        LinearLayout toastRoot = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_normal_toast, null);
        toastDialog.setView(toastRoot);
        toastDialog.setCanceledOnTouchOutside(false);
        toastDialog.show();

        TextView tips = toastDialog.findViewById(R.id.dialog_normal_toast_title);
        tips.setText(msg);

        TextView btnSubmit = toastDialog.findViewById(R.id.dialog_normal_toast_cancel);
        // Closes the captured local dialog, so the right one is dismissed even after another
        // dialog has taken the shared slot.
        btnSubmit.setOnClickListener(v -> dialog.dismiss());

    }

    public boolean chooseDialogIsShowing() {
        if (toastDialog == null) {
            return false;
        }
        if (toastDialog.isShowing()) {
            return true;
        }
        return false;
    }

    public void dialogDismiss() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }

    /**
     * RecyclerView移动到当前位置，
     *
     * @param manager      设置的LayoutManager
     * @param mRecyclerView RecyclerView
     * @param n             要跳转的位置
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // A target above or below the visible range is brought into view with scrollToPosition; a
        // visible target is scrolled to the top by its current offset. Example: first 3, last 8, n
        // 5 reads child 2 and scrolls by its top.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indexes count from the first visible row, hence n - firstItem.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * JSON转对象
     *
     * @param jsonData JSON数据
     * @param beanClass java对象名称
     * @return Object
     */
    public static Object JSONToObject(String jsonData, Class beanClass) {
        // Returns a plain Object, so callers cast it to beanClass.
        return new Gson().fromJson(jsonData, beanClass);
    }


    public  void cleanUserAllDataFromDB(){
        // Removes every stored user row; a later refreshLocalData finds nothing and leaves the
        // in-memory fields unchanged.
        LitePal.deleteAll(UserBaseSupport.class);

    }

    public  void  disableShowSoftInput(EditText editText) {
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            // Looked up reflectively; if the lookup or the call fails, the exception is swallowed
            // and the soft keyboard stays enabled.
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (Exception e) {

        }
    }

    public  void  saveWarehouseAreaListString(List<String> listAreaString){
        List<WarehouseAreaListSupport>  listSupport=new ArrayList<>();
        // The table is emptied before saving, so it holds exactly the given names, duplicates
        // included; an empty list leaves it empty.
        LitePal.deleteAll(WarehouseAreaListSupport.class);

        for(String name:listAreaString){
            WarehouseAreaListSupport support=new WarehouseAreaListSupport();
            support.setAreaName(name);
            listSupport.add(support);
        }
        LitePal.saveAll(listSupport);
    }

    public void clearWarehouseAreaListString(){
        try {
            // Failures are ignored, so the table may remain unchanged.
            LitePal.deleteAll(WarehouseAreaListSupport.class);
        }
        catch (Exception e){

        }
    }



    /**
     * Never returns null: an empty table or any database error gives an empty list.
     */
    public List<String> getWarehouseAreaListString(){
        List<String> areaStrList=new ArrayList<>();
        try {
            List<WarehouseAreaListSupport> list = LitePal.findAll(WarehouseAreaListSupport.class);
            if (list == null || list.size() == 0)
                return areaStrList;
            for (WarehouseAreaListSupport support : list) {
                areaStrList.add(support.getAreaName());
            }
        }
        catch (Exception e){

        }
        return areaStrList;
    }

    /**
     * RecycleView初始化
     *
     * @param view RecycleView
     */
    public void setRecycleView_0(RecyclerView view) {

        // Each call adds another divider decoration, so call it once per view.
        view.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        // 设置增加或删除条目的动画
        view.setItemAnimator(new DefaultItemAnimator());

        view.setLayoutManager(new CustomLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    public void setGridRecycleView_0(RecyclerView view) {
        view.addItemDecoration(new GridItemDividerDecoration(getActivity(), R.dimen.divider_height_0, R.color.divider_color));
        // 设置增加或删除条目的动画
        view.setItemAnimator(new DefaultItemAnimator());

        // Same setup as setRecycleView_0, but with a two-column vertical grid.
        view.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
    }

    /**
     * 只允许输入数字和小数点，小数最多两位
     */
    public InputFilter lengthFilter = (source, start, end, dest, dstart, dend) -> {
        // Returning null accepts the edit, "" drops the inserted text, and any other string
        // replaces it. A lone dot typed into an empty field becomes "0.".
        if (dest.length() == 0 && source.toString().equals(".")) {
            return "0.";
        }
        if (!source.toString().isEmpty()) {
            // Multi-character input, such as a paste, must match the pattern: a nonzero leading
            // digit, or 0 followed by a dot and digits ending in a nonzero digit. "05" is rejected
            // and "0.5" passes.
            if (source.toString().length() > 1) {
                if (!source.toString().matches("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])")) {//判断小数点前只允许出现一个0
                    return "";
                }
                // Builds the text as it would read after the edit, to check dots and decimals:
                // pasting "12.345" into an empty field gives point 2 and three decimals, so it is
                // dropped.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > 2)) {
                    return "";
                }
            } else {
                // For a single character, digits are always allowed here, and a dot only if the
                // field has none yet.
                if (dest.toString().contains(".")) {
                    if (source.toString().equals(".")) {
                        return "";
                    } else if (!(source.toString().equals("0") || source.toString().equals("1")
                            || source.toString().equals("2") || source.toString().equals("3")
                            || source.toString().equals("4") || source.toString().equals("5")
                            || source.toString().equals("6") || source.toString().equals("7")
                            || source.toString().equals("8") || source.toString().equals("9"))) {
                        return "";
                    }
                } else {
                    if (!(source.toString().equals("0") || source.toString().equals("1")
                            || source.toString().equals("2") || source.toString().equals("3")
                            || source.toString().equals("4") || source.toString().equals("5")
                            || source.toString().equals("6") || source.toString().equals("7")
                            || source.toString().equals("8") || source.toString().equals("9")
                            || source.toString().equals("."))) {
                        return "";
                    }
                }
            }
        }
        // Final guard when two decimals already exist: dest "3.14" rejects input at dstart 2, 3 or
        // 4 (4 - dstart < 3) but accepts typing at 0 or 1, before the dot. For a deletion the
        // source is empty, so returning "" still lets it through.
        String d = dest.toString();
        String[] ds = d.split("\\.");
        if (ds.length > 1) {
            String s = ds[1];
            if (s.length() == 2 && dest.length() - dstart < 3) {
                return "";
            }
        }
        return null;
    };



    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initData; the unbinder has no such
        // check and needs initWidget to have run.
        if (soundPoolManager != null) {
            soundPoolManager.release();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public void postScanInfo(SuperScanInfoModelTS superScanInfoModelTS){
        // Sent to a fixed base address through the presenter, which was built with this fragment
        // as its ISuperFragment callback.
        iSuperScanInfoPresenter.getSuperScanInfoData("http://wms-service.example:8801/wms-app/",superScanInfoModelTS);
    }

    @Override
    public void getScanInfo(AppBaseResponseModel appBaseResponseModel) {
        // The default handling only logs the outcome and ignores a null response; subclasses
        // override it to react.
        if(appBaseResponseModel==null)
            return;

        if(appBaseResponseModel.isSuccess())
            Log.e("scanInfo","success");
        else
            Log.e("scanInfo",appBaseResponseModel.getMsg());
    }

    /**
     * Printer connection and the two print helpers below delegate to the host MainActivity.
     */
    public void connectAllPrint(String macAddress){
        mainActivity.startConnectPrint(macAddress);
    }

    public  void printSkuLabel(PrintSkuDetailModel.printData submitData,int printCount){
        mainActivity.btnLabelPrint(submitData,printCount);
    }

    public void printBitMapLabel(Bitmap bitmap,int printCount,int x,int y){
        mainActivity.printBitMapLabel(bitmap,printCount,x,y);
    }

}
