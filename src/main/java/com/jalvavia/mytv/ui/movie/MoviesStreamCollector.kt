/*
 * Receives each LoginResult emitted by the full movie download, logs its message and, on success,
 * dismisses and clears the fragment's download snackbar on the main thread.
 */
package com.jalvavia.mytv.ui.movie

import com.jalvavia.data.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger
import result.LoginResult

class MoviesStreamCollector(private val fragment: MovieFragment) : FlowCollector<LoginResult<Unit>> {
    override suspend fun emit(value: LoginResult<Unit>) {

        if (Logger.outputCount() > 0) {
            Logger.log("getAllMoviesStream2 ${value.message} ", null)
        }

        fragment.fragmentScope.launch(Dispatchers.Main) {

            // Non-success results leave the snackbar showing.
            if (value.status == Status.SUCCESS) {
                fragment.snackbar?.dismiss()
                fragment.snackbar = null
            }

        }
    }
}
