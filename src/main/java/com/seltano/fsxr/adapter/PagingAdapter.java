/*
 * Serves the home page's icon grid to PageGridView as both its adapter and its click listener.
 * getView inflates one item per column, sets the name and loads the icon only when the column has
 * an icon URL. onItemClick first checks for a web address and opens Html5Activity with the page's
 * details. Otherwise the number code picks a screen, and codes not listed fall to the default,
 * which opens SmallVideoActivity for "DSP" and VillageNewsActivity for everything else. start
 * builds the Intent from the stored context.
 */
package com.seltano.fsxr.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltano.fsxr.R;
import com.seltano.fsxr.activity.CitylifeActivity;
import com.seltano.fsxr.activity.EnterpriseActivity;
import com.seltano.fsxr.activity.GovernmentActivity;
import com.seltano.fsxr.activity.Html5Activity;
import com.seltano.fsxr.activity.LiveListActivity;
import com.seltano.fsxr.activity.LoginActivity;
import com.seltano.fsxr.activity.OrganActivity;
import com.seltano.fsxr.activity.OtherActivity;
import com.seltano.fsxr.activity.PeopleQueryActivity;
import com.seltano.fsxr.activity.PublicBlogActivity;
import com.seltano.fsxr.activity.SmallVideoActivity;
import com.seltano.fsxr.activity.SubscribeListActivity;
import com.seltano.fsxr.activity.SuggestionActivity;
import com.seltano.fsxr.activity.VillageNewsActivity;
import com.seltano.fsxr.activity.VillagesAndTownsActivity;
import com.seltano.fsxr.activity.WebshopActivity;
import com.seltano.fsxr.activity.WonderfulCityActivity;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.util.GlideUtil;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.view.paging.PageGridView;

import java.util.List;

/**
 * The home page's icon grid: each column's icon and name. A tap opens the column the way the
 * service page's icons do: its web page when it has one, else the screen its number code names.
 */
public class PagingAdapter implements PageGridView.GridAdapter, PageGridView.OnItemClickListener {

    private final Context context;
    /**
     * getView and onItemClick both index this list, so a tapped position refers to the same column
     * that was drawn there.
     */
    private final List<ColumnBean.ColumnData> list;

    public PagingAdapter(Context context, List<ColumnBean.ColumnData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        ColumnBean.ColumnData item = list.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_type, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getName());
        // Without an icon URL, the icon view keeps whatever the inflated layout gives it.
        if (!TextUtils.isEmpty(item.getUrl())) {
            GlideUtil.intoDefault(context, item.getUrl(), (ImageView) view.findViewById(R.id.iv_icon));
        }
        return view;
    }

    @Override
    public void onItemClick(int position) {
        ColumnBean.ColumnData item = list.get(position);
        // One Bundle serves the web case and the cases that need extras; every other case passes
        // null.
        Bundle b = new Bundle();
        if (!TextUtils.isEmpty(item.getWebUrl())) {
            b.putString("url", item.getWebUrl());
            b.putString("title", item.getName());
            b.putString("imgUrl", item.getUrl());
            b.putString("id", item.getId() + "");
            b.putString("type", "1");
            start(Html5Activity.class, b);
            // The return keeps a column with a web address from also going through the number
            // switch.
            return;
        }
        // A switch on a null String throws NullPointerException, so null is mapped to an empty
        // string and lands in the default branch. A column with neither a web address nor a number
        // therefore opens VillageNewsActivity with type "moreService".
        String number = item.getNumber() == null ? "" : item.getNumber();
        switch (number) {
            case "ZW":
                start(GovernmentActivity.class, null);
                break;
            case "BM":
                start(PeopleQueryActivity.class, null);
                break;
            case "DS":
                start(WebshopActivity.class, null);
                break;
            case "HJ":
                start(PublicBlogActivity.class, null);
                break;
            case "HD":
                start(WonderfulCityActivity.class, null);
                break;
            case "xuexiqiangguo":
                break;
            case "jk_home_tpgj":
            case "jk_home_zhdj":
                b.putString("name", item.getName());
                // These two codes send the number itself as infoId, while the default branch sends
                // the column id.
                b.putString("infoId", item.getNumber());
                start(OtherActivity.class, b);
                break;
            case "TCSH":
                start(CitylifeActivity.class, null);
                break;
            case "MSB":
                start(SuggestionActivity.class, null);
                break;
            case "ZB":
                start(LiveListActivity.class, null);
                break;
            case "WDDY":
                // The saved "is_login" flag decides the screen: if it is set, the subscription
                // list opens, otherwise LoginActivity does.
                start(SpUtil.getBoolean("is_login") ? SubscribeListActivity.class : LoginActivity.class, null);
                break;
            case "XIANGZHEN":
                start(VillagesAndTownsActivity.class, null);
                break;
            case "JIGUAN":
                start(OrganActivity.class, null);
                break;
            case "QIYE":
                start(EnterpriseActivity.class, null);
                break;
            default:
                b.putString("name", item.getName());
                b.putString("infoId", item.getId());
                b.putString("type", "moreService");
                // Example: number "DSP" opens SmallVideoActivity, and an unlisted code such as
                // "ABC" opens VillageNewsActivity; both get the name, id and type extras.
                start("DSP".equals(number) ? SmallVideoActivity.class : VillageNewsActivity.class, b);
                break;
        }
    }

    private void start(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
