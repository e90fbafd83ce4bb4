/*
 * Runs a test print on the device's built-in printer. initData takes the PosApi held by the
 * application, attaches a communication listener, opens the device with "PDA" and wraps it in a
 * PrintQueue whose print callbacks only show toasts. initData must run before the test button is
 * pressed, because printTwo uses the queue directly. Each tap queues a code line, a barcode image
 * and two blank lines, then starts the job. ISFIRSTPRINT is the only state kept between jobs, and
 * onDestroy closes the device and then the queue.
 */
package com.cyvovan.warehouse.fragment.print;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.posapi.PosApi;
import android.posapi.PrintQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.ZhangJianApp;
import com.cyvovan.warehouse.fragment.SubFragment;
import com.cyvovan.warehouse.utils.BarCodeUtil;
import com.cyvovan.warehouse.utils.BitmapTools;
import com.tencent.bugly.crashreport.CrashReport;

public class PrintDetailFragment extends SubFragment {

    @BindView(R.id.print_detail_test_button)
    Button printDetailTestButton;
    @BindView(R.id.print_detail_barcode_image)
    ImageView printDetailBarcodeImage;
    @BindView(R.id.print_detail_print_layout)
    LinearLayout printDetailPrintLayout;
    @BindView(R.id.print_detail_barcode_image_show)
    ImageView printDetailBarcodeImageShow;
    private PosApi mPosSDK;                    //internal printer
    /**
     * Stays null until initData runs, which is why onDestroy checks it before closing.
     */
    private PrintQueue mPrintQueue = null;
    /**
     * Starts false, so the first printTwo on a fresh fragment queues the "1B4A08" parameter. After
     * that job it is true, and later calls queue "1B4B15" until printString sets it back to false.
     */
    private boolean ISFIRSTPRINT =false;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_print_detail, null);
        title = "打印詳情";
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
    }

    @Override
    protected void reloadView() {
        super.reloadView();
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserSceneTag(getActivity().getApplicationContext(), 107961);
        mPosSDK = ZhangJianApp.getInstance().getPosApi();

        // The listener is attached before initPosDev, so the result that call reports, handled as
        // cmdFlag 0 below, has somewhere to go.
        mPosSDK.setOnComEventListener(mCommEventListener);
        mPosSDK.initPosDev("PDA");
        mPrintQueue = new PrintQueue(getActivity(), mPosSDK);       //printer lib init
        mPrintQueue.init();
        mPrintQueue.setOnPrintListener(new PrintQueue.OnPrintListener() {
            @Override
            public void onFinish() {
                showToast("onFinish");
            }

            @Override
            public void onFailed(int state) {
                showToast("onFailed");
            }

            @Override
            public void onGetState(int state) {
                showToast("onGetState");
            }

            @Override
            public void onPrinterSetting(int state) {
                showToast("onPrinterSetting");
            }
        });
    }

    PosApi.OnCommEventListener mCommEventListener = new PosApi.OnCommEventListener() {
        @Override
        public void onCommState(int cmdFlag, int state, byte[] resp,int respLen) {
            // Only cmdFlag 0 is acted on, and resp and respLen are ignored. A state of 1 shows the
            // success toast and any other state shows the failure toast.
            switch(cmdFlag){
                case 0: // device initialisation result
                    if(state == 1){
                        showToast("设备初始化成功");
                    }else{
                        showToast("设备初始化失败");
                    }
                    break;
            }
        }
    };

    private void printString(){
        String content = "我是一张测试小票"+"\n";
        PrintQueue.TextData tdat = mPrintQueue.new TextData();
        tdat.addParam(PrintQueue.PARAM_TEXTSIZE_1X);
        tdat.addParam(PrintQueue.PARAM_ALIGN_MIDDLE);
        mPrintQueue.addText(30,tdat);

        mPrintQueue.printStart();

        // Resets the flag so the next printTwo takes the "1B4A08" branch again.
        ISFIRSTPRINT = false;
    }

    private void printTwo(){
        PrintQueue.TextData ya = mPrintQueue.new TextData();
        // The first job after creation or after printString takes the else branch; every job after
        // a printTwo takes this one.
        if(ISFIRSTPRINT){
            ya.addParam("1B4B15");
        }else{
            ya.addParam("1B4A08");
        }
        mPrintQueue.addText(30,ya);

        PrintQueue.TextData txtTen = mPrintQueue.new TextData();
        txtTen.addText("KTR251007169"+"\n");
        txtTen.addParam(PrintQueue.PARAM_ALIGN_MIDDLE);
        txtTen.addParam(PrintQueue.PARAM_TEXTSIZE_24);
        mPrintQueue.addText(30,txtTen);
        // The barcode encodes the printed code with "444" appended, so it differs from the text
        // line above it. It is 400 by 70 pixels, the same width and height later passed to addBmp.
        Bitmap bitmap = BarCodeUtil.createBarcode("KTR251007169"+"444",400,70,false);

        // The queue is given this byte array, not the Bitmap, so the bitmap can be recycled once
        // the job has been started.
        byte[] data1 = BitmapTools.bitmap2PrinterBytes(bitmap);
        mPrintQueue.addBmp(30, 10, 400, 70, data1);
        mPrintQueue.addAction(1);

        PrintQueue.TextData lbt = mPrintQueue.new TextData();
        lbt.addText("\n"+"\n");
        mPrintQueue.addText(30,lbt);

        mPrintQueue.printStart();

        // From now on, later calls take the "1B4B15" branch.
        ISFIRSTPRINT = true;

        bitmap.recycle();

    }

    @OnClick({R.id.print_detail_test_button})
    public void onViewClicked() {
        printTwo();
    }

    /**
     * The device is closed before the queue, and both steps run before super. The null checks
     * cover the case where initData never ran.
     */
    @Override
    public void onDestroy() {
        if(mPosSDK != null){
            mPosSDK.closeDev();
        }
        if(mPrintQueue != null){
            mPrintQueue.close();
        }
        super.onDestroy();
    }
}
