/*
 * Shows one job's details. The "id" extra is passed to ZwDetailPresenter, which answers through
 * showZwDetail, and each non-null model value is written into its view. The follow and report
 * buttons only show a toast, and back closes the screen. The bound views are used right after
 * super.onCreate, so binding must already be done by then.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ql.shenbo.Activity.Index.Model.ZwDetailModel;
import com.ql.shenbo.Activity.Index.presenter.ZwDetailPresenter;
import com.ql.shenbo.Activity.Index.view.ZwDetailView;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpAC;
import com.ql.shenbo.R;

/**
 * 职位详情
 */

public class ZwDetailsAC extends MvpAC<ZwDetailPresenter> implements ZwDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.FL_Enter)
    FrameLayout FLEnter;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;

    @Override
    public BasePresenter createPresenter() {
        return new ZwDetailPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_zw_details_ac);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("职业详情");
        // The id is passed on as read; the request is sent before anything is shown, and the views
        // keep their layout text until the answer arrives.
        String id = getIntent().getStringExtra("id");
        mvpPresenter.loadZwDetail(this, id);
    }

    /**
     * One handler serves three views and branches on the clicked id.
     */
    @OnClick({R.id.FL_Back, R.id.tv_guanzhu, R.id.tv_jubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.FL_Back:
                finish();
                break;
            case R.id.tv_guanzhu:
                // Both actions only show the label in a toast and send no request.
                ToastUtils.showShort("关注");
                break;
            case R.id.tv_jubao:
                ToastUtils.showShort("举报");
                break;
        }
    }

    @Override
    public void showZwDetail(ZwDetailModel zwDetailModel) {
        // A null value leaves that view's current text unchanged instead of clearing it.
        if (zwDetailModel.getTitle() != null) {
            tvTitles.setText(zwDetailModel.getTitle());
        }
        if (zwDetailModel.getPay() != null) {
            tvPay.setText(zwDetailModel.getPay());
        }
        if (zwDetailModel.getIndustry() != null) {
            tvIndustry.setText(zwDetailModel.getIndustry());
        }
        // The hot label is shown only when the value is non-null, non-empty and not the literal
        // text "null", so a JSON null turned into a string still hides it.
        if (zwDetailModel.getHot() != null && !zwDetailModel.getHot().equals("") && !zwDetailModel.getHot().equals("null")) {
            tvHot.setVisibility(View.VISIBLE);
        } else {
            tvHot.setVisibility(View.GONE);
        }
        if (zwDetailModel.getCompany() != null) {
            tvCompany.setText(zwDetailModel.getCompany().getCompany_name());
        }
        if (zwDetailModel.getContent() != null) {
            // The job text arrives as HTML, so it is rendered with its markup rather than shown as
            // raw tags.
            tvDetails.setText(Html.fromHtml(zwDetailModel.getContent()));
        }
        if (zwDetailModel.getContact() != null) {
            tvContact.setText(zwDetailModel.getContact());
        }
        // The company and its introduction are both checked, because the introduction is read
        // through the company object.
        if (zwDetailModel.getCompany() != null && zwDetailModel.getCompany().getIntroduction() != null) {
            tv_introduction.setText(Html.fromHtml(zwDetailModel.getCompany().getIntroduction()));
        }
    }
}
