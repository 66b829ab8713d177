package com.braretia.android.ui.chat.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;

/**
 * Plays a video message full screen: "videoUrl" (media path, URL or local file) with
 * "videoName" as the title.
 */
public class VideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        String url = getIntent().getStringExtra("videoUrl");
        String name = getIntent().getStringExtra("videoName");
        ((TextView) findViewById(R.id.video_name_tv)).setText(name);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.showShort("视频无法播放");
                return true;
            }
        });
        videoView.setVideoPath(ImageMosaic.getAddUrl(url));
        videoView.start();
    }
}
