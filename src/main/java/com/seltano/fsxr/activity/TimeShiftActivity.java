/*
 * Plays a TV channel's live stream and lists its past programmes day by day for catch-up viewing.
 * onCreate reads the channel id, title, stream url and thumbnail from the intent, builds two lists
 * (the days, and the chosen day's programmes), requests the schedule from tvShowDetail and starts
 * the live stream at once. Tapping a day swaps the programme list. Tapping a programme's 回看 button
 * replays its recorded url in the same player, and the live button switches back. The player is
 * paused in onPause and released in onDestroy, and in landscape the back key goes to the player
 * first.
 */
package com.seltano.fsxr.activity;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.TimeShiftBean;
import com.seltano.fsxr.databinding.ActivityTimeShiftBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.DateUtil;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimeShiftActivity extends BaseActivity implements View.OnClickListener {


    private ActivityTimeShiftBinding binding;
    /**
     * Shows dlist, the programmes of the day selected in adapter_week.
     */
    private BaseQuickAdapter<TimeShiftBean.ListBean.ShowListBean, BaseViewHolder> adapter_live_detail;
    private StandardVideoController controller;
    private List<TimeShiftBean.ListBean.ShowListBean> dlist = new ArrayList<>();
    private String title_live;
    private String url_live;
    private String catId_live;
    /**
     * True while the device is in landscape; onConfigurationChanged sets it and onBackPressed
     * reads it.
     */
    private boolean isfull = false;
    private BaseQuickAdapter<TimeShiftBean.ListBean, BaseViewHolder> adapter_week;
    private List<TimeShiftBean.ListBean> weekList = new ArrayList<>();
    /**
     * Defaults to 0 when the intent carries no id extra, and is sent as the channelId query
     * parameter.
     */
    private Integer channelId;
    private String imgUrl;
    String title;
    String url;
    /**
     * todayWeek keeps the label of the last day in the schedule (relabelled 今天), and currentWeek
     * keeps the label of the day now shown; the programme rows compare the two to decide which
     * shows can be replayed.
     */
    private String todayWeek;
    private String currentWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_shift);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        channelId = getIntent().getIntExtra("id", 0);
        // The adapters must exist before getDate runs, because its callback fills them with
        // setNewData.
        initAdapter();
        getDate();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        binding.llTitle.tvTitle.setText(title);
        imgUrl = getIntent().getStringExtra("imgUrl");
        // The live stream starts right away, without waiting for the schedule reply.
        playVideo(title, url, imgUrl);
        initClick();
    }

    private void initClick() {
        binding.tvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns from a catch-up programme to the channel's live stream, using the values
                // read from the intent.
                playVideo(title, url, imgUrl);
            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getDate() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("channelId", channelId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.tvShowDetail, paramsMap);
        finalOkGo.request(okBase, new Callback<TimeShiftBean>() {
            @Override
            public void onSuccess(TimeShiftBean bean) {
                // Only code 1 is handled; any other reply leaves both lists as they were.
                if (1 == bean.getCode()) {
                    weekList = bean.getList();

                    adapter_week.setNewData(weekList);
                    if (weekList != null && weekList.size() > 0) {
                        // The last day in the list is taken as today: it is marked selected,
                        // relabelled 今天, and its programmes fill the lower list. With an empty or
                        // missing list, no day is selected and the programme list stays empty.
                        current_week_bean = weekList.get(weekList.size()-1);
                        current_week_bean.setFull(true);
                        current_week_bean.setWeek("今天");
                        todayWeek = current_week_bean.getWeek();
                        currentWeek = current_week_bean.getWeek();
                        dlist = current_week_bean.getShowList();
                        adapter_live_detail.setNewData(dlist);
                    }
                }
            }
        }, false);
    }

    /**
     * A white background marks the selected day, and line_color marks the others.
     */
    public void setColorOrBg(TextView textView, boolean isFull) {
        if (isFull) {
            textView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            textView.setBackgroundColor(getResources().getColor(R.color.line_color));
        }
    }


    /**
     * Holds the day whose programmes are shown first; only getDate sets it.
     */
    private TimeShiftBean.ListBean current_week_bean;
    private void initAdapter() {
        // The title is set here and again in onCreate from the same extra.
        String title = getIntent().getStringExtra("title");
        binding.llTitle.tvTitle.setText(title);
        adapter_week = new BaseQuickAdapter<TimeShiftBean.ListBean, BaseViewHolder>(R.layout.item_week, weekList) {
            @Override
            protected void convert(final BaseViewHolder helper, final TimeShiftBean.ListBean item) {

                helper.setText(R.id.tv_week, item.getWeek());
                helper.setText(R.id.tv_date, item.getData());
                TextView tv_week = helper.getView(R.id.tv_week);
                setColorOrBg(tv_week, item.isFull());
                helper.setOnClickListener(R.id.ll_week, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks only the tapped day as selected by comparing week labels. A day
                        // whose label is null throws inside the try and is marked selected as
                        // well, so it stays highlighted.
                        for (TimeShiftBean.ListBean bean : weekList) {
                            try {
                                if (bean.getWeek().equals(item.getWeek())) {
                                    bean.setFull(true);
                                } else {
                                    bean.setFull(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                bean.setFull(true);
                            }
                        }
                        // currentWeek is updated before the programme list is rebound, because the
                        // programme rows test it while binding; notifyDataSetChanged then redraws
                        // the day highlights.
                        currentWeek = item.getWeek();
                        dlist = item.getShowList();
                        adapter_live_detail.setNewData(dlist);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        binding.rvWeek.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvWeek.setAdapter(adapter_week);

        // initClick runs later in onCreate and replaces this listener on the same view; both
        // listeners close the screen.
        binding.llTitle.llBack.setOnClickListener(this);

        adapter_live_detail = new BaseQuickAdapter<TimeShiftBean.ListBean.ShowListBean, BaseViewHolder>(R.layout.item_shift_item, dlist) {
            @Override
            protected void convert(BaseViewHolder helper, final TimeShiftBean.ListBean.ShowListBean item) {
                helper.setText(R.id.tv_time, item.getShowStarttime());
                helper.setText(R.id.tv_title, item.getShowName());
                // flag marks the programme last tapped, which gets the cdcd colour; the rest get
                // the gradient.
                helper.setBackgroundRes(R.id.tv_play, item.isFlag() ? R.color.cdcd : R.drawable.shape_gradient);
                // In today's list, a programme counts as replayable only when DateUtil.CompareTime
                // accepts its end time. A programme that is not accepted reads 暂无, and the return
                // skips attaching its click listener. Programmes on other days always read 回看.
                if (todayWeek ==currentWeek ){
                    if (new DateUtil().CompareTime(item.getShowEndtime())){
                        helper.setText(R.id.tv_play, "回看");}else {
                        helper.setText(R.id.tv_play, "暂无");
                        return;
                    }
                }else {
                    helper.setText(R.id.tv_play, "回看");
                }

                final TextView tv_play = helper.getView(R.id.tv_play);

                helper.setOnClickListener(R.id.tv_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears the flag on every programme of every day first, so the highlight
                        // also moves across days, then sets it on the tapped item within the
                        // current list.
                        for (TimeShiftBean.ListBean bean : weekList) {
                            for (TimeShiftBean.ListBean.ShowListBean listBean : bean.getShowList()) {
                                listBean.setFlag(false);
                            }
                        }
                        for (TimeShiftBean.ListBean.ShowListBean bean : dlist) {
                            if (item.equals(bean)) {
                                bean.setFlag(true);
                            } else {
                                bean.setFlag(false);
                            }
                        }
                        // Only a 回看 row starts playback and redraws the list, so the new highlight
                        // appears only in that case.
                        if (tv_play.getText().toString().equals("回看")) {
                            playVideo(item);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };

        binding.rvLive.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLive.setAdapter(adapter_live_detail);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * path is the stream address and thumbUrl is the thumbnail image. The previous player is
     * released first, so only one stream plays at a time.
     */
    private void playVideo(String title, String path, String thumbUrl) {
        FLog.e(title + "播放地址：" + path);
        binding.video.release();
        binding.video.setUrl(path);
        binding.video.setTitle(title);
        binding.video.setScreenScale(1);
        binding.tvLiveName.setText(title);
        controller = new StandardVideoController(mContext);
        // Live mode is set only for the channel stream; the catch-up version leaves it out.
        controller.setLive();
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        if (!TextUtils.isEmpty(thumbUrl)) {
            GlideUtil.intoDefault(mContext, thumbUrl, controller.getThumb());
        }
        controller.setRadio();
        binding.video.setVideoController(controller);
        binding.video.start();
    }



    private void playVideo(TimeShiftBean.ListBean.ShowListBean item) {
        // A null item is ignored, and the current playback continues.
        if (null == item) return;
        // Replays the programme's recorded url under its show name. The thumbnail is still the
        // channel image from the intent, and unlike the live version no screen scale or live mode
        // is set.
        url_live = item.getChannelVodUrl();
        title_live = item.getShowName();
        binding.video.release();
        binding.video.setUrl(url_live);
        binding.video.setTitle(title_live);

        binding.tvLiveName.setText(title_live);
        controller = new StandardVideoController(mContext);
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.intoDefault(mContext, imgUrl, controller.getThumb());
        controller.setRadio();
        binding.video.setVideoController(controller);
        binding.video.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground, and the player is released
        // only in onDestroy.
        binding.video.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.video.release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the status-bar placeholder and clears isfull; landscape hides it and sets
        // isfull, which decides how the back key is handled.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isfull = false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isfull = true;
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape the back key is passed to the video view instead of closing the screen.
        if (isfull) {
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }
}
