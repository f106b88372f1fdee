/* Stand-in for Retrofit's GsonConverterFactory (shrunk name k.i0.a.a): bodies read by Gson. */
package k.i0.a;

import e.d.e.j_2;

import h.l0;

import java.lang.reflect.Type;

public class a {
    public final j_2 gson;

    a(j_2 gson) {
        this.gson = gson;
    }

    public static a c(j_2 gson) {
        return new a(gson);
    }

    /** A raw ResponseBody is handed over as it is, as Retrofit's built-in converter does. */
    public Object a(l0 body, Type type) {
        return type == l0.class ? body : gson.c(body.string(), type);
    }
}
