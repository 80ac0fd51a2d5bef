// A small stand-in for the XPopup library (com.lxj.xpopup), written from the app's callers: get,
// asLoading, asCustom, show and dismiss.
package com.lxj.xpopup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Popup builder: XPopup.get(context).asLoading().show() shows a loading popup,
 * XPopup.get(context).asCustom(view).show() shows the view in a popup; XPopup.get(context).dismiss()
 * dismisses the popup shown last.
 */
public class XPopup {

    /**
     * Popups now showing, the last shown first; a popup leaves when it is dismissed in any way.
     */
    private static final Deque<Dialog> SHOWN = new ArrayDeque<>();

    private final Context context;
    private View content;

    private XPopup(Context context) {
        this.context = context;
    }

    /**
     * A builder for popups in this context (an activity).
     */
    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    /**
     * Sets up a loading popup: a spinner with "加载中...".
     */
    public XPopup asLoading() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setPadding(0, dp(10), 0, 0);
        layout.addView(textView);
        content = layout;
        return this;
    }

    /**
     * Sets up a popup holding the given view.
     */
    public XPopup asCustom(View view) {
        content = view;
        return this;
    }

    /**
     * Shows the popup set up by asLoading() or asCustom(View).
     */
    public XPopup show() {
        // A plain Dialog with the platform's default look; XPopup itself animates its popups in
        // and out.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        dialog.setContentView(content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                SHOWN.remove(dialog);
            }
        });
        SHOWN.push(dialog);
        dialog.show();
        return this;
    }

    /**
     * Dismisses the popup shown last, if any is showing.
     */
    public void dismiss() {
        Dialog dialog = SHOWN.poll();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
