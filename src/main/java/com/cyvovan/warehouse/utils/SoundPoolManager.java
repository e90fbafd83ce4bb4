package com.cyvovan.warehouse.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 扫描/提交结果提示音。项目里没有音频文件，用系统 ToneGenerator 发短音
 */
public class SoundPoolManager {
    private static final int TONE_DURATION_MS = 300;

    private ToneGenerator toneGenerator;

    public SoundPoolManager(Context context) {
    }

    /**
     * @param ringingType 1 扫描错误(默认)，2 成功，3 失败，4 订单完成，5 已分拣完成，6 不能分拣
     */
    public void playRinging(int ringingType) {
        // 第一次播放时再占用音频资源
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        int tone;
        switch (ringingType) {
            case 2:
                tone = ToneGenerator.TONE_PROP_ACK;
                break;
            case 3:
            case 6:
                tone = ToneGenerator.TONE_SUP_ERROR;
                break;
            case 4:
                tone = ToneGenerator.TONE_PROP_PROMPT;
                break;
            case 5:
                tone = ToneGenerator.TONE_PROP_BEEP2;
                break;
            default:
                tone = ToneGenerator.TONE_PROP_NACK;
                break;
        }
        toneGenerator.startTone(tone, TONE_DURATION_MS);
    }

    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
