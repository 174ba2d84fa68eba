// Stand-in for NoHttp (com.yanzhenjie.nohttp), which no registry serves: the outcome of a request.
package com.yanzhenjie.nohttp.rest;

/**
 * Only get() here; NoHttp's Response also offers getException() and responseCode().
 */
public class Response<T> {
    private final T result;
    final Exception exception;

    Response(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The parsed body; null when the request failed. */
    public T get() {
        return result;
    }
}
