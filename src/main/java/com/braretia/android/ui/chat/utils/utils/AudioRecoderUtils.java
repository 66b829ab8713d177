package com.braretia.android.ui.chat.utils.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.braretia.android.util.FileManager;

import java.io.File;

/**
 * Records voice messages as AMR files in the sound folder. While recording it reports the level
 * in dB and the elapsed milliseconds every SPACE ms.
 */
public class AudioRecoderUtils {

    private static final int SPACE = 100;
    private static AudioRecoderUtils instance;

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateMicStatusTimer = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    private AudioRecoderUtils() {
    }

    public static synchronized AudioRecoderUtils getInstance() {
        if (instance == null) {
            instance = new AudioRecoderUtils();
        }
        return instance;
    }

    /**
     * Starts a new recording and returns its file path, or null if the recorder could not start.
     */
    public String startRecord() {
        if (mMediaRecorder != null) {
            cancelRecord();
        }
        File dir = new File(FileManager.getSoundPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        filePath = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".amr";
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = System.currentTimeMillis();
            updateMicStatus();
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            filePath = null;
            return null;
        }
    }

    /**
     * Stops the recording, keeps the file and returns its length in milliseconds (0 if none ran).
     */
    public long stopRecord() {
        if (mMediaRecorder == null) {
            return 0L;
        }
        long endTime = System.currentTimeMillis();
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        releaseRecorder();
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath);
        }
        return endTime - startTime;
    }

    /**
     * Stops the recording and deletes its file.
     */
    public void cancelRecord() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            releaseRecorder();
        }
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
        filePath = null;
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void updateMicStatus() {
        if (mMediaRecorder == null) {
            return;
        }
        double ratio = (double) mMediaRecorder.getMaxAmplitude();
        double db = 0;
        if (ratio > 1) {
            db = 20 * Math.log10(ratio);
        }
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
        }
        if (mMediaRecorder != null) {
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   current level in decibels
         * @param time elapsed recording time in milliseconds
         */
        void onUpdate(double db, long time);

        void onStop(String filePath);
    }
}
