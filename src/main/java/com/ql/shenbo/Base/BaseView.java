package com.ql.shenbo.Base;

/**
 * 类注释:封装dialog
 */
public interface BaseView {
    /**
     * 加载框
     */
    void showxDialog(String dialogTitle);

    /**
     * 取消加载框
     */
    void dismissxDialog();
}
