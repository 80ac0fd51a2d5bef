package com.ql.shenbo.utils.popup;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.ql.shenbo.Activity.My.presenter.ProfilePresenter;
import com.ql.shenbo.storage.UserManager;

/**
 * 类注释：修改昵称（"nick"）或签名（"qm"）的弹窗内容，由 XPopup 显示
 */
public class EditInfoPopup extends LinearLayout {

    private final ProfilePresenter presenter;
    private final String type;
    private final EditText etInput;

    public EditInfoPopup(Context context, ProfilePresenter presenter, String type) {
        super(context);
        this.presenter = presenter;
        this.type = type;
        // Any type other than "nick" is handled as the signature.
        boolean nick = "nick".equals(type);

        // 16 dp in pixels, e.g. 48 px at density 3.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setOrientation(VERTICAL);
        setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(nick ? "修改昵称" : "修改签名");
        // Without a unit, setTextSize means 17 sp.
        tvTitle.setTextSize(17);
        tvTitle.setGravity(Gravity.CENTER);
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        etInput = new EditText(context);
        etInput.setHint(nick ? "请输入昵称" : "请输入签名");
        // The plain text class without the multi-line flag gives a single-line field.
        etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputParams.topMargin = padding;
        addView(etInput, inputParams);

        Button btnConfirm = new Button(context);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
        LayoutParams buttonParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        addView(btnConfirm, buttonParams);
    }

    /**
     * Empty (trimmed) input is refused; otherwise the value is stored, this popup closes, and the
     * presenter sends it (closing first, since the presenter shows and closes its own popup).
     */
    private void confirm() {
        String text = etInput.getText().toString().trim();
        // Input is trimmed first, so an entry of only spaces counts as empty.
        if (text.equals("")) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        Context context = getContext();
        if ("nick".equals(type)) {
            // The value is stored before the presenter is called, and this popup never restores it
            // if the request fails.
            UserManager.getInstance(context).setUserNick(text);
            XPopup.get(context).dismiss();
            presenter.updateNick(context, text);
        } else {
            // Same order as for the nickname: store, close, then send.
            UserManager.getInstance(context).setUserSignature(text);
            XPopup.get(context).dismiss();
            presenter.updateSignature(context, text);
        }
    }
}
