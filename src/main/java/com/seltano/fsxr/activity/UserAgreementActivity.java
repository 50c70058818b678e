/*
 * Displays one article as HTML in a WebView, chosen by the type string passed in the intent.
 * getData fetches a one-item article list filtered by that value and, when it is non-empty, passes
 * the first article's ID to getDetailData. getDetailData then sets the title and loads the article
 * body into the WebView. The two requests must run in that order because the detail call needs the
 * ID from the list.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.databinding.ActivityUserAgreementBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;

import java.util.HashMap;

public class UserAgreementActivity extends BaseActivity {

    private ActivityUserAgreementBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=  DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_color));
        getData();
        intiClick();
    }


    private void intiClick(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData() {
        // The intent's type value is sent as the number filter; with page 1 and size 1, only the
        // first matching article comes back.
        String type=getIntent().getStringExtra("type");
        HashMap<String, Object> params = new HashMap<>();
        params.put("number",type);
        params.put("pageNoNum", 1);
        params.put("pageSizeNum", 1);

        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, params);
        finalOkGo.request(base,new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                if (data.getCode() == 1) {
                    // An empty list ends the flow silently: no detail request is made and the page
                    // stays blank.
                    if (data.getList().size()>0){
                        NewBean bean=data.getList().get(0);
                        // The numeric ID is turned into a string by concatenation before it is
                        // sent as infoId.
                        getDetailData(bean.getId()+"");
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);

            }
        }, false);

    }

    private void getDetailData(String infoId) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("infoId", infoId);

        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, params);
        finalOkGo.request(base, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail data) {
                if (data.getCode() == 1) {

                    // The title bar text comes from the article, not from the intent.
                    binding.llTitle.tvTitle.setText(data.getData().getTitle());

                    // The client is set before loading so its callbacks apply to this content.
                    binding.web.setWebViewClient(new MyWebViewClient());
                    String text=data.getData().getText();
                    // The body arrives as HTML text rather than a URL, so it is loaded as inline
                    // data with the text/html type and utf-8 encoding.
                    binding.web.loadDataWithBaseURL("", text, "text/html", "utf-8", null);
                    binding.web. setWebChromeClient(new WebViewActivity.Html5WebChromeClient ());

                } else {

                    FToast.show(mContext, data.getMsg());
                }

            }

        }, true);
    }

    @Override
    public void onDestroy() {
        // The WebView is swapped to blank HTML, cleared of history and removed from its parent
        // before destroy() is called. All of this runs before super.onDestroy().
        if (binding.web != null) {
            binding.web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.web.clearHistory();


            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            binding.web.destroy();

        }

        super.onDestroy();
    }

    /**
     * Enables JavaScript at both the start and the end of every page load, and remeasures the view
     * when loading finishes.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Both measure specs are UNSPECIFIED with size 0, so the WebView reports its full
            // content size instead of a constrained one.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // 重新测量
            view.measure(w, h);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel() rejects the load on any certificate error, so content behind a failing
            // certificate is not shown.
            handler.cancel();// 不接受证书
            super.onReceivedSslError(view, handler, error);
        }
    }
}
