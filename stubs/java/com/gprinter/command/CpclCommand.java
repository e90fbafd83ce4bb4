// Stand-in for the gprinter SDK's CpclCommand, which no registry serves here: a small working
// replacement that builds CPCL (mobile printer) commands, text in GB18030, for only the members
// this app calls; getCommand gives the bytes built so far.
package com.gprinter.command;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Vector;

public class CpclCommand {

    private static final Charset CHARSET = Charset.forName("GB18030");

    private final Vector<Byte> command = new Vector<>();

    /** Starts a label of height dots, printed quantity times, at 200 dpi. */
    public void addInitializePrinter(int height, int quantity) {
        addString("! 0 200 200 " + height + " " + quantity + "\r\n");
    }

    /** CG (compressed graphics): the bitmap scaled to width dots, drawn at x, y. */
    public void addCGraphics(int x, int y, int width, Bitmap bitmap) {
        Raster raster = new Raster(bitmap, width, true);
        addString("CG " + raster.widthBytes + " " + raster.height + " " + x + " " + y + " ");
        for (byte b : raster.data) {
            command.add(b);
        }
        addString("\r\n");
    }

    public void addPrint() {
        addString("PRINT\r\n");
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void addString(String text) {
        for (byte b : text.getBytes(CHARSET)) {
            command.add(b);
        }
    }
}
