/*
 * Wraps a login result flow so each collection sends every upstream item through a
 * LoadingAuthFilterCollector bound to the fragment, which chooses what gets forwarded.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.formula.api.model.auth.FormulaAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.LoginResult

class LoadingAuthFilter(
    val upstream: Flow<LoginResult<FormulaAuth?>>,
    val fragment: LoadingFragment
) :
    Flow<LoginResult<FormulaAuth?>> {
    override suspend fun collect(collector: FlowCollector<LoginResult<FormulaAuth?>>) =
        upstream.collect(LoadingAuthFilterCollector(collector, fragment))
}
