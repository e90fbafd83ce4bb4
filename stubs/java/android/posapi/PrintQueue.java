// Stand-in for the POS handheld SDK's PrintQueue (built-in printer queue), which no registry serves
// here and whose printer this machine lacks: it keeps what is added until printStart, which
// drops it, as there is nothing to print on; no listener call is made.
package android.posapi;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PrintQueue {

    /** ESC/POS commands in hex, as TextData.addParam takes them: GS ! 0 (normal size). */
    public static final String PARAM_TEXTSIZE_1X = "1D2100";
    /** ESC a 1 (centre). */
    public static final String PARAM_ALIGN_MIDDLE = "1B6101";
    /** ESC M 0 (the 24-dot font). */
    public static final String PARAM_TEXTSIZE_24 = "1B4D00";

    private final Context context;
    private final PosApi posApi;
    private final List<Object> queue = new ArrayList<>();
    private OnPrintListener listener;

    public interface OnPrintListener {
        void onFinish();

        void onFailed(int state);

        void onGetState(int state);

        void onPrinterSetting(int state);
    }

    /**
     * A run of text with its print parameters (hex command strings).
     */
    public class TextData {
        private final StringBuilder params = new StringBuilder();
        private final StringBuilder text = new StringBuilder();

        public void addParam(String param) {
            params.append(param);
        }

        public void addText(String text) {
            this.text.append(text);
        }
    }

    public PrintQueue(Context context, PosApi posApi) {
        this.context = context;
        this.posApi = posApi;
    }

    public void init() {
        queue.clear();
    }

    public void setOnPrintListener(OnPrintListener listener) {
        this.listener = listener;
    }

    public void addText(int concentration, TextData data) {
        queue.add(data);
    }

    public void addBmp(int concentration, int left, int width, int height, byte[] data) {
        queue.add(data);
    }

    public void addAction(int action) {
        queue.add(action);
    }

    public void printStart() {
        queue.clear();
    }

    public void close() {
        queue.clear();
    }
}
