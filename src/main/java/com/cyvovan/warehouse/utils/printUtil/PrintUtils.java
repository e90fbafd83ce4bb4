/*
 * Builds printer command buffers with the gprinter command classes and sends them to a connection
 * held in the DeviceConnFactoryManager array of connections. Each print method creates a fresh
 * command object, appends setup commands, then content, then a print command, and serializes it
 * with getCommand before sending. The two label methods build TSC label commands directly.
 * btnPrintXml renders an inflated layout to a bitmap, then on a ThreadPool task picks CPCL, TSC or
 * ESC to match the connection's current command type. The only state kept between calls is
 * normalKey, which is never changed.
 */
package com.cyvovan.warehouse.utils.printUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.gprinter.command.CpclCommand;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

/**
 * tsc打印机示例
 */
public class PrintUtils {
    /**
     * Multiplier applied to each layout left, top and barcode height before truncation to int; for
     * example a left of 10 becomes 28.222 and then 28.
     */
    private double normalKey = 2.8222;
    /**
     * Builds one TSC label from printData and sends it to the connection at index which. The label
     * size is printData's width and height truncated to int, and each element is drawn at its
     * scaled position according to its text type. A null or empty element list still prints a
     * blank label.
     */
    public void printSkuDetailLabel(int which,PrintSkuDetailModel.printData printData,int num){
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(Double.valueOf(printData.getWidth()).intValue(), Double.valueOf(printData.getHeight()).intValue()); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(5); // 设置标签间隙
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 打开打印机状态返回
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        // Clearing comes after the setup commands and before any drawing command, so the elements
        // added below land on an empty image buffer.
        tsc.addCls();// 清除打印缓冲区
        if (printData.getPrintElementsList() != null && printData.getPrintElementsList().size() > 0) {
            for (PrintSkuDetailModel.printElements pe : printData.getPrintElementsList()) {
                // Switching on a String throws NullPointerException if the text type is null; any
                // type other than text, barcode or qrcode matches no case and adds nothing.
                switch (pe.getOptions().getTextType()) {
                    case "text":
                        // With the title shown, an empty option title prints the element title and
                        // field value joined by a colon, e.g. "SKU: A100"; a non-empty option
                        // title is printed alone, without the field value.
                        if(!pe.getOptions().isHideTitle()){
                            // Font size picks the multiplier: under 14.25 gives MUL_1, from 14.25
                            // and under 20 gives MUL_2, from 20 gives MUL_3.
                            if(pe.getOptions().getFontSize()<14.25){
                                if(pe.getOptions().getTitle().equals("")){
                                    tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                            pe.getTitle()+": "+pe.getFieldValue());
                                }else{
                                    tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                            pe.getOptions().getTitle());
                                }

                            }
                            // The three font ranges are separate ifs rather than else-if, but
                            // their bounds do not overlap, so at most one addText runs per
                            // element.
                            if(14.25<=pe.getOptions().getFontSize()&&pe.getOptions().getFontSize()<20){
                                if(pe.getOptions().getTitle().equals("")){
                                    tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2,
                                            pe.getTitle()+": "+pe.getFieldValue());
                                }else{
                                    tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2,
                                            pe.getOptions().getTitle());
                                }

                            }
                            if(20<=pe.getOptions().getFontSize()){
                                if(pe.getOptions().getTitle().equals("")){
                                    tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3,
                                            pe.getTitle()+": "+pe.getFieldValue());
                                }else{
                                    tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                            LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3,
                                            pe.getOptions().getTitle());
                                }

                            }

                        }else{
                            // With the title hidden only the field value is printed, sized by the
                            // same three font ranges.
                            if(pe.getOptions().getFontSize()<14.25){
                                tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                                        pe.getFieldValue());
                            }
                            if(14.25<=pe.getOptions().getFontSize()&&pe.getOptions().getFontSize()<20){
                                tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2,
                                        pe.getFieldValue());
                            }
                            if(20<=pe.getOptions().getFontSize()){
                                tsc.addText(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                        LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3,
                                        pe.getFieldValue());
                            }
                        }
                        break;
                    case "barcode":
                        // Code 128 barcode whose height is the option height scaled by normalKey,
                        // with the readable text line disabled and bar width arguments 2 and 1;
                        // only the field value is encoded.
                        tsc.add1DBarcode(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                LabelCommand.BARCODETYPE.CODE128, Double.valueOf(pe.getOptions().getHeight()*normalKey).intValue(), LabelCommand.READABEL.DISABLE,
                                LabelCommand.ROTATION.ROTATION_0, 2, 1,
                                pe.getFieldValue());
                        break;
                    case "qrcode":
                        // QR code at the scaled position with error correction level H and cell
                        // width 8; the option title and size are not used here.
                        tsc.addQRCode(Double.valueOf(pe.getOptions().getLeft()*normalKey).intValue(), Double.valueOf(pe.getOptions().getTop()*normalKey).intValue(),
                                LabelCommand.EEC.LEVEL_H, 8, LabelCommand.ROTATION.ROTATION_0, pe.getFieldValue());
                        break;
                }
            }
        }
        // Must follow every drawing command so the whole image is in the buffer when printing; num
        // is passed as the copy count.
        tsc.addPrint(1, num);
