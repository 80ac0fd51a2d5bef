package com.ql.shenbo;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ql.shenbo.Activity.Index.Controller.WeiZhiAC;
import com.ql.shenbo.Activity.Index.Controller.ZhiweiAC;
import com.ql.shenbo.Activity.Index.Controller.ZwDetailsAC;
import com.ql.shenbo.Activity.Main.MainAC;
import com.ql.shenbo.storage.UserManager;
import com.ql.shenbo.util.HeaderAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banner, job list and its filters, city picker, shortcut lists and job detail. */
public class HomeTest extends Harness {
    private MainAC main;
    private RecyclerView list;
    private View head;

    private void openHome() {
        main = Robolectric.buildActivity(MainAC.class).setup().get();
        // Drops starts made while MainAC set up, so later next() calls see only the starts this
        // test triggers.
        shadowOf(main).clearNextStartedActivities();
        list = main.getSupportFragmentManager().findFragmentByTag("index").getView().findViewById(R.id.recyclerView);
        // The first header holds the banner, filters, city and shortcuts.
        head = ((HeaderAdapter) list.getAdapter()).headerViews.valueAt(0);
        // 13 = 1 header + 12 job rows.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    /** Binds the adapter's row at pos to the holder (a new one when null). */
    private static RecyclerView.ViewHolder bind(RecyclerView rv, RecyclerView.ViewHolder holder, int pos) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (holder == null) {
            // Builds rows through the adapter, whether or not they are on screen.
            holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        }
        adapter.bindViewHolder(holder, pos);
        return holder;
    }

    private static List<String> titles(RecyclerView rv, int from) {
        List<String> titles = new ArrayList<>();
        // A from of 1 skips the header row.
        for (int i = from; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) bind(rv, null, i).itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /** Scrolls to the last row and returns the screen's page field afterwards. */
    private static int pageAfterScrollToEnd(Object screen, RecyclerView rv) throws Exception {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
        // Makes sure the last row really came into view, so the page field reflects a scroll to
        // the end.
        assertEquals(rv.getAdapter().getItemCount() - 1,
                ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition());
        // Read by reflection, since the field is private.
        java.lang.reflect.Field page = screen.getClass().getDeclaredField("page");
        page.setAccessible(true);
        return page.getInt(screen);
    }

    @Test
    public void homeShowsBannerJobsPagesOnceAndFiltersByCategory() throws Exception {
        openHome();
        Banner banner = head.findViewById(R.id.banner);
        // Banner images load through Glide, so the test waits until the first page has a drawable.
        waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        // The row at position 0 is the header view itself, banner included.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner) == banner);
        List<String> all = titles(list, 1);
        assertEquals(12, all.size());
        assertEquals("Java开发工程师", all.get(0));
        assertEquals("展会传单派发", all.get(11));
        assertEquals(1, pageAfterScrollToEnd(main.getSupportFragmentManager().findFragmentByTag("index"), list));

        head.findViewById(R.id.tv_tj3).performClick();
        list.scrollBy(0, -3000); // rows are bound again before the answer comes
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The third category returns three jobs; the header comes first.
        assertEquals(Arrays.asList("奶茶店小时工", "周末家教（初中数学）", "超市理货员"), titles(list, 1));
        int[] tabs = {R.id.tv_tj1, R.id.tv_tj2, R.id.tv_tj3, R.id.tv_tj4};
        int[] lines = {R.id.tv_line1, R.id.tv_line2, R.id.tv_line3, R.id.tv_line4};
        for (int i = 0; i < 4; i++) {
            // Only the chosen tab is selected. The other underlines are INVISIBLE, so they keep
            // their space.
            assertEquals(i == 2, head.findViewById(tabs[i]).isSelected());
            assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, head.findViewById(lines[i]).getVisibility());
        }
    }

    @Test
    public void pickedCityIsStoredShownAndFiltersJobs() {
        openHome();
        head.findViewById(R.id.tv_weizhi).performClick();
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WeiZhiAC.class.getName(), request.intent.getComponent().getClassName());
        WeiZhiAC picker = Robolectric.buildActivity(WeiZhiAC.class, request.intent).setup().get();
        click(picker, R.id.tv_city2);
        // The picker stores "北京", while the header shows "北京市".
        assertEquals("北京", UserManager.getCity());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's result is handed to MainAC by hand here.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        list.scrollBy(0, 3000); // rows are bound again before the answer comes
        assertEquals("北京市", ((TextView) head.findViewById(R.id.tv_weizhi)).getText().toString());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Two jobs plus the header give the count of 3.
        assertEquals(Arrays.asList("前端开发工程师", "周末家教（初中数学）"), titles(list, 1));
    }

    @Test
    public void shortcutListShowsAllJobsRefreshesAndPagesOnce() throws Exception {
        openHome();
        head.findViewById(R.id.tv_sx1).performClick();
        ZhiweiAC jobs = next(main, ZhiweiAC.class);
        assertEquals("精选推荐", text(jobs, R.id.tv_title));
        RecyclerView rv = jobs.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);

        Dialog before = ShadowDialog.getLatestDialog();
        long t = SystemClock.uptimeMillis();
        // 100 dp in pixels, e.g. 100 px at density 1.
        float pull = 100 * main.getResources().getDisplayMetrics().density;
        // A press followed by a move downward is a pull-down gesture on the list.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 50 + pull, 0));
        rv.scrollBy(0, 3000); // rows are bound again before the answer comes
        Dialog loading = ShadowDialog.getLatestDialog();
        // A new loading dialog shows while the refresh runs.
        assertTrue(loading != before && loading.isShowing());
        waitFor(() -> !loading.isShowing());
        // 12 distinct titles and 12 rows: the refreshed list replaces the old rows instead of
        // adding copies.
        assertEquals(12, new HashSet<>(titles(rv, 0)).size());
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(1, pageAfterScrollToEnd(jobs, rv));
        assertEquals(View.GONE, jobs.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void jobDetailShowsJobHotTagAndActions() {
        openHome();
        RecyclerView.ViewHolder row = bind(list, null, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_hot).getVisibility());
        // The same holder is bound again to check that a row without the hot tag hides it.
        assertEquals(View.GONE, bind(list, row, 3).itemView.findViewById(R.id.tv_hot).getVisibility());

        bind(list, null, 1).itemView.performClick();
        ZwDetailsAC detail = next(main, ZwDetailsAC.class);
        // The first job row opens the detail with id "1".
        assertEquals("1", detail.getIntent().getStringExtra("id"));
        waitFor(() -> "Java开发工程师".equals(text(detail, R.id.tv_titles)));
        assertEquals("12000-18000元/月", text(detail, R.id.tv_pay));
        assertEquals("厦门星河网络科技有限公司", text(detail, R.id.tv_company));
        assertEquals("王经理 0592-5201314", text(detail, R.id.tv_contact));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_hot).getVisibility());
        click(detail, R.id.tv_guanzhu);
        // Both actions only show their own label as a toast.
        assertEquals("关注", toast());
        click(detail, R.id.tv_jubao);
        assertEquals("举报", toast());

        bind(list, null, 3).itemView.performClick();
        ZwDetailsAC plain = next(main, ZwDetailsAC.class);
        waitFor(() -> "PHP后端工程师".equals(text(plain, R.id.tv_titles)));
        assertEquals(View.GONE, plain.findViewById(R.id.tv_hot).getVisibility());
    }
}
