/*
 * The form is held in plain MutableLiveData fields exposed as Java fields. message and state are
 * aliases of those fields, not copies.
 */
package com.jalvavia.mytv.ui.login.connection

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvavia.base.BaseVM
import com.jalvavia.check.NativeLib
import com.jalvavia.tvmanager.data.Profile
import result.LoginResult

/**
 * State of the Xtream connect form that XtreamConnectionBinding binds: the two-way fields, the
 * connection name, and the result its connect button posts.
 */
class FormulaXtreamConnectionVM(@JvmField val context: Context) : BaseVM() {
    /**
     * These are mutable because two-way data binding writes the typed text back into them.
     */
    @JvmField val username = MutableLiveData<String>()
    @JvmField val password = MutableLiveData<String>()
    @JvmField val connectionName = MutableLiveData<String>()
    /**
     * state exposes this same object typed as read-only LiveData, so only holders of loginResult
     * can post to it.
     */
    @JvmField val loginResult = MutableLiveData<LoginResult<Profile>>()
    @JvmField val nativeLib = NativeLib()

    /** The connection name under the name the login screen fills. */
    val message get() = connectionName

    /** The connect button's result under the name the login screen observes. */
    val state: LiveData<LoginResult<Profile>> get() = loginResult
}
