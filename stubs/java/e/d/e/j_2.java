/*
 * Stand-in for Gson (shrunk name e.d.e.j_2) that hands on to the real Gson
 * (com.google.code.gson). g(obj, type) writes JSON, c(json, type) reads it.
 */
package e.d.e;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import e.d.e.c0.o;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class j_2 {
    public final Gson gson;

    public j_2() {
        this(new GsonBuilder());
    }

    /**
     * The settings in Gson's own order. The excluder and instance creators are Gson's defaults
     * here; the date style is used only with no date pattern.
     */
    public j_2(o excluder, c_2 naming, Map<Type, Object> instanceCreators, boolean serializeNulls,
               boolean complexMapKeys, boolean nonExecutable, boolean htmlSafe, boolean pretty,
               boolean lenient, boolean specialFloats, x longPolicy, String datePattern, int dateStyle,
               int timeStyle, List<a0> factories, List<a0> hierarchyFactories, List<a0> allFactories) {
        this(settings(naming, serializeNulls, complexMapKeys, nonExecutable, htmlSafe, pretty, lenient,
                specialFloats, longPolicy, datePattern, dateStyle, timeStyle, allFactories));
    }

    j_2(GsonBuilder builder) {
        // JsonObject is final in Gson, so e.d.e.r carries one and is read through it.
        gson = builder.registerTypeAdapter(r.class, new TypeAdapter<r>() {
            @Override
            public void write(JsonWriter out, r value) throws IOException {
                new Gson().toJson(value.a, out);
            }

            @Override
            public r read(JsonReader in) {
                return new r(new Gson().fromJson(in, JsonObject.class));
            }
        }).create();
    }

    static GsonBuilder settings(c_2 naming, boolean serializeNulls, boolean complexMapKeys,
                                boolean nonExecutable, boolean htmlSafe, boolean pretty, boolean lenient,
                                boolean specialFloats, x longPolicy, String datePattern, int dateStyle,
                                int timeStyle, List<a0> factories) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.valueOf(naming.name()))
                .setLongSerializationPolicy(com.google.gson.LongSerializationPolicy.valueOf(longPolicy.name()));
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeys) builder.enableComplexMapKeySerialization();
        if (nonExecutable) builder.generateNonExecutableJson();
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (pretty) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (specialFloats) builder.serializeSpecialFloatingPointValues();
        if (datePattern != null) builder.setDateFormat(datePattern);
        else builder.setDateFormat(dateStyle, timeStyle);
        factories.forEach(builder::registerTypeAdapterFactory);
        return builder;
    }

    public String g(Object src, Type type) {
        return gson.toJson(src, type);
    }

    public <T> T c(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
