/*
 * Finds the user info panel's three text lines and close button once, when built. The binding sets
 * no text itself, so whoever holds it must fill the lines.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_user_info: the account's lines and the close button.
 */
public class FragmentUserInfoBinding extends LayoutBinding {
    public final AppCompatTextView nameText;
    public final AppCompatTextView userText;
    public final AppCompatTextView statusText;
    public final MaterialButton closeButton;
    /**
     * Order matters: name, user, status and close take slots 1 to 4, matching the casts in the
     * private constructor.
     */
    static final SparseIntArray viewIds = viewIds(R.id.name_text, R.id.user_text, R.id.status_text, R.id.close_button);

    public FragmentUserInfoBinding(View root, DataBindingComponent component) {
        // Five slots, one more than the four ids, since slots start at 1.
        this(root, component, mapBindings(component, root, 5, null, viewIds));
    }

    private FragmentUserInfoBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        nameText = (AppCompatTextView) views[1];
        userText = (AppCompatTextView) views[2];
        statusText = (AppCompatTextView) views[3];
        closeButton = (MaterialButton) views[4];
    }
}
