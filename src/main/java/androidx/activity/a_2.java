/*
 * Thin static wrappers over the platform HttpEngine and UrlRequest API. Requests and upload
 * providers built here share one executor, and headers, method and priority are set on a builder
 * before the request is built.
 */
package androidx.activity;

import android.net.http.HttpEngine;
import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class a_2 {
    /**
     * A cached pool shared by every request's callbacks and upload provider; it grows threads on
     * demand and reuses idle ones.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    public static UrlRequest.Builder h(HttpEngine httpEngine, String url, UrlRequest.Callback callback) {
        return httpEngine.newUrlRequestBuilder(url, EXECUTOR, callback);
    }

    public static void p(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider) {
        builder.setUploadDataProvider(uploadDataProvider, EXECUTOR);
    }

    public static UrlRequest.Builder x(UrlRequest.Builder builder) {
        return builder.setPriority(0);
    }

    public static UrlRequest.Builder i(UrlRequest.Builder builder) {
        // Lets the engine run callbacks on its own thread rather than dispatching them to the
        // executor.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void q(UrlRequest.Builder builder, String range) {
        // The value is sent unchanged, for example "bytes=0-99".
        builder.addHeader("Range", range);
    }

    public static void r(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void A(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void o(UploadDataSink uploadDataSink) {
        // Passing false tells the sink that the chunk just read is not the final one.
        uploadDataSink.onReadSucceeded(false);
    }
}
