/*
 * Stand-in for Picasso's RequestCreator (shrunk name e.f.a.y): c is fit(), b the request's
 * builder. a(view, callback) fetches the url off the main thread (through h.c0's "api.server"
 * setting), shows it on the main thread, and tells the callback b() or a(exception).
 */
package e.f.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import h.c0;

import java.io.IOException;

public class y {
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
        c0.background.execute(() -> {
            try {
                byte[] bytes = c0.readAll(c0.url(url).openStream());
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    throw new IOException("Not an image: " + url);
                }
                main.post(() -> {
                    view.setImageBitmap(bitmap);
                    if (callback != null) callback.b();
                });
            } catch (Exception failure) {
                if (callback != null) main.post(() -> callback.a(failure));
            }
        });
    }
}
