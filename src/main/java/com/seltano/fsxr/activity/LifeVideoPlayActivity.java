/*
 * Plays the video whose URL arrives as the "url" extra in an IjkVideoView with a
 * StandardVideoController that has no full-screen button. It pauses, resumes and releases the
 * player with the activity's lifecycle.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.databinding.ActivityLifeVideoPlayBinding;

public class LifeVideoPlayActivity extends BaseActivity {

    ActivityLifeVideoPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_video_play);
        GoneStatus();
        String extra = getIntent().getStringExtra("url");
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        playVideo(extra);
    }

    /**
     * 播放视频
     */
    private void playVideo(String url) {
        // Releases any earlier playback before the new URL is set.
        binding.video.release();
        binding.video.setUrl(url);
        // This is a static flag, so it affects every IjkVideoView in the process, not only this
        // one.
        IjkVideoView.IS_PLAY_ON_MOBILE_NETWORK = true;
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.mFullScreenButton.setVisibility(View.INVISIBLE);
        binding.video.setVideoController(controller);
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()
                .build();
        binding.video.setPlayerConfig(playerConfig);
        binding.video.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.video.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.video.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.video.release();
    }

    @Override
    public void onBackPressed() {
        // The player handles Back first; only when it reports it did not consume the press does
        // the activity close.
        if (!binding.video.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
