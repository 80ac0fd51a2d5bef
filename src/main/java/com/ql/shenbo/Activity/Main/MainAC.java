package com.ql.shenbo.Activity.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.ql.shenbo.Activity.Index.Controller.IndexFC;
import com.ql.shenbo.Activity.Index.Controller.TaggedValue;
import com.ql.shenbo.Activity.Login.Controller.LoginAC;
import com.ql.shenbo.Activity.Main.presenter.MainPresenter;
import com.ql.shenbo.Activity.My.Controller.MyFC;
import com.ql.shenbo.Activity.news.Controller.NewsFC;
import com.ql.shenbo.Base.BasePresenter;
import com.ql.shenbo.Base.MvpAC;
import com.ql.shenbo.R;
import com.ql.shenbo.storage.UserManager;
import com.ql.shenbo.utils.event.AppEventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 主页：首页 / 资讯 / 我的 三个标签。The fragments are added once and then shown or hidden, so
 * each one hears onHiddenChanged when its tab changes.
 */
public class MainAC extends MvpAC<MainPresenter> implements MainView, View.OnClickListener {

    /**
     * Fragment tags, in tab order.
     */
    private static final String[] TAGS = {"index", "news", "my"};

    /**
     * Indexed like TAGS and tabs: 0 is 首页, 1 is 资讯, 2 is 我的.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    /**
     * Logout events from MyFC; released in onDestroy.
     */
    private Subscription logoutSubscription;

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = new TextView[]{
                findViewById(R.id.tv_tab_index),
                findViewById(R.id.tv_tab_news),
                findViewById(R.id.tv_tab_my)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // The fragments must exist before showTab, which shows or hides every entry.
        initFragments();
        // The screen always opens on 首页, also after a recreation.
        showTab(0);

        // Content is requested on every creation, including recreations.
        mvpPresenter.loadContent(this);
        // Login opens over the main screen, with the tabs already set up underneath.
        if (!UserManager.getInstance(this).isLogin()) {
            startActivity(new Intent(this, LoginAC.class));
        }
        // Code 1 is MyFC's logout: the user is sent to the login screen.
        logoutSubscription = AppEventBus.getInstance().toObservable(TaggedValue.class)
                .subscribe(new Action1<TaggedValue>() {
                    @Override
                    public void call(TaggedValue value) {
                        // Other codes on the same bus are ignored here.
                        if (value.code == 1) {
                            startActivity(new Intent(MainAC.this, LoginAC.class));
                        }
                    }
                });
    }

    /**
     * Adds the three fragments once. After a recreation the fragment manager already holds them,
     * so they are looked up by tag instead of added again.
     */
    private void initFragments() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            // An earlier instance's fragment is found by its tag, so it is reused rather than
            // duplicated.
            fragments[i] = manager.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = newFragment(i);
                transaction.add(R.id.fl_content, fragments[i], TAGS[i]);
            }
        }
        // Commit also runs when nothing was added; an empty transaction changes nothing.
        transaction.commit();
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return IndexFC.newInstance();
            case 1:
                return NewsFC.newInstance();
            // Any index other than 0 or 1 yields MyFC.
            default:
                return MyFC.newInstance();
        }
    }

    /**
     * Shows the fragment of the given tab, hides the others and marks the tab selected.
     */
    private void showTab(int index) {
        // This is a separate transaction from initFragments. Commits run in order, so the adds
        // apply before this show and hide.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // tabs[i] must match fragments[i], so both must follow the order of TAGS.
            tabs[i].setSelected(i == index);
        }
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_index:
                showTab(0);
                break;
            case R.id.tv_tab_news:
                showTab(1);
                break;
            case R.id.tv_tab_my:
                showTab(2);
                break;
        }
    }

    /**
     * The decoded content from the server; shown to the user when it is not empty.
     */
    @Override
    public void showContent(Object result) {
        // A null or empty result shows nothing.
        String text = result == null ? null : result.toString();
        if (text != null && !text.isEmpty()) {
            ToastUtils.showShort(text);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (logoutSubscription != null) {
            // Without this, the bus would still start LoginAC for a destroyed activity.
            logoutSubscription.unsubscribe();
        }
    }
}
