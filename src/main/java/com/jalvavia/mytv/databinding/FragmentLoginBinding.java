/*
 * Maps the login screen's views: a horizontal profile RecyclerView, a profile GridView, server,
 * username and password inputs, the visibilityToggle image and the login button. It binds no
 * variables, so reading the fields and wiring listeners happen outside this class. Every field is
 * final and is assigned once in the private constructor.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.GridView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.formula.general.R;

/**
 * Binding of fragment_login: its views.
 */
public class FragmentLoginBinding extends LayoutBinding {
    public final RecyclerView horizontalProfileList;
    public final GridView profileGrid;
    public final TextInputEditText serverInput;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final AppCompatImageView visibilityToggle;
    public final MaterialButton loginButton;
    static final SparseIntArray viewIds = viewIds(R.id.horizontal_profile_list, R.id.profile_grid, R.id.server_input, R.id.username_input, R.id.password_input, R.id.visibility_toggle, R.id.login_button);

    public FragmentLoginBinding(View root, DataBindingComponent component) {
        // Seven slots, 1 through 7, are read in the order their ids are listed in viewIds, so the
        // count is 8.
        this(root, component, mapBindings(component, root, 8, null, viewIds));
    }

    private FragmentLoginBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root);
        horizontalProfileList = (RecyclerView) views[1];
        profileGrid = (GridView) views[2];
        serverInput = (TextInputEditText) views[3];
        usernameInput = (TextInputEditText) views[4];
        passwordInput = (TextInputEditText) views[5];
        visibilityToggle = (AppCompatImageView) views[6];
        loginButton = (MaterialButton) views[7];
    }
}
