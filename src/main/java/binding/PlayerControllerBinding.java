/*
 * Wraps the inflated player controller in LayoutBinding, so the mapper can return a binding that
 * exposes only its root.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.jalvavia.mytv.databinding.LayoutBinding;

/**
 * Binding of layout_player_controller in the player module's mapper: its root.
 */
public class PlayerControllerBinding extends LayoutBinding {

    /**
     * The arguments are passed to LayoutBinding in reverse order, because its constructor takes
     * the component first.
     */
    public PlayerControllerBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
