/*
 * Shows a full-screen guide built from the images in the AdBean extra, with a row of dots that
 * marks the current page, and a skip label that counts down five seconds. onCreate starts the
 * countdown first, then builds the pager, then the dots, because initPoint sizes its dot array
 * from the views that initViewPager creates. The skip click and the countdown's end both post
 * GO_WELCOME to mHandler, which opens MainActivity and finishes this screen. onPageSelected keeps
 * the dot backgrounds in step with the page and shows the skip label only on the last page.
 */
package com.seltano.fsxr.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.adapter.GuidePageAdapter;
import com.seltano.fsxr.bean.AdInfoBean;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.VerificationCountDownTimer;
import com.seltano.fsxr.view.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends Activity implements ViewPager.OnPageChangeListener
{
    
    /**
     * Pager holding one stretched ImageView per ad image; it scrolls itself every 2.5 s.
     */
    private AutoScrollViewPager vp;
    
    /**
     * 定义一个ImageView数组，管理底部小点
     */
    private ImageView[] ivPointArray;
    /**
     * 将点点加入到ViewGroup中
     */
    private ViewGroup vg;
    /**
     * 底部小点的图片
     */
    private ImageView iv_point;
    
    /**
     * 填充到ViewPager中view视图的集合
     */
    private List<View> viewList;
    /**
     * One image string per entry of the AdBean list, in list order; its size also bounds the dot
     * loop in onPageSelected.
     */
    private List<String> imageIdArray;
    
    private TextView tv_start;
    /**
     * Countdown built in goTime and cancelled on skip and in onDestroy.
     */
    private VerificationCountDownTimer timer;
    /**
     * Countdown length in seconds.
     */
    private Integer time;
    
    Intent intent;
    private AdInfoBean bean;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        
        super.onCreate(savedInstanceState);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_welcome_guide);
        
        // Required extra: initViewPager iterates its list directly without a check.
        bean = (AdInfoBean) this.getIntent().getSerializableExtra("AdBean");
        
        goTime();
        initViewPager();
        // Has to run after initViewPager, because it reads viewList.
        initPoint();
    }
    
    private void goTime()
    {
        tv_start = (TextView) findViewById(R.id.tv_start);
        time = 5;
        tv_start.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Sends the same message that the countdown's end sends, so skipping and waiting
                // both lead to MainActivity.
                mHandler.sendEmptyMessage(GO_WELCOME);
                timer.cancel();
            }
        });
        // 5 × 1000 = 5000 ms in total, with a tick each second.
        timer = new VerificationCountDownTimer(time * 1000, 1000L)
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                
                mHandler.sendEmptyMessage(GO_WELCOME);
                
            }
            
            @Override
            public void onTick(long millisUntilFinished)
            {
                super.onTick(millisUntilFinished);
                tv_start.setEnabled(true);
                // Integer division gives whole seconds, so 3400 ms left shows as "3s".
                tv_start.setText("跳过(" + millisUntilFinished / 1000 + "s)");
                
            }
        };
        
        timer.timerStart(true);
        
    }
    
    private void initPoint()
    {
        vg = (ViewGroup) findViewById(R.id.guide_ll_point);
        /**
         * 设置定义的数组长度为图片引导页的总和
         */
        ivPointArray = new ImageView[viewList.size()];
        int pointSize = viewList.size();
        for (int i = 0; i < pointSize; i++)
        {
            /**
             * 循环新建底部点点
             */
            iv_point = new ImageView(this);
            // Each dot is 20 × 20 px, with a 15 px gap on its left.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(20, 20);
            mParams.setMargins(15, 0, 0, 0);
            iv_point.setLayoutParams(mParams);
            iv_point.setPadding(50, 0, 50, 0);
            ivPointArray[i] = iv_point;
            
            /**
             * 默认第一个图片为选中状态
             */
            if (i == 0)
            {
                // The first dot starts selected, matching the pager's initial page.
                iv_point.setBackgroundResource(R.drawable.point2);
            }
            else
            {
                iv_point.setBackgroundResource(R.drawable.point1);
            }
            vg.addView(ivPointArray[i]);
        }
    }
    
    private void initViewPager()
    {
        vp = (AutoScrollViewPager) findViewById(R.id.guide_vp);
        imageIdArray = new ArrayList<>();
        for (AdInfoBean.ListBean data : bean.getList())
        {
            imageIdArray.add(data.getImage());
        }
        viewList = new ArrayList<>();
        //设置布局参数
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int imageSize = imageIdArray.size();
        for (int i = 0; i < imageSize; i++)
        {
            ImageView imageView = new ImageView(this);
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(mParams);
            
            GlideUtil.intoADimg(this, imageIdArray.get(i), imageView);
            viewList.add(imageView);
        }
        GuidePageAdapter adapter = new GuidePageAdapter(viewList);
        vp.setAdapter(adapter);
        //设置监听，主要是设置点点的背景
        vp.setOnPageChangeListener(this);
        
        // Advances every 2.5 s toward the next page and stops when the user touches the pager.
        vp.setInterval(2500L);
        vp.setDirection(AutoScrollViewPager.RIGHT);
        vp.setStopScrollWhenTouch(true);
        vp.setCycle(false);
        vp.startAutoScroll();
        
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        
    }
    
    @Override
    public void onPageSelected(int position)
    {
        /**
         * 循环设置当前页的点点为选中,其他页的点点设置为未选中状态
         */
        int imagesSize = imageIdArray.size();
        for (int i = 0; i < imagesSize; i++)
        {
            // After the loop, only the dot at position shows point2 and all others show point1. The
            // loop bound relies on the dot count matching the image count, which initPoint
            // ensures.
            ivPointArray[position].setBackgroundResource(R.drawable.point2);
            if (position != i)
            {
                ivPointArray[i].setBackgroundResource(R.drawable.point1);
            }
        }
        
        //判断是否是最后一页，若是则显示按钮
        if (position == imageIdArray.size() - 1)
        {
            tv_start.setVisibility(View.VISIBLE);
        }
        else
        {
            //设置不显示
            tv_start.setVisibility(View.GONE);
        }
        
    }
    
    @Override
    public void onPageScrollStateChanged(int state)
    {
        
    }
    
    /**
     * Both message codes take the same branch in mHandler.
     */
    private static final int GO_HOME = 1000;
    private static final int GO_WELCOME = 1001;
    private static final int DELAY = 1000;

    @Override
    protected void onDestroy()
    {
        // The countdown ends with the screen, so leaving with back opens nothing.
        timer.cancel();
        super.onDestroy();
    }
    
    /**
     * Created on the main thread with the activity, so navigation runs on the UI thread whether a
     * click or the countdown triggered it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case GO_HOME:
                case GO_WELCOME:
                    // 页面的跳转
                    startActivity(new Intent(WelcomeGuideActivity.this, MainActivity.class));
                    finish();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
