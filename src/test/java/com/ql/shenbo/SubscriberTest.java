package com.ql.shenbo;

import com.ql.shenbo.Base.Subscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

/** Base.Subscriber's failure messages, each followed by onFinish. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberTest {

    private static String failWith(Throwable error) {
        List<String> calls = new ArrayList<>();
        new Subscriber<Object>() {
            public void onSuccess(Object data) {
                calls.add("success");
            }

            public void onFailure(String msg) {
                calls.add(msg);
            }

            public void onFinish() {
                calls.add("finish");
            }
        }.onError(error);
        // Exactly one message and then onFinish; the message always comes first.
        assertEquals(2, calls.size());
        assertEquals("finish", calls.get(1));
        return calls.get(0);
    }

    private static HttpException http(int code) {
        // Only the status code matters, so the body is empty and has no media type.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void failuresMapToMessages() {
        // 504 has its own message, other 5xx codes share the server message, and anything else
        // passes its own exception message through.
        assertEquals("网络不给力", failWith(http(504)));
        assertEquals("服务器异常，请稍后再试", failWith(http(500)));
        assertEquals("服务器异常，请稍后再试", failWith(http(502)));
        HttpException notFound = http(404);
        assertEquals(notFound.getMessage(), failWith(notFound));
        assertEquals("boom", failWith(new IOException("boom")));
    }
}
