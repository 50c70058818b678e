/*
 * Runs a paged article search by keyword and keeps a newest-first search history, stored as a JSON
 * string array under HISTORY. Every entry point calls search: typed text, the search icon, the
 * keyboard's search action, a history tag or the first speech-recognition result. search records
 * the keyword in text, updates and saves the history, and resets to page 1 before getData fetches.
 * getData reads the shared text and pageNoNum fields, so refresh sets pageNoNum to 1 first and
 * load-more increments it first.
 */
package com.seltano.fsxr.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.seltano.fsxr.R;
import com.seltano.fsxr.base.BaseActivity;
import com.seltano.fsxr.bean.NewBean;
import com.seltano.fsxr.bean.NewData;
import com.seltano.fsxr.databinding.ActivitySearchBinding;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.GsonUtil;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.FToast;
import com.seltano.fsxr.util.SpUtil;
import com.seltano.fsxr.util.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索：文章搜索，搜索历史，语音输入
 */
public class SearchActivity extends BaseActivity {
    /**
     * SpUtil key for the history JSON; searching "a" and then "b" stores ["b","a"].
     */
    private static final String HISTORY = "search_history";
    /**
     * Request code that onActivityResult checks to recognise the speech recognizer's reply.
     */
    private static final int VOICE = 1;
    ActivitySearchBinding binding;
    /**
     * Backs the result adapter; page 1 responses clear it and later pages append to it.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * History, newest first and without duplicates, because search removes a keyword before
     * re-adding it at index 0.
     */
    private List<String> listTag = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> tagAdapter;
    /**
     * 1-based page number sent to the server as pageNoNum.
     */
    private int pageNoNum = 1;
    /**
     * Last accepted keyword, reused by refresh and load-more; it stays null until the first
     * search, which onRefresh checks.
     */
    private String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        initAdapter();
        // The parse is skipped when the stored value is empty, which is what the clear button
        // writes.
        String saved = SpUtil.getString(HISTORY);
        if (!TextUtils.isEmpty(saved)) {
            listTag.addAll(Arrays.asList(GsonUtil.getInstance().fromJson(saved, String[].class)));
        }
        // Must run after initAdapter, because showHistory uses tagAdapter, which is created there.
        showHistory();
    }

    private void initClick() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clears only the input box; results and history stay.
        binding.llCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText("");
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(binding.etSearch.getText().toString());
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other IME actions return false and
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        binding.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties both the in-memory list and the stored value, so nothing is restored on
                // the next launch.
                listTag.clear();
                SpUtil.put(HISTORY, "");
                showHistory();
            }
        });
        binding.llVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // startActivityForResult throws ActivityNotFoundException when no app handles
                // ACTION_RECOGNIZE_SPEECH; the catch shows a toast instead.
                try {
                    startActivityForResult(intent, VOICE);
                } catch (ActivityNotFoundException e) {
                    FToast.show(mContext, "暂不支持语音输入");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled recognition, other request codes and a null intent are ignored.
        if (requestCode == VOICE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (words != null && words.size() > 0) {
                // Puts the top-ranked match in the box so the searched word stays visible.
                binding.etSearch.setText(words.get(0));
                search(words.get(0));
            }
        }
    }

    private void initAdapter() {
        tagAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_tag, listTag) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_tag, item);
                // Tapping a tag runs search again, which moves that tag to the front of the
                // history.
                helper.setOnClickListener(R.id.tv_tag, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.etSearch.setText(item);
                        search(item);
                    }
                });
            }
        };
        // History tags are laid out four per row.
        binding.rvTag.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvTag.setAdapter(tagAdapter);

        // The result adapter comes from UserUtil.baseNewAdapter and is backed by listNews.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSearch.setAdapter(adapter);
        binding.srlSearch.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before the first search there is no keyword, so a pull only stops the spinner.
                if (text == null) {
                    binding.srlSearch.setRefreshing(false);
                    return;
                }
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, so getData asks for the next page.
                pageNoNum++;
                getData();
            }
        });
    }

    private void showHistory() {
        // The history section is hidden while the list is empty.
        binding.llSearchList.setVisibility(listTag.isEmpty() ? View.GONE : View.VISIBLE);
        tagAdapter.setNewData(listTag);
    }

    private void search(String words) {
        // Trimming makes " a " and "a" the same history entry; blank input is rejected with a
        // toast.
        words = words.trim();
        if (words.isEmpty()) {
            FToast.show(mContext, "请输入搜索内容");
            return;
        }
        text = words;
        // With history [a, b, c], searching b gives [b, a, c].
        listTag.remove(words);
        listTag.add(0, words);
        SpUtil.put(HISTORY, GsonUtil.getInstance().toJson(listTag));
        showHistory();
        hideSoftKeyboard();
        pageNoNum = 1;
        // The spinner is turned on by hand, because setRefreshing does not call the refresh
        // listener.
        binding.srlSearch.setRefreshing(true);
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", text);
        params.put("pageNoNum", pageNoNum);
        // Ten results per page.
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST_TEXT, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {
                // Page 1 replaces the results; any later page appends to them.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (newData.getCode() == 1) {
                    listNews.addAll(newData.getList());
                    adapter.setNewData(listNews);
                    // With total 23, the list reaches 23 after the third page and loadMoreEnd ends
                    // paging; smaller counts call loadMoreComplete so the next scroll can ask for
                    // another page.
                    if (listNews.size() == newData.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, newData.getMsg());
                }
                // The spinner stops whether the server code signals success or not.
                binding.srlSearch.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                // Callback's own failure handling runs before the spinner is stopped.
                super.onFailed(info);
                binding.srlSearch.setRefreshing(false);
            }
        }, false);
    }
}
