/*
 * A static screen with no data load, in which only the two title-bar buttons act.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.databinding.ActivityInvitationBinding;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.ShareUtils;

/**
 * 邀请好友: the invitation page; the title's "more" button shares the app's download page.
 */
public class InvitationActivity extends BaseActivity {

    /**
     * Views of activity_invitation, assigned in onCreate.
     */
    private ActivityInvitationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitation);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.title.tvTitle.setText("邀请好友");
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share title ends with the app name from resources, and the link is MAIN_URL
                // joined directly to "h5/invitation.html", so it is well formed only if MAIN_URL
                // ends with a slash; the last three arguments are passed as empty strings.
                ShareUtils.showH5Share(mContext, finalOkGo, "邀请您一起使用" + getString(R.string.app_name),
                        Constant.URL.Server.MAIN_URL + "h5/invitation.html", "", "", "");
            }
        });
    }
}
