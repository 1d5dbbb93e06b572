/*
 * Wraps the episode-list dialog's root in a binding with no named views, so code reaches its
 * contents through the root.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_episode_list, a layout that only the mapper names: its root.
 */
public class DialogEpisodeListBinding extends LayoutBinding {

    public DialogEpisodeListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
