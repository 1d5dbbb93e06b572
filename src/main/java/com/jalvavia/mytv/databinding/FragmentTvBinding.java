package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_tv that the mapper builds.
 */
public class FragmentTvBinding extends TvFragmentBinding {

    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0,
            new String[]{"layout_short_epg", "layout_short_epg"},
            new int[]{13, 14},
            new int[]{R.layout.layout_short_epg, R.layout.layout_short_epg});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.classic_background, 1);
        viewIds.put(R.id.player_view, 2);
        viewIds.put(R.id.left_menu_list, 3);
        viewIds.put(R.id.category_list, 4);
        viewIds.put(R.id.channel_list, 5);
        viewIds.put(R.id.channel_number_text, 6);
        viewIds.put(R.id.player_top_anchor, 7);
        viewIds.put(R.id.player_bottom_anchor, 8);
        viewIds.put(R.id.player_start_anchor, 9);
        viewIds.put(R.id.player_end_anchor, 10);
        viewIds.put(R.id.classic_list_anchor, 11);
        viewIds.put(R.id.list_anchor, 12);
    }

    public FragmentTvBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 15, includes, viewIds));
    }

    private FragmentTvBinding(@NonNull View view, @Nullable DataBindingComponent component, @NonNull Object[] bindings) {
        super(component, view, (android.view.View) bindings[1], (android.widget.FrameLayout) bindings[2], (com.jalvavia.customview.smartlistview.SmartListView) bindings[3], (com.jalvavia.customview.smartlistview.SmartListView) bindings[4], (com.jalvavia.customview.smartlistview.SmartListView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[12], (LayoutShortEpgBinding) bindings[13], (LayoutShortEpgBinding) bindings[14]);
        setContainedBinding(this.currentEpgPanel);
        setContainedBinding(this.nextEpgPanel);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setChannel(@Nullable com.jalvavia.tvmanager.data.Channel channel) {
        this.channel = channel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setCurrentProgram(@Nullable String currentProgram) {
        this.currentProgram = currentProgram;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setProgramStart(@Nullable org.threeten.bp.LocalDateTime programStart) {
        this.programStart = programStart;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setNextProgram(@Nullable String nextProgram) {
        this.nextProgram = nextProgram;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setLaterProgram(@Nullable String laterProgram) {
        this.laterProgram = laterProgram;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setNetworkViewModel(@Nullable com.jalvavia.mytv.network.NetworkViewModel networkViewModel) {
        this.networkViewModel = networkViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setChannel((com.jalvavia.tvmanager.data.Channel) variable);
            return true;
        }
        if (29 == variableId) {
            setCurrentProgram((String) variable);
            return true;
        }
        if (42 == variableId) {
            setProgramStart((org.threeten.bp.LocalDateTime) variable);
            return true;
        }
        if (27 == variableId) {
            setNextProgram((String) variable);
            return true;
        }
        if (28 == variableId) {
            setLaterProgram((String) variable);
            return true;
        }
        if (26 == variableId) {
            setNetworkViewModel((com.jalvavia.mytv.network.NetworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.currentEpgPanel.invalidateAll();
        this.nextEpgPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.currentEpgPanel.hasPendingBindings()) {
            return true;
        }
        if (this.nextEpgPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.currentEpgPanel.setLifecycleOwner(lifecycleOwner);
        this.nextEpgPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 66L) != 0) {
            String currentProgram = this.currentProgram;
            TextViewBindingAdapter.setText(this.currentEpgPanel.titleText, currentProgram);
        }
        if ((dirtyFlags & 72L) != 0) {
            String nextProgram = this.nextProgram;
            TextViewBindingAdapter.setText(this.nextEpgPanel.titleText, nextProgram);
        }
        executeBindingsOn(this.currentEpgPanel);
        executeBindingsOn(this.nextEpgPanel);
    }
}
