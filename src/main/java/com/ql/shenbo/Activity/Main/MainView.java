/*
 * View that receives the main content, which MainCallback passes as the decoded String.
 */
package com.ql.shenbo.Activity.Main;

import com.ql.shenbo.Base.BaseView;

public interface MainView extends BaseView {
    void showContent(Object result);
}
