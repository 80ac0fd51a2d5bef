package com.ql.shenbo.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 类注释：加载中对话框，由 LoadingDialogBuilder 创建
 */
public class LoadingDialog extends Dialog {

    /**
     * Private: instances come only from LoadingDialogBuilder.create().
     */
    private LoadingDialog(Context context) {
        super(context);
    }

    public static class LoadingDialogBuilder {
        private final Context context;
        /**
         * 提示信息
         */
        public String msg;
        /**
         * 是否显示提示信息
         */
        public boolean showMsg;
        /**
         * 是否可以按返回键取消
         */
        public boolean cancelable;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * A spinner with the message below it (shown only when showMsg is set); touching outside
         * never closes it, the back key only when cancelable.
         */
        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // This must come before setContentView, because requesting a window feature after
            // content is set throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 20 dp in pixels, e.g. 40 px at density 2.
            int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView tvMsg = new TextView(context);
            // A null msg shows no text.
            tvMsg.setText(msg);
            // Half the padding above the message, e.g. 20 px at density 2.
            tvMsg.setPadding(0, padding / 2, 0, 0);
            // GONE rather than INVISIBLE, so a hidden message takes no space in the layout.
            tvMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
            layout.addView(tvMsg);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
