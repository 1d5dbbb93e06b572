/*
 * Describes a saved connection, decoded from the "generalProfile" JSON and kept in Room's Profile
 * table as id plus JSON. When the JSON has no id, kotlinx decoding computes it from the decoded
 * username and url, e.g. u and h give "u@h". Getter-only aliases give screens the id, direct-login
 * flag and expiry under their own names.
 */
package com.jalvavia.tvmanager.data

import kotlinx.serialization.Serializable

/**
 * A saved connection. Stored in Room (table `Profile`) and as the JSON pref "generalProfile".
 * The id follows from the server and the user, so saving the same connection again replaces it.
 */
@Serializable
data class Profile @JvmOverloads constructor(
    @JvmField val name: String? = null,
    @JvmField val url: String? = null,
    @JvmField val userAgent: String? = null,
    @JvmField val m3uLink: String? = null,
    val username: String? = null,
    val password: String? = null,
    val extraInfo: String? = null,
    val type: ProfileType? = null,
    var isDirectLogin: Boolean? = null,
    val info: String? = null,
    val id: String = "$username@$url",
    val expireDate: String? = null,
    var isLogin: Boolean? = null,
    val isActive: Boolean? = null,
    var isEnableToChoose: Boolean? = null,
    @JvmField val showExtra: Boolean? = false,
    @JvmField val formulaUrl: String? = null,
    @JvmField val formulaUsername: String? = null,
    @JvmField val formulaPassword: String? = null,
) : java.io.Serializable {
    /** The same id under the names the screens use. */
    val profileId: String get() = id
    /**
     * profileId and portalId have no backing field, so neither is written into the JSON.
     */
    val portalId: String get() = id

    /** Whether the login screen signs in on its own: the direct login under the name the TV screen clears. */
    var autoLogin: Boolean?
        get() = isDirectLogin
        set(value) { isDirectLogin = value }

    /** The expiry under the name the main menu shows. */
    val endDate: String? get() = expireDate
}

/**
 * Serialized by name inside the profile JSON.
 */
enum class ProfileType { FORMULA, LIVING }
