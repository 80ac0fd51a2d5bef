package com.ql.shenbo;

import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ql.shenbo.Activity.Main.MainAC;
import com.ql.shenbo.Activity.news.Adapter.NewsAdapter;
import com.ql.shenbo.Activity.news.Controller.NewsDetailAC;
import com.ql.shenbo.Activity.news.Model.NewsDetailModel;
import com.ql.shenbo.Activity.news.Model.NewsModel;
import com.ql.shenbo.Api.NetClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The news tab's paged list and the news detail screen. */
public class NewsTest extends Harness {

    private XRecyclerView list(MainAC main) {
        // Clears activities started at launch so they don't linger in the queue.
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.tv_tab_news);
        return main.getSupportFragmentManager().findFragmentByTag("news").getView().findViewById(R.id.recyclerView);
    }

    private static List<NewsModel.DataBean> rows(XRecyclerView list) {
        return ((NewsAdapter) list.getAdapter()).items;
    }

    private static void scrollTo(XRecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
    }

    /** Pages of 15 up to the last page, pull-down refresh back to page 1, month-day times. */
    @Test
    public void listPagesToTheEndAndRefreshes() {
        TimeZone zone = TimeZone.getDefault();
        // A zone other than UTC makes the expected month-day differ when the app and the test
        // format in different zones; the finally block restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            listPages();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void listPages() {
        XRecyclerView list = list(Robolectric.buildActivity(MainAC.class).setup().get());
        waitFor(() -> rows(list).size() == 15);
        // Uses the same system default zone the app formats with.
        DateTimeFormatter monthDay = DateTimeFormatter.ofPattern("MM-dd").withZone(ZoneId.systemDefault());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The visible children need not start at position 0, so each row is matched through
            // its adapter position.
            NewsModel.DataBean bean = rows(list).get(list.getChildAdapterPosition(row));
            assertEquals(bean.getTitle(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(monthDay.format(Instant.ofEpochSecond(Long.parseLong(bean.getRelease_time()))),
                    ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        }
        // Reaching each page's last row loads the next: 15, then 30, then 36, where a short last
        // page of 6 ends the list.
        scrollTo(list, 14);
        waitFor(() -> rows(list).size() == 30);
        scrollTo(list, 29);
        waitFor(() -> rows(list).size() == 36);
        // A one-element array lets the anonymous observer count.
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        scrollTo(list, 0);
        scrollTo(list, 35);
        // Once the list is complete, reaching the end again must load nothing and notify no
        // change.
        assertEquals(0, changes[0]);

        scrollTo(list, 0);
        long t = SystemClock.uptimeMillis();
        // A pull from y 10 to 400 is 390 pixels, beyond the refresh distance.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 400, 0));
        list.scrollBy(0, 3000); // rows are bound again before the answer comes
        // The refresh replaces the 36 rows with page 1's 15.
        waitFor(() -> rows(list).size() == 15);
    }

    /** A tap opens the row's detail; each opening counts one more view. */
    @Test
    public void rowOpensDetailCountingViews() {
        MainAC main = Robolectric.buildActivity(MainAC.class).setup().get();
        XRecyclerView list = list(main);
        waitFor(() -> list.getChildCount() > 0);
        String id = rows(list).get(0).getId();
        NewsDetailModel data = NetClient.getApiService().httpNewsDetailReq(id).toBlocking().first();
        // The count is read once before any opening, so the n-th opening must show it plus n.
        for (int n = 1; n <= 2; n++) {
            list.getChildAt(0).performClick();
            NewsDetailAC detail = next(main, NewsDetailAC.class);
            assertEquals(id, detail.getIntent().getStringExtra("id"));
            // For example, a stored count of 7 must show "点击：8次", then "点击：9次".
            String counts = "点击：" + (data.getView_counts() + n) + "次";
            waitFor(() -> counts.equals(text(detail, R.id.tv_counts)));
            assertEquals(data.getTitle(), text(detail, R.id.tv_titles));
            assertEquals("作者：" + data.getAuthor(), text(detail, R.id.tv_author));
            assertEquals("时间：" + data.getRelease_time_cn(), text(detail, R.id.tv_time));
            // The content is shown as rendered HTML text, not as markup.
            assertEquals(Html.fromHtml(data.getContent()).toString(), text(detail, R.id.tv_content));
        }
    }
}
