/*
 * Shows towns in a left list and the villages of the checked town in a three-column grid whose
 * header holds that town's image, name and description. onCreate builds both adapters and asks for
 * the columns under the fixed id "251" as towns. When they arrive, setcheck(0) checks the first
 * town, fills the header and requests its villages through the same getColumn with the "cun" type.
 * Tapping a town repeats setcheck for it, tapping a village opens CunNewsActivity, and tapping the
 * header image opens CountryDetailActivity for the town at index. index and the two list fields
 * are the state these steps share.
 */
package com.seltano.fsxr.activity;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.databinding.ActivityVillagesAndTownsBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VillagesAndTownsActivity extends BaseActivity {

    private ActivityVillagesAndTownsBinding binding;

    /**
     * Both adapters start on the empty lists created here; the callback later replaces the list
     * fields and passes the new lists to setNewData.
     */
    private BaseQuickAdapter<ColumnBean.ColumnData,BaseViewHolder> countryAdapter;
    private List<ColumnBean.ColumnData> listCountry = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData,BaseViewHolder> cunAdapter;
    private List<ColumnBean.ColumnData> listCun = new ArrayList<>();

    /**
     * Position of the checked town, written by setcheck and read by the header image's click
     * handler.
     */
    private int index =0;
    private ImageView iv_country;
    private TextView tv_name;
    private TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_villages_and_towns);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("乡镇");
        binding.llTitle.llBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
        getColumn("251","country");
    }

    private void initAdapter(){
        countryAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_country,listCountry) {
            @Override
            protected void convert(final BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title,item.getName());
                // The checked town shows its marker, a white background and black text; the others
                // show a hidden marker, the cun_bg background and black_font text.
                helper.setVisible(R.id.view_check,item.isCheck()? View.VISIBLE:View.INVISIBLE);
                helper.setBackgroundRes(R.id.rl_open,item.isCheck()? R.color.white:R.color.cun_bg);
                helper.setTextColor(R.id.tv_title,item.isCheck()? getResources().getColor(R.color.black):getResources().getColor(R.color.black_font));
                helper.setOnClickListener(R.id.rl_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is tapped rather than when it is
                        // bound, giving the row's position at that moment.
                        setcheck(helper.getAdapterPosition());
                    }
                });
            }
        };
        binding.rvCountry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCountry.setAdapter(countryAdapter);

        cunAdapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_country_cun,listCun) {
            @Override
            protected void convert(BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title,item.getName());
                ImageView iv = helper.getView(R.id.iv_icon);
                // Glide is asked for an image only when the village has a url.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext,item.getUrl(),iv);
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The village's name, id and description travel to CunNewsActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("name",item.getName());
                        bundle.putString("infoId",item.getId());
                        bundle.putString("metaDescription",item.getMetaDescription());
                        startActivitys(mContext, CunNewsActivity.class,bundle);

                    }
                });
            }
        };
        // Three villages per row.
        binding.rvCountryCun.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvCountryCun.setAdapter(cunAdapter);

        // The header is inflated once and its views are kept in fields, so setcheck can refill
        // them for each town.
        View headView = getLayoutInflater().inflate(R.layout.layout_country_head,null);
        iv_country = headView.findViewById(R.id.iv_country);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_content = headView.findViewById(R.id.tv_content);
        // As a header of the village adapter, it stays visible while listCun is cleared for a new
        // request.
        cunAdapter.addHeaderView(headView);
        // Opens the detail page of the town at index, passing its id, name, image, description and
        // subscription status. A tap before the towns have arrived is ignored.
        iv_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index >= listCountry.size()) return;
                Bundle bundle = new Bundle();
                bundle.putString("infoId",listCountry.get(index).getId());
                bundle.putString("name",listCountry.get(index).getName());
                bundle.putString("imgurl",listCountry.get(index).getUrl());
                bundle.putString("content",listCountry.get(index).getMetaDescription());
                bundle.putString("sub_status",listCountry.get(index).getSubscriptionidStatus());
                startActivitys(mContext,CountryDetailActivity.class,bundle);
            }
        });

    }

    /**
     * Marks only the town at position as checked. For that town it loads the villages and refreshes
     * the header. If position is outside the list, every town is unchecked and nothing is loaded.
     */
    private void setcheck(int position){
        // index is stored before the loop so the header click targets this position.
        index = position;
        for (int i = 0; i <listCountry.size() ; i++) {
            if (position==i){
                listCountry.get(i).setCheck(true);
                // The village request and the header update run only on the matching row, so at
                // most one request goes out per call.
                getColumn(listCountry.get(position).getId(),"cun");
                GlideUtil.intoDefault(mContext,listCountry.get(position).getUrl(),iv_country);
                tv_name.setText(listCountry.get(position).getName());
                tv_content.setText(listCountry.get(position).getMetaDescription());
            }else {
                listCountry.get(i).setCheck(false);
            }
        }
        countryAdapter.notifyDataSetChanged();
    }
    /**
     * Type "country" puts the response into the town list; any other type puts it into the village
     * grid. The village grid is emptied before every request, town requests included.
     */
    private void getColumn(String id,final String type){
        listCun.clear();
        cunAdapter.notifyDataSetChanged();
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId",id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode()==1){
                    if ("country".equals(type)) {
                        listCountry = bean.getList();
                        // setcheck runs before setNewData, so the checked flag is already on the
                        // new first town when the adapter binds it; an empty town list checks
                        // nothing and requests no villages.
                        setcheck(0);       //这里手动执行一次，相当于数据请求成功回调中选中第一个
                        countryAdapter.setNewData(listCountry);
                    }else {
                        listCun = bean.getList();
                        cunAdapter.setNewData(listCun);
                    }
                }else {
                    FToast.show(mContext,bean.getMsg());
                }

            }
        },false);
    }

}
