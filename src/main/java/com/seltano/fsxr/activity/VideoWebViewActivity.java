/*
 * Shows one article together with its video. getData fetches the detail for the "infoId" intent
 * extra, and on success initDate fills the header, loads the article HTML into the WebView and
 * sets up the player. initDate then requests the comments, the related articles and, for a
 * logged-in user, the like and favorite state. contentId and newsData are assigned only in
 * initDate, so the comment, like and favorite requests, sharing and speech all depend on the
 * detail having arrived first. Like and favorite taps flip isLike and isCollection only after the
 * server answers with code 1, so the icons follow the last confirmed server state.
 */
package com.seltano.fsxr.activity;

import android.content.Intent;
import android.content.res.Configuration;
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

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.Speech.SpeechUntil;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.CommentListBean;
import com.seltano.fsxr.bean.LikeBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.bean.RelatedNewBean;
import com.seltano.fsxr.databinding.ActivityVideoWebViewBinding;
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
import com.seltano.fsxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 *
 * @desc    新闻webview详情界面，
 */
public class VideoWebViewActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Page index sent as pageNoNum by getRelatedData; nothing in this class changes it, so only
     * the first page of related articles is requested.
     */
    private int pageNumber = 1;
    private int pageNoNum =1;
    /**
     * Comment page index; since getCommentList asks for Integer.MAX_VALUE rows per page, page 1
     * holds the whole list.
     */
    private int pageNoNumComment =1;
    /**
     * Kept in a field so the submitComment callback can hide the progress indicator and dismiss
     * the same dialog that sent the text.
     */
    private KeyMapDailog dailog;
    private String contentId;
    private SpeechUntil speak;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter_content;
    /**
     * Replaced as a whole by getRelatedData rather than appended to, so each response shows only
     * its own items.
     */
    private List<NewBean> contentBean = new ArrayList<>();
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();
    /**
     * Null until the detail request succeeds; the share and voice handlers return early while it
     * is null.
     */
    private NewsDetail.NewsData newsData;
    /**
     * Reply dialog for the comment last tapped; the reply callback dismisses it through this
     * field.
     */
    private KeyMapDailog replyDialog;
    /**
     * Last confirmed like state, set by getIsLike and flipped by likeSave; it picks the oper value
     * sent next.
     */
    private boolean isLike = false;
    private boolean isCollection = false;
    /**
     * Raw article HTML, kept for the voice button to turn into plain text for speech.
     */
    private String html;
    /**
     * True while speech is playing; the voice button flips it after every tap.
     */
    private boolean is_speak=false;
    private ActivityVideoWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_web_view);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Runs before getData so the click handlers and the speech engine exist before any
        // response or tap arrives.
        initOnclick();
        // The adapters must exist before getData's callback leads to setNewData calls on them.
        initAdapter();
        getData();
    }



    private void initAdapter() {
        // The related-articles adapter comes from a shared helper and is bound to contentBean
        // until getRelatedData swaps the list.
        adapter_content = UserUtil.baseNewAdapter(adapter_content, contentBean);
        binding.rvRelated.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRelated.setAdapter(adapter_content);

        adapter_comment = new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_item, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, final CommentListBean.ListBean item) {
                helper.setText(R.id.tv_name,item.getRealName());
                helper.setText(R.id.tv_content,item.getText());
                // A creation date containing 小时 is shown unchanged; any other is cut to characters
                // 5–9, so text shaped "yyyy-MM-dd HH:mm" shows as "MM-dd". A null or shorter
                // string throws, is caught, and leaves the date view as it was.
                try {
                    if (item.getCreationDate().contains("小时")){
                        helper.setText(R.id.tv_date,item.getCreationDate());
                    }else {
                        helper.setText(R.id.tv_date,item.getCreationDate().substring(5,10));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                GlideUtil.loadCirclePic(mContext,item.getAvatar(), R.mipmap.icon, (ImageView) helper.getView(R.id.iv_headSrc));

                // Each row's reply button opens submitReply bound to that row's comment, which
                // becomes the reply's parent.
                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitReply(item);
                    }
                });
            }
        };
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);
    }

    /**
     * Called from initDate only for a logged-in user, after contentId is set, to load the like and
     * favorite state for this article.
     */
    private void getIsLike() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("infoId", contentId);
        map.put("pageNoNum", 0);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.TO_OPER, map);
        finalOkGo.request(okBase, new Callback<LikeBean>() {
            @Override
            public void onSuccess(LikeBean likeBean) {
                // For any code other than 1 the flags stay false and the icons keep their layout
                // defaults.
                if (likeBean.getCode() == 1) {
                    isCollection =  likeBean.getData().getIsFavorite();
                    if (isCollection){
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                    }else {
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);
                    }
                    isLike =  likeBean.getData().getIsPraise();
                    if (isLike){
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                    }else {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                    }
                }
            }
        }, false);

    }

    private void getRelatedData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNumber);
        map.put("pageSizeNum", 10);
        map.put("infoId", contentId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.correlationList, map);
        finalOkGo.request(okBase, new Callback<RelatedNewBean>() {
            @Override
            public void onSuccess(final RelatedNewBean newBean) {
                if (newBean.getCode() == 1) {
                    // The whole list is replaced and handed to the adapter; a failed code leaves
                    // the previous list on screen.
                    contentBean = newBean.getList();
                    adapter_content.setNewData(contentBean);
                }
            }
        }, false);
    }

    private void initOnclick() {
        // The title bar's extra menu area is hidden on this screen.
        binding.title.llMore.setVisibility(View.GONE);
        binding.title.llBack.setOnClickListener(this);
        binding.title.tvTitle.setOnClickListener(this);
        binding.llComments.setOnClickListener(this);
        binding.llLike.setOnClickListener(this);
        binding.llCollection.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvVoice.setOnClickListener(this);
        // Created here, before any network call, so onDestroy can always call cleanSpeech on it.
        speak = new SpeechUntil(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_collection:
                // Collecting, liking and commenting need a logged-in user, read from the
                // "is_login" preference; otherwise LoginActivity opens instead.
                if (SpUtil.getBoolean("is_login"))
                    favoriteSave();
                else startActivitys(mContext, LoginActivity.class, null);
                break;
            case R.id.ll_comments://评论
                // Scrolls the outer scroll view so its top sits at the bottom edge of the comment
                // heading, bringing the comment list into view.
                binding.sl.scrollTo(0, binding.tvComment.getBottom());
                break;

            case R.id.ll_like:
                if (SpUtil.getBoolean("is_login"))
                    likeSave();
                else startActivitys(mContext, LoginActivity.class, null);
                break;

            case R.id.ll_share:
                // Sharing reads the details, so a tap before they load does nothing.
                if (newsData == null) return;
                ShareUtils.showShare(mContext, finalOkGo, newsData);
                break;

            case R.id.tv_submit:
                if (SpUtil.getBoolean("is_login")) {
                    // The dialog's send callback posts the typed text through submitComment, which
                    // later dismisses this same dialog.
                    dailog = new KeyMapDailog(this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String msg) {
                            submitComment(msg);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else
                    startActivitys(mContext, LoginActivity.class, null);
                break;
            case R.id.tv_voice:
                // Speech needs the article text, so it is ignored until the detail has loaded.
                if (newsData == null) return;
                // The first tap strips the stored HTML to plain text and speaks it while restyling
                // the button as playing; the next tap restores the button and stops speech.
                if (!is_speak) {
                    String text = ParseHtml.convertPText(html);
                    speak.speakText(text);
                    binding.tvVoice.setText("播放中...");
                    binding.tvVoice.setTextColor(getResources().getColor(R.color.white));
                    binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_gradient));
                } else {
                    binding.tvVoice.setText("语音播放");
                    binding.tvVoice.setTextColor(getResources().getColor(R.color.grey_10));
                    binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_n));
                    speak.cleanSpeech();
                }
                // Flipped after either branch, so taps alternate between start and stop.
                is_speak = !is_speak;
                break;
        }
    }


    /**
     * A share callback whose onShare leaves the share parameters as they were passed in.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

        }
    }

    /**
     * Posts a top-level comment (type "0") for the current article with the user's token, id and
     * device IP.
     */
    private void submitComment(String text) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("infoId", contentId);
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("text", text);
        map.put("type", "0");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The callback does not check the response code: the dialog closes and the comment
                // list is reloaded whatever the server returned.
                dailog.hideProgressdialog();
                dailog.dismiss();
                getCommentList();
            }
        }, false);
    }


    private void getCommentList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", contentId);
        map.put("text", "");
        map.put("parentId", "");//评论id  取值为根评论的id
        map.put("pageNoNum", pageNoNumComment);
        // A page size of Integer.MAX_VALUE asks for all root comments in a single page.
        map.put("pageSizeNum", Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.getCommentList, map);
        finalOkGo.request(okBase, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean commentListModel) {
                if (commentListModel.getCode() == 1) {

                    // The adapter gets the new list as a whole, so the reload after submitComment
                    // replaces what was shown.
                    commentBean = commentListModel.getList();
                    adapter_comment.setNewData(commentBean);
                }
            }
        }, false);
    }

    /**
     * Opens a dialog whose text is posted as a reply, with parentId set to the tapped comment's
     * id.
     */
    private void submitReply(final CommentListBean.ListBean item) {
                replyDialog = new KeyMapDailog(this, "说点什么", new KeyMapDailog.SendBackListener() {
                    @Override
                    public void sendBack(String msg) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("userToken", SpUtil.getString("userToken"));
                        map.put("userId", SpUtil.getString("user_id"));
                        map.put("infoId", contentId);
                        map.put("ip", Utils.getIPAddress(mContext));
                        map.put("text", msg);
                        map.put("parentId", item.getId());
                        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
                        finalOkGo.request(okBase, new Callback<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                // On success only the dialog is closed and a toast about
                                // moderation appears; the comment list is not reloaded.
                                replyDialog.hideProgressdialog();
                                replyDialog.dismiss();
                                FToast.show(mContext, "发布成功，请等待管理员审核！");
                            }
                        }, false);
                    }
                });
                replyDialog.show(getSupportFragmentManager(),"444");
    }

    private void likeSave() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", contentId);
        map.put("ip", Utils.getIPAddress(mContext));
        // oper "N" undoes an existing like and "Y" adds one, chosen from the last confirmed state.
        if (isLike)
            map.put("oper", "N");
        else map.put("oper", "Y");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseSave, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    // The flag flips only on code 1, so a failed request leaves icon, count and
                    // state as they were.
                    isLike = !isLike;
                    if (isLike) {
                        FToast.show(mContext, "点赞成功");
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                        // The shown count and the stored diggs move together: with diggs 12 a like
                        // shows and stores 13, and undoing it goes back to 12.
                        binding.tvZanNum.setText("点赞  " + (newsData.getDiggs()+1));
                        newsData.setDiggs(newsData.getDiggs() + 1);
                    } else {
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                        binding.tvZanNum.setText("点赞  " + (newsData.getDiggs()-1));
                        newsData.setDiggs(newsData.getDiggs() - 1);
                    }
                }
            }
        }, false);
    }

    private void favoriteSave() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("infoId", contentId);
        map.put("ip", Utils.getIPAddress(mContext));
        // Same toggle as likeSave: "N" removes the favorite, "Y" adds it, and the icon changes
        // only after code 1.
        if (isCollection)
            map.put("oper", "N");
        else map.put("oper", "Y");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.FAVORITE, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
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

    private void initDate(final NewsDetail.NewsData data) {
        // The numeric id is turned into the string sent as infoId by every later request.
        contentId=data.getId()+"";
        newsData = data;
        binding.tvDetailTitle.setText(data.getTitle());
        // An empty or null subtitle hides its view instead of showing a blank line.
        if (TextUtils.isEmpty(data.getSubtitle())) {
            binding.tvSubTitle.setVisibility(View.GONE);
        } else {
            binding.tvSubTitle.setText(data.getSubtitle());
        }
        binding.tvSource.setText(data.getSource());
        binding.tvDate.setText(data.getPublishDate());
        binding.tvLookNum.setText("阅读  " + data.getViews());
        binding.tvZanNum.setText("点赞  " + data.getDiggs());
        binding.web.getSettings().setSavePassword(false);
        binding.web.setWebViewClient(new MyWebViewClient());

        // The HTML goes through getNewContent first, so every img tag already carries width 100%
        // before the WebView renders it.
        binding.web.loadDataWithBaseURL("", getNewContent(data.getText()), "text/html", "utf-8", null);

        binding.web.setWebChromeClient(new WebViewActivity.Html5WebChromeClient());
        // Image URLs are taken from the raw text and handed to a JavaScript interface that page
        // scripts reach by the name imagelistner.
        binding.web.addJavascriptInterface(new JavascriptInter(mContext, UserUtil.returnImageUrlsFromHtml(data.getText())), "imagelistner");
        //设置webView的下载监听
        binding.web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        // Applies the text-size preference; a value other than the four labels leaves the
        // WebView's size unchanged.
        setTextSize(SpUtil.getString("text_size"), binding.web.getSettings());
        html = data.getText();
        binding.title.tvTitle.setText("文章详情");

        // Safe to request now because contentId was set at the top of this method; the like state
        // is asked for only when logged in.
        getCommentList();
        getRelatedData();
        if (SpUtil.getBoolean("is_login"))
            getIsLike();

        // The player is set up last, with the video URL and its small image as the thumbnail.
        playVideo(data.getVideoUrl(),data.getSmallImage());
    }


    private void playVideo(String url,String icon){
        // A missing thumbnail becomes an empty string before Glide loads it into the controller,
        // with the icon placeholder as fallback.
        if (TextUtils.isEmpty(icon)){
            icon="";
        }
        // Releases any earlier player before the new URL and controller are attached.
        binding.video.release();
        binding.video.setUrl(url);
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);

        GlideUtil.intoDefault(mContext,icon,controller.getThumb());
        controller.setRadio();
        binding.video.setVideoController(controller); //设置控制器
        // Builds the player configuration with hardware decoding through MediaCodec.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()//开启硬解码
                .build();
        binding.video.setPlayerConfig(playerConfig);
    }

    @Override
    public void onDestroy() {
        if (binding.web != null) {
            // Blanks the page and clears history before the WebView is detached from its parent
            // and destroyed.
            binding.web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.web.clearHistory();

            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            binding.web.destroy();
        }
        // Stops any running speech and frees the player before the base class finishes teardown.
        speak.cleanSpeech();
        binding.video.release();
        super.onDestroy();
    }

    private void getData() {
        // The article id comes from the "infoId" intent extra; everything else on the screen hangs
        // off this request.
        String id = getIntent().getStringExtra("infoId");
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("infoId", id);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, map);
        finalOkGo.request(okBase, new Callback<NewsDetail>() {
            @Override
            public void onSuccess(NewsDetail newsDetail) {
                // On code 1 the screen is built; otherwise the server's message is shown as a
                // toast and the page stays empty.
                if (newsDetail.getCode() == 1) {
                    initDate(newsDetail.getData());
                } else {
                    FToast.show(mContext, newsDetail.getMsg());
                }
            }
        }, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground.
        binding.video.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The status-bar placeholder view shows in portrait and hides in landscape, such as when
        // the video is rotated.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
        else mViewStatusBarPlace.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video; only outside full screen does it close the screen.
        if (binding.video.isFullScreen()) {
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }

    private void setTextSize(String text_size, WebSettings settings) {
        // Maps the four stored size labels onto WebSettings text sizes, smallest to largest.
        switch (text_size) {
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

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // The existing comment marks cancel as the default behavior, so a page with a
            // certificate error is not loaded.
            handler.cancel(); // Android默认的处理方式
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled here and in onPageStarted; the javascript: URL in imgReset and
            // the image click script both need it.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            UserUtil.addImageClickListner(binding.web);
            // Runs after load so the script-side style rules also cover images that the attribute
            // rewrite in getNewContent did not size.
            imgReset();
            //重新测量webview
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        private void imgReset() {
            // Sets max-width 100% and height auto on every img so images shrink to the WebView's
            // width and keep their aspect ratio.
            binding.web.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];       " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");

        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Enabled again on each page start, so every navigation in this WebView runs with
            // JavaScript on.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    }

    /**
     * Parses the HTML with Jsoup, adds width="100%" and height="auto" to every img, and returns
     * the serialized document. For example a bare img with src a.png gets both attributes and
     * comes back inside Jsoup's html, head and body wrapper; if parsing throws, the input is
     * returned unchanged.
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
}
