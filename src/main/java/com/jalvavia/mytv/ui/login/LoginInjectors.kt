/*
 * Three one-method interfaces, each an inject entry point that takes the login fragment it serves.
 */
package com.jalvavia.mytv.ui.login

// What the login screens' Hilt bases cast their component to; the app's FragmentInjector
// implements them.

interface FormulaXtreamLoginFragmentInjector {
    fun inject(fragment: FormulaXtreamLoginFragment)
}

interface LoginFragmentInjector {
    fun inject(fragment: LoginFragment)
}

interface CodeLoginFragmentInjector {
    fun inject(fragment: CodeLoginFragment)
}
