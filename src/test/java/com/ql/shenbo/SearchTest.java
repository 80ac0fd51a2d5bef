package com.ql.shenbo;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ql.shenbo.Activity.Index.Controller.SearchAC;
import com.ql.shenbo.Activity.Index.Controller.ZhiweiAC;
import com.ql.shenbo.Activity.Main.MainAC;
import com.ql.shenbo.storage.UserManager;
import com.ql.shenbo.util.HeaderAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screen: hot keywords, history without repeats, clearing it, and the result list. */
public class SearchTest extends Harness {
    /**
     * Kept in a field because openSearch and search both start from it.
     */
    private MainAC main;

    private SearchAC openSearch() {
        // The search box sits in the first header view of the index list.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("index").getView().findViewById(R.id.recyclerView);
        ((HeaderAdapter) list.getAdapter()).headerViews.valueAt(0).findViewById(R.id.tv_search).performClick();
        return next(main, SearchAC.class);
    }

    private static List<String> rows(SearchAC search, int id) {
        RecyclerView list = search.findViewById(id);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Works only while every row is laid out; an off-screen row has no view holder.
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_btn)).getText().toString());
        }
        return texts;
    }

    private ZhiweiAC search(String keyword) {
        SearchAC search = openSearch();
        type(search, R.id.et_search, keyword);
        click(search, R.id.iv_search);
        // The search screen finishes itself when it opens the results.
        assertTrue(search.isFinishing());
        ZhiweiAC results = next(search, ZhiweiAC.class);
        assertEquals("搜索结果", text(results, R.id.tv_title));
        // The keyword travels trimmed, as the "industry" extra.
        assertEquals(keyword.trim(), results.getIntent().getStringExtra("industry"));
        return results;
    }

    @Test
    public void searchKeepsHistoryWithoutRepeatsAndClearsIt() {
        main = Robolectric.buildActivity(MainAC.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        SearchAC first = openSearch();
        // The hot keywords, 15 of them, in this fixed order.
        assertEquals(Arrays.asList("java", "ios", "php", "运维", "客服", "传单", "产品经理", "编辑", "推广", "策划",
                "运营", "电商", "设计", "小时工", "前端"), rows(first, R.id.recyclerView));
        click(first, R.id.iv_search);
        assertEquals("请输入搜索内容", toast());
        // An empty search only shows a toast and opens nothing.
        assertNull(shadowOf(first).getNextStartedActivity());

        ZhiweiAC none = search(" 无此职位 ");
        waitFor(() -> none.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        ZhiweiAC found = search("java");
        RecyclerView list = found.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A repeated keyword is not stored twice; it moves to the end, so the history runs from
        // oldest to newest.
        search(" 无此职位 ");
        assertEquals(Arrays.asList("java", "无此职位"), UserManager.getInstance(main).getSearchHistory());

        SearchAC again = openSearch();
        assertEquals(Arrays.asList("java", "无此职位"), rows(again, R.id.recyclerView2));
        ((RecyclerView) again.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(again.isFinishing());
        assertEquals("java", next(again, ZhiweiAC.class).getIntent().getStringExtra("industry"));
        assertEquals(Arrays.asList("无此职位", "java"), UserManager.getInstance(main).getSearchHistory());

        SearchAC last = openSearch();
        click(last, R.id.tv_clear);
        assertEquals("清除历史记录成功", toast());
        assertTrue(UserManager.getInstance(main).getSearchHistory().isEmpty());
        // Lets the cleared list lay out again before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) last.findViewById(R.id.recyclerView2)).getChildCount());
    }
}
