/*
 * Screen that loads a paged list of audio items for one subject from the server, shows them in a
 * pull-to-refresh list and plays one at a time with an IjkMediaPlayer. getData fills listContent,
 * and the first page starts prevAndnextplaying on item 0, which resets the player, loads artwork
 * and lyrics, starts playback, launches a MusicThread and rebuilds the disc and needle animations.
 * Completion goes through setPlayMode, while the previous and next buttons and row taps go through
 * setBtnMode; both choose the next index from the shared position and playMode fields. MusicThread
 * polls the player off the main thread and hands positions to the handler, which updates the seek
 * bar, lyrics and time label.
 */
package com.seltano.fsxr.activity;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.CaseInfoListBean;
import com.seltano.fsxr.bean.CaseInfoListData;
import com.seltano.fsxr.databinding.ActivityMusicListBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.statusbar.StatusBarUtil;
import com.seltano.fsxr.util.AudioFocusManager;
import com.seltano.fsxr.util.BlurUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.MergeImage;
import com.seltano.fsxr.util.TimeUtli;
import com.seltano.fsxr.view.lrcview.LrcView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MusicListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views of activity_music_list, assigned in onCreate before any other setup, so every later
     * method can read views through it.
     */
    ActivityMusicListBinding binding;
    /**
     * Read from the launching intent's "SubjectId" extra and sent as subjectId on every page
     * request; it stays null when the intent has no extras.
     */
    private String SubjectId;
    /**
     * Backing list shared with dataAdapter: page 1 replaces its contents, later pages append, and
     * position indexes into it.
     */
    private ArrayList<CaseInfoListBean> listContent = new ArrayList<>();
    BaseQuickAdapter<CaseInfoListBean, BaseViewHolder> dataAdapter;
    private IjkMediaPlayer mediaPlayer;
    /**
     * Index of the current item in listContent; setCheck highlights that row, and MusicThread
     * stops polling when it falls outside the list.
     */
    private Integer position = 0;
    /**
     * Counts presses of the mode button; its remainder mod 3 picks playMode, so presses cycle
     * through 1, 2, 0 from the default 0.
     */
    private int clickCount = 0;
    /**
     * 0 steps through the list and wraps, 1 replays the current item, 2 picks a random index; read
     * by setPlayMode on completion and by setBtnMode on button or row presses.
     */
    private int playMode = 0;
    /**
     * Read only in setBtnMode's sequential branch; the single-loop and shuffle branches ignore it.
     */
    private int buttonWitch = 0;//点击下一曲还是上一曲
    /**
     * Volatile because MusicThread reads it on its own thread; onDestroy sets it to end polling.
     */
    private volatile boolean isStop;
    /**
     * Disc rotation animator, rebuilt for every item in prevAndnextplaying, or by
     * setObjectAnimator when a control is pressed before any item has loaded.
     */
    private ObjectAnimator objectAnimator = null;
    /**
     * Needle swing from -25 to 0 degrees after a 500 ms delay, started when playback resumes.
     */
    private RotateAnimation rotateAnimation = null;
    /**
     * Needle swing from 0 back to -25 degrees with no delay, started on pause and before each item
     * change.
     */
    private RotateAnimation rotateAnimation2 = null;

    /**
     * Page that getData requests, starting at 1; refresh resets it to 1, load more increments it,
     * and a failed load more decrements it so the same page is asked for again.
     */
    private int pageNoNum = 1;

    /**
     * Built with no looper on the main thread, so handleMessage runs there; MusicThread sends the
     * position in ms as msg.what, e.g. 65000 moves the bar and lyrics to 65 s and shows "01:05".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            binding.musicSeekbar.setProgress(msg.what);
            binding.lrcView.updateTime(msg.what);
            binding.musicCurrentTv.setText(formatTime(msg.what));
        }
    };

    // 将毫秒转换为时间<分：秒> 的格式
    private String formatTime(int len) {//00:00
        // Formats milliseconds as minutes and seconds, e.g. 125000 gives "02:05". Only the
        // minute-of-hour field is printed, so 3,900,000 ms (65 min) shows as "05:00". The length
        // is read in UTC, so a zone offset of half an hour does not shift the minutes.
        Date date = new Date(len);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Text for the total-duration label, from milliseconds in the same mm:ss form, read in UTC.
     */
    private static String getMusicTime(int time) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return TimeUtli.millis2String(time, format);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_list);
        StatusBarUtil.setTranslucentForImageView(this, binding.rlMusic);
        GoneStatus();
        initClick();
        initAdapter();
        mediaPlayer = new IjkMediaPlayer();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            SubjectId = bundle.getString("SubjectId");
            // The seek listener is attached only when the intent has extras; without them,
            // dragging the bar does not seek.
            binding.musicSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser separates drags from the handler's own setProgress calls, which
                    // would otherwise call seekTo every time MusicThread reports the position.
                    if (fromUser) {
                        // 直接播放到progrss地方
                        mediaPlayer.seekTo(progress);
                        binding.lrcView.updateTime(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        getData();
    }

    private void initAdapter() {
        // Each row binds title, subtitle and artwork from its CaseInfoListBean; the row whose
        // ischeck is 1, set by setCheck, gets the theme colour and the rest black.
        dataAdapter = new BaseQuickAdapter<CaseInfoListBean, BaseViewHolder>(R.layout.item_music_list, listContent) {
            @Override
            protected void convert(final BaseViewHolder helper, final CaseInfoListBean bean) {
                helper.setText(R.id.tv_title, bean.getCaseTitle());
                helper.setText(R.id.tv_sub, bean.getCaseSubtitle());
                ImageView imageView = helper.getView(R.id.iv_media);
                // Artwork loads only for a non-empty picture URL; with none, the image view is
                // left as it was.
                if (!TextUtils.isEmpty(bean.getCasePic())) {
                    GlideUtil.intoDefault(mContext, bean.getCasePic(), imageView);
                }
                if (bean.isIscheck() == 1) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.theme_color));
                } else {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_font));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In sequential mode subtracting one lets setBtnMode's "next" step
                        // (buttonWitch 2) land on the tapped row. Tapping row 3 sets position 2, and
                        // the step moves it to 3. Tapping row 0 gives -1, which reaches the plain
                        // position++ branch and becomes 0. Single loop replays position as it is,
                        // and so does a tap in shuffle mode, whose setBtnMode branch picks at random.
                        position = helper.getAdapterPosition() - (playMode == 0 ? 1 : 0);
                        buttonWitch = 2;
                        // Shuffle plays the tapped row itself, because setBtnMode's shuffle branch
                        // would replace position with a random index.
                        if (playMode == 2) {
                            mediaPlayer.reset();
                            objectAnimator.pause();
                            binding.musicNeedleImag.startAnimation(rotateAnimation2);
                            prevAndnextplaying(listContent.get(position));
                        } else {
                            setBtnMode();
                        }
                    }
                });

            }
        };
        binding.rlMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rlMusicList.setAdapter(dataAdapter);
        binding.srlMusic.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // Refresh reloads page 1, which clears listContent and restarts playback from the first
        // item in getData.
        binding.srlMusic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        // Load more asks for the next page; getData appends it on success and steps pageNoNum back
        // on failure.
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();

            }
        });

    }

    /**
     * The pause, previous, next, mode, list-open and list-close views all route to this activity's
     * onClick; back and lyric taps have their own listeners.
     */
    private void initClick() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.musicPauseImgv.setOnClickListener(this);
        binding.musicPrevImgv.setOnClickListener(this);
        binding.musicNextImgv.setOnClickListener(this);
        binding.musicPlayBtnLoopImg.setOnClickListener(this);
        binding.llMusicListBtn.setOnClickListener(this);
        binding.llDown.setOnClickListener(this);

        // A tap on the lyric view's play control seeks the player to the given time in ms and
        // reports true to LrcView.
        binding.lrcView.setOnPlayClickListener(new LrcView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                mediaPlayer.seekTo((int) time);
                return true;
            }
        });


    }

    /*  布局背景图片的高斯模糊   */
    private void prevAndnextplaying(final CaseInfoListBean bean) {
        // Cleared so the MusicThread started below keeps looping; the one before it ends.
        isStop = false;
        // The player goes back to its idle state first because setDataSource is accepted only
        // there; then title, artwork, source, lyrics, poller and animations are set up for bean,
        // the list panel closes, the row is highlighted and audio focus is requested.
        mediaPlayer.reset();
        binding.musicTitleTv.setText(bean.getCaseTitle());
        binding.musicPauseImgv.setImageResource(R.mipmap.ic_play_btn_pause);
        // With a picture URL, Glide decodes a Bitmap asynchronously and onResourceReady sets the
        // background from BlurUtil.doBlur and the disc from MergeImage on the main thread; without
        // one, the app icon is used for both.
        if (bean.getCasePic() != null) {
            Glide.with(mContext).load(bean.getCasePic())
                    .asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    Bitmap overlay = BlurUtil.doBlur(resource, 10, 5);
                    binding.musicBgImgv.setImageBitmap(overlay);
                    Bitmap mergeBitmap =
                            MergeImage.mergeThumbnailBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.play_page_disc), resource);

                    binding.musicDiscImagv.setImageBitmap(mergeBitmap);
                }
            });
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon);
            binding.musicBgImgv.setImageBitmap(bitmap);
            Bitmap mergeBitmap =
                    MergeImage.mergeThumbnailBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.play_page_disc), bitmap);
            binding.musicDiscImagv.setImageBitmap(mergeBitmap);
        }
        try {
            mediaPlayer.setOption(4, "soundtouch", 0l);
            mediaPlayer.setDataSource(bean.getCaseVideoUrl());
            // prepareAsync returns at once, so duration is known only in onPrepared, which sets
            // the total label and seek bar maximum, e.g. 245000 ms gives "04:05" and a bar range
            // of 0 to 245000.
            mediaPlayer.prepareAsync();
            // 设置播放监听器，当播放器初始化完成时，准备开始播放
            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    FLog.d("长度===1111==" + iMediaPlayer.getDuration());
                    binding.musicTotalTv.setText(getMusicTime((int) mediaPlayer.getDuration()));
                    binding.musicSeekbar.setMax((int) mediaPlayer.getDuration());
                }
            });
            mediaPlayer.start();

            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    // The next track is chosen by setPlayMode from the current play mode.
                    if (!mediaPlayer.isPlaying()) {
                        //下一首
                        setPlayMode();
                    }
                }
            });
            // Lyrics are fetched from the bean's caseText URL and scrolled by the times the
            // handler and seek bar pass to updateTime.
            binding.lrcView.loadLrcByUrl(bean.getCaseText());
            // Assigning the field before starting makes the older MusicThread's musicThread ==
            // this check fail, so older pollers leave their loop at their next check.
            musicThread = new MusicThread();
            new Thread(musicThread).start();
            // The disc turns once every 8000 ms at constant speed and repeats without end; pause
            // and resume elsewhere act on this instance.
            objectAnimator =
                    ObjectAnimator.ofFloat(binding.musicDiscImagv, "rotation", 0.0f, 360.0f);
            objectAnimator.setDuration(8000);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.start();

            // The needle pivots at 30% across and 10% down its own size; setFillAfter keeps it at
            // the end angle, and each animation is set and cancelled here so that only
            // startAnimation calls elsewhere play it.
            rotateAnimation = new RotateAnimation(-25, 0, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.1f);
            rotateAnimation.setDuration(500);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(0);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setStartOffset(500);
            binding.musicNeedleImag.setAnimation(rotateAnimation);
            rotateAnimation.cancel();

            rotateAnimation2 = new RotateAnimation(0, -25, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.1f);
            rotateAnimation2.setDuration(500);
            rotateAnimation2.setInterpolator(new LinearInterpolator());
            rotateAnimation2.setRepeatCount(0);
            rotateAnimation2.setFillAfter(true);
            binding.musicNeedleImag.setAnimation(rotateAnimation2);
            rotateAnimation2.cancel();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Closing the panel returns the user to the player view after a row tap.
        if (binding.llMusicList.getVisibility() == View.VISIBLE) {
            binding.llMusicList.setVisibility(View.GONE);
        }
        // Marks the new position as the highlighted row and redraws the list.
        setCheck(position);

        // Focus is requested after start; if granted, playVoice starts again and swings the needle
        // on, and the listener's pause callback calls stopPlay.
        setMusicAudioManage();
    }

    /**
     * Builds the same animators as prevAndnextplaying but starts none and attaches none to views,
     * so onClick has objects to pause and resume before any item has loaded.
     */
    public void setObjectAnimator() {
        objectAnimator =
                ObjectAnimator.ofFloat(binding.musicDiscImagv, "rotation", 0.0f, 360.0f);
        objectAnimator.setDuration(8000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);

        rotateAnimation = new RotateAnimation(-25, 0, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.1f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(500);
        rotateAnimation.cancel();

        rotateAnimation2 = new RotateAnimation(0, -25, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.1f);
        rotateAnimation2.setDuration(500);
        rotateAnimation2.setInterpolator(new LinearInterpolator());
        rotateAnimation2.setRepeatCount(0);
        rotateAnimation2.setFillAfter(true);
        rotateAnimation2.cancel();
    }


    /**
     * Runs when an item finishes. Sequential mode advances and wraps, e.g. with 5 items index 4
     * goes to 0 and index 2 to 3; single loop reloads the same index; shuffle truncates random ×
     * size, e.g. 0.99 × 5 = 4.95 gives 4, and may pick the current item. Each branch resets the
     * player, pauses the disc and lifts the needle before prevAndnextplaying.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setPlayMode() {

        if (playMode == 0) {

            if (position == listContent.size() - 1) {
                position = 0;
                mediaPlayer.reset();
                objectAnimator.pause();
                binding.musicNeedleImag.startAnimation(rotateAnimation2);
                prevAndnextplaying(listContent.get(position));
            } else {
                position = position + 1;
                mediaPlayer.reset();
                objectAnimator.pause();
                binding.musicNeedleImag.startAnimation(rotateAnimation2);
                prevAndnextplaying(listContent.get(position));
            }

        } else if (playMode == 1) {

            mediaPlayer.reset();
            objectAnimator.pause();
            binding.musicNeedleImag.startAnimation(rotateAnimation2);
            prevAndnextplaying(listContent.get(position));

        } else if (playMode == 2) {
            //随机播放模式
            position = (int) (Math.random() * listContent.size());
            mediaPlayer.reset();
            objectAnimator.pause();
            binding.musicNeedleImag.startAnimation(rotateAnimation2);
            prevAndnextplaying(listContent.get(position));
        }
    }

    /**
     * buttonWitch 1 means previous and 2 means next. Sequential mode wraps both ways: with 4
     * items, next at index 3 goes to 0 and previous at 0 goes to 3. Mode 1 replays the same index,
     * and mode 2 picks a random index. Every branch calls listContent.get, so while the list is
     * empty (not yet loaded) a press does nothing.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setBtnMode() {
        if (listContent.isEmpty()) {
            return;
        }
        if (playMode == 0) {  //顺序播放
            // The last-index test comes first, so at the end next wraps to 0 and previous steps
            // back; at index 0 previous wraps to the end.
            if (position == listContent.size() - 1) {//已经到达最后一首

                if (buttonWitch == 1) {
                    position--;
                    mediaPlayer.reset();
                    objectAnimator.pause();
                    binding.musicNeedleImag.startAnimation(rotateAnimation2);
                    prevAndnextplaying(listContent.get(position));
                } else if (buttonWitch == 2) {
                    position = 0;
                    mediaPlayer.reset();
                    objectAnimator.pause();
                    binding.musicNeedleImag.startAnimation(rotateAnimation2);
                    prevAndnextplaying(listContent.get(position));
                }

            } else { //还没有到最后
                if (position == 0) { //第一首
                    if (buttonWitch == 1) {
                        position = listContent.size() - 1;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    } else if (buttonWitch == 2) {
                        position++;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    }
                } else {
                    if (buttonWitch == 1) {
                        position--;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    } else if (buttonWitch == 2) {
                        position++;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    }
                }
            }
        } else if (playMode == 1) {//单曲循环
            mediaPlayer.reset();
            objectAnimator.pause();
            binding.musicNeedleImag.startAnimation(rotateAnimation2);
            prevAndnextplaying(listContent.get(position));

        } else if (playMode == 2) {
            //随机播放模式
            position = (int) (Math.random() * listContent.size());
            mediaPlayer.reset();
            objectAnimator.pause();
            binding.musicNeedleImag.startAnimation(rotateAnimation2);
            prevAndnextplaying(listContent.get(position));
        }
    }

    /**
     * Pause toggles on isPlaying: pausing stops the disc, lifts the needle and shows the play
     * icon, resuming reverses all three. Next and previous set buttonWitch before setBtnMode reads
     * it.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // A press before the first item starts, e.g. while the list loads, would find the animator
        // null, so the unstarted animators are built first.
        if (objectAnimator == null) {
            setObjectAnimator();
        }
        switch (v.getId()) {
            case R.id.ll_down:
                binding.llMusicList.setVisibility(View.GONE);
                break;
            case R.id.ll_music_list_btn:
                binding.llMusicList.setVisibility(View.VISIBLE);
                break;
            case R.id.music_pause_imgv:

                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    objectAnimator.pause();
                    binding.musicNeedleImag.startAnimation(rotateAnimation2);
                    binding.musicPauseImgv.setImageResource(R.mipmap.ic_play_btn_play);
                } else {
                    mediaPlayer.start();
                    objectAnimator.resume();
                    binding.musicNeedleImag.startAnimation(rotateAnimation);
                    binding.musicPauseImgv.setImageResource(R.mipmap.ic_play_btn_pause);
                }
                break;
            case R.id.music_next_imgv: //切换下一曲
                buttonWitch = 2;
                setBtnMode();
                break;
            case R.id.music_play_btn_loop_img:
                //单曲循环
                clickCount++;
                // clickCount keeps growing and only its remainder matters, e.g. the 4th press
                // gives 4 % 3 = 1 and single loop again; the new mode applies at the next item
                // change, not to the current one.
                if (clickCount % 3 == 1) {
                    Toast.makeText(this, "单曲循环", Toast.LENGTH_SHORT).show();
                    playMode = 1;
                    binding.musicPlayBtnLoopImg.setImageResource(R.mipmap.ic_play_btn_one);
                }
                //随机播放
                if (clickCount % 3 == 2) {
                    Toast.makeText(this, "随机播放", Toast.LENGTH_SHORT).show();
                    playMode = 2;
                    binding.musicPlayBtnLoopImg.setImageResource(R.mipmap.ic_play_btn_shuffle);
                }
                //顺序播放
                if (clickCount % 3 == 0) {
                    Toast.makeText(this, "顺序播放", Toast.LENGTH_SHORT).show();
                    playMode = 0;
                    binding.musicPlayBtnLoopImg.setImageResource(R.mipmap.ic_play_btn_loop);
                }
                break;
            case R.id.music_prev_imgv://切换上一曲
                buttonWitch = 1;
                setBtnMode();
                break;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clickCount = 0;
        isStop = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        handler.removeCallbacks(musicThread);

    }


    /**
     * Requests up to 50 items of page pageNoNum for SubjectId. A code of 1 means success; any
     * other code shows the server message, and on page 2 or later steps the page back and marks
     * load more as failed. The refresh spinner is stopped on every outcome.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("subjectId", SubjectId);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 50);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.vodShowCaseList, params);
        finalOkGo.request(okBase, new Callback<CaseInfoListData>() {
            @Override
            public void onSuccess(CaseInfoListData tData) {
                if (tData.getCode() == 1) {
                    if (pageNoNum == 1) {
                        listContent.clear();
                    }
                    listContent.addAll(tData.getList());
                    dataAdapter.setNewData(listContent);
                    // Only the first page starts playback, from track 1; later pages only append.
                    if (pageNoNum == 1 && listContent.size() > 0) {
                        position = 0;
                        prevAndnextplaying(listContent.get(0));
                    }

                    // When the list holds the server's total, e.g. 100 of 100 after two pages,
                    // load more is ended; otherwise it is completed so another page can be
                    // requested.
                    if (listContent.size() == tData.getPage().getTotal()) {
                        dataAdapter.loadMoreEnd();
                    } else {
                        dataAdapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, tData.getMsg());
                    // Page 1 has no previous page to return to, so only later pages step pageNoNum
                    // back.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        dataAdapter.loadMoreFail();
                    }
                }
                binding.srlMusic.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    dataAdapter.loadMoreFail();
                }
                binding.srlMusic.setRefreshing(false);
            }
        }, true);
    }

    /*
    设置确定项
     */
    private void setCheck(int position) {
        // With position in range, only that row gets ischeck 1 and all others 0; an index outside
        // the list clears every row. notifyDataSetChanged rebinds all rows so convert recolours
        // the titles.
        for (int i = 0; i < listContent.size(); i++) {
            if (i == position) {
                listContent.get(i).setIscheck(1);
            } else {
                listContent.get(i).setIscheck(0);
            }
        }
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * The current poller; volatile so each running MusicThread sees a newer assignment and quits.
     */
    volatile MusicThread musicThread;

    class MusicThread implements Runnable {
        @Override
        public void run() {
            // Polls every 2000 ms off the main thread and posts the position through the handler,
            // because views may only be touched on the main thread. The long position is cast to
            // int, which holds about 24 days of milliseconds. The loop ends when isStop is true,
            // when a newer thread has replaced this one, or when position is outside the list.
            while (!isStop && musicThread == this) {
                if (position >= 0 && position < listContent.size()) {
                    try {
                        // The sleep comes before each post, so the bar and lyrics first move about
                        // 2000 ms into an item; an interrupt is printed and the loop carries on.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage((int) mediaPlayer.getCurrentPosition());
                } else {
                    return;
                }

            }
        }
    }

    /**
     * Back first closes the list panel when it is open and leaves the screen only when it is
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (binding.llMusicList.getVisibility() == View.VISIBLE) {
            binding.llMusicList.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /*
    判断是否获取到音频焦点
     */
    private void setMusicAudioManage() {
        //焦点的设置
        AudioFocusManager audioFocusManager = new AudioFocusManager();
        // A new AudioFocusManager is made for each item; its pause callback calls stopPlay, while
        // its start callback only logs, so after a pause from focus the pause button resumes
        // playback.
        int play = audioFocusManager.requestTheAudioFocus(new AudioFocusManager.AudioListener() {
            @Override
            public void start() {
                FLog.d("start");
            }

            @Override
            public void pause() {
                FLog.d("pause");
                stopPlay();
            }
        });
        // Only a granted request calls playVoice; any other result leaves the player as
        // prevAndnextplaying left it.
        if (play == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // 获取播放焦点
            playVoice();
        }
    }


    /**
     * Same steps as the pausing branch of onClick: player paused, disc stopped, needle lifted,
     * play icon shown; playVoice does the reverse.
     */
    private void stopPlay() {
        // 停止播放\暂停播放
        mediaPlayer.pause();
        objectAnimator.pause();
        binding.musicNeedleImag.startAnimation(rotateAnimation2);
        binding.musicPauseImgv.setImageResource(R.mipmap.ic_play_btn_play);
    }

    private void playVoice() {
        // 开始播放\继续播放
        mediaPlayer.start();
        objectAnimator.resume();
        binding.musicNeedleImag.startAnimation(rotateAnimation);
        binding.musicPauseImgv.setImageResource(R.mipmap.ic_play_btn_pause);
    }


}
