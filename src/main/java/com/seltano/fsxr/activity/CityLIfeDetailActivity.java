/*
 * Loads one city-life post and fills the page from the reply. onCreate sets up a three-column
 * image grid over listImg and then calls getDetail, whose success passes the data to setData; a
 * code other than 1 only shows the message. Tapping an image opens MyPhotoListActivity with the
 * whole list and the tapped position, and tapping the video frame opens LifeVideoPlayActivity with
 * the video URL.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.CityLifeDetailBean;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.databinding.ActivityCityLifeDetailBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One city-life post, by the "id" extra: title, time, text, images or video, and the contact.
 */
public class CityLIfeDetailActivity extends BaseActivity {
    ActivityCityLifeDetailBinding binding;
    /**
     * Declared as ArrayList because the whole list is handed to putParcelableArrayList.
     */
    private ArrayList<ImgsBean> listImg = new ArrayList<>();
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_life_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgAdapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_city_life_img, listImg) {
            @Override
            protected void convert(final BaseViewHolder helper, ImgsBean item) {
                // The image URL is trimmed of surrounding spaces before loading.
                GlideUtil.intoDefault(mContext, item.getImage().trim(), (ImageView) helper.getView(R.id.iv_huodong));
                helper.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("img", listImg);
                        // getAdapterPosition is read at click time, so the viewer opens at the
                        // row's current position.
                        bundle.putInt("currentPosition", helper.getAdapterPosition());
                        startActivitys(mContext, MyPhotoListActivity.class, bundle);
                    }
                });
            }
        };
        binding.rvImg.setNestedScrollingEnabled(false);
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(imgAdapter);
        getDetail(getIntent().getStringExtra("id"));
    }

    private void getDetail(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.cityLifeDetails, map);
        finalOkGo.request(okBase, new Callback<CityLifeDetailBean>() {
            @Override
            public void onSuccess(CityLifeDetailBean bean) {
                if (bean.getCode() == 1) {
                    setData(bean.getData());
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    private void setData(final CityLifeDetailBean.CityLifeDetailData data) {
        binding.tvLifeTitle.setText(data.getTitle());
        binding.tvTime.setText(data.getBeforeDate());
        binding.tvContent.setText(data.getContent());
        binding.tvName.setText("联系人：" + data.getName());
        // The contact line is hidden when the name is empty, while the phone line is always shown,
        // even with an empty number.
        binding.tvName.setVisibility(TextUtils.isEmpty(data.getName()) ? View.GONE : View.VISIBLE);
        binding.tvPhone.setText("联系电话：" + data.getPhone());
        // A null image list leaves the grid empty; otherwise the images are appended to listImg
        // and handed back to the adapter.
        if (data.getImages() != null) {
            listImg.addAll(data.getImages());
            imgAdapter.setNewData(listImg);
        }
        // The video frame becomes visible and clickable only when a video URL exists, using
        // getVideoImg as its cover; otherwise it keeps the layout's visibility.
        if (!TextUtils.isEmpty(data.getVideoUrl())) {
            binding.flVideo.setVisibility(View.VISIBLE);
            GlideUtil.intoDefault(mContext, data.getVideoImg(), binding.video);
            binding.flVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getVideoUrl());
                    startActivitys(mContext, LifeVideoPlayActivity.class, bundle);
                }
            });
        }
    }
}
