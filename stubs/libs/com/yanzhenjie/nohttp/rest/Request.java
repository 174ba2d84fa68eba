// Stand-in for NoHttp (com.yanzhenjie.nohttp), which no registry serves: a request and its body
// parser.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    /**
     * Gets the body alone; NoHttp's parseResponse also receives the response headers.
     */
    protected abstract T parseResponse(byte[] body) throws Exception;
}
