/*
 * Shows one news article. The "id" extra that NewsAdapter puts in the intent is passed to
 * NewsDetailPresenter.loadDetail, and the presenter calls back showDetail, which fills the title,
 * author, time, view count and HTML body. The back button finishes the activity.
 */
package com.ql.shenbo.Activity.news.Controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.shenbo.Activity.news.Model.NewsDetailModel;
import com.ql.shenbo.Activity.news.presenter.NewsDetailPresenter;
import com.ql.shenbo.Activity.news.view.NewsDetailView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpAC;
import com.ql.shenbo.R;

public class NewsDetailAC extends MvpAC<NewsDetailPresenter> implements NewsDetailView {

    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_counts)
    TextView tvCounts;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tvTitle is used right after super.onCreate, so its views must already be bound at this
        // point.
        tvTitle.setText("资讯");
        Intent intent = getIntent();
        // Without an "id" extra this is null, and it is passed on unchanged.
        String id = intent.getStringExtra("id");
        mvpPresenter.loadDetail(this,id);

    }

    @Override
    public BasePresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_news_detail_ac);
    }

    @OnClick(R.id.FL_Back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDetail(NewsDetailModel model) {
        tvTitles.setText(model.getTitle());
        tvAuthor.setText("作者："+model.getAuthor());
        tvTime.setText("时间："+model.getRelease_time_cn());
        tvCounts.setText("点击："+model.getView_counts()+"次");
        // fromHtml turns the content's HTML tags into styled text instead of showing them as raw
        // markup.
        tvContent.setText(Html.fromHtml(model.getContent()));
    }
}
