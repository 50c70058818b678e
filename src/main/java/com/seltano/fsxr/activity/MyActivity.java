/*
 * Shows the user's profile page. onCreate binds the layout, sets the status bar and wires every
 * clickable row, and onResume fills the name, intro and head image from SpUtil whenever the stored
 * is_login flag is true. Settings, back and invitation open without a check. The info, follow,
 * fans, collect, comments, like, task and subscribe rows read is_login at click time and open
 * LoginActivity instead when it is false. The three count methods each build a userToken/userId
 * parameter map and send it through finalOkGo to a count endpoint.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.databinding.ActivityMyBinding;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;

import java.util.HashMap;

public class MyActivity extends BaseActivity {

    /**
     * Assigned once in onCreate and read by onResume and every click listener; this works because
     * onResume always follows onCreate in the activity lifecycle.
     */
    ActivityMyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my);
        // Called after setContentView because it takes the inflated llMy view from the binding.
        setImmersiveStatusBar(binding.llMy);
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than onCreate, so the header is refilled from SpUtil each time
        // the screen returns to the foreground, e.g. after LoginActivity or UserInfoActivity
        // closes; when the flag is false the views are left as they are.
        if(SpUtil.getBoolean("is_login")){
            binding.tvName.setText(SpUtil.getString("real_name"));
            binding.tvInfo.setText(SpUtil.getString("intro"));
            GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"),binding.ivHead);
        }
    }

    private void initClick() {
        // The settings, back and invitation rows act without checking is_login; each row wired
        // after them checks it.
        binding.rlSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.startActivitys(mContext, SetupActivity.class,null);
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.startActivitys(mContext, InvitationActivity.class,null);
            }
        });
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // is_login is read on every click rather than cached, so a login finished in
                // another screen takes effect on the next tap without recreating this activity.
                if (SpUtil.getBoolean("is_login")) {
                    BaseActivity.startActivitys(mContext, UserInfoActivity.class, null);
                } else {
                    BaseActivity.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SpUtil.getBoolean("is_login")){
                    BaseActivity.startActivitys(mContext, MyFollowsActivity.class,null);
                }else{
                    BaseActivity.startActivitys(mContext, LoginActivity.class,null);

                }
            }
        });
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SpUtil.getBoolean("is_login")){
                    BaseActivity.startActivitys(mContext, MyFansActivity.class,null);
                }else{
                    BaseActivity.startActivitys(mContext, LoginActivity.class,null);

                }
            }
        });
        binding.rlMyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SpUtil.getBoolean("is_login")){
                    BaseActivity.startActivitys(mContext,MyCollectActivity.class, null);
                }else{
                    BaseActivity.startActivitys(mContext,LoginActivity.class, null);

                }
            }
        });

        binding.rlComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SpUtil.getBoolean("is_login")){
                    BaseActivity.startActivitys(mContext,CommentActivity.class, null);
                }else{
                    BaseActivity.startActivitys(mContext,LoginActivity.class, null);

                }
            }
        });
        binding.rlMyLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SpUtil.getBoolean("is_login")){
                    BaseActivity.startActivitys(mContext,MyLikeActivity.class, null);
                }else{
                    BaseActivity.startActivitys(mContext,LoginActivity.class, null);

                }
            }
        });

        binding.rlTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SpUtil.getBoolean("is_login")){
                    BaseActivity.startActivitys(mContext,TaskCenterActivity.class, null);
                }else{
                    BaseActivity.startActivitys(mContext,LoginActivity.class, null);

                }
            }
        });
        binding.rlDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SpUtil.getBoolean("is_login")){
                    BaseActivity.startActivitys(mContext,SubscribeListActivity.class, null);
                }else{
                    BaseActivity.startActivitys(mContext,LoginActivity.class, null);

                }
            }
        });
    }

    /**
     * Reads userToken and user_id from SpUtil on each call and sends them as a GET request to the
     * fansCount endpoint.
     */
    private void getMyFans() {

        HashMap<String,Object> params=new HashMap<>();
        params.put("userToken",SpUtil.getString("userToken"));
        params.put("userId",SpUtil.getString("user_id"));
        // OkBaseUtil packs the method, URL and params into the OkBase that finalOkGo.request
        // takes.
        OkBase okBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.fansCount,params);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }
        },false);

    }
    /**
     * Takes the same two parameters as getMyFans, sent as a GET to attentionCount.
     */
    private void getMyFllow() {
        HashMap<String,Object> params=new HashMap<>();
        params.put("userToken",SpUtil.getString("userToken"));
        params.put("userId",SpUtil.getString("user_id"));
        OkBase okBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.attentionCount,params);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }
        },false);
    }
    private void getMyPubsh() {
        HashMap<String,Object> params=new HashMap<>();
        params.put("userToken",SpUtil.getString("userToken"));
        params.put("userId",SpUtil.getString("user_id"));
        // Unlike the other two count calls, this one uses POST, to circlesCount.
        OkBase okBase= OkBaseUtil.getOkBase("post", Constant.URL.Api.circlesCount,params);
        finalOkGo.request(okBase, new com.seltano.fsxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }


        },false);

    }
}
