/*
 * Handles the user's session data and opens screens after login. saveUserInfo writes the user's
 * fields into SpUtil. isRove and YRove refresh the "approve" status through a FinalOkGo request
 * and open RealNameConfirmActivity based on that status. startNew and startPushNews route a
 * NewBean by its getP0() value to a screen through startActivitys or startPushActivitys; for the
 * image type, getDetailData first fetches the article's images. baseNewAdapter builds the news
 * list, and a click on an item goes into startNew. The static fields flag, compressionImg and
 * builder are shared by every caller.
 */
package com.seltano.fsxr.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.MyPhotoListActivity;
import com.seltano.fsxr.activity.RealNameConfirmActivity;
import com.seltano.fsxr.activity.ShortVideoPlayActivity;
import com.seltano.fsxr.activity.VideoListActivity;
import com.seltano.fsxr.activity.VideoWebViewActivity;
import com.seltano.fsxr.activity.VoteActivity;
import com.seltano.fsxr.activity.WebViewActivity;
import com.seltano.fsxr.activity.ZtDetailActivity;
import com.seltano.fsxr.activity.ZtDetailTwoActivity;
import com.seltano.fsxr.bean.AutonymSelectBean;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewsDetail;
import com.seltano.fsxr.bean.UserBean;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * describe:用户登入后的信息处理
 */

public class UserUtil {
  /**
   * Shared by isRove and YRove: each sets it from the stored status before the request and may
   * change it again in its callback.
   */
  static boolean flag;

  /**
   * The "approve" key written here is what isRove and YRove read first, before their own request
   * refreshes it; the user id is stored as a String by concatenating it with "".
   */
  public static void saveUserInfo(UserBean.DataBean data) {
    SpUtil.put("username", data.getPhone());
    SpUtil.put("userToken", data.getUserToken());
    SpUtil.put("ADDRESS", data.getComeFrom());
    SpUtil.put("headImg", data.getIcon());
    SpUtil.put("user_id", data.getUserId() + "");
    SpUtil.put("real_name", data.getRealName());
    SpUtil.put("intro", data.getBio());
    SpUtil.put("is_login", true);
    SpUtil.put("gender", data.getGender());
    SpUtil.put("approve", data.getApprove());
    SpUtil.put("volunteerStatus", data.isVolunteerStatus());
  }

