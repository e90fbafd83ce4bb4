// Stand-in for the POS handheld SDK's PosApi, which no registry serves here and whose device this
// machine lacks: getInstance gives an object (so the app treats the device as a POS handheld), and
// every call is a no-op that only keeps the listener it is given.
package android.posapi;

import android.content.Context;

public class PosApi {

    private static PosApi instance;

    private OnCommEventListener listener;

    public interface OnCommEventListener {
        void onCommState(int cmdFlag, int state, byte[] resp, int respLen);
    }

    public static synchronized PosApi getInstance(Context context) {
        if (instance == null) {
            instance = new PosApi();
        }
        return instance;
    }

    public void setOnComEventListener(OnCommEventListener listener) {
        this.listener = listener;
    }

    /**
     * No device to open: nothing happens and no result is reported to the listener.
     */
    public void initPosDev(String devType) {
    }

    public void closeDev() {
    }
}
