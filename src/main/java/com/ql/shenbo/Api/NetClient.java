package com.ql.shenbo.Api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 类注释：网络请求客户端
 */
public class NetClient {

    private static OkHttpClient okHttpClient;
    private static ApiService apiService;
    /**
     * The address apiService was built on; a changed UrlUtils.BASE_URL builds it again.
     */
    private static String apiServiceUrl;

    /**
     * One client is shared by every ApiService built, so a rebuild for a new address keeps the
     * same timeouts: 15 s connect, 20 s read and write.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public static synchronized ApiService getApiService() {
        // Rebuilt when BASE_URL differs from the address last used. Services handed out earlier
        // keep the old address.
        if (apiService == null || !UrlUtils.BASE_URL.equals(apiServiceUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(UrlUtils.BASE_URL)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
            // The address is recorded only after create succeeds, so a failed build is retried on
            // the next call.
            apiServiceUrl = UrlUtils.BASE_URL;
        }
        return apiService;
    }

    /**
     * Base64 text to UTF-8 text.
     */
    public static String decode(String base64) {
        // Example: "aGk=" gives "hi". DEFAULT accepts line breaks in the input, and malformed
        // Base64 throws IllegalArgumentException.
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
