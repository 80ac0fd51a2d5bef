// A small stand-in for the XRecyclerView library (com.jcodecraeer:xrecyclerview), written from
// the app's callers: only the members they use, with pull-to-refresh and load-more triggers.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks its listener for the next page when the last row comes into view, and
 * for a refresh when the list is pulled down at the top.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Finger distance, in dp, a pull down at the top must exceed to start a refresh.
     */
    private static final int REFRESH_DISTANCE_DP = 60;

    private boolean loadingMoreEnabled = true;
    private boolean pullRefreshEnabled = true;
    /**
     * True from a refresh or load-more call until refreshComplete() (or setNoMore) reports it done.
     */
    private boolean loading;
    private boolean noMore;
    private LoadingListener loadingListener;

    /**
     * Y of the current gesture from which the pull is measured; NaN when no pull is tracked.
     */
    private float pullStartY = Float.NaN;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub adds no refresh header or load-more footer rows, unlike the XRecyclerView library,
     * which shows both in the list.
     */
    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /**
     * Marks the list as complete (no further load-more) or not; either way the pending load ends.
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    /**
     * The pending refresh or load-more is done, so the next trigger may fire.
     */
    public void refreshComplete() {
        loading = false;
    }

    /**
     * Load-more fires when the last row is visible, the list holds more rows than are laid out
     * (so a list that fits on screen, e.g. only a header, does not page by itself), load-more is
     * enabled, nothing is loading and the list is not complete.
     */
    private void checkLoadMore() {
        if (loadingListener == null || !loadingMoreEnabled || loading || noMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || itemCount <= layoutManager.getChildCount()) {
            return;
        }
        if (lastVisiblePosition(layoutManager) < itemCount - 1) {
            return;
        }
        loading = true;
        Runnable call = new Runnable() {
            @Override
            public void run() {
                loadingListener.onLoadMore();
            }
        };
        // The scroll callback may come while a layout is being computed, when the listener may
        // not yet change the adapter; the call then waits for the next message.
        if (isComputingLayout()) {
            post(call);
        } else {
            call.run();
        }
    }

    private int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildLayoutPosition(getChildAt(i)));
        }
        return last;
    }

    /**
     * Watches every gesture (also those whose down went to a row) for a pull down at the top:
     * the distance counts from where the list could no longer scroll up.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!Float.isNaN(pullStartY)) {
                    if (canScrollVertically(-1)) {
                        pullStartY = ev.getY();
                    } else if (ev.getY() - pullStartY > REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                        pullStartY = Float.NaN;
                        startRefresh();
                    }
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    pullStartY = Float.NaN;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pullStartY = Float.NaN;
                break;
        }
        return handled;
    }

    /**
     * A refresh restarts the list from its first page, so it clears the no-more state.
     */
    private void startRefresh() {
        if (loadingListener == null || !pullRefreshEnabled || loading) {
            return;
        }
        loading = true;
        noMore = false;
        loadingListener.onRefresh();
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
