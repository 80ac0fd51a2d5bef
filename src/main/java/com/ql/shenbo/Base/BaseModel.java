/*
 * Untyped reply holder with an error code, a message and a data object; getErrcode and setErrcode
 * read and write the field named error.
 */
package com.ql.shenbo.Base;

public class BaseModel {
    private String error;

    private String msg;

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getErrcode() {
        return error;
    }

    public void setErrcode(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
