/*
 * Holds one shared RequestQueue behind a lazily created singleton. Requests go in with a what code
 * and a listener. The OnResultListener overload wraps the listener so it hears only successful
 * bodies. stop() ends the queue, and the next request builds a new one.
 */
package com.allavia.iudvbz.net;

import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;
import com.yanzhenjie.nohttp.rest.StringRequest;

/**
 * One request queue for the app. stop() ends it; the next request starts a new one.
 */
public class HttpUtil {
    private static HttpUtil instance;
    private RequestQueue queue;

    public static HttpUtil getInstance() {
        // The single instance is created on the first call.
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public <T> void request(int what, Request<T> request, SimpleResponseListener<T> listener) {
        if (queue == null) {
            // The queue is created on demand, so requests made after stop() start a fresh queue.
            queue = new RequestQueue();
        }
        queue.add(what, request, listener);
    }

    /**
     * The listener hears only of a success, with the body.
     */
    public <T> void request(int what, Request<T> request, final OnResultListener<T> listener) {
        request(what, request, new SimpleResponseListener<T>() {
            @Override
            public void onSucceed(int what, Response<T> response) {
                // Only onSucceed is overridden, so an OnResultListener hears nothing when a
                // request fails.
                listener.onResult(what, response.get());
            }
        });
    }

    public void get(String url, OnResultListener<String> listener) {
        // Plain GET requests always use what code 0.
        request(0, new StringRequest(url, RequestMethod.GET), listener);
    }

    public void stop() {
        if (queue != null) {
            queue.stop();
            // Setting the field to null is what makes the next request build a new queue.
            queue = null;
        }
    }

    public interface OnResultListener<T> {
        void onResult(int what, T result);
    }
}
