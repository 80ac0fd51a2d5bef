/*
 * Home screen fragment showing a paged list of job posts under a header. The header holds a banner
 * carousel, a city picker, a search entry, eight shortcut buttons and four category tabs. Posts
 * are requested from IndexPresenter by city, category, page and page size, along with banner
 * images, and replies arrive through showIndex and showBanner. Page 1 replaces the list and later
 * pages append, while scrolling to the end advances the page. Changing city or tab resets to page
 * 1 and reloads, whereas the shortcut buttons only open ZhiweiAC with a title.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ql.shenbo.Activity.Index.Adapter.ZwAdapter;
import com.ql.shenbo.Activity.Index.Model.BannerModel;
import com.ql.shenbo.Activity.Index.Model.IndexModel;
import com.ql.shenbo.Activity.Index.presenter.IndexPresenter;
import com.ql.shenbo.Activity.Index.view.IndexView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpFC;
import com.ql.shenbo.R;
import com.ql.shenbo.util.BannerImageLoader;
import com.ql.shenbo.util.HeaderAdapter;
import com.ql.shenbo.storage.UserManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

//首页
public class IndexFC extends MvpFC implements View.OnClickListener, XRecyclerView.LoadingListener, IndexView {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ZwAdapter adapter;//职位Adapter

    /**
     * Backing list shared with the adapter until showIndex replaces it with the first page's list.
     */
    private List<IndexModel.PostlistBean.DataBean> posts = new ArrayList<>();//首页职位数据集合
    private List<String> bannerImages = new ArrayList<>();//轮播图数据集合

    /**
     * 1-based. Page 1 means a fresh list; higher pages append.
     */
    private int page = 1;//页码
    private int pageSize = 20;//每页条数

    /**
     * An empty string means no category filter. The tabs set it to 全职, 兼职 or 传单.
     */
    private String category = "";//筛选岗位类别
    /**
     * Read from UserManager in onViewCreated and after a city is picked; an empty value means no
     * city.
     */
    private String city = "";//选择区域
    Banner banner;//轮播控件
    TextView tvCity;//选择城市
    TextView tvSearch;//搜索入口

    TextView tvSort1;//精选推荐
    TextView tvSort2;//离我最近
    TextView tvSort3;//快速到岗
    TextView tvSort4;//最新岗位
    LinearLayout lvSort5;//五月工作季
    LinearLayout lvSort6;//精英竞拍
    LinearLayout lvSort7;//工作生活
    LinearLayout lvSort8;//快速赚钱
    TextView tvFilter1;
    TextView tvFilter2;//全职
    TextView tvFilter3;//兼职
    TextView tvFilter4;//传单
    TextView tvLine1;
    TextView tvLine2;
    TextView tvLine3;
    TextView tvLine4;


    /**
     * Set in onCreateView and used in onDestroyView to clear the ButterKnife binding.
     */
    Unbinder unbinder;

    /**
     * Factory that attaches an empty argument bundle; no arguments are read back here.
     */
    public static IndexFC newInstance() {
        IndexFC indexFC = new IndexFC();
        Bundle args = new Bundle();
        indexFC.setArguments(args);
        return indexFC;
    }

    @Override
    public View initFragmentLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_index_fc, null);
    }

    @Override
    public BasePresenter createPresenter() {
        return new IndexPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds recyclerView from the view returned by the superclass; onViewCreated relies on
        // this having happened.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        city = UserManager.getInstance(getActivity()).getCity();

        // Only load-more is enabled. Pull-to-refresh stays off, so onRefresh is never relied on.
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //岗位Adapter
        adapter = new ZwAdapter(getActivity(), posts);
        // Wraps the post adapter so the header view can be placed in front of the posts.
        final HeaderAdapter headerAdapter = new HeaderAdapter(adapter);
        View headerView = getLayoutInflater().inflate(R.layout.header_view, null);

        // header view types start at 100000
        headerAdapter.headerViews.put(headerAdapter.headerViews.size() + 100000, headerView);

        // Header widgets live in the separately inflated header, so they are looked up by hand
        // rather than bound by ButterKnife.
        banner = headerView.findViewById(R.id.banner);
        tvCity = headerView.findViewById(R.id.tv_weizhi);
        tvSearch = headerView.findViewById(R.id.tv_search);
        tvSort1 = headerView.findViewById(R.id.tv_sx1);
        tvSort2 = headerView.findViewById(R.id.tv_sx2);
        tvSort3 = headerView.findViewById(R.id.tv_sx3);
        tvSort4 = headerView.findViewById(R.id.tv_sx4);
        lvSort5 = headerView.findViewById(R.id.lv_sx5);
        lvSort6 = headerView.findViewById(R.id.lv_sx6);
        lvSort7 = headerView.findViewById(R.id.lv_sx7);
        lvSort8 = headerView.findViewById(R.id.lv_sx8);
        tvFilter1 = headerView.findViewById(R.id.tv_tj1);
        tvFilter2 = headerView.findViewById(R.id.tv_tj2);
        tvFilter3 = headerView.findViewById(R.id.tv_tj3);
        tvFilter4 = headerView.findViewById(R.id.tv_tj4);
        tvLine1 = headerView.findViewById(R.id.tv_line1);
        tvLine2 = headerView.findViewById(R.id.tv_line2);
        tvLine3 = headerView.findViewById(R.id.tv_line3);
        tvLine4 = headerView.findViewById(R.id.tv_line4);
        // All header controls share this fragment's onClick, which dispatches on view id.
        tvCity.setOnClickListener(this);
        tvSort1.setOnClickListener(this);
        tvSort2.setOnClickListener(this);
        tvSort3.setOnClickListener(this);
        tvSort4.setOnClickListener(this);
        lvSort5.setOnClickListener(this);
        lvSort6.setOnClickListener(this);
        lvSort7.setOnClickListener(this);
        lvSort8.setOnClickListener(this);
        tvFilter1.setOnClickListener(this);
        tvFilter2.setOnClickListener(this);
        tvFilter3.setOnClickListener(this);
        tvFilter4.setOnClickListener(this);
        tvSearch.setOnClickListener(this);


        // With an empty city, the label keeps its layout text; otherwise the suffix 市 is appended.
        if (city.equals("") == false) {
            tvCity.setText(city + "市");
        }

        recyclerView.setAdapter(headerAdapter);
        // Both the first page of posts and the banner are requested here; the answers come back
        // through showIndex and showBanner.
        loadPosts();
        ((IndexPresenter) mvpPresenter).loadBanner();
    }

    /**
     * On page 1, the list is emptied and redrawn first so stale posts vanish before the reply
     * arrives. Later pages keep what is shown and request the next chunk using the stored
     * category.
     */
    private void loadPosts() {
        if (page == 1) {
            posts.clear();
            adapter.notifyDataSetChanged();
        }
        ((IndexPresenter) mvpPresenter).loadZwList(getActivity(), city, category, page, pageSize, "");
    }

    @Override
    public void showIndex(IndexModel model) {
        // Page 1 takes the reply's list as the new backing list, while later pages append. For
        // example, page 2 with 20 posts grows 20 rows to 40.
        if (page == 1) {
            posts.clear();
            posts = model.getPostlist().getData();
        } else {
            posts.addAll(model.getPostlist().getData());
        }
        adapter.setData(posts);
        // Ends the footer's loading state so another load-more can trigger.
        recyclerView.refreshComplete();


        // When the current page equals the server's last page, load-more is turned off. For
        // example, with last_page 3, loading stops once page 3 arrives.
        if (model.getPostlist().getLast_page() == page) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void showBanner(BannerModel model) {
        // The images go to the banner through BannerImageLoader and auto-play every 3000 ms with
        // centred indicators. start is called after all settings are applied.
        bannerImages = model.getData();

        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true).setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Advancing the page first makes loadPosts append rather than clear.
        page++;
        loadPosts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife field; header views found by hand are not touched.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Pauses the carousel while the fragment is hidden and resumes it when it is shown again.
        if (hidden == false) {
            banner.startAutoPlay();//开始轮播
        } else {
            banner.stopAutoPlay();//结束轮播
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 matches the request code used to open WeiZhiAC. The chosen city is read back from
        // UserManager, not from the result intent.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            //选择城市后刷新数据
            city = UserManager.getInstance(getActivity()).getCity();
            tvCity.setText(city + "市");
            // Back to the first page, so the list is replaced by posts for the new city.
            page = 1;
            loadPosts();
        }
    }


    //选择筛选条件
    private void selectTab(int type, String categoryType) {
        // Resets paging and empties the list, then requests page 1 with the category passed in.
        // Because the category is a parameter, it does not matter whether onClick updates category
        // before or after this call; later pages read the stored category.
        page = 1;
        posts.clear();
        adapter.notifyDataSetChanged();
        ((IndexPresenter) mvpPresenter).loadZwList(getActivity(), city, categoryType, page, pageSize, "");
        //重置所有Tab状态
        tvFilter1.setSelected(false);
        tvFilter2.setSelected(false);
        tvFilter3.setSelected(false);
        tvFilter4.setSelected(false);
        tvLine1.setVisibility(View.INVISIBLE);
        tvLine2.setVisibility(View.INVISIBLE);
        tvLine3.setVisibility(View.INVISIBLE);
        tvLine4.setVisibility(View.INVISIBLE);

        // Types 0 to 3 select tabs 1 to 4; any other value leaves every tab unselected.
        switch (type) {
            case 0:
                tvFilter1.setSelected(true);
                tvLine1.setVisibility(View.VISIBLE);
                break;

            case 1:
                tvFilter2.setSelected(true);
                tvLine2.setVisibility(View.VISIBLE);
                break;

            case 2:
                tvFilter3.setSelected(true);
                tvLine3.setVisibility(View.VISIBLE);
                break;

            case 3:
                tvFilter4.setSelected(true);
                tvLine4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens the list screen with only a title; city and industry are sent empty.
     */
    private void openZhiwei(String title) {
        Intent intent = new Intent(getActivity(), ZhiweiAC.class);
        intent.putExtra("title", title);
        intent.putExtra("city", "");
        intent.putExtra("industry", "");
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {

        // Routes clicks from every header control by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.tv_weizhi:
                // Started for a result, so onActivityResult can reload posts for the new city
                // under request code 101.
                startActivityForResult(new Intent(getActivity(), WeiZhiAC.class), 101);
                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), SearchAC.class));
                break;

            // The first tab clears the category filter.
            case R.id.tv_tj1:
                category = "";
                selectTab(0, "");
                break;
            case R.id.tv_tj2:
                selectTab(1, "全职");
                category = "全职";
                break;
            case R.id.tv_tj3:
                selectTab(2, "兼职");
                category = "兼职";
                break;
            case R.id.tv_tj4:
                selectTab(3, "传单");
                category = "传单";
                break;

            case R.id.tv_sx1:
                openZhiwei("精选推荐");
                break;
            case R.id.tv_sx2:
                openZhiwei("离我最近");
                break;
            case R.id.tv_sx3:
                openZhiwei("快速到岗");
                break;
            case R.id.tv_sx4:
                openZhiwei("最新岗位");
                break;

            case R.id.lv_sx5:
                openZhiwei("五月工作季");
                break;
            case R.id.lv_sx6:
                openZhiwei("精英竞拍");
                break;
            case R.id.lv_sx7:
                openZhiwei("工作生活");
                break;
            case R.id.lv_sx8:
                openZhiwei("快速赚钱");
                break;
        }
    }
}
