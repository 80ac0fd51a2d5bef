package com.ql.shenbo.Activity.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ql.shenbo.Base.BaseAC;
import com.ql.shenbo.R;

/**
 * 用户协议：the text comes from the string resource user_agreement.
 */
public class ServiceMessageActivity extends BaseAC {

    @Override
    public void initView() {
        // This layout must hold tv_title, tv_content and FL_Back, because onCreate looks all three
        // up.
        setContentView(R.layout.activity_service_message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("用户协议");
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.user_agreement);
        // Back only finishes this screen, returning to the one that opened it.
        findViewById(R.id.FL_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
