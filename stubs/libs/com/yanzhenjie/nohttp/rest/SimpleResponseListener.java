// Stand-in for NoHttp (com.yanzhenjie.nohttp), which no registry serves: the callbacks of one
// request, all on the main thread, in the order onStart, onSucceed or onFailed, onFinish.
package com.yanzhenjie.nohttp.rest;

public class SimpleResponseListener<T> {
    public void onStart(int what) {
    }

    public void onSucceed(int what, Response<T> response) {
    }

    public void onFailed(int what, Response<T> response) {
    }

    public void onFinish(int what) {
    }
}
