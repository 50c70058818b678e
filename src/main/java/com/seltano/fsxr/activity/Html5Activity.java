/*
 * Shows an article's web page in an Html5WebView built in code, with a title bar, share button,
 * read and like counts and a like toggle. The URL, title, image URL, id and type come from the
 * intent extras, and the id is used by the details, like-state, like and share requests. Loading
 * the details stores the article data and then asks whether the current user has liked it. Liking
 * needs a logged-in user and loaded details, and it changes the local state and count only after
 * the server accepts it. Back moves through the page history before closing, and onDestroy
 * detaches and destroys the web view.
 */
package com.seltano.fsxr.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.LikeBean;
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.ShareUtils;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.view.Html5WebView;

import java.util.HashMap;

public class Html5Activity extends BaseActivity {

    private FrameLayout mLayout;
    private SeekBar mSeekBar;
    private LinearLayout ll_back,ll_share;
    private TextView tv_title,tvLookNum,tvZanNum;
    private ImageView iv_like;
    private Html5WebView mWebView;
    /**
     * These empty defaults hold only when no extras bundle arrives; a present bundle overwrites
     * each field with what getString returns for its key.
     */
    private String mUrl = "";
    private String title = "";
    private String imgUrl = "";
    private String Id;
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        getParameter();
        mLayout = (FrameLayout) findViewById(R.id.web_layout);
        mSeekBar = (SeekBar) findViewById(R.id.web_sbr);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tvLookNum = (TextView) findViewById(R.id.tv_look_num);
        tvZanNum = (TextView) findViewById(R.id.tv_zan_num);
        iv_like = (ImageView) findViewById(R.id.iv_like);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        // Created in code and added to web_layout at match-parent size, so onDestroy removes it
        // from that parent itself.
        mWebView = new Html5WebView(this);
        mWebView.setLayoutParams(params);
        mLayout.addView(mWebView);
        // The chrome client drives the progress bar; the page starts loading before the detail
        // request is sent, and both complete asynchronously.
        mWebView.setWebChromeClient(new Html5WebChromeClient());
        mWebView.loadUrl(mUrl);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText(title);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showH5Share(mContext, finalOkGo, title, mUrl, imgUrl, Id, type);
            }
        });
        // The share button is hidden only when the title equals this exact string.
        if(title.equals("积分抽奖")){ll_share.setVisibility(View.GONE);}
        getData();
        findViewById(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to LoginActivity, and the like is not sent after they
                // return.
                if (SpUtil.getBoolean("is_login") == true) {
                    // The like count lives in the details, so a tap before they load does nothing.
                    if (newsData == null) {
                        return;
                    }
                    likeSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The view is given an empty document and its history is cleared before it is detached and
        // destroyed; setting the field to null makes a repeated call skip this block.
        if (mWebView != null) {
            //先从父容器移除，再销毁
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
    /**
     * Below 100 the bar mirrors the percentage, so 45 sets it to 45; at 100 the bar is hidden, and
     * later loads only update its progress without showing it again.
     */
    class Html5WebChromeClient extends Html5WebView.BaseWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress < 100) {
                mSeekBar.setProgress(newProgress);
            } else {
                mSeekBar.setVisibility(View.GONE);
            }
        }

    }
    /**
     * With no bundle the empty defaults stay and Id and type remain null; a key missing from a
     * bundle gives null for that field.
     */
    public void getParameter()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            mUrl = bundle.getString("url");
            title = bundle.getString("title");
            imgUrl = bundle.getString("imgUrl");
            this.Id = bundle.getString("id");
            this.type = bundle.getString("type");
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // While there is history, back moves through the pages and the key is consumed. Without
        // history, the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()){
            String u = mWebView.getUrl().toString();
            WebBackForwardList history = mWebView.copyBackForwardList();
            mWebView.goBack();
            // goBack loads the earlier page later, so the URL is read from the history: if the
            // entry it goes back to has the URL of this one, it steps back again, so a single
            // press leaves that page.
            if(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl().equals(u)) {
                mWebView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
    //文档详情
    private void getData(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId",Id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, params);
        finalOkGo.request(okBase, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail response) {
                if(response.getCode()==1){
                    newsData = response.getData();
                    tvLookNum.setText("阅读  "+response.getData().getViews());
                    tvZanNum.setText("点赞  "+response.getData().getDiggs());
                    getIsLike();
                }else {
                    FToast.show(mContext,response.getMsg());
                }
            }
        }, true);
    }
    /**
     * 判断当前登录人是否点赞过
     */
    private void getIsLike() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("infoId", Id);
        params.put("pageNoNum", 0);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.TO_OPER, params);
        finalOkGo.request(okBase, new Callback<LikeBean>() {
            @Override
            public void onSuccess(LikeBean response) {
                if (response.getCode() == 1) {
                    isLike = response.getData().getIsPraise();
                    if (isLike) {
                        iv_like.setImageResource(R.mipmap.new_icon_good);
                    } else {
                        iv_like.setImageResource(R.mipmap.new_icon_good_un);
                    }
                }
            }
        }, false);
    }

    /**
     * State shared by the like flow: newsData holds the count that likeSave adjusts, and isLike is
     * the state the next tap reverses.
     */
    private NewsDetail.NewsData newsData;
    boolean isLike;

    /**
     * Sends N when already liked and Y otherwise, so each tap asks for the opposite of the current
     * state.
     */
    private void likeSave() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", Id);
        params.put("ip", Utils.getIPAddress(mContext));
        if (isLike) {//取消赞
            params.put("oper", "N");
        } else {
            params.put("oper", "Y");
        }
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // The count changes locally instead of being reloaded: with 5 likes and not liked,
                // a successful Y sets isLike true, shows 6 and stores 6 for the next toggle; a
                // failed response changes nothing.
                if (response.getCode() == 1) {
                    isLike = !isLike;
                    if (isLike) {
                        FToast.show(mContext, "点赞成功");
                        iv_like.setImageResource(R.mipmap.new_icon_good);
                        tvZanNum.setText("点赞  "+(newsData.getDiggs()+1));
                        newsData.setDiggs(newsData.getDiggs()+1);
                    } else {
                        iv_like.setImageResource(R.mipmap.new_icon_good_un);
                        tvZanNum.setText("点赞  "+(newsData.getDiggs()-1));
                        newsData.setDiggs(newsData.getDiggs()-1);
                    }
                }
            }
        }, false);
    }
}
