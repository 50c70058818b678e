/*
 * Shows the detail of one item chosen by the "Id" and "auditType" extras that SuggestionActivity
 * puts in the intent. getData sends both to the transactionDetails endpoint and fills the text
 * views from the reply. When the reply has images, it loads them into a three-column grid. Tapping
 * an image opens MyPhotoListActivity with the whole image list and the tapped position.
 * initAdapter runs before getData because the reply handler calls adapter.setNewData.
 */
package com.seltano.fsxr.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ImgsBean;
import com.seltano.fsxr.bean.SuggestionDetailBean;
import com.seltano.fsxr.databinding.ActivitySuggestionDetailBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestionDetailActivity extends BaseActivity {

    ActivitySuggestionDetailBinding binding;

    private BaseQuickAdapter<ImgsBean, BaseViewHolder> adapter;
    /**
     * Starts empty and is the adapter's first data set. It is replaced by the reply's list when
     * images arrive.
     */
    private List<ImgsBean> imgUrlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.tvTitle.setText("投诉详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
        getData();

    }

    private void getData() {
        String Id = getIntent().getStringExtra("Id");
        // Both extras come straight from the intent and are sent unchanged as request parameters.
        final String auditType = getIntent().getStringExtra("auditType");

        Map<String, Object> params = new HashMap<>();
        params.put("Id", Id);
        params.put("auditType",auditType);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.transactionDetails, params);
        finalOkGo.request(okBase, new Callback<SuggestionDetailBean>() {
            @Override
            public void onSuccess(SuggestionDetailBean bean) {

                // Any code other than 1 leaves every view as the layout set it, and nothing is
                // shown to the user.
                if (bean.getCode() == 1) {
                    binding.tvTitle.setText(bean.getData().getTitle());
                    binding.tvTime.setText(bean.getData().getCreateTime());
                    binding.tvGfTime.setText(bean.getData().getAuditFinishTime());
                    // An empty or null reply name shows a fixed placeholder in place of the name.
                    binding.tvName.setText(TextUtils.isEmpty(bean.getData().getRevertName()) ? "匿名" : bean.getData().getRevertName());
                    binding.tvGfName.setText(bean.getData().getDepartment());
                    binding.tvContent.setText(bean.getData().getDetails());
                    // An empty reply body likewise shows a fixed placeholder text.
                    binding.tvGfcontent.setText(TextUtils.isEmpty(bean.getData().getRevertDetails()) ? "未回复" : bean.getData().getRevertDetails());
                    // The grid is made visible only when at least one image exists. Otherwise its
                    // visibility stays as the layout defines it.
                    if (bean.getData().getImages().size()>0){
                        binding.rvImg.setVisibility(View.VISIBLE);
                        // keep the list handed to the photo viewer in sync with the adapter
                        imgUrlList = bean.getData().getImages();
                        adapter.setNewData(imgUrlList);
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }

    private void initAdapter() {
        // Each cell loads its image only when the URL is non-empty.
        adapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_life_img, imgUrlList) {
            @Override
            protected void convert(final BaseViewHolder helper, ImgsBean bean) {

                ImageView imageView = helper.getView(R.id.iv_huodong);

                if (!TextUtils.isEmpty(bean.getImage())) {
                    GlideUtil.intoDefault(mContext, bean.getImage(), imageView);
                }
                helper.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // putParcelableArrayList needs an ArrayList, so the field is cast. The
                        // cast succeeds only while the list object is an ArrayList.
                        bundle.putParcelableArrayList("img", (ArrayList<? extends Parcelable>) imgUrlList);
                        // This adapter has no header, so the adapter position equals the image's
                        // index in imgUrlList.
                        bundle.putInt("currentPosition", helper.getAdapterPosition());
                        startActivitys(mContext, MyPhotoListActivity.class, bundle);
                    }
                });
            }
        };
        // Three columns: images 1–3 fill the first row, and a fourth starts the second.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.rvImg.setLayoutManager(manager);
        binding.rvImg.setAdapter(adapter);
    }

}
