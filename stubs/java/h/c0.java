/*
 * Stand-in for OkHttp's OkHttpClient (shrunk name h.c0), with only what ApiClient calls. A call
 * runs the interceptors in order; the last step does the HTTP with java.net.
 * Setting: the system property "api.server" (for example http://127.0.0.1:8080) sends every
 * request to that server in place of the url's own scheme, host and port.
 */
package h;

import h.o0.h.f_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c0 {
    /** The background threads of calls and image fetches, as OkHttp's dispatcher runs them. */
    public static final ExecutorService background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http");
        thread.setDaemon(true);
        return thread;
    });

    public final List<z> d;

    public c0(b_2 builder) {
        this.d = new ArrayList<>(builder.d);
    }

    public static class b_2 {
        public final List<z> d = new ArrayList<>();
    }

    /** Runs the request through the interceptors, then over the network. */
    public k0 execute(f0 request) throws IOException {
        return new f_2(request, this, 0).b(request, this, 0);
    }

    /** The url as this machine reaches it: "api.server" in place of the url's origin when set. */
    public static URL url(String url) throws IOException {
        String server = System.getProperty("api.server");
        if (server != null && !server.isEmpty()) {
            URL given = new URL(url);
            String rest = given.getFile();
            url = server.replaceAll("/+$", "") + (rest.isEmpty() ? "/" : rest);
        }
        return new URL(url);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toByteArray();
        }
    }

    /** The last step of the chain: the HTTP exchange itself. */
    public k0 network(f0 request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url(request.a).openConnection();
        connection.setRequestMethod(request.b);
        for (Map.Entry<String, String> header : request.c.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (request.d != null) {
            connection.setDoOutput(true);
            if (request.d.a != null && !request.c.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.d.a);
            }
            connection.getOutputStream().write(request.d.b);
        }
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new k0(code, new l0(in == null ? new byte[0] : readAll(in)));
    }
}
