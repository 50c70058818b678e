/*
 * Plays a live radio stream from the "url" extra with IjkMediaPlayer, and shows the "title" and
 * the "imgUrl" cover image. onCreate creates and starts the player, the play button switches
 * between pause and start, and onDestroy stops and releases it.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.databinding.ActivityRadioPlayBinding;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 广播直播
 */
public class RadioPlayActivity extends BaseActivity {
    ActivityRadioPlayBinding binding;
    private IjkMediaPlayer mediaPlayer;
    /**
     * Mirrors the state the button shows. setPlaying updates this flag and the icon together.
     */
    private boolean playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radio_play);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GlideUtil.intoDefault(mContext, getIntent().getStringExtra("imgUrl"), binding.ivRadio);
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player call follows the current flag, and then the flag and icon are
                // flipped.
                if (playing) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
                setPlaying(!playing);
            }
        });
        mediaPlayer = new IjkMediaPlayer();
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra("url"));
            mediaPlayer.prepareAsync();
            mediaPlayer.start();
            setPlaying(true);
        } catch (IOException e) {
            FToast.show(mContext, "播放失败");
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        binding.ivPlay.setImageResource(playing ? R.mipmap.ic_play_btn_pause : R.mipmap.ic_play_btn_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again. This runs only as the activity is
        // destroyed.
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
