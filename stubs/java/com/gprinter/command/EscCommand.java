// Stand-in for the gprinter SDK's EscCommand, which no registry serves here: a small working
// replacement that builds ESC/POS receipt printer bytes for only the members this app calls;
// getCommand gives the bytes built so far.
package com.gprinter.command;

import android.graphics.Bitmap;

import java.util.Vector;

public class EscCommand {

    private final Vector<Byte> command = new Vector<>();

    public enum ENABLE {
        ON
    }

    /** ESC @ */
    public void addInitializePrinter() {
        addBytes(0x1B, 0x40);
    }

    /**
     * GS v 0: the bitmap scaled to width dots as a raster image; mode is GS v 0's m (0 normal,
     * 1 double width, 2 double height, 3 both).
     */
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        Raster raster = new Raster(bitmap, width, true);
        addBytes(0x1D, 0x76, 0x30, mode,
                raster.widthBytes & 0xFF, raster.widthBytes >> 8,
                raster.height & 0xFF, raster.height >> 8);
        for (byte b : raster.data) {
            command.add(b);
        }
    }

    /** LF */
    public void addPrintAndLineFeed() {
        addBytes(0x0A);
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void addBytes(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }
}
