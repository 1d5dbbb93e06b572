/*
 * Maps this module's player layout resource ids to their data-binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local index from 1 to 5. getDataBinder
 * branches on that index, checks that the root view's tag reads "layout/<name>_0", and constructs
 * the matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids through InnerBrLookup.
 * collectDependencies adds the base-adapters mapper as this mapper's one dependency.
 */
package com.jalvavia.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.formula.general.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.AndroidPlayerTrackBinding;
import binding.ControllerButtonsBinding;
import binding.ExoTrackBinding;
import binding.PlayerControllerBinding;
import binding.VlcTrackBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to a local index. Unknown ids read back as 0, and getDataBinder treats 0
     * as a layout this mapper does not handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    public static class InnerBrLookup {
        /**
         * Maps a binding variable id to its name: 0 is "_all", and 1 to 3 are the named variables.
         */
        public static final SparseArray<String> result = new SparseArray<>(4);

        static {
            result.put(0, "_all");
            result.put(1, "controller");
            result.put(2, "movie");
            result.put(3, "track");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Maps a root tag string to its resource id. Every key ends in "_0".
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        static {
            sKeys.put("layout/item_android_player_track_0", R.layout.item_android_player_track);
            sKeys.put("layout/item_exo_track_0", R.layout.item_exo_track);
            sKeys.put("layout/item_vlc_track_0", R.layout.item_vlc_track);
            sKeys.put("layout/layout_controller_buttons_0", R.layout.layout_controller_buttons);
            sKeys.put("layout/layout_player_controller_0", R.layout.layout_player_controller);
        }

        private InnerLayoutIdLookup() {
        }
    }

    static {
        // These indices must agree with the branches in getDataBinder; for example, index 4
        // selects ControllerButtonsBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_android_player_track, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exo_track, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vlc_track, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_controller_buttons, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_controller, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The library base-adapters mapper; the base module has no binding layouts.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a resource id from another module
        // gives null here and another mapper can handle it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            // Example: layout_controller_buttons maps to index 4. It fails the tests for 1, 2 and
            // 3, and then its tag must equal "layout/layout_controller_buttons_0". Any other tag
            // throws IllegalArgumentException naming the layout.
            if (localizedLayoutId != 1) {
                if (localizedLayoutId != 2) {
                    if (localizedLayoutId != 3) {
                        if (localizedLayoutId != 4) {
                            if (localizedLayoutId != 5) {
                                return null;
                            }
                            if (!"layout/layout_player_controller_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
                            }
                            return new PlayerControllerBinding(view, component);
                        }
                        if (!"layout/layout_controller_buttons_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for layout_controller_buttons is invalid. Received: " + tag);
                        }
                        return new ControllerButtonsBinding(view, component);
                    }
                    if (!"layout/item_vlc_track_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_vlc_track is invalid. Received: " + tag);
                    }
                    return new VlcTrackBinding(view, component);
                }
                if (!"layout/item_exo_track_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_exo_track is invalid. Received: " + tag);
                }
                return new ExoTrackBinding(view, component);
            }
            if (!"layout/item_android_player_track_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for item_android_player_track is invalid. Received: " + tag);
            }
            return new AndroidPlayerTrackBinding(view, component);
        }
        // Reached only when the root view of a known layout carries no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // A null tag and any tag missing from the map both give 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a known layout with at least one view, returns null when the first view is tagged
        // and throws when it is not. An empty array or an unknown layout gives null.
        if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // Returns null for ids outside 0–3, since SparseArray.get returns null for a missing key.
        return InnerBrLookup.result.get(localId);
    }
}
