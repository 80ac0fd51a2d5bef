/*
 * Generic server reply envelope with a numeric errcode, a typed data payload and a msg; toString
 * prints all three on separate lines.
 */
package com.ql.shenbo.Base;

import com.ql.shenbo.Api.NetClient;

/**
 * 类注释:服务器返回的格式封装
 */
public class DbwResponse<T> {

    public int errcode;

    public T data;

    public String msg;

    @Override
    public String toString() {
        // data is passed through NetClient.decode.
        return "DbwResponse{" +
                "\n\terrcode=" + errcode +
                "\n\tdata=" + NetClient.decode(String.valueOf(data)) +
                "\n\tmsg='" + msg + "'" +
                "\n}";
    }
}
