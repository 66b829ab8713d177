package com.braretia.android.start;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's recorder writes no file, and its player knows no file: the microphone's recording is silence, AMR-NB
 * (the app's format), as long as it ran, and the speaker plays such a recording to its end.
 */
@Implements(MediaRecorder.class)
public class ShadowSilentRecorder extends ShadowMediaRecorder {
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        byte[] frames = new byte[(int) (SystemClock.uptimeMillis() - started) / 20]; // a frame per 20 ms
        Arrays.fill(frames, (byte) 0x7C); // an AMR-NB frame of no data (mode 15): silence
        try (FileOutputStream amr = new FileOutputStream(getOutputPath())) {
            amr.write("#!AMR\n".getBytes());
            amr.write(frames);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** What the speaker is handed: a recording of a byte per 20 ms frame after its header, played as long. */
    static ShadowMediaPlayer.MediaInfo played(DataSource source) {
        File amr = new File((String) ReflectionHelpers.getField(source, "dataSource"));
        int millis = (int) Math.max(amr.length() - 6, 0) * 20;
        System.out.println("(speaker: plays " + amr + ", " + millis + " ms)");
        return new ShadowMediaPlayer.MediaInfo(millis, 0);
    }
}
