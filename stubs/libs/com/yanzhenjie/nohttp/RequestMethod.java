// Stand-in for NoHttp (com.yanzhenjie.nohttp), which no registry serves: the HTTP methods.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    /**
     * Only GET here; NoHttp's RequestMethod also has POST, PUT, DELETE and other methods.
     */
    GET
}
