// Stand-in for NoHttp (com.yanzhenjie.nohttp), which no registry serves: a request whose body is
// read as UTF-8 text.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

public class StringRequest extends Request<String> {
    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected String parseResponse(byte[] body) throws Exception {
        // Always UTF-8 here; NoHttp's StringRequest takes the charset from the response's
        // Content-Type header.
        return new String(body, "UTF-8");
    }
}
