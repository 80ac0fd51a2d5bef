package com.ql.shenbo.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 类注释：Activity 栈，BaseAC 把创建的每个页面压入 stack
 */
public class ActivityStack {

    private static ActivityStack instance;

    /**
     * Created and filled by BaseAC; null until the first activity is created.
     */
    public Stack<Activity> stack;

    private ActivityStack() {
    }

    /**
     * Synchronized so that concurrent first calls all share one instance.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Removes the activity from the stack and finishes it.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // The stack is null until BaseAC creates it; the activity is still finished then.
        if (stack != null) {
            stack.remove(activity);
        }
        // An activity that is already finishing is not finished again.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
