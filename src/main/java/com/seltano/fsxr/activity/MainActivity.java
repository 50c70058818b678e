/*
 * Main screen with five tabs in a bottom bar, each backed by one fragment created with the
 * activity and shown in the fl_content frame. On creation it selects the first tab and starts a
 * version check plus two requests: one refreshes stored user info with the device IP, the other
 * clears SpUtil storage when the server reports verifyType "1". Back must be pressed twice within
 * two seconds to end the whole process, and video playback is released whenever the screen pauses.
 */
package com.seltano.fsxr.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.bean.UserTokenBean;
import com.seltano.fsxr.databinding.ActivityMainBinding;
import com.seltano.fsxr.fragment.home.IndexFragment;
import com.seltano.fsxr.fragment.life.LifeCircleFragment;
import com.seltano.fsxr.fragment.media.MediaFragment;
import com.seltano.fsxr.fragment.my.MyFragment;
import com.seltano.fsxr.fragment.township.TownshipFragment;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.ActivityManager;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FLog;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.InstallationUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.util.Utils;

import java.util.HashMap;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMainBinding binding;

    /**
     * One instance per tab, kept for the activity's lifetime so switching tabs reuses the same
     * fragment objects; tab positions in setSelect do not follow this field order (tab index 1 is
     * mediaFragment, index 2 lifeCircleFragment).
     */
    private IndexFragment indexFragment = new IndexFragment();
    private LifeCircleFragment lifeCircleFragment = new LifeCircleFragment();
    private MediaFragment mediaFragment = new MediaFragment();
    private TownshipFragment townshipFragment = new TownshipFragment();
    private MyFragment myFragment = new MyFragment();

    // Instance state is deliberately not saved or restored.
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Also empty, so nothing saved earlier is pushed back into views when the activity is
     * recreated.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Container id that every switchFragment call in setSelect targets.
     */
    private final int CONTENT_FRAME_ID = R.id.fl_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Tabs are wired before setSelect(0) picks the home tab, and the version check and both
        // requests start only after that selection.
        initClick();
        setSelect(0);
        new InstallationUtil().getVersion((AppCompatActivity) mContext, finalOkGo, false);
        updateInfo();
        getUserTokenVerify();
    }

    private void initClick() {
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llTab3.setOnClickListener(this);
        binding.llTab4.setOnClickListener(this);
        binding.llTab5.setOnClickListener(this);
    }

    @Override
    public void onClick(View view){
        // Maps each of the five tab containers to its index for setSelect; clicks from any other
        // view fall to default and do nothing.
        int id = view.getId();
        switch (id){
            case R.id.ll_tab_1:
                setSelect(0);
                break;
            case R.id.ll_tab_2:
                setSelect(1);
                break;
            case R.id.ll_tab_3:
                setSelect(2);
                break;
            case R.id.ll_tab_4:
                setSelect(3);
                break;
            case R.id.ll_tab_5:
                setSelect(4);
                break;
            default:
                break;
        }
    }

    /**
     * Resets every tab to its normal icon and index_tab text color; setSelect calls it first so
     * only the newly chosen tab stays highlighted.
     */
    private void setBottomBar(){
        binding.ivTab1.setImageResource(R.mipmap.tab_btn_home_normal);
        binding.ivTab2.setImageResource(R.mipmap.tab_btn_shiting_normal);
        binding.ivTab3.setImageResource(R.mipmap.tab_btn_shq_normal);
        binding.ivTab4.setImageResource(R.mipmap.tab_btn_dyh_normal);
        binding.ivTab5.setImageResource(R.mipmap.tab_btn_wode_normal);

        binding.tv1.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv2.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv3.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv4.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv5.setTextColor(getResources().getColor(R.color.index_tab));
    }

    /**
     * Indexes 0 to 4 highlight one tab and swap its fragment into the frame; any other index
     * leaves all tabs reset and the content unchanged.
     */
    private void setSelect(int index) {
        setBottomBar();
        switch (index) {
            case 0:
                binding.ivTab1.setImageResource(R.mipmap.tab_btn_home_selected);
                switchFragment(CONTENT_FRAME_ID, indexFragment);
                binding.tv1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                binding.ivTab2.setImageResource(R.mipmap.tab_btn_shiting_selected);
                switchFragment(CONTENT_FRAME_ID, mediaFragment);
                binding.tv2.setTextColor(getResources().getColor(R.color.theme_color));
                break;

            case 2:
                binding.ivTab3.setImageResource(R.mipmap.tab_btn_shq_selected);
                switchFragment(CONTENT_FRAME_ID, lifeCircleFragment);
                binding.tv3.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 3:
                binding.ivTab4.setImageResource(R.mipmap.tab_btn_dyh_selected);
                switchFragment(CONTENT_FRAME_ID, townshipFragment);
                binding.tv4.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 4:
                binding.ivTab5.setImageResource(R.mipmap.tab_btn_wode_selected);
                switchFragment(CONTENT_FRAME_ID, myFragment);
                binding.tv5.setTextColor(getResources().getColor(R.color.theme_color));
                break;

            default:
                break;
        }
    }

    /**
     * Time of the last Back press that only showed the hint; starting at 0 makes the first press
     * always show it.
     */
    long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at time t sets exitTime to t; another at t+1500 ms falls within 2000
        // and exits, while one at t+2500 shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            FToast.show(mContext, "再按退出");
            exitTime = System.currentTimeMillis();
        } else {
            // Exit finishes this screen, then every activity ActivityManager tracks, then kills
            // the process.
            finish();
            ActivityManager.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    /**
     * True while the device is in landscape, updated by onConfigurationChanged.
     */
    private boolean isfull = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the current resources rather than newConfig; the base class's
        // status bar placeholder view is shown in portrait and hidden in landscape.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isfull = false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isfull = true;
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code InstallationUtil uses is handled; the apk at destFileDir plus
        // "fanshi.apk" is installed whatever resultCode came back.
        if(requestCode == InstallationUtil.requestCode){
            FLog.d("允许未知来源完成");
            InstallationUtil.installUseAS(this,Constant.destFileDir(this)+"fanshi.apk");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the player held by VideoViewManager so video in any tab stops when this screen
        // leaves the foreground.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    /**
     * Sends only the device IP; on code 1 the returned user replaces the stored one, and other
     * codes are ignored.
     */
    private void updateInfo(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ip", Utils.getIPAddress(mContext));
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.UPDATE_USERINFO, hashMap);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (data.getCode() == 1) {
                    UserUtil.saveUserInfo(data.getData());
                }
            }
        }, true);
    }

    private void getUserTokenVerify(){
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.userTokenVerify,new HashMap<String, Object>());
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                if (data.getCode() == 1) {
                    // "1".equals keeps a null verifyType from throwing; on a match the SpUtil
                    // storage is cleared and the server message shown, but this screen stays open.
                    if("1".equals(data.getData().getVerifyType())){
                        SpUtil.clear();
                        FToast.show(mContext,data.getMsg());
                    }
                }
            }
        }, false);
    }
}
