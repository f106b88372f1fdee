/*
 * Stand-in for Retrofit (shrunk name k.d0), with only what ApiClient calls. b(service) makes the
 * service from its k.j0 annotations: @m POST path against the base url, @e_2 form body of the
 * @c_2 fields, @j_2 headers, @a raw body.
 */
package k;

import h.c0;
import h.f0;
import h.i0;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.ArrayList;

import k.i0.a.a;
import k.j0.c_2;
import k.j0.e_2;
import k.j0.j_2;
import k.j0.m;

public class d0 {
    public final String baseUrl;
    public final List<a> converters;
    public final c0 client;

    d0(b_2 builder) {
        this.baseUrl = builder.url;
        this.converters = builder.d;
        this.client = builder.client;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args));
    }

    d_2<?> call(Method method, Object[] args) {
        Map<String, String> headers = new LinkedHashMap<>();
        if (method.isAnnotationPresent(j_2.class)) {
            for (String header : method.getAnnotation(j_2.class).value()) {
                int colon = header.indexOf(':');
                headers.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        i0 body = null;
        StringJoiner form = new StringJoiner("&");
        for (int i = 0; i < args.length; i++) {
            for (Object annotation : method.getParameterAnnotations()[i]) {
                if (annotation instanceof c_2 && args[i] != null) {
                    form.add(URLEncoder.encode(((c_2) annotation).value(), StandardCharsets.UTF_8) + "="
                            + URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8));
                } else if (annotation instanceof k.j0.a) {
                    body = (i0) args[i];
                }
            }
        }
        if (method.isAnnotationPresent(e_2.class)) {
            body = new i0("application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8));
        }
        f0 request = new f0(baseUrl + method.getAnnotation(m.class).value(), "POST", headers, body);
        return new d_2<>(this, request,
                ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
    }

    /** Retrofit.Builder: a(base url), d the converter factories, c(client), b() builds. */
    public static class b_2 {
        public final List<a> d = new ArrayList<>();
        String url;
        c0 client;

        public b_2 a(String baseUrl) {
            this.url = baseUrl;
            return this;
        }

        public b_2 c(c0 client) {
            this.client = client;
            return this;
        }

        public d0 b() {
            return new d0(this);
        }
    }
}
