/*
 * Binds one profile row: the Profile's name and url go into two text views. setProfile stores the
 * profile, sets dirty bit 1 and schedules a rebind. invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock, then writes both texts whenever either bit is set.
 * setVariable only accepts variable id 35 and routes it to setProfile.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvavia.mytv.formula.general.R;
import com.jalvavia.tvmanager.data.Profile;

public class ProfileItemBinding extends ProfileItemBindingBase {

    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only profile_layout is looked up by id, at slot 3. Slots 0 to 2 (root, url, name) come
        // from binding tags, hence four slots.
        viewIds.put(R.id.profile_layout, 3);
    }

    public ProfileItemBinding(@NonNull View view, @NonNull DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 4, null, viewIds));
    }

    private ProfileItemBinding(@NonNull View view, @NonNull DataBindingComponent component, @NonNull Object[] bindings) {
        // Slot 2 becomes mainName and slot 1 becomes mainUrl. Swapping them would show the url in
        // the name field.
        super(component, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.mainName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mainUrl.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setProfile(@Nullable Profile profile) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new profile. Bit 1 records the change, notifyPropertyChanged(35) reports the same id
        // that setVariable accepts, and requestRebind schedules executeBindings.
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 35) {
            setProfile((Profile) variable);
            return true;
        }
        return false;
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
            // Bit 2 stands for a full invalidation. Mask 3 in executeBindings covers both bits, so
            // either bit makes both texts refresh.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String nameText = null;
        String urlText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The profile is read once into a local, so both texts come from the same object even if
        // setProfile runs on another thread during the pass.
        Profile profile = this.profile;
        // With no profile, both strings stay null and the texts are still written. For example,
        // flags 2 with a null profile clears the name and url rather than leaving old values.
        if ((dirtyFlags & 3) != 0 && profile != null) {
            nameText = profile.name;
            urlText = profile.url;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mainName, nameText);
            TextViewBindingAdapter.setText(this.mainUrl, urlText);
        }
    }
}
