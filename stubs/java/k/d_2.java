/*
 * Stand-in for Retrofit's Call (shrunk name k.d_2). L(callback) runs the request off the main
 * thread and answers on it: a(call, response) with the converted body, or b(call, throwable).
 */
package k;

import android.os.Handler;
import android.os.Looper;

import h.f0;
import h.k0;

import java.lang.reflect.Type;

public class d_2<T> {
    public final d0 retrofit;
    public final f0 request;
    public final Type type;

    d_2(d0 retrofit, f0 request, Type type) {
        this.retrofit = retrofit;
        this.request = request;
        this.type = type;
    }

    public void L(f_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        h.c0.background.execute(() -> {
            try {
                c0<T> response = new c0<>(execute());
                main.post(() -> callback.a(this, response));
            } catch (Exception failure) {
                main.post(() -> callback.b(this, failure));
            }
        });
    }

    /** The body of a 2xx answer converted to the call's type; null for any other status. */
    @SuppressWarnings("unchecked")
    T execute() throws Exception {
        k0 raw = retrofit.client.execute(request);
        if (raw.a < 200 || raw.a > 299) {
            return null;
        }
        return (T) retrofit.converters.get(0).a(raw.b, type);
    }
}
