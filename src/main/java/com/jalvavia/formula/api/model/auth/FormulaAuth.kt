/*
 * Models the login reply that kotlinx.serialization decodes. The JSON keys user_info, server_info
 * and extra_info map to the camel-case properties. Every field is nullable with a null default, so
 * a reply that lacks any key still decodes, and readers must handle null.
 */
package com.jalvavia.formula.api.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The provider portal's answer to a login: the account (status 0 = refused) and its server. */
@Serializable
data class FormulaAuth(
    @SerialName("user_info") val userInfo: UserInfo? = null,
    @SerialName("server_info") val serverInfo: ServerInfo? = null
) {
    @Serializable
    data class UserInfo(
        val status: Int? = null,
        val username: String? = null,
        val password: String? = null,
        @SerialName("extra_info") val extraInfo: String? = null,
        val info: String? = null
    )

    @Serializable
    data class ServerInfo(val url: String? = null)
}
