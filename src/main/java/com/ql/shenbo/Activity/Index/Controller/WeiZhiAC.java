/*
 * Lets the user pick one of eight fixed cities and shows the currently stored one. A pick is saved
 * through UserManager, shown, reported with RESULT_OK and closes the screen. The back button
 * closes without setting a result, so the caller gets Android's default cancelled result. onCreate
 * uses the bound views right after super.onCreate, so the base class must have set the layout and
 * bound them by then.
 */
package com.ql.shenbo.Activity.Index.Controller;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.shenbo.Base.BaseAC;
import com.ql.shenbo.R;
import com.ql.shenbo.storage.UserManager;

/**
 * City picker. The chosen city is stored through UserManager and reported back to the caller with
 * RESULT_OK.
 */
public class WeiZhiAC extends BaseAC {

    @BindView(R.id.FL_Back)
    FrameLayout FLBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_now_city)
    TextView tvNowCity;

    @Override
    public void initView() {
        setContentView(R.layout.activity_wei_zhi_ac);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("选择城市");
        // An empty stored city means nothing has been chosen yet, so the label falls back to "全国".
        if (!UserManager.getInstance(this).getCity().equals("")){
            tvNowCity.setText(UserManager.getInstance(this).getCity());
        }else {
            tvNowCity.setText("全国");
        }
    }

    @OnClick({R.id.FL_Back, R.id.tv_city1, R.id.tv_city2, R.id.tv_city3, R.id.tv_city4, R.id.tv_city5, R.id.tv_city6, R.id.tv_city7, R.id.tv_city8})
    public void onViewClicked(View view) {
        // Any click id not listed here is ignored.
        switch (view.getId()) {
            case R.id.FL_Back:
                finish();
                break;
            case R.id.tv_city1:
                 selectCity("厦门");
                break;
            case R.id.tv_city2:
                selectCity("北京");
                break;
            case R.id.tv_city3:
                selectCity("上海");
                break;
            case R.id.tv_city4:
                selectCity("广州");
                break;
            case R.id.tv_city5:
                selectCity("深圳");
                break;
            case R.id.tv_city6:
                selectCity("武汉");
                break;
            case R.id.tv_city7:
                selectCity("杭州");
                break;
            case R.id.tv_city8:
                selectCity("成都");
                break;
        }
    }

    /**
     * The city is stored before the result is set and the activity finishes, so a caller reacting
     * to RESULT_OK can already read it back from UserManager.
     */
    private void selectCity(String city) {
        UserManager.getInstance(this).setCity(city);
        tvNowCity.setText(city);
        setResult(RESULT_OK);
        finish();
    }

}
