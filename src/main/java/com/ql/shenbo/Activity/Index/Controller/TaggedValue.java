/*
 * Holds an int code next to a payload object that only the constructor sets.
 */
package com.ql.shenbo.Activity.Index.Controller;

public class TaggedValue {
    public int code;
    private Object payload;

    public TaggedValue(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
