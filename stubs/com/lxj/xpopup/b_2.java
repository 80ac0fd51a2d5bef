// A small stand-in for the XPopup library (com.lxj.xpopup), written from the app's callers; it
// keeps the shrunk names they call: a(Context), c() loading, a(View) custom, a() show, b() dismiss.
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
 * Popup builder: b_2.a(context).c().a() shows a loading popup, b_2.a(context).a(view).a() shows
 * the view in a popup; b_2.b() dismisses the popup shown last.
 */
public class b_2 {

    /**
     * Popups now showing, the last shown first; a popup leaves when it is dismissed in any way.
     */
    private static final Deque<Dialog> SHOWN = new ArrayDeque<>();

    private final Context context;
    private View content;

    private b_2(Context context) {
        this.context = context;
    }

    /**
     * A builder for popups in this context (an activity).
     */
    public static b_2 a(Context context) {
        return new b_2(context);
    }

    /**
     * Sets up a loading popup: a spinner with "加载中...".
     */
    public b_2 c() {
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
    public b_2 a(View view) {
        content = view;
        return this;
    }

    /**
     * Shows the popup set up by c() or a(View).
     */
    public b_2 a() {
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
    public static void b() {
        Dialog dialog = SHOWN.poll();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
