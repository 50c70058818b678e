/*
 * Builds the user's profile page: it inflates the layout, wires each entry row to open a screen,
 * and refreshes the header from stored values whenever the page becomes visible. Every entry
 * except the invitation row reads the "is_login" flag through SpUtil at the moment of the click
 * and opens LoginActivity instead of its own screen while that flag is false. onResume copies the
 * stored name, intro and head image into the header only while the flag is true. The data-binding
 * object created in onCreateView is the only state, and both the click wiring and onResume depend
 * on it having been inflated first.
 */
package com.seltano.fsxr.fragment.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.CommentActivity;
import com.seltano.fsxr.activity.InvitationActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.MyCollectActivity;
import com.seltano.fsxr.activity.MyFansActivity;
import com.seltano.fsxr.activity.MyFollowsActivity;
import com.seltano.fsxr.activity.MyLikeActivity;
import com.seltano.fsxr.activity.SetupActivity;
import com.seltano.fsxr.activity.SubscribeListActivity;
import com.seltano.fsxr.activity.TaskCenterActivity;
import com.seltano.fsxr.activity.UserInfoActivity;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.databinding.FragmentMyBinding;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;

public class MyFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read by initClick and onResume, which by the fragment lifecycle
     * both run after the view exists.
     */
    private FragmentMyBinding binding;

    /**
     * Nothing is fetched here, because the header is filled from stored values in onResume instead
     * of from a request.
     */
    @Override
    protected void lazyLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // Must come after the inflate above, since every listener is set on a view reached through
        // binding.
        initClick();
        return binding.getRoot();
    }

    /**
     * Nine of the ten rows share one pattern: open the target screen when logged in, otherwise
     * open LoginActivity. Because the flag is read inside each listener rather than once here, a
     * login or logout made after the listeners were set still takes effect on the next click.
     */
    private void initClick() {
        binding.rlSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, SetupActivity.class, null);

                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);

                }
            }
        });
        // The only row with no login check, so it opens its screen even for a logged-out user.
        binding.llInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseFragment.startActivitys(mContext, InvitationActivity.class, null);
            }
        });
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, UserInfoActivity.class, null);
                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, MyFollowsActivity.class, null);
                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, MyFansActivity.class, null);
                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.rlMyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, MyCollectActivity.class, null);
                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.rlComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, CommentActivity.class, null);
                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.rlMyLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, MyLikeActivity.class, null);
                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.rlTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, TaskCenterActivity.class, null);
                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
        binding.rlDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")) {
                    BaseFragment.startActivitys(mContext, SubscribeListActivity.class, null);
                } else {
                    BaseFragment.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The parent's onResume runs first, before the header is refreshed.
        super.onResume();
        // onResume runs each time the page returns to the foreground, for example after leaving
        // LoginActivity or UserInfoActivity, so a changed name or avatar shows without a request.
        // When the flag is false the three views are not touched and keep whatever text and image
        // they already hold.
        if (SpUtil.getBoolean("is_login")) {
            binding.tvName.setText(SpUtil.getString("real_name"));
            binding.tvInfo.setText(SpUtil.getString("intro"));
            // The head image comes from the stored "headImg" value, loaded into ivHead through
            // GlideUtil.
            GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
        }

    }
}
