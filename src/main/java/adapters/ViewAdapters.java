/*
 * Forwards bind to ImageBindingAdapter.loadImage, so both share the same tag check and background
 * fetch.
 */
package adapters;

import android.widget.ImageView;

/**
 * Binding adapters for views: bind shows an image URL on an image view.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    public static void bind(ImageView view, String url) {
        ImageBindingAdapter.loadImage(view, url);
    }
}
