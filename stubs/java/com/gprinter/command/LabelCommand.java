// Stand-in for the gprinter SDK's LabelCommand, which no registry serves here: a small working
// replacement that builds TSPL label commands (text lines ending in CR LF, encoded in GB18030) for
// only the members this app calls; getCommand gives the bytes built so far.
package com.gprinter.command;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Each enum here defines only the constants this app passes. The gprinter SDK's enums have more,
 * such as ROTATION_90, ROTATION_180 and ROTATION_270, which are not constants in this stub.
 */
public class LabelCommand {

    private static final Charset CHARSET = Charset.forName("GB18030");

    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION {
        FORWARD(0);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON");

        private final String value;

        RESPONSE_MODE(String value) {
            this.value = value;
        }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1), MUL_2(2), MUL_3(3);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    public enum READABEL {
        DISABLE(0);

        private final int value;

        READABEL(int value) {
            this.value = value;
        }
    }

    public enum EEC {
        LEVEL_H("H");

        private final String value;

        EEC(String value) {
            this.value = value;
        }
    }

    /** Cash drawer pin: F5 is pin 5. */
    public enum FOOT {
        F5(1);

        private final int value;

        FOOT(int value) {
            this.value = value;
        }
    }

    /** Label size in mm. */
    public void addSize(int width, int height) {
        addLine("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in mm. */
    public void addGap(int gap) {
        addLine("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        addLine("DIRECTION " + direction.value + "," + mirror.value);
    }

    /** Whether the printer reports its status back after printing. */
    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        addLine("SET RESPONSE " + mode.value);
    }

    public void addReference(int x, int y) {
        addLine("REFERENCE " + x + "," + y);
    }

    public void addTear(EscCommand.ENABLE enable) {
        addLine("SET TEAR " + enable.name());
    }

    public void addCls() {
        addLine("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale,
                        FONTMUL yScale, String text) {
        addLine("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + ","
                + xScale.value + "," + yScale.value + ",\"" + text + "\"");
    }

    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable,
                             ROTATION rotation, int narrow, int wide, String content) {
        addLine("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + ","
                + readable.value + "," + rotation.value + "," + narrow + "," + wide + ",\""
                + content + "\"");
    }

    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        addLine("QRCODE " + x + "," + y + "," + level.value + "," + cellWidth + ",A,"
                + rotation.value + ",\"" + data + "\"");
    }

    /** The bitmap scaled to width dots, drawn at x, y (dots). */
    public void addBitmap(int x, int y, int width, Bitmap bitmap) {
        // TSPL's BITMAP marks a printed dot with bit 0.
        Raster raster = new Raster(bitmap, width, false);
        addString("BITMAP " + x + "," + y + "," + raster.widthBytes + "," + raster.height + ",0,");
        for (byte b : raster.data) {
            command.add(b);
        }
        addString("\r\n");
    }

    public void addPrint(int sets) {
        addLine("PRINT " + sets);
    }

    public void addPrint(int sets, int copies) {
        addLine("PRINT " + sets + "," + copies);
    }

    public void addSound(int level, int interval) {
        addLine("SOUND " + level + "," + interval);
    }

    public void addCashdrwer(FOOT foot, int onTime, int offTime) {
        addLine("CASHDRAWER " + foot.value + "," + onTime + "," + offTime);
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void addLine(String line) {
        addString(line + "\r\n");
    }

    private void addString(String text) {
        for (byte b : text.getBytes(CHARSET)) {
            command.add(b);
        }
    }
}
