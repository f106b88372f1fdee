/*
 * Stand-in for Picasso's RequestCreator (shrunk name e.f.a.y): c is fit(), b the request's
 * builder. a(view, callback) fetches the url with OkHttp, shows it on the main thread, and tells
 * the callback b() or a(exception).
 */
package e.f.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike Picasso, nothing is cached in memory or on disk, so each call fetches the url again, and
 * c and the builder's f are never read, so no resizing or crop gravity applies.
 */
public class y {
    static final OkHttpClient client = new OkHttpClient();
    public final String url;
    public boolean c;
    public final x.b_2 b = new x.b_2();

    y(String url) {
        this.url = url;
    }

    public void a(ImageView view, e_2 callback) {
        if (b.e) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Handler main = new Handler(Looper.getMainLooper());
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            if (callback != null) main.post(() -> callback.a(new IOException("Not a url: " + url)));
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    onFailure(call, new IOException("Not an image: " + url));
                    return;
                }
                main.post(() -> {
                    view.setImageBitmap(bitmap);
                    if (callback != null) callback.b();
                });
            }

            @Override
            public void onFailure(Call call, IOException failure) {
                if (callback != null) main.post(() -> callback.a(failure));
            }
        });
    }
}
