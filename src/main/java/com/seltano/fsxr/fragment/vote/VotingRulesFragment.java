/*
 * Fetches the description HTML of one vote and shows it in a WebView, with images widened to the
 * page and made tappable to open an image viewer. getData requests the description using the vote
 * id from the "tag" argument. On code 1 it sets MyWebViewClient, registers an ImageListener under
 * the name "imagelistner", loads the HTML rewritten by getNewContent and sets the chrome client.
 * When the page finishes, MyWebViewClient enables JavaScript and runs two injected scripts: one
 * routes every img click to ImageListener.openImage, and the other fits each image to the page
 * width. onDestroy detaches and destroys the WebView.
 */
package com.seltano.fsxr.fragment.vote;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseFragment;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.bean.VoteRulesBean;
import com.seltano.fsxr.databinding.FragmentVoteRulesBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.JavascriptInter;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.view.Html5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class VotingRulesFragment extends BaseFragment {
    FragmentVoteRulesBinding binding;
    BaseQuickAdapter<BaseBean, BaseViewHolder> adapter_content;
    private List<BaseBean> list = new ArrayList<>();
    private int pageNumber = 1;
    BaseQuickAdapter<BaseBean, BaseViewHolder> adapter_item;

    /**
     * Stores the vote id under "tag", which getData reads back. Without these arguments getData
     * has no id to send.
     */
    public static VotingRulesFragment newInstance(String voteId) {
        VotingRulesFragment fragment = new VotingRulesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", voteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_rules, container, false);
        // Only the description request starts here. The page content is set up entirely from its
        // response.
        getData();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoadData() {
        //这里是懒加载的地方
    }

    private void initAdapter() {
        adapter_content = new BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_vote_rules, list) {
            @Override
            protected void convert(BaseViewHolder helper, BaseBean item) {
                RecyclerView rv_date = helper.getView(R.id.rv_date);
                adapter_item = new BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_vote_item, list) {
                    @Override
                    protected void convert(BaseViewHolder helpers, BaseBean items) {
                    }
                };
                rv_date.setLayoutManager(new LinearLayoutManager(mContext));
                rv_date.setAdapter(adapter_item);
            }
        };
        binding.rvNetToutiao.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNetToutiao.setAdapter(adapter_content);
        binding.srlNetToutiao.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNetToutiao.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voteId", getArguments().getString("tag"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.cmsUserVoteDes, map);
        finalOkGo.request(okBase, new Callback<VoteRulesBean>() {
            @Override
            public void onSuccess(VoteRulesBean bean) {
                if (bean.getCode() == 1) {
                    // The client is set before loading so that its onPageFinished, which injects
                    // the click and resize scripts, runs for this page.
                    binding.web.setWebViewClient(new MyWebViewClient());
                    // An object added with addJavascriptInterface only becomes visible to page
                    // scripts on the next load, so it must be registered before
                    // loadDataWithBaseURL. Its image list is taken from the unmodified
                    // description.
                    binding.web.addJavascriptInterface(new ImageListener(UserUtil.returnImageUrlsFromHtml(bean.getData().getDescription())), "imagelistner");
                    binding.web.loadDataWithBaseURL("", getNewContent(bean.getData().getDescription()), "text/html", "utf-8", null);
                    binding.web.setWebChromeClient(new Html5WebChromeClient());
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Failure handling is left to the base Callback, and the WebView keeps whatever it
                // showed before.
                super.onFailed(errorInfo);
            }
        }, false);
    }

    /**
     * Registered as "imagelistner": the injected script passes the tapped image's src, which opens
     * the image viewer at that image of the description.
     */
    public class ImageListener {
        /**
         * This list may be null, in which case openImage matches nothing.
         */
        private final ArrayList<ImgsBean> images;

        ImageListener(ArrayList<ImgsBean> images) {
            this.images = images;
        }

        @JavascriptInterface
        public void openImage(String src) {
            // Searches for the first image whose url equals the tapped src and opens the viewer at
            // that index. With images a, b and c and src b, it opens index 1. Duplicate urls
            // always open the first occurrence, and a src with no match does nothing.
            for (int i = 0; images != null && i < images.size(); i++) {
                if (images.get(i).getImage().equals(src)) {
                    new JavascriptInter(mContext, images).openImage(i);
                    return;
                }
            }
        }
    }

    /**
     * Adds nothing to the base chrome client; the override only forwards the progress value.
     */
    static class Html5WebChromeClient extends Html5WebView.BaseWebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling rejects the load of any resource whose certificate fails validation
            // instead of proceeding with it.
            handler.cancel(); // Android默认的处理方式
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled here and in onPageStarted so the javascript: URLs issued right
            // after this can run in the loaded page.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            addImageClickListner();
            // The measure call that follows passes UNSPECIFIED for both sides, so the WebView
            // measures to its content instead of to bounds from its parent.
            imgReset();

            //重新测量
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        /**
         * 在开始加载网页时会回调
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * 加载错误的时候会回调，
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * 调整图片的显示效果
     *
     * @param html content
     * @return 新的内容
     */
    public static String getNewContent(String html) {
        // Sets width="100%" and height="auto" on every img. For example, <img src="a.png"> becomes
        // <img src="a.png" width="100%" height="auto">. Jsoup returns a full document with html,
        // head and body around the fragment. Any exception during parsing or rewriting returns the
        // input unchanged.
        try {
            Document doc = Jsoup.parse(html);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return html;
        }
    }

    // js通信接口
    private void addImageClickListner() {
        // 这段js函数的功能就是：遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        binding.web.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  {"
                + "    objs[i].onclick=function()  " + "    {  "
                + "        window.imagelistner.openImage(this.src);  "
                + "    }" + "  }" + "})()");
    }

    /**
     * Sets inline max-width 100% and height auto on each image after the page loads. No image is
     * then wider than the page, and heights scale with the width.
     */
    private void imgReset() {
        //下面Js代码，遍历包含img属性的标签并重新赋值属性 width和height属性值
        binding.web.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto';  }" + "})()");

    }

    @Override
    public void onDestroy() {
        // Teardown order matters. The blank load replaces the content, the history is cleared, and
        // the view is removed from its parent before destroy() is called, because a WebView should
        // be detached from the window before it is destroyed.
        if (binding.web != null) {
            binding.web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.web.clearHistory();

            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            binding.web.destroy();
        }
        super.onDestroy();
    }

}