// 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // getCommand turns every appended command, in the order added, into one byte vector for a
        // single send.
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        // The connection slot is checked only after the command is built: an empty slot logs and
        // returns with nothing sent, and a which outside the array's bounds throws
        // ArrayIndexOutOfBoundsException.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[which] == null) {
            Log.d("TAG", "sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[which].sendDataImmediately(datas);
    }
    /**
     * Prints a fixed-size label showing barString both as a QR code at the top left and as
     * double-size text, then sends it to the connection at index 0.
     */
    public void printDeviceLabel(int which,String barString) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(100,150); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(5); // 设置标签间隙
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 打开打印机状态返回
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        tsc.addQRCode(10,10,
                                LabelCommand.EEC.LEVEL_H, 8, LabelCommand.ROTATION.ROTATION_0, barString);
        tsc.addText(250,70, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2,
                barString);
        tsc.addPrint(1, 1);
// 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null) {
            Log.d("TAG", "sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }
    /**
     * Renders the print_test_xml layout to a bitmap on the calling thread, then queues a
     * ThreadPool task that sends it to connection 0 in the command language that connection
     * reports. The task captures the finished bitmap, so the view is drawn before the task runs.
     */
    public  void btnPrintXml(Context context){
        Bitmap bitmap = convertViewToBitmap(View.inflate(context,R.layout.print_test_xml,null));
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                // A non-null slot and a connected state are both required, otherwise the task only
                // logs; if the connection reports none of the three command types, nothing is
                // sent.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                            .getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                        CpclCommand cpcl = new CpclCommand();
                        cpcl.addInitializePrinter(1500, 1);
                        // The bitmap is placed at the origin with a width argument of 800, the
                        // same width the TSC and ESC branches use.
                        cpcl.addCGraphics(0,0,800,bitmap);
                        cpcl.addPrint();
                        Vector<Byte> datas = cpcl.getCommand();
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                            .getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        LabelCommand tsc = new LabelCommand();
                        tsc.addSize(100, 150); // 设置标签尺寸，按照实际尺寸设置
                        // Clearing comes after the size command and before the bitmap, so the
                        // image is drawn on an empty buffer.
                        tsc.addCls();

                        tsc.addBitmap(0, 0, 800,
                                bitmap);
                        tsc.addPrint(1); // 打印标签
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(tsc.getCommand());
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                            .getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        EscCommand esc = new EscCommand();
                        esc.addInitializePrinter();
                        esc.addInitializePrinter();
                        // Raster image with width argument 800 and mode 0; the three line feeds
                        // that follow print it and advance the paper.
                        esc.addRastBitImage(bitmap, 800, 0);
                        esc.addPrintAndLineFeed();
                        esc.addPrintAndLineFeed();
                        esc.addPrintAndLineFeed();
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(esc.getCommand());
                    }
                } else {
                    Log.d("TAG", "sendLabel: 打印机为空");
                }
            }

        });
    }
    /**
     * Measures the view with UNSPECIFIED specs so it takes the size its content asks for, lays it
     * out at that size, and returns its drawing cache as the bitmap. A freshly inflated view has
     * no size until measured and laid out, so skipping either step leaves nothing to draw.
     */
    public static Bitmap convertViewToBitmap(View view){
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();

    }
}
