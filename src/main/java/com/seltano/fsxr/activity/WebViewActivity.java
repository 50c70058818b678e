/*
 * Shows one article and the reader actions around it. getData fetches the article detail for the
 * "infoId" intent extra, and initDate then fills the header views, renders the HTML body in the
 * WebView and starts the comment, related-article and like/favorite-state requests. Every one of
 * those later requests reads contentId, and contentId is set only in initDate, so none of them can
 * run before the detail arrives. isLike and isCollection hold the current user's state: they pick
 * the "Y" or "N" operation sent by likeSave and favoriteSave, and they flip only when the server
 * answers with code 1. Logged-out users are sent to LoginActivity instead of liking, favoriting,
 * sharing or commenting.
 */
package com.seltano.fsxr.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.r0adkll.slidr.Slidr;
import com.seltano.fsxr.R;
import com.seltano.fsxr.Speech.SpeechUntil;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.CommentListBean;
import com.seltano.fsxr.bean.LikeBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.bean.RelatedNewBean;
import com.seltano.fsxr.databinding.ActivityWebViewBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.JavascriptInter;
import com.seltano.fsxr.util.ParseHtml;
import com.seltano.fsxr.util.ShareUtils;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.view.Html5WebView;
import com.seltano.fsxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    private ActivityWebViewBinding binding;
    /**
     * Stays null until the detail request succeeds; the voice button checks it before reading
     * anything aloud.
     */
    private NewsDetail.NewsData newsData;
    private WebSettings settings;
    /**
     * Page number sent by getRelatedData, which always asks for a page of ten related articles.
     */
    private int pageNumber = 1;
    private List<NewBean> contentBean = new ArrayList<>();
    /**
     * The article id as a string, taken from the detail data in initDate and sent as "infoId" by
     * every later request.
     */
    private String contentId;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter_content;
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    private int pageNoNum = 1;
    private int pageNoNumComment = 1;
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();
    private SpeechUntil speak;
    /**
     * Mirrors the server's praise flag: getIsLike sets it, and likeSave reads it to choose "N"
     * (cancel) or "Y" and flips it after a successful response.
     */
    private boolean isLike = false;
    private boolean isCollection = false;
    private KeyMapDailog dailog;
    private KeyMapDailog replyDialog;
    /**
     * Tracks whether speech is playing, so each tap on the voice button alternates between start
     * and stop.
     */
    private boolean is_speak = false;
    /**
     * Raw article HTML, kept so the voice button can pass its text to the speech helper.
     */
    private String html;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views below are reached through this generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Attaches the Slidr slide-to-close behaviour to this activity.
        Slidr.attach(this);
        // Order matters: initOnclick creates the speech helper and initAdapter creates both
        // adapters before getData's callback can call initDate, which fills those adapters.
        initOnclick();
        initAdapter();
        getData();

    }

    private void initAdapter() {
        // UserUtil.baseNewAdapter builds the related-article adapter over contentBean.
        adapter_content = UserUtil.baseNewAdapter(adapter_content, contentBean);
        binding.rvRelated.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists, so they move with the page's outer scroll
        // view rather than scrolling on their own.
        binding.rvRelated.setNestedScrollingEnabled(false);
        binding.rvRelated.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRelated.setAdapter(adapter_content);

        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_item, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, CommentListBean.ListBean item) {

                helper.setText(R.id.tv_name, item.getRealName());
                helper.setText(R.id.tv_content, item.getText());
                try {
                    // Dates that contain the "小时" marker are shown unchanged. Other dates are cut
                    // to characters 5 to 9, which for a "yyyy-MM-dd…" string is the "MM-dd" part.
                    if (item.getCreationDate().contains("小时")) {
                        helper.setText(R.id.tv_date, item.getCreationDate());
                    } else {
                        helper.setText(R.id.tv_date, item.getCreationDate().substring(5, 10));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GlideUtil.loadCirclePic(mContext, item.getAvatar(), R.mipmap.icon, (ImageView) helper.getView(R.id.iv_headSrc));
                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reply button on each row opens a reply dialog tied to that row's
                        // comment.
                        submitReply(item);
                    }
                });


            }
        };

        binding.rvComment.setHasFixedSize(true);
        binding.rvComment.setNestedScrollingEnabled(false);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);
    }

    /**
     * Asks the server whether the current user has favorited and praised this article, then sets
     * both flags and their icons. It is called only for logged-in users, because it sends the
     * stored token and user id.
     */
    private void getIsLike() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userToken", SpUtil.getString("userToken"));
        param.put("userId", SpUtil.getString("user_id"));
        param.put("infoId", contentId);

        param.put("pageNoNum", 0);
        param.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.TO_OPER, param);
        finalOkGo.request(okBase, new Callback<LikeBean>() {
            @Override
            public void onSuccess(LikeBean rsp) {
                // On any code other than 1, both flags stay as they were (false after creation),
                // so the icons keep their layout defaults.
                if (rsp.getCode() == 1) {

                    isCollection = rsp.getData().getIsFavorite();
                    if (isCollection) {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                    } else {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);
                    }

                    isLike = rsp.getData().getIsPraise();
                    if (isLike) {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                    } else {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                    }
                }

            }
        }, false);
    }

    /**
     * Loads related articles for contentId and replaces the whole list on success.
     */
    private void getRelatedData() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNoNum", pageNumber);
        param.put("pageSizeNum", 10);
        param.put("infoId", contentId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.correlationList, param);
        finalOkGo.request(okBase, new Callback<RelatedNewBean>() {
            @Override
            public void onSuccess(RelatedNewBean rsp) {
                if (rsp.getCode() == 1) {

                    // The field is pointed at the response list, and setNewData hands the same
                    // list to the adapter.
                    contentBean = rsp.getList();
                    adapter_content.setNewData(contentBean);
                }

            }
        }, false);
    }

    private void initOnclick() {
        // The title bar's "more" area is hidden on this screen.
        binding.title.llMore.setVisibility(View.GONE);
        binding.title.llBack.setOnClickListener(this);
        binding.title.tvTitle.setOnClickListener(this);
        binding.llComments.setOnClickListener(this);
        binding.llCollection.setOnClickListener(this);
        binding.llLike.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvVoice.setOnClickListener(this);
        // Created here so onDestroy and the voice button can always call it.
        speak = new SpeechUntil(mContext);

        settings = binding.web.getSettings();

    }

    @Override
    public void onClick(View v) {
        // Collection, comment submission, like and share are all gated on the stored "is_login"
        // flag; scrolling to comments and voice playback are not.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_collection://收藏
                if (SpUtil.getBoolean("is_login")) {
                    favoriteSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }

                break;
            case R.id.ll_comments://进入评论列表
                // Scrolls the outer scroll view to the bottom of the comment header, which brings
                // the comment list into view.
                binding.sl.scrollTo(0, binding.tvComment.getBottom());

                break;
            case R.id.tv_submit://去评论
                if (SpUtil.getBoolean("is_login")) {
                    // A new dialog is built on each tap. It is kept in a field so that
                    // submitComment's success callback can hide its progress indicator and dismiss
                    // it.
                    dailog = new KeyMapDailog(WebViewActivity.this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String s) {
                            submitComment(s);

                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);

                }

                break;
            case R.id.ll_like://点赞
                if (SpUtil.getBoolean("is_login")) {
                    likeSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }

                break;
            case R.id.ll_share:           //分享
                if (SpUtil.getBoolean("is_login")) {
                    ShareUtils.showShare(mContext, finalOkGo, newsData);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.tv_voice:      //语音播放
                // Before the detail loads there is no HTML to read, so the tap is ignored and
                // is_speak is not toggled.
                if (newsData == null) {
                    return;
                }
                if (!is_speak) {
                    // ParseHtml.convertPText turns the stored HTML into the text handed to the
                    // speech helper.
                    String htmlContent = ParseHtml.convertPText(html);
                    speak.speakText(htmlContent);
                    binding.tvVoice.setText("播放中...");
                    binding.tvVoice.setTextColor(getResources().getColor(R.color.white));
                    binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_gradient));

                } else {
                    binding.tvVoice.setText("语音播放");
                    binding.tvVoice.setTextColor(getResources().getColor(R.color.grey_10));
                    binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_n));
                    speak.cleanSpeech();
                }
                // Flipped after either branch, so the next tap does the opposite action.
                is_speak = !is_speak;
                break;
        }
    }

    /**
     * Posts a top-level comment (type "0") on this article. On success it closes the input dialog
     * and reloads the full comment list, so the new comment shows up if the server returns it.
     */
    private void submitComment(String s) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userToken", SpUtil.getString("userToken"));
        param.put("userId", SpUtil.getString("user_id"));
        param.put("infoId", contentId);
        param.put("ip", Utils.getIPAddress(mContext));
        param.put("text", s);
        param.put("type", "0");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, param);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean rsp) {
                dailog.hideProgressdialog();
                dailog.dismiss();
                getCommentList();

            }
        }, false);

    }

    /**
     * Requests every comment in a single page: pageSizeNum is Integer.MAX_VALUE, and the text and
     * parentId filters are empty strings.
     */
    private void getCommentList() {

        HashMap<String, Object> param = new HashMap<>();
        param.put("infoId", contentId);
        param.put("text", "");
        param.put("parentId", "");
        param.put("pageNoNum", pageNoNumComment);
        param.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.getCommentList, param);
        finalOkGo.request(okBase, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean rsp) {
                if (rsp.getCode() == 1) {
                    // The whole list is replaced, not appended, so repeated calls never duplicate
                    // rows.
                    commentBean = rsp.getList();
                    adapter_comment.setNewData(commentBean);
                }

            }
        }, false);
    }

    /**
     * Posts a reply whose parentId is the tapped comment's id. Unlike submitComment, success only
     * shows a pending-review toast and does not reload the list.
     */
    private void submitReply(final CommentListBean.ListBean item) {
        replyDialog = new KeyMapDailog(WebViewActivity.this, "说点什么", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String s) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("userToken", SpUtil.getString("userToken"));
                param.put("userId", SpUtil.getString("user_id"));
                param.put("infoId", contentId);
                param.put("ip", Utils.getIPAddress(mContext));
                param.put("text", s);
                param.put("parentId", item.getId());
                OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, param);
                finalOkGo.request(okBase, new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean rsp) {
                        replyDialog.hideProgressdialog();
                        replyDialog.dismiss();
                        FToast.show(mContext, "发布成功，请等待管理员审核！");

                    }
                }, false);

            }
        });
        replyDialog.show(getSupportFragmentManager(), "444");

    }


    /**
     * Toggles the like on the server. For example, with diggs at 5 and isLike false, it sends "Y";
     * on code 1, isLike becomes true and the label and newsData both become 6. Cancelling from 6
     * sends "N" and goes back to 5.
     */
    private void likeSave() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("infoId", contentId);
        param.put("ip", Utils.getIPAddress(mContext));
        if (isLike) {//取消点赞
            param.put("oper", "N");
        } else {
            param.put("oper", "Y");
        }
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseSave, param);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean rsp) {
                if (rsp.getCode() == 1) {

                    isLike = !isLike;

                    if (isLike) {
                        FToast.show(mContext, "点赞成功");
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                        // The label is computed from the old count before setDiggs stores the same
                        // value, so the label and the model stay equal.
                        binding.tvZanNum.setText("点赞  " + (newsData.getDiggs() + 1));
                        newsData.setDiggs((newsData.getDiggs() + 1));
                    } else {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                        binding.tvZanNum.setText("点赞  " + (newsData.getDiggs() - 1));
                        newsData.setDiggs((newsData.getDiggs() - 1));
                    }
                }

            }
        }, false);
    }

    /**
     * Same toggle scheme as likeSave but for favorites, and this one also sends the user token and
     * id. No count is kept, only the icon changes.
     */
    private void favoriteSave() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userToken", SpUtil.getString("userToken"));
        param.put("userId", SpUtil.getString("user_id"));
        param.put("infoId", contentId);
        param.put("ip", Utils.getIPAddress(mContext));
        if (isCollection) {//取消收藏
            param.put("oper", "N");
        } else {
            param.put("oper", "Y");
        }
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.FAVORITE, param);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean rsp) {
                if (rsp.getCode() == 1) {
                    isCollection = !isCollection;

                    if (isCollection) {
                        FToast.show(mContext, "收藏成功");
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                    } else {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);

                    }

                }

            }
        }, false);
    }

    /**
     * Runs once the detail arrives. Everything that needs the article id or body is started from
     * here, after contentId is assigned.
     */
    private void initDate(NewsDetail.NewsData data) {
        // The numeric id is turned into a string by concatenation.
        contentId = data.getId() + "";
        newsData = data;
        binding.tvDetailTitle.setText(data.getTitle());
        // An empty or null subtitle hides its view instead of leaving a blank line.
        if (TextUtils.isEmpty(data.getSubtitle())) {
            binding.tvSubTitle.setVisibility(View.GONE);
        } else {
            binding.tvSubTitle.setText(data.getSubtitle());

        }
        binding.tvSource.setText(data.getSource());
        binding.tvDate.setText(data.getPublishDate());
        binding.tvLookNum.setText("阅读  " + data.getViews());
        binding.tvZanNum.setText("点赞  " + data.getDiggs());


        binding.web.setWebViewClient(new MyWebViewClient());
        WebSettings ws = binding.web.getSettings();
        // Turns off password saving for this WebView.
        ws.setSavePassword(false);

        // The body is loaded as inline HTML with an empty base URL, after getNewContent has forced
        // each image to full width.
        binding.web.loadDataWithBaseURL("", getNewContent(data.getText()), "text/html", "utf-8", null);

        binding.web.setWebChromeClient(new Html5WebChromeClient());

        // Registers a JavascriptInter built from the image URLs found in the article, exposed to
        // page scripts under the name "imagelistner".
        binding.web.addJavascriptInterface(new JavascriptInter(mContext, UserUtil.returnImageUrlsFromHtml(data.getText())), "imagelistner");
        // Downloads started in the page are handed to an external browsable activity through an
        // ACTION_VIEW intent, instead of being fetched here.
        binding.web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        //设置字体大小
        setTextSize(SpUtil.getString("text_size"), binding.web.getSettings());

        html = data.getText();

        binding.title.tvTitle.setText("文章详情");

        // Started only after contentId is set, since all three requests send it as infoId.
        getCommentList();
        getRelatedData();
        if (SpUtil.getBoolean("is_login")) {
            getIsLike();
        }


    }

    /**
     * JavaScript is switched on from the page callbacks, so it takes effect once loading begins;
     * the image scripts run only after the page finishes.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels that load.
            handler.cancel(); // Android默认的处理方式
            super.onReceivedSslError(view, handler, error);

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            WebSettings webSettings = view.getSettings();
            // 启用JavaScript
            webSettings.setJavaScriptEnabled(true);
            super.onPageFinished(view, url);

            // Both image steps need the loaded DOM, which is why they run in onPageFinished and
            // not right after loadDataWithBaseURL.
            UserUtil.addImageClickListner(binding.web);
            imgReset();


            //尝试 测量webView高度
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            WebSettings webSettings = view.getSettings();
            // 启用JavaScript
            webSettings.setJavaScriptEnabled(true);

            super.onPageStarted(view, url, favicon);
        }

        /**
         * 页面加载出错时调用
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    /**
     * 给文章中的图片设置宽高
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    /**
     * Injects a script that also sets each image's CSS maxWidth to 100% and height to auto, on top
     * of the attributes added by getNewContent.
     */
    private void imgReset() {

        binding.web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];       " + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
    }

    /**
     * Order matters: the page is blanked and its history cleared, then the view is detached from
     * its parent before destroy, and speech is stopped before the activity ends.
     */
    @Override
    public void onDestroy() {
        if (binding.web != null) {
            binding.web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.web.clearHistory();

            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            binding.web.destroy();
        }
        speak.cleanSpeech();

        super.onDestroy();


    }

    /**
     * Its onShare leaves the share parameters as they are.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        public ShareContentCustomizeDemo() {
        }

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        }
    }

    /**
     * Reads the article id from the "infoId" extra. On code 1 it hands the data to initDate;
     * otherwise it shows the server's message and the page stays empty.
     */
    private void getData() {

        String infoId = getIntent().getStringExtra("infoId");
        HashMap<String, Object> param = new HashMap<>();
        param.put("infoId", infoId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, param);

        finalOkGo.request(okBase, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail rsp) {
                if (rsp.getCode() == 1) {
                    initDate(rsp.getData());
                } else {
                    FToast.show(mContext, rsp.getMsg());
                }
            }
        }, true);
    }

    /**
     * Maps the stored labels for small, standard, large and extra large onto the four
     * WebSettings.TextSize values.
     */
    private void setTextSize(String textSize, WebSettings settings) {
        switch (textSize) {
            case "小":
                settings.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case "标准":
                settings.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case "大":
                settings.setTextSize(WebSettings.TextSize.LARGER);
                break;
            case "特大":
                settings.setTextSize(WebSettings.TextSize.LARGEST);
                break;
        }

    }

    /**
     * Keeps Html5WebView's base chrome behaviour; its progress override only calls super.
     */
    static class Html5WebChromeClient extends Html5WebView.BaseWebChromeClient {
        /**
         * app页面需要设置监听进度
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    }
}
