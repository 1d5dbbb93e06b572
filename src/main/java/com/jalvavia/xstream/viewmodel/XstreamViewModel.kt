/*
 * Forwards EPG requests to XstreamRepository and returns its Flow as it is. Status, data and
 * errors all come wrapped in LoginResult, and the view model keeps no state of its own.
 */
package com.jalvavia.xstream.viewmodel

import androidx.lifecycle.ViewModel
import com.jalvavia.xstream.api.model.epg.XtreamEpg
import com.jalvavia.xstream.repository.XstreamRepository
import kotlinx.coroutines.flow.Flow
import result.LoginResult

/** The screens' access to the Xtream server. */
class XstreamViewModel(val repository: XstreamRepository) : ViewModel() {
    fun getEpg(url: String, username: String, password: String, streamId: String, action: String): Flow<LoginResult<XtreamEpg>> =
        repository.getEpg(url, username, password, streamId, action)
}
