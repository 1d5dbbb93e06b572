/*
 * Every read and write of the bit set happens under the instance lock, so a setter on one thread
 * and a binding pass on another never lose a bit.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the simpler binding classes: the binding replaces its root's layout tag, a
 * variable's setter marks its dirty bit, and executeBindings hands the bits to bind.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    /**
     * Starts with every bit set, so the first pass binds all variables, even ones that are still
     * null.
     */
    private long dirtyFlags = -1L;

    protected LayoutBinding(DataBindingComponent component, View root) {
        // Passes zero local field ids, so no observable fields are watched; that is why
        // onFieldChange always returns false.
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
        requestRebind();
    }

    /** The viewIds table of a layout whose bound views, in this order, take slots 1, 2, ... */
    protected static SparseIntArray viewIds(int... ids) {
        SparseIntArray viewIds = new SparseIntArray(ids.length);
        for (int i = 0; i < ids.length; i++) {
            viewIds.put(ids[i], i + 1);
        }
        return viewIds;
    }

    protected final void changed(long flag, int variableId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        // Runs after the lock is released, so listeners are never called while the lock is held.
        notifyPropertyChanged(variableId);
        requestRebind();
    }

    /** Writes the variables whose bits are set in dirtyFlags into the views. */
    protected void bind(long dirtyFlags) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The bits are cleared while the lock is still held, so a setter that runs during bind
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = 0L;
        }
        bind(flags);
    }
}
