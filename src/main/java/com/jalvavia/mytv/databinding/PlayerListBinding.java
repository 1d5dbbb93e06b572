/*
 * Binds a list layout made of a header, a SmartListView and three guidelines; only the list view
 * is handed to the base binding. The layout has no variables, so a bind pass does nothing except
 * clear the single full-refresh bit set by invalidateAll.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.formula.general.R;

public class PlayerListBinding extends PlayerListBaseBinding {

    /**
     * Slots 1 to 5 are looked up by id. Slot 0 is the root layout, which the constructor reads
     * directly.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.player_list, 2);
        viewIdMap.put(R.id.guideline8, 3);
        viewIdMap.put(R.id.guideline9, 4);
        viewIdMap.put(R.id.guideline10, 5);
    }

    public long dirtyFlags = -1;

    public PlayerListBinding(View rootView, DataBindingComponent bindingComponent) {
        // 6 slots, one more than the highest slot in viewIdMap (5).
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6,
            null, viewIdMap));
    }

    private PlayerListBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, (com.jalvavia.customview.smartlistview.SmartListView) bindings[2], bindingComponent);

        androidx.appcompat.widget.AppCompatTextView header = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        com.jalvavia.customview.smartlistview.SmartListView playerList = (com.jalvavia.customview.smartlistview.SmartListView) bindings[2];
        androidx.constraintlayout.widget.Guideline guideline10 = (androidx.constraintlayout.widget.Guideline) bindings[5],
            guideline8 = (androidx.constraintlayout.widget.Guideline) bindings[3],
            guideline9 = (androidx.constraintlayout.widget.Guideline) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        // Clears the root's tag once its slot has been resolved.
        mboundView0.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, then schedules a first,
        // empty bind.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views. Clearing the flags is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
