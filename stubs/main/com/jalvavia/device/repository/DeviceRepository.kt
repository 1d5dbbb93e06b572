package com.jalvavia.device.repository

import com.jalvavia.formula.api.model.auth.FormulaAuth
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.LoginResult

/**
 * Stand-in for the maker's device and activation backend (device login, connect, restore of
 * connections, portal and activation-code login). Like a licence server that cannot be reached, it refuses every request with an
 * error result.
 */
class DeviceRepository {
    /** What a restore of connections lists. */
    class Connections(val data: List<Connection>?)

    class Connection(val name: String?, val expireDate: String?)

    private fun <T> refused(): Flow<LoginResult<T>> = flow {
        emit(LoginResult.loading())
        emit(LoginResult.error(REFUSED, IllegalStateException(REFUSED)))
    }

    fun login(profile: Profile): Flow<LoginResult<Profile>> = refused()

    fun connect(profile: Profile): Flow<LoginResult<Profile>> = refused()

    fun connectionFlow(type: String): Flow<LoginResult<Connections>> = refused()

    /** The provider portal's login of a FORMULA profile: its Xtream account and server. */
    fun authenticate(profile: Profile): Flow<LoginResult<FormulaAuth>> = refused()

    /** The activation-code login: the profile a code stands for. */
    fun codeLogin(code: String): Flow<LoginResult<Profile>> = refused()

    companion object {
        const val REFUSED = "The device backend is not available"
    }
}
