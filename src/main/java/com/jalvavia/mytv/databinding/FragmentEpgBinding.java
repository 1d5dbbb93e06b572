/*
 * Maps a channel name text view and a plain ListView for its programme entries; both are filled
 * outside this class, as no variables are bound.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_epg: the channel's name and its programmes.
 */
public class FragmentEpgBinding extends LayoutBinding {
    public final AppCompatTextView channelName;
    public final ListView epgList;
    static final SparseIntArray viewIds = viewIds(R.id.channel_name, R.id.epg_list);

    public FragmentEpgBinding(View root, DataBindingComponent component) {
        // Reads slots 1 and 2, within the count of 3; epgList is a framework ListView rather than
        // a SmartListView, so it takes a standard ListAdapter.
        this(root, component, mapBindings(component, root, 3, null, viewIds));
    }

    private FragmentEpgBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        channelName = (AppCompatTextView) views[1];
        epgList = (ListView) views[2];
    }
}
