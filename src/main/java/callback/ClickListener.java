/*
 * Routes view clicks back into one binding method. Each listener stores the callback and a fixed
 * number, and onClick passes that number along, so a single onClickAt can tell the views apart.
 */
package callback;

import android.view.View;

/**
 * Click listener of the binding classes: a click on the view calls the binding back with the
 * number of the view's callback.
 */
public final class ClickListener implements View.OnClickListener {

    /** Implemented by a binding that handles its views' clicks by callback number. */
    public interface ClickCallback {
        void onClickAt(int sourceId);
    }

    private final ClickCallback callback;
    /**
     * Fixed when the listener is built; the clicked View itself is never passed on.
     */
    private final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClickAt(sourceId);
    }
}
