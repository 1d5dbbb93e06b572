/*
 * Missing keys decode to their null defaults, except username and password: if user_info is
 * present and lacks either of them, decoding fails.
 */
package com.jalvavia.xstream.api.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** player_api.php answer without action. A refused login ({"user_info":{"auth":0}}) has no user. */
@Serializable
data class Auth(
    @SerialName("user_info") val userInfo: UserInfo? = null,
    @SerialName("server_info") val serverInfo: ServerInfo? = null,
)

@Serializable
data class UserInfo(
    val username: String,
    val password: String,
    val auth: Int? = null,
    val status: String? = null,
    @SerialName("exp_date") val expDate: String? = null,
)

@Serializable
data class ServerInfo(
    val url: String? = null,
    val port: String? = null,
)
