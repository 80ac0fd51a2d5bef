/*
 * Search screen with a fixed grid of hot keywords and, when stored history exists, a grid of past
 * searches. Both grids use KeywordAdapter and are four columns wide. Searching a typed query
 * records it as the newest history entry in UserManager, opens ZhiweiAC with it as the industry
 * filter, and closes this screen. Clearing stores an empty history and empties the history grid in
 * place.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ql.shenbo.Activity.Index.Adapter.KeywordAdapter;
import com.ql.shenbo.Base.BaseAC;
import com.ql.shenbo.R;
import com.ql.shenbo.storage.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//搜索页面
public class SearchAC extends BaseAC {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.et_search)
    EditText etSearch;

    private KeywordAdapter historyAdapter;
    /**
     * Fixed hot keywords, copied into keywords in onCreate.
     */
    private String[] hotKeywords = {"java", "ios", "php", "运维", "客服", "传单", "产品经理", "编辑", "推广", "策划", "运营", "电商", "设计", "小时工", "前端"};
    private List<String> keywords = new ArrayList<>();

    //历史关键字保存到本地
    private List<String> history = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_search_ac);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // recyclerView, recyclerView2 and etSearch are used right after this call, so they must be
        // bound by the time super.onCreate returns.
        super.onCreate(savedInstanceState);

        keywords.addAll(Arrays.asList(hotKeywords));

        // Vertical scrolling is turned off so this grid never scrolls on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //热门搜索
        KeywordAdapter adapter = new KeywordAdapter(this, keywords);
        recyclerView.setAdapter(adapter);

        //搜索历史
        List<String> list = UserManager.getInstance(this).getSearchHistory();
        // With no stored history, the second grid gets no layout manager or adapter.
        // historyAdapter then stays null, which the clear branch checks.
        if (list != null && list.size() > 0) {
            recyclerView2.setLayoutManager(new GridLayoutManager(this, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The adapter shows the stored list object itself, so clearing its keywords later also
            // empties this list.
            historyAdapter = new KeywordAdapter(this, list);
            recyclerView2.setAdapter(historyAdapter);
        }
    }


    /**
     * One handler for back, search and clear, chosen by view id.
     */
    @OnClick({R.id.FL_Back, R.id.iv_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.FL_Back://返回

                finish();
                break;

            case R.id.iv_search://搜索
                // Whitespace-only input counts as empty; the trimmed text is what gets stored and
                // searched.
                if (etSearch.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }

                //保存到本地
                if (UserManager.getInstance(this).getSearchHistory() != null) {
                    history = UserManager.getInstance(this).getSearchHistory();
                }
                for (int i = 0; i < history.size(); i++) {
                    if (history.get(i).equals(etSearch.getText().toString().trim())) {
                        history.remove(i);
                    }
                }
                history.add(etSearch.getText().toString().trim());
                UserManager.getInstance(this).setSearchHistory(history);

                startActivity(new Intent(this, ZhiweiAC.class).putExtra("industry", etSearch.getText().toString().trim()).putExtra("title", "搜索结果")
                        .putExtra("city", UserManager.getInstance(this).getCity()));
                // Finishing keeps the search screen from staying beneath the results.
                finish();
                break;
            case R.id.tv_clear://清除历史
                // The stored history becomes an empty list rather than null.
                ToastUtils.showShort("清除历史记录成功");
                List<String> list = new ArrayList<>();
                UserManager.getInstance(this).setSearchHistory(list);

                // Only set when history existed at creation; otherwise there is no history grid to
                // update.
                if (historyAdapter != null) {
                    historyAdapter.keywords.clear();
                    historyAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
