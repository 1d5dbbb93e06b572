/*
 * Abstract base binding for the VLC track dialog: subclasses pass in the root, the header and the
 * track list, and ViewDataBinding is given no observed fields to watch.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

/**
 * Views of dialog_vlc_track: a header and the list of tracks.
 */
public abstract class TrackListBaseBinding extends ViewDataBinding {
    protected TrackListBaseBinding(View root, AppCompatTextView header, SmartListView trackList, DataBindingComponent component) {
        super(component, root, 0);
    }
}
