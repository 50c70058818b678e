/*
 * Shows one article with its video. It fetches the details for the infoId intent extra, fills the
 * header fields and loads the comment list. For a logged-in user it also loads the like and
 * favorite state, then hands the video URL and thumbnail to the player. contentId, newsData and
 * html stay empty until that detail request succeeds, and the share and voice buttons check
 * newsData before acting. Like, favorite, comment and share taps first check the is_login flag and
 * otherwise open LoginActivity; like and favorite keep local booleans that pick the operation sent
 * and flip only when the server answers with code 1.
 */
package com.seltano.fsxr.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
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
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.databinding.ActivityVideoDetailBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.ParseHtml;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.Utils;
import com.seltano.fsxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Raw article body from the detail response; ParseHtml.convertPText turns it into plain text
     * before it is spoken.
     */
    private String html;
    private ActivityVideoDetailBinding binding;
    private SpeechUntil speak;
    private KeyMapDailog dailog;
    private BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> adapter_comment;
    private int pageNumber = 1;
    private int pageNoNum=1;
    private int pageNoNumComment=1;
    /**
     * Backing list of the comment adapter; getCommentList replaces it whole with each response's
     * list rather than appending to it.
     */
    private List<CommentListBean.ListBean> commentBean = new ArrayList<>();
    /**
     * Article id as a string, set in initDate from the detail response and sent as infoId by every
     * later request and share link.
     */
    private String contentId;
    /**
     * Praise state as last known from the server; likeSave sends oper N when this is true and Y
     * when it is false.
     */
    private boolean isLike=false;
    /**
     * Favorite state as last known from the server; favoriteSave sends oper N when this is true
     * and Y when it is false.
     */
    private boolean isCollection=false;
    private KeyMapDailog replyDialog;
    /**
     * Loaded article; null until getData succeeds, which is what the share and voice branches of
     * onClick test.
     */
    private NewsDetail.NewsData newsData;
    /**
     * True while the voice button is in its playing look; flipped on every tap of tv_voice that
     * gets past the newsData check.
     */
    private boolean is_speak=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initOnclick and initAdapter reach into its views, and
        // getData runs last so its callback finds the adapter and listeners ready.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_video_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initOnclick();
        initAdapter();
        getData();
    }
    private void initAdapter() {
        // Each row shows name, text, avatar and a shortened date, and its tv_comment view opens a
        // reply dialog aimed at that row's comment.
        adapter_comment=new BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder>(R.layout.item_comment_item, commentBean) {
            @Override
            protected void convert(final BaseViewHolder helper, final CommentListBean.ListBean item) {
                helper.setText(R.id.tv_name,item.getRealName());
                helper.setText(R.id.tv_content,item.getText());
                // A null date, or one shorter than ten characters, throws inside this block; the
                // catch only logs it, so the avatar and reply listener below are still bound.
                try {
                    // Dates containing 小时 are shown unchanged; any other string is cut to
                    // characters 5 through 9, so a value laid out as yyyy-MM-dd hh:mm shows as
                    // MM-dd.
                    if(item.getCreationDate().contains("小时")){
                        helper.setText(R.id.tv_date,item.getCreationDate());
                    }else{
                        helper.setText(R.id.tv_date,item.getCreationDate().substring(5,10));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                GlideUtil.loadCirclePic(mContext,item.getAvatar(),R.mipmap.icon,(ImageView) helper.getView(R.id.iv_headSrc));
                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         submitReply(item);
                    }
                });
            }
        };
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);


    }

    /**
     * Asks the operation endpoint for this user's state on the article. On code 1 it sets both
     * isCollection and isLike and their icons, so later toggle requests start from server state.
     * Only initDate calls it, for logged-in users, after contentId is set.
     */
    private void getIsLike() {
        HashMap<String,Object> map=new HashMap<>();
        map.put("userToken",SpUtil.getString("userToken"));
        map.put("userId",SpUtil.getString("user_id"));
        map.put("infoId",contentId);
        map.put("pageNoNum",0);
        map.put("pageSizeNum",10);
        OkBase mOkBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.TO_OPER,map);
        finalOkGo.request(mOkBase, new Callback<LikeBean>(){
            @Override
            public void onSuccess(LikeBean bean) {
               if(bean.getCode()==1){
                   isCollection=bean.getData().getIsFavorite();
                   if(isCollection){
                       binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                   }else{
                       binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);
                   }
                   isLike=bean.getData().getIsPraise();
                   if(isLike){
                       binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                   }else{
                       binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                   }

               }
            }
        },false);
    }

    private void initOnclick() {
        binding.title.llMore.setVisibility(View.GONE);
        binding.title.llBack.setOnClickListener(this);
        binding.title.tvTitle.setOnClickListener(this);
        binding.llComments.setOnClickListener(this);
        binding.llCollection.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llLike.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvVoice.setOnClickListener(this);

        // The speech helper is created here, so the voice button and onDestroy both depend on
        // initOnclick having run in onCreate.
        speak = new SpeechUntil(mContext);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_collection:
                if (SpUtil.getBoolean("is_login")) {
                    favoriteSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.ll_comments:
                // Sets the scroll position to the bottom edge of the comment header, bringing the
                // comment list below it into view.
                binding.sl.scrollTo(0,binding.tvComment.getBottom());
                break;
            case R.id.ll_like:
                if (SpUtil.getBoolean("is_login")) {
                    likeSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.ll_share:
                if (SpUtil.getBoolean("is_login")) {
                    // Sharing reads the details, so a tap before they load does nothing.
                    if (newsData == null) {
                        return;
                    }
                    shareSave();
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.tv_submit:
                if (SpUtil.getBoolean("is_login")) {
                    // A new input dialog is built on every tap and kept in dailog, because
                    // submitComment's callback closes it through that field.
                    dailog=new KeyMapDailog(this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String input) {
                            submitComment(input);
                        }
                    });
                    dailog.show(getSupportFragmentManager(),"55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
                break;
            case R.id.tv_voice:
              // Without loaded details, html is still null, so the tap is ignored and is_speak is
              // left unchanged.
              if(newsData==null){
                  return;
              }
                // The first tap converts the HTML to plain text, speaks it and restyles the
                // button; the next tap restores the idle look and stops speech.
                if(!is_speak){
                    String s=ParseHtml.convertPText(html);
                    speak.speakText(s);
                    binding.tvVoice.setText("播放中...");
                    binding.tvVoice.setTextColor(getResources().getColor(R.color.white));
                    binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_gradient));
                }else{
                    binding.tvVoice.setText("语音播放");
                    binding.tvVoice.setTextColor(getResources().getColor(R.color.grey_10));
                    binding.tvVoice.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_n));
                    speak.cleanSpeech();
                }
                is_speak=!is_speak;
                break;
            default:
                break;
        }

    }
    /**
     * Sends the opposite of isLike. For example, with isLike false it posts oper Y, and only a
     * code 1 reply flips isLike to true, toasts and shows the filled icon. Any other reply leaves
     * both the flag and the icon unchanged.
     */
    private void likeSave() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", contentId);
        map.put("ip", Utils.getIPAddress(mContext));
        if(isLike){
            map.put("oper", "N");
        }else{
            map.put("oper", "Y");
        }
        OkBase mOkBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseSave, map);
        finalOkGo.request(mOkBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1) {
                    isLike=!isLike;
                    if(isLike){
                        FToast.show(mContext,"点赞成功");
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good);
                    }else{
                        binding.ivLike.setImageResource(R.mipmap.new_icon_good_un);
                    }

                }
            }
        }, false);
    }
    /**
     * Builds the share panel from newsData, which the share branch of onClick has already checked
     * for null. The title link, link and site link all point to the same details page, built from
     * MAIN_URL and contentId.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(newsData.getTitle());
        oks.setTitleUrl(Constant.URL.Server.MAIN_URL+"draw/jkx_details.html"+"?infoId="+contentId);
        // 没有正文时使用应用名作为分享文本
        if(TextUtils.isEmpty(newsData.getText())){
            oks.setText(getString(R.string.app_name));
        }else{
            oks.setText(ParseHtml.convertPText(newsData.getText()));
        }

        // 没有缩略图时使用默认图片
        if(TextUtils.isEmpty(newsData.getSmallImage())){
            oks.setImageUrl("https://media.example/image/public/icon_default.png");
        }else{
            oks.setImageUrl(newsData.getSmallImage());
        }

        oks.setUrl(Constant.URL.Server.MAIN_URL+"draw/jkx_details.html"+"?infoId="+contentId);
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(Constant.URL.Server.MAIN_URL+"draw/jkx_details.html"+"?infoId="+contentId);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.show(this);
    }

    /**
     * Posts a top-level comment with type 0. On a parsed reply it closes the input dialog, reloads
     * the first comment page and toasts the server's message.
     */
    private void submitComment(String text) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",SpUtil.getString("userToken"));
        map.put("userId",SpUtil.getString("user_id"));
        map.put("infoId", contentId);
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("text", text);
        map.put("type", "0");
        OkBase mOkBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
        finalOkGo.request(mOkBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                dailog.hideProgressdialog();
                dailog.dismiss();
                getCommentList();
                FToast.show(mContext,result.getMsg());
            }
        }, false);
    }


    /**
     * Requests page pageNoNumComment, which stays 1 in this class, ten per page. On code 1 it
     * swaps the adapter's whole data set for the returned list.
     */
    private void getCommentList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", contentId);
        map.put("text", "");
        map.put("parentId", "");
        map.put("pageNoNum",pageNoNumComment);
        map.put("pageSizeNum",10);
        OkBase mOkBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.getCommentList, map);
        finalOkGo.request(mOkBase, new Callback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                if(bean.getCode()==1){
                    commentBean = bean.getList();
                    adapter_comment.setNewData(commentBean);
                }
            }
        }, false);
    }
    /**
     * Opens a reply dialog for one comment; sending posts the input to the same endpoint as new
     * comments, with that comment's id as parentId. The dialog is kept in replyDialog so the
     * callback can close it, and the comment list is not reloaded afterwards.
     */
    private void submitReply(final CommentListBean.ListBean item) {
        replyDialog=new KeyMapDailog(this, "说点什么", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String input) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("userToken",SpUtil.getString("userToken"));
                map.put("userId",SpUtil.getString("user_id"));
                map.put("infoId", contentId);
                map.put("ip", Utils.getIPAddress(mContext));
                map.put("text", input);
                map.put("parentId", item.getId());
                OkBase mOkBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
                finalOkGo.request(mOkBase, new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        replyDialog.hideProgressdialog();
                        replyDialog.dismiss();
                        FToast.show(mContext,result.getMsg());
                    }
                }, false);
            }
        });
        replyDialog.show(getSupportFragmentManager(),"444");

    }

    private void shareSave() {
        showShare();
    }

    /**
     * Same toggle pattern as likeSave, but it also sends the stored user token and id;
     * isCollection and the icon change only on a code 1 reply.
     */
    private void favoriteSave() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",SpUtil.getString("userToken"));
        map.put("userId",SpUtil.getString("user_id"));
        map.put("infoId", contentId);
        map.put("ip", Utils.getIPAddress(mContext));
        if(isCollection){
            map.put("oper", "N");
        }else{
            map.put("oper", "Y");
        }
        OkBase mOkBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.FAVORITE, map);
        finalOkGo.request(mOkBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1) {
                    isCollection=!isCollection;
                    if(isCollection){
                        FToast.show(mContext,"收藏成功");
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_collect);
                    }else{
                        binding.ivCollection.setImageResource(R.mipmap.new_icon_coll_un);

                    }
                }
            }
        }, false);
    }

    /**
     * Order matters: contentId and newsData must be set before getCommentList and getIsLike run,
     * because those read contentId as infoId.
     */
    private void initDate(NewsDetail.NewsData data) {
        // Appending an empty string turns the id into its string form for use in request maps and
        // URLs.
        contentId=data.getId()+"";
        newsData=data;
        html=data.getText();
        binding.tvDetailTitle.setText(data.getTitle());
        binding.tvSource.setText(data.getSource());
        binding.tvDate.setText(data.getPublishDate());
        binding.title.tvTitle.setText("精彩繁峙");
        getCommentList();
        if(SpUtil.getBoolean("is_login")){
            getIsLike();
        }

        playVideo(data.getVideoUrl(),data.getSmallImage());
    }

    private void playVideo(String url, String thumb) {
        // A null or empty thumbnail becomes an empty string before it is handed to GlideUtil.
        String image=TextUtils.isEmpty(thumb)?"":thumb;
        // Releasing first drops any earlier playback before the new URL and controller are
        // attached.
        binding.video.release();
        binding.video.setUrl(url);
        StandardVideoController controller = new StandardVideoController(mContext);
        ImageView thumbView=controller.getThumb();
        // FIT_XY stretches the thumbnail to fill the controller's thumb view regardless of aspect
        // ratio.
        thumbView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.intoDefault(mContext,image,controller.getThumb());
        controller.setRadio();
        binding.video.setVideoController(controller);
        //开启硬解码
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()
                .build();
        binding.video.setPlayerConfig(playerConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any speech still running and frees the player, so neither outlives the screen.
        speak.cleanSpeech();
        binding.video.release();
    }
    /**
     * Reads the infoId extra and requests the article. Only a code 1 reply goes on to initDate;
     * otherwise the server message is toasted and no fields are filled.
     */
    private void getData() {
        Intent intent = getIntent();
        String infoId=intent.getStringExtra("infoId");
        HashMap<String,Object> map=new HashMap<>();
        map.put("infoId",infoId);
        OkBase mOkBase= OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS,map);
        finalOkGo.request(mOkBase, new Callback<NewsDetail>(){
            @Override
            public void onSuccess(NewsDetail bean) {
               if(bean.getCode()==1){
                   initDate(bean.getData());
               }else{
                   FToast.show(mContext,bean.getMsg());
               }
            }
        },true);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the video from playing while the screen is not in front; onResume does not
        // restart it.
        binding.video.pause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the status-bar spacer kept by BaseActivity, and landscape hides it.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
        }else {
            mViewStatusBarPlace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the video is full screen, back is passed to the player instead of closing the
        // screen.
        if (binding.video.isFullScreen()){
            binding.video.onBackPressed();
        }else{
            finish();
        }
    }


    // 分享内容自定义回调
    public  class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        /**
         * Leaves paramsToShare untouched, so every platform receives exactly the values set in
         * showShare.
         */
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

        }
    }
    
}
