/*
 * Shows a paged job list for the city and industry passed in the intent. The presenter loads pages
 * and reports each one through showIndex. Pull-to-refresh resets to page 1 and load-more advances
 * the page. Both go through requestPage, and showIndex reads the same page counter to decide
 * whether to replace or extend the list in items, which the adapter displays.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ql.shenbo.Activity.Index.Adapter.ZwAdapter;
import com.ql.shenbo.Activity.Index.Model.BannerModel;
import com.ql.shenbo.Activity.Index.Model.IndexModel;
import com.ql.shenbo.Activity.Index.presenter.IndexPresenter;
import com.ql.shenbo.Activity.Index.view.IndexView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpAC;
import com.ql.shenbo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位列表
 */

public class ZhiweiAC extends MvpAC<IndexPresenter> implements XRecyclerView.LoadingListener, IndexView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private ZwAdapter adapter;
    private List<IndexModel.PostlistBean.DataBean> items;
    /**
     * 1-based number of the page last requested; showIndex reads it to decide between replacing
     * and appending.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Both filters are overwritten in onCreate from the "city" and "industry" intent extras.
     */
    private String industry = "";
    private String city = "";

    public ZhiweiAC() {
        items = new ArrayList<>();
    }

    @Override
    public BasePresenter createPresenter() {
        return new IndexPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_zhiwei_ac);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        city = getIntent().getStringExtra("city");
        industry = getIntent().getStringExtra("industry");
        tvTitle.setText(title);
        // The first page is requested with page = 1, so its result replaces the list.
        mvpPresenter.loadZwList(this, city, industry, page, pageSize, "1");
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZwAdapter(this, items);
        recyclerView.setAdapter(adapter);

    }

    /**
     * On page 1 the old rows are cleared at once, so a refresh does not show stale items while the
     * new page loads.
     */
    private void requestPage() {
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        mvpPresenter.loadZwList(this, city, industry, page, pageSize, "1");
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestPage();
    }

    @Override
    public void onLoadMore() {
        // Load-more requests the next page; with page 2 loaded, the next request asks for page 3.
        page++;
        requestPage();
    }

    @Override
    public void showIndex(IndexModel indexModel) {
        if (page == 1) {
            items.clear();
            // A first page swaps items for the model's own list, and later pages are appended to
            // that list.
            items = indexModel.getPostlist().getData();
        } else {
            items.addAll(indexModel.getPostlist().getData());
        }
        adapter.setData(items);
        recyclerView.refreshComplete();
        // Once the page just shown equals last_page, for example page 3 of 3, load-more is turned
        // off.
        if (indexModel.getPostlist().getLast_page() == page) {
            recyclerView.setNoMore(true);
        }
        // The empty notice shows only while the list is empty.
        tv_no_data.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Banners are not shown on this screen; the callback exists only because IndexView declares
     * it.
     */
    @Override
    public void showBanner(BannerModel bannerModel) {

    }

    @OnClick(R.id.FL_Back)
    public void onViewClicked() {
        finish();
    }
}
