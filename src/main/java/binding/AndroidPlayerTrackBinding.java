/*
 * Wraps an inflated track row in LayoutBinding, so the mapper can return a binding that exposes
 * only the row's root.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.jalvavia.mytv.databinding.LayoutBinding;

/**
 * Binding of item_android_player_track in the player module's mapper: its root.
 */
public class AndroidPlayerTrackBinding extends LayoutBinding {

    /**
     * The arguments are passed to LayoutBinding in reverse order, because its constructor takes
     * the component first.
     */
    public AndroidPlayerTrackBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
