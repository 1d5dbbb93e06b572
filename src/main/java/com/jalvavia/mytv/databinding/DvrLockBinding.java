/*
 * Binds a row with a logo image, a name text and a number text, with no bindable variables. After
 * any invalidation, executeBindings writes fixed values: the number text gets a zero-padded zero,
 * and the logo and name get null. Dirty-flag bits select which views to write. invalidateAll sets
 * bit 4, which lies inside both masks, so one call refreshes all three views.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvavia.mytv.formula.general.R;
import adapters.ImageBindingAdapter;

public class DvrLockBinding extends DvrLockBindingBase {

    public long dirtyFlags;
    /**
     * Only dvr and lock are looked up by id. Slots 0 to 3 (root, number, logo, name) come from the
     * layout's own binding tags, which is why six slots are allocated.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dvr, 4);
        viewIds.put(R.id.lock, 5);
    }

    public DvrLockBinding(@NonNull View view, @NonNull DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 6, null, viewIds));
    }

    private DvrLockBinding(@NonNull View view, @NonNull DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both tests in executeBindings: 4 & 5 = 4 and 4 & 6 = 4. A full
            // invalidation therefore refreshes the number text and also the logo and name.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String countTextFormat = null;

        if ((5 & dirtyFlags) != 0) {
            // String.format("%04d", 0) yields "0000", the only value this binding ever puts in the
            // number text.
            countTextFormat = String.format("%04d", 0);
        }
        if ((dirtyFlags & 6) != 0) {
            // Both views receive null on every full rebind, so this class never supplies a logo or
            // name of its own.
            ImageBindingAdapter.loadImage(this.logoImage, null);
            TextViewBindingAdapter.setText(this.nameText, null);
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.numberText, countTextFormat);
        }
    }
}
