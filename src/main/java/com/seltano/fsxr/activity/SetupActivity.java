/*
 * Settings screen that routes every row's click through one onClick switch on the view id. It
 * reads stored values through SpUtil: is_login decides whether sign-out is shown, and text_size
 * sets the size label, which falls back to the default when unset. The cache size comes from a
 * recursive walk of getCacheDir. Clearing the cache runs on a worker thread and then refreshes the
 * label on the UI thread. Sign-out posts to the logout API; on success it clears stored values,
 * finishes all activities through ActivityManager and starts MainActivity.
 */
package com.seltano.fsxr.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.databinding.ActivityAboutBinding;
import com.seltano.fsxr.databinding.ActivitySetupBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.ActivityManager;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.InstallationUtil;
import com.seltano.fsxr.util.SpUtil;

import java.io.File;
import java.util.HashMap;

/**
 * 设置: cache, update check, text size of the article pages, feedback, contacts, agreements, about
 * and signing out.
 */
public class SetupActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySetupBinding binding;
    /** The values VideoWebViewActivity and WebViewActivity read from "text_size". */
    private static final String[] TEXT_SIZES = {"小", "标准", "大", "特大"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("设置");
        binding.llTitle.llBack.setOnClickListener(this);
        binding.rlCache.setOnClickListener(this);
        binding.rlUodate.setOnClickListener(this);
        binding.rlTextSize.setOnClickListener(this);
        binding.rlFeedBack.setOnClickListener(this);
        binding.rlComplaints.setOnClickListener(this);
        binding.rlEmail.setOnClickListener(this);
        binding.rlProtocol1.setOnClickListener(this);
        binding.rlProtocol2.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
        binding.tvLoginOut.setOnClickListener(this);
        // Sign-out is offered only when the stored is_login flag is true.
        binding.tvLoginOut.setVisibility(SpUtil.getBoolean("is_login") ? View.VISIBLE : View.GONE);
        String size = SpUtil.getString("text_size");
        // With no stored size, the label shows the default entry of TEXT_SIZES.
        binding.tvSize.setText(TextUtils.isEmpty(size) ? "标准" : size);
        // If the package lookup fails, the version label keeps its layout text.
        try {
            binding.tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The size is computed synchronously on the UI thread while the screen opens.
        showCache();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_cache:
                clearCache();
                break;
            case R.id.rl_uodate:
                // Version check through InstallationUtil; the install request it starts comes back
                // through onActivityResult below.
                new InstallationUtil().getVersion(this, finalOkGo, true);
                break;
            case R.id.rl_text_size:
                // The chosen label text is stored as-is under text_size; the index is not used.
                BottomMenu.show(this, TEXT_SIZES, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        SpUtil.put("text_size", text);
                        binding.tvSize.setText(text);
                    }
                });
                break;
            case R.id.rl_feed_back:
                startActivitys(mContext, FeedbackActivity.class, null);
                break;
            case R.id.rl_complaints:
                // The number is read from the text shown in tvComplaints; ACTION_DIAL opens the
                // dialer without placing the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.tvComplaints.getText())));
                break;
            case R.id.rl_email:
                // The address is likewise read from the displayed tvEmail text.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + binding.tvEmail.getText())));
                break;
            case R.id.rl_protocol1:
                protocol("APP_USER_AGREEMENT");
                break;
            case R.id.rl_protocol2:
                protocol("APP_USER_PRIVACY");
                break;
            case R.id.rl_about:
                showAbout();
                break;
            case R.id.tv_login_out:
                logout();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs fanshi.apk from Constant.destFileDir whenever this request code returns,
        // whatever the resultCode.
        if (requestCode == InstallationUtil.requestCode) {
            InstallationUtil.installUseAS(this, Constant.destFileDir(this) + "fanshi.apk");
        }
    }

    /**
     * The type string tells UserAgreementActivity which agreement to show.
     */
    private void protocol(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        startActivitys(mContext, UserAgreementActivity.class, bundle);
    }

    /** Glide keeps its disk cache inside the app cache dir, so that dir's size covers both. */
    private void showCache() {
        binding.tvCache.setText(Formatter.formatFileSize(mContext, size(getCacheDir())));
    }

    private void clearCache() {
        // Glide's memory cache is cleared on the main thread and its disk cache on a worker
        // thread, as Glide requires.
        Glide.get(mContext).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(mContext).clearDiskCache();
                // Runs after Glide's own disk clear, on the same worker thread, so the app cache
                // directory is emptied last.
                delete(getCacheDir());
                // The label refresh and toast go back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCache();
                        FToast.show(mContext, "清除成功");
                    }
                });
            }
        }).start();
    }

    /**
     * A directory's size is the recursive sum of its children, not counting the directories' own
     * length; listFiles returns null for a plain file, which then counts its length. A folder with
     * files of 100 and 200 bytes and a subfolder holding 50 bytes gives 350.
     */
    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long n = 0;
        for (File f : files) {
            n += size(f);
        }
        return n;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void delete(File dir) {
        // Children are emptied first because File.delete fails on a non-empty directory; a plain
        // file has null listFiles and is deleted by its caller.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
                f.delete();
            }
        }
    }

    /** The about page: the activity_about layout shown over this screen. */
    private void showAbout() {
        final Dialog dialog = new Dialog(mContext, R.style.AppTheme);
        ActivityAboutBinding about = ActivityAboutBinding.inflate(getLayoutInflater());
        about.llTitle.tvTitle.setText("关于我们");
        // The title bar's back arrow dismisses the dialog instead of finishing this activity.
        about.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The page is loaded from MAIN_URL plus h5/about.html.
        about.web.loadUrl(Constant.URL.Server.MAIN_URL + "h5/about.html");
        dialog.setContentView(about.getRoot());
        dialog.show();
    }

    private void logout() {
        // The logout request sends no parameters.
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.logout, new HashMap<String, Object>());
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1) {
                    // On success, stored values are cleared before all activities finish and
                    // MainActivity starts again.
                    SpUtil.clear();
                    ActivityManager.getInstance().finishAll();
                    startActivitys(mContext, MainActivity.class, null);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, true);
    }
}
