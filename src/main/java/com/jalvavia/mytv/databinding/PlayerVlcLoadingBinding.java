/*
 * Binds a loading screen with a spinner and a content layout that includes the
 * player_vlc_controller layout. The included layout has a binding of its own, exposed as
 * controller. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass
 * their work on to controller as well, so the parent and child are refreshed, checked and bound
 * together.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvavia.mytv.formula.general.R;

public class PlayerVlcLoadingBinding extends PlayerVlcLoadingBaseBinding  {

    /**
     * Describes the included layout so that mapBindings creates its child binding in the right
     * slot.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // The size 4 matches the slot count. setIncludes(1, ...) puts the include inside the view
        // at slot 1 and stores its binding in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1,
            new String[]{"player_vlc_controller"},
            new int[]{2},
            new int[]{R.layout.player_vlc_controller});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spin, 3);

    }

    public PlayerVlcLoadingBinding(View rootView, DataBindingComponent bindingComponent) {
        // 4 slots: root, content layout, child binding and spinner.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4,
            includes, viewIdMap));
    }

    private PlayerVlcLoadingBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (PlayerVlcControllerBinding) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);

        PlayerVlcControllerBinding cont = (PlayerVlcControllerBinding) bindings[2];

        androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        com.github.ybq.android.spinkit.SpinKitView spin = (com.github.ybq.android.spinkit.SpinKitView) bindings[3];


        // Links the child binding to this one as its container, but only if the include was found.
        if (cont != null)
            setContainedBinding(cont);

        this.contentLayout.setTag(null);
        mboundView0.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit. The child is invalidated too, so the first bind covers both
            // bindings.
            dirtyFlags = (0x2L);
        }

        controller.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (controller.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // There are no views of its own to update, so the pass runs the child's pending bindings.
        executeBindingsOn(controller);
    }

    /**
     * Handles a change reported by the child binding. Field id 0 sets bit 0x1 and returns true to
     * mark the change as handled; any other id returns false.
     */
    private boolean onChangeCont(
        PlayerVlcControllerBinding controller,
        int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included controller binding. No other local field is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeCont(
                    (PlayerVlcControllerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the owner on to the child so both bindings use the same lifecycle owner.
        controller.setLifecycleOwner(lifecycleOwner);
    }
}
