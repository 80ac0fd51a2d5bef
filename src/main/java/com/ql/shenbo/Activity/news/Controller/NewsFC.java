/*
 * Fragment with a paged news list. The first page is requested in onViewCreated. Pull-to-refresh
 * resets page to 1 and load-more increments it, and both then ask NewsListPresenter for that page.
 * The presenter calls showList, which replaces the list on page 1, appends to it otherwise, and
 * hands the resulting list to the adapter. Load-more is turned off once the server's last page
 * equals the current page.
 */
package com.ql.shenbo.Activity.news.Controller;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ql.shenbo.Activity.news.Adapter.NewsAdapter;
import com.ql.shenbo.Activity.news.Model.NewsModel;
import com.ql.shenbo.Activity.news.presenter.NewsListPresenter;
import com.ql.shenbo.Activity.news.view.NewsListView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpFC;
import com.ql.shenbo.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFC extends MvpFC implements NewsListView, XRecyclerView.LoadingListener {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    Unbinder unbinder;

    private NewsAdapter adapter;
    /**
     * The adapter is built with this same list, and showList may replace it on page 1, so
     * adapter.items must be reassigned whenever that happens.
     */
    private List<NewsModel.DataBean> items = new ArrayList<>();
    /**
     * Pages are 1-based, with 15 items asked for per page.
     */
    private int page = 1;
    private int pageSize = 15;

    public static NewsFC newInstance() {
        NewsFC fragment = new NewsFC();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initFragmentLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_order_fc, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so that onDestroyView can clear the bound view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public BasePresenter createPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NewsListPresenter) mvpPresenter).loadList("", page, pageSize);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewsAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so the response is read as the next page.
        page++;
        loadPage();
    }

    private void loadPage() {
        // On refresh the old rows are cleared at once, before the new page arrives.
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        ((NewsListPresenter) mvpPresenter).loadList("", page, pageSize);
    }

    @Override
    public void showList(NewsModel model) {
        // On page 1 the model's own list becomes items, so later pages are appended to that list.
        if (page == 1) {
            items.clear();
            items = model.getData();
        } else {
            items.addAll(model.getData());
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // This ends the pull-refresh or load-more indicator.
        recyclerView.refreshComplete();

        // page is boxed to Integer, so the check matches only if getLast_page returns an equal
        // Integer; with a last page of 3, two load-mores bring page to 3 and stop further loading.
        if (model.getLast_page().equals(page)) {
            recyclerView.setNoMore(true);
        }
    }
}
