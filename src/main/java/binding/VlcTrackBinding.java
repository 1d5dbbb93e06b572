/*
 * Wraps an inflated track row in LayoutBinding, so the mapper can return a binding that exposes
 * only the row's root.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.jalvavia.mytv.databinding.LayoutBinding;

/**
 * Binding of item_vlc_track in the player module's mapper: its root.
 */
public class VlcTrackBinding extends LayoutBinding {

    /**
     * The arguments are passed to LayoutBinding in reverse order, because its constructor takes
     * the component first.
     */
    public VlcTrackBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
