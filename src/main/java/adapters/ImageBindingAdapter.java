/*
 * Fetches a bitmap for an ImageView on a background thread and posts it back to the main thread. A
 * view tag holding the requested URL lets a late result for an older URL be dropped.
 */
package adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.jalvavia.mytv.formula.general.R;

import java.io.InputStream;
import java.net.URL;

/**
 * Binding adapter that shows an image from a URL: it is fetched off the main thread and set on
 * the view; with no URL, or if it cannot be read, the view keeps its placeholder.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView view, String url) {
        // The tag is written before the empty check, so a null or empty URL also cancels a fetch
        // still running for the previous URL: that fetch's post sees a different tag.
        view.setTag(R.id.image_url, url);
        if (url == null || url.isEmpty()) {
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            // A malformed URL or a network error lands in the catch. decodeStream can also return
            // null. Either way bitmap stays null.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // unreadable image: the placeholder stays
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            Bitmap image = bitmap;
            // a row that was rebound to another URL meanwhile keeps its own image
            view.post(() -> {
                if (image != null && url.equals(view.getTag(R.id.image_url))) {
                    view.setImageBitmap(image);
                }
            });
        }).start();
    }
}
