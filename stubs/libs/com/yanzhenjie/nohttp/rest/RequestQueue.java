// Stand-in for NoHttp (com.yanzhenjie.nohttp), which no registry serves: runs requests off the
// main thread with HttpURLConnection and hands each outcome back on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    /**
     * The one setting that points every request at this machine: when the system property
     * stubs.server is set (e.g. http://127.0.0.1:8080), a request goes to that server with its own
     * path and query; unset, the URL is called as written.
     */
    public static final String SERVER_PROPERTY = "stubs.server";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private volatile boolean stopped;

    public RequestQueue() {
    }

    /**
     * Takes a SimpleResponseListener, while NoHttp's add takes any OnResponseListener, the
     * interface that class implements.
     */
    public <T> void add(final int what, final Request<T> request, final SimpleResponseListener<T> listener) {
        if (stopped) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!stopped) listener.onStart(what);
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = execute(request);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stopped) return;
                        if (response.exception == null) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    /** Ends the queue: requests still running deliver nothing. */
    public void stop() {
        stopped = true;
        executor.shutdownNow();
    }

    static String target(String url) throws Exception {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) return url;
        URL u = new URL(url);
        String file = u.getFile().isEmpty() ? "/" : u.getFile();
        return server.replaceAll("/+$", "") + file;
    }

    private static <T> Response<T> execute(Request<T> request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(target(request.url())).openConnection();
            connection.setRequestMethod(request.getRequestMethod().name());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            // Any status outside 200–299 reaches onFailed here; NoHttp hands such responses to
            // onSucceed, where their code can be read.
            if (code < 200 || code > 299) {
                throw new java.io.IOException("HTTP " + code + " for " + request.url());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return new Response<>(request.parseResponse(out.toByteArray()), null);
        } catch (Exception e) {
            return new Response<>(null, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