  /**
   * Dispatches on getP0(): 1, 2 and 8 pass the id as "infoId"; 3 passes the web URL and title; 5
   * passes the whole bean; 6, 7 and 9 pass getTags() rather than the id. A value outside 1 to 9
   * does nothing.
   */
  public static void startNew(Context mContext, NewBean bean) {
    if (bean.getP0() == 1) {
      Bundle bundle = new Bundle();
      bundle.putString("infoId", bean.getId() + "");
      startActivitys(mContext, WebViewActivity.class, bundle);
    } else if (bean.getP0() == 2) {
      Bundle bundle = new Bundle();
      bundle.putString("infoId", bean.getId() + "");
      startActivitys(mContext, VideoWebViewActivity.class, bundle);
    } else if (bean.getP0() == 3) {
      Bundle bundle = new Bundle();
      bundle.putString("url", bean.getWebUrl());
      bundle.putString("title", bean.getTitle());
      bundle.putString("imgUrl", bean.getSmallImage());
      bundle.putString("id", bean.getId() + "");
      // Html5Activity always receives the type "1" from this method.
      bundle.putString("type", 1 + "");
      startActivitys(mContext, Html5Activity.class, bundle);
    } else if (bean.getP0() == 4) {
      if (bean.getImages() != null && bean.getImages().size() > 0) {
        // Nothing opens here until the detail request succeeds; with true, getDetailData launches
        // through startActivitys, without FLAG_ACTIVITY_NEW_TASK.
        getDetailData(bean.getId(), true, mContext);
      }
    } else if (bean.getP0() == 5) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("newBean", bean);
      startActivitys(mContext, VoteActivity.class, bundle);
    } else if (bean.getP0() == 6) {
      Bundle bundle = new Bundle();
      bundle.putString("name", bean.getTitle());
      bundle.putString("titleContent", "");
      bundle.putString("infoId", bean.getTags() + "");
      bundle.putString("img", bean.getSmallImage());
      startActivitys(mContext, VideoListActivity.class, bundle);
    } else if (bean.getP0() == 7) {
      Bundle bundle = new Bundle();
      bundle.putString("name", bean.getTitle());
      bundle.putString("titleContent", "");
      bundle.putString("infoId", bean.getTags() + "");
      bundle.putString("img", bean.getSmallImage());
      // Only this case goes through startPushActivitys, so the topic screen starts with
      // FLAG_ACTIVITY_NEW_TASK even from this in-app path.
      startPushActivitys(mContext, ZtDetailActivity.class, bundle);
    } else if (bean.getP0() == 8) {
      Bundle bundle = new Bundle();
      bundle.putString("infoId", bean.getId() + "");
      startActivitys(mContext, ShortVideoPlayActivity.class, bundle);
    } else if (bean.getP0() == 9) {
      Bundle bundle = new Bundle();
      bundle.putString("title", bean.getTitle());
      bundle.putString("img", bean.getSmallImage());
      bundle.putString("number", bean.getTags() + "");
      startActivitys(mContext, ZtDetailTwoActivity.class, bundle);
    }
  }

  /**
   * Holds the input file until a compression onSuccess replaces it with the compressed output.
   */
  private static File compressionImg;

  /**
   * Hands img to Luban. Files of 100 KB or less are left as they are, output goes to the app cache
   * dir, and empty or .gif paths are filtered out. The method returns whatever the field holds
   * once launch() returns, which is the compressed file only if onSuccess has already run;
   * otherwise it is img.
   */
  public static File compressionImg(Context mContext, File img) {
    compressionImg = img;
    Luban.with(mContext)
        .load(img)
        .ignoreBy(100)
        .setTargetDir(mContext.getCacheDir().getPath())
        .filter(new CompressionPredicate() {
          @Override
          public boolean apply(String path) {
            // Returning true lets a path be compressed; lower-casing first means ".GIF" is skipped
            // too.
            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
          }
        })
        .setCompressListener(new OnCompressListener() {
          @Override
          public void onStart() {
          }

          @Override
          public void onSuccess(File file) {
            compressionImg = file;
            FLog.d("压缩成功===");
          }

          @Override
          public void onError(Throwable e) {
            FLog.d("压缩失败哦===" + e.toString());
          }
        }).launch();
    FLog.d("压缩前===" + img.length() + "===path==" + img.getPath());
    // The "after" size is read from the field at this moment, so it matches the "before" line
    // whenever onSuccess has not run yet.
    FLog.d("压缩后===" + compressionImg.length() + "===path==" + compressionImg.getPath());
    return compressionImg;
  }

  /**
   * 判断认证
   */
  public static boolean isRove(Context mContext, FinalOkGo okGo) {
    HashMap<String, Object> params = new HashMap<>();
    // Stores the fetched card status under "approve", then switches on the stored value. "0" sets
    // flag true and opens nothing. "1" and "2" open RealNameConfirmActivity with the status data,
    // and "3" opens it with no extras. Any other value also opens it without extras and leaves
    // flag unchanged. A code other than 1 only shows the server message. flag is static and shared
    // with YRove. The answer comes after the return, so the result is the stored status: true
    // only for "0", as login, the real-name screen or the last check kept it.
    flag = "0".equals(SpUtil.getString("approve"));
    okGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.autonymSelect, params), new Callback<AutonymSelectBean>() {
      @Override
      public void onSuccess(AutonymSelectBean bean) {
        if (bean.getCode() == 1) {
          // The new status is stored before the switch, so the switch reads back this value, and
          // the next isRove or YRove starts from it.
          SpUtil.put("approve", bean.getData().getCardStatus());
          Bundle bundle = new Bundle();
          bundle.putSerializable("bean", bean.getData());
          switch (SpUtil.getString("approve")) {
            case "0":
              flag = true;
              break;
            case "1":
              flag = false;
              FToast.show(mContext, "待认证");
              startActivitys(mContext, RealNameConfirmActivity.class, bundle);
              break;
            case "2":
              flag = false;
              FToast.show(mContext, "认证未通过");
              startActivitys(mContext, RealNameConfirmActivity.class, bundle);
              break;
            case "3":
              flag = false;
              FToast.show(mContext, "未认证");
              startActivitys(mContext, RealNameConfirmActivity.class, null);
              break;
            default:
              startActivitys(mContext, RealNameConfirmActivity.class, null);
              break;
          }
        } else {
          FToast.show(mContext, bean.getMsg());
        }
      }
    }, false);
    return flag;
  }

  //已认证
  public static boolean YRove(Context mContext, FinalOkGo okGo) {
    HashMap<String, Object> params = new HashMap<>();
    // As in isRove, the result is the stored status, since the answer comes after the return.
    flag = "0".equals(SpUtil.getString("approve"));
    okGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.autonymSelect, params), new Callback<AutonymSelectBean>() {
      @Override
      public void onSuccess(AutonymSelectBean bean) {
        if (bean.getCode() == 1) {
          SpUtil.put("approve", bean.getData().getCardStatus());
          Bundle bundle = new Bundle();
          bundle.putSerializable("bean", bean.getData());
          switch (SpUtil.getString("approve")) {
            case "0":
              flag = true;
              FToast.show(mContext, "已通过认证");
              startActivitys(mContext, RealNameConfirmActivity.class, bundle);
              break;
            case "1":
              flag = false;
              FToast.show(mContext, "待认证");
              startActivitys(mContext, RealNameConfirmActivity.class, bundle);
              break;
            case "2":
              flag = false;
              FToast.show(mContext, "认证未通过");
              startActivitys(mContext, RealNameConfirmActivity.class, bundle);
              break;
            case "3":
              flag = false;
              FToast.show(mContext, "未认证");
              startActivitys(mContext, RealNameConfirmActivity.class, null);
              break;
            default:
              startActivitys(mContext, RealNameConfirmActivity.class, null);
              break;
          }
        } else {
          FToast.show(mContext, bean.getMsg());
        }
      }
    }, false);
    return flag;
  }

  /**
   * Only "2" shows the video icon; any other string, including "1", hides it. A null type throws
   * NullPointerException from the String switch.
   */
  public static void isVideo(String type, ImageView mIvVideo) {
    switch (type) {
      case "1":
        mIvVideo.setVisibility(View.GONE);
        break;
      case "2":
        mIvVideo.setVisibility(View.VISIBLE);
        break;
      default:
        mIvVideo.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * A null bundle starts the screen with no extras. No task flag is added, so mContext should be
   * an Activity; startPushActivitys is the variant that adds FLAG_ACTIVITY_NEW_TASK.
   */
  public static void startActivitys(Context mContext, Class<?> to, Bundle bundle) {
    Intent intent = new Intent(mContext, to);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    mContext.startActivity(intent);
    FLog.d(mContext.getClass() + "=====to=====" + to);
  }

  /**
   * The myAdapter argument is overwritten at once, so its incoming value is ignored and callers
   * must use the returned adapter.
   */
  public static BaseQuickAdapter<NewBean, BaseViewHolder> baseNewAdapter(
      BaseQuickAdapter<NewBean, BaseViewHolder> myAdapter, List<NewBean> listNews) {
    myAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_news, listNews) {
      @Override
      protected void convert(BaseViewHolder helper, NewBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_source, item.getSource());
        // Keeps the first ten characters of the publish date; a shorter string throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_time, item.getPublishDate().substring(0, 10));
        // p0 is turned into a String so that isVideo shows the icon for type 2.
        isVideo(item.getP0() + "", (ImageView) helper.getView(R.id.iv_video));
        ImageView iv_img = helper.getView(R.id.iv_img);
        helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            startNew(mContext, item);
          }
        });
        // With no images, the small image fills rl_img if one exists and rv_img is hidden. With 1
        // or 2 images, the first one fills rl_img. With 3 or more, rl_img is hidden and rv_img
        // shows them in a 3-column grid.
        if (item.getImages() == null || item.getImages().size() == 0) {
          if (!TextUtils.isEmpty(item.getSmallImage())) {
            GlideUtil.intoDefault(mContext, item.getSmallImage(), iv_img, item.getId() + "");
            helper.setVisible(R.id.rl_img, View.VISIBLE);
          } else {
            helper.setVisible(R.id.rl_img, View.GONE);
          }
          helper.setVisible(R.id.rv_img, View.GONE);
        } else {
          if (item.getImages().size() < 3) {
            // With two images, only the first is shown; the URL is trimmed before loading.
            GlideUtil.intoDefault(mContext, item.getImages().get(0).getImage().trim(), iv_img, item.getId() + "");
            helper.setVisible(R.id.rl_img, View.VISIBLE);
            helper.setVisible(R.id.rv_img, View.GONE);
          } else {
            helper.setVisible(R.id.rl_img, View.GONE);
            helper.setVisible(R.id.rv_img, View.VISIBLE);
            RecyclerView rv_img = helper.getView(R.id.rv_img);
            // The layout manager and inner adapter are set again on every bind, because recycled
            // rows may have held another item's images.
            rv_img.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_img.setAdapter(new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_city_life_img, item.getImages()) {
              @Override
              protected void convert(BaseViewHolder helper1, ImgsBean img) {
                GlideUtil.intoDefault(mContext, img.getImage().trim(), (ImageView) helper1.getView(R.id.iv_huodong));
              }
            });
          }
        }
      }
    };
    return myAdapter;
  }

  /**
   * 推送跳转
   *
   */
  public static void startPushNews(Context mContext, NewBean bean) {
    // Maps p0 like startNew does for 1 to 8, but every launch uses FLAG_ACTIVITY_NEW_TASK and type
    // 4 passes false to getDetailData. Type 9 is not handled here and does nothing.
    if (bean.getP0() == 1) {
      Bundle bundle = new Bundle();
      bundle.putString("infoId", bean.getId() + "");
      startPushActivitys(mContext, WebViewActivity.class, bundle);
    } else if (bean.getP0() == 2) {
      Bundle bundle = new Bundle();
      bundle.putString("infoId", bean.getId() + "");
      startPushActivitys(mContext, VideoWebViewActivity.class, bundle);
    } else if (bean.getP0() == 3) {
      Bundle bundle = new Bundle();
      bundle.putString("url", bean.getWebUrl());
      bundle.putString("title", bean.getTitle());
      bundle.putString("imgUrl", bean.getSmallImage());
      bundle.putString("id", bean.getId() + "");
      bundle.putString("type", 1 + "");
      startPushActivitys(mContext, Html5Activity.class, bundle);
    } else if (bean.getP0() == 4) {
      if (bean.getImages() != null && bean.getImages().size() > 0) {
        getDetailData(bean.getId(), false, mContext);
      }
    } else if (bean.getP0() == 5) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("newBean", bean);
      startPushActivitys(mContext, VoteActivity.class, bundle);
    } else if (bean.getP0() == 6) {//视频列表
      Bundle bundle = new Bundle();
      bundle.putString("name", bean.getTitle());
      bundle.putString("titleContent", "");
      bundle.putString("infoId", bean.getTags() + "");
      bundle.putString("img", bean.getSmallImage());
      startPushActivitys(mContext, VideoListActivity.class, bundle);
    } else if (bean.getP0() == 7) {//专题
      Bundle bundle = new Bundle();
      bundle.putString("name", bean.getTitle());
      bundle.putString("titleContent", "");
      bundle.putString("infoId", bean.getTags() + "");
      bundle.putString("img", bean.getSmallImage());
      startPushActivitys(mContext, ZtDetailActivity.class, bundle);
    } else if (bean.getP0() == 8) {
      Bundle bundle = new Bundle();
      bundle.putString("infoId", bean.getId() + "");
      startPushActivitys(mContext, ShortVideoPlayActivity.class, bundle);
    }
  }

  public static void startPushActivitys(Context mContext, Class<?> to, Bundle bundle) {
    Intent intent = new Intent(mContext, to);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, as when a push
    // notification is handled.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
    FLog.d(mContext.getClass() + "=====to=====" + to);
  }

  /**
   * 启动app
   */
  static AlertDialog.Builder builder;

  /**
   * Shows a confirm dialog naming the target. On confirm, the tag picks a package to launch; an
   * unknown tag does nothing. When the package is missing, getLaunchIntentForPackage returns null
   * and the launch throws, so the catch block shows a toast and opens url instead.
   */
  public static void startAppS(final Context mContext, final String tag, final String name, final String url) {
    builder = new AlertDialog.Builder(mContext);
    builder.setMessage("即将跳转" + name);
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        try {
          Intent intent;
          switch (tag) {
            case "xuexiqiangguo":
              intent = mContext.getPackageManager().getLaunchIntentForPackage("cn.xuexi.android");
              mContext.startActivity(intent);
              break;
            case "SJXF":
              intent = mContext.getPackageManager().getLaunchIntentForPackage("io.dcloud.H5B1841EE");
              mContext.startActivity(intent);
              break;
          }
        } catch (Exception e) {
          e.printStackTrace();
          FToast.show(mContext, "您未安装" + name);
          Intent intent=new Intent();
          // This string is Intent.ACTION_VIEW, so the url goes to whatever app handles that URI.
          intent.setAction("android.intent.action.VIEW");
          Uri uri = Uri.parse(url);
          intent.setData(uri);
          mContext.startActivity(intent);
        }
      }
    });
    // The negative button only lets the dialog dismiss itself.
    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    });
    builder.create().show();
  }


  /**
   * Returns an empty list for null or empty html, but null when html has text and no img tag
   * matches, so callers must handle both. An unquoted src such as <img src=p.jpg alt=x> matches
   * group 2 as "p.jpg alt=x", and the whitespace split keeps "p.jpg"; a quoted src is kept whole,
   * spaces included.
   */
  public static ArrayList<ImgsBean> returnImageUrlsFromHtml(String htmlCode) {
    ArrayList<ImgsBean> imgsBeen = new ArrayList<>();
    if (!TextUtils.isEmpty(htmlCode)) {
      Pattern p = Pattern.compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>", Pattern.CASE_INSENSITIVE);
      Matcher m = p.matcher(htmlCode);
      String quote = null;
      String src = null;
      while (m.find()) {
        quote = m.group(1);
        src = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0] : m.group(2);
        imgsBeen.add(new ImgsBean(src));
      }
      if (imgsBeen.size() == 0) {
        return null;
      }
    }
    return imgsBeen;
  }

  //监听图片点击事件，全屏预览
  public static void addImageClickListner(WebView webView) {
    // Sets pos on each img to its index in document order, and a click calls openImage(pos) on the
    // JavaScript interface registered as "imagelistner". Only images already in the page get the
    // handler, so this must run after the page has loaded.
    webView.loadUrl("javascript:(function(){" +
        "var objs = document.getElementsByTagName(\"img\"); " +
        "for(var i=0;i<objs.length;i++)  " +
        "{" +
        "objs[i].pos = i;" +
        "    objs[i].onclick=function()  " +
        "    {  " +
        "        window.imagelistner.openImage(this.pos);" +
        "      }  " +
        "}" +
        "})()");
  }

  /**
   * Fetches the article by infoId. On code 1, it opens MyPhotoListActivity at position 0 with the
   * article's images; isLocal picks startActivitys (true) or startPushActivitys (false). Any other
   * code only shows the server message.
   */
  private static void getDetailData(final int infoId, final boolean isLocal, final Context mContext) {
    FinalOkGo fOk = new FinalOkGo(mContext);
    HashMap<String, Object> parmas = new HashMap<>();
    parmas.put("infoId", infoId);
    fOk.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, parmas), new Callback<NewsDetail>() {
      @Override
      public void onSuccess(NewsDetail response) {
        if (response.getCode() == 1) {
          if (isLocal) {
              Bundle bundle = new Bundle();
              bundle.putParcelableArrayList("img", (ArrayList<? extends Parcelable>) response.getData().getImages());
              bundle.putInt("currentPosition", 0);
              UserUtil.startActivitys(mContext, MyPhotoListActivity.class, bundle);

          } else {
              Bundle bundle = new Bundle();
              bundle.putParcelableArrayList("img", (ArrayList<? extends Parcelable>) response.getData().getImages());
              bundle.putInt("currentPosition", 0);
              UserUtil.startPushActivitys(mContext, MyPhotoListActivity.class, bundle);

          }
        } else {
          FToast.show(mContext, response.getMsg());
        }
      }
    }, true);
  }
}
