/*
 * Pairs a Status with an optional payload, message and cause; each factory sets only the fields
 * that belong to its status and leaves the rest null.
 */
package result

import com.jalvavia.data.Status

/**
 * The outcome of a load: [Status.LOADING], [Status.SUCCESS] with its [data], or [Status.ERROR]
 * with its [message] and [error].
 */
data class LoginResult<out T>(
    @JvmField val status: Status,
    @JvmField val data: T? = null,
    @JvmField val message: String? = null,
    @JvmField val error: Throwable? = null
) {
    /**
     * JvmStatic lets Java code call loading(), success() and error() on the class directly.
     */
    companion object Factory {
        @JvmStatic fun <T> loading(): LoginResult<T> = LoginResult(Status.LOADING)

        @JvmStatic fun <T> success(data: T): LoginResult<T> = LoginResult(Status.SUCCESS, data)

        /**
         * Falls back to toString when the throwable has no message, so an error result always
         * carries a non-null message.
         */
        @JvmStatic fun <T> error(error: Throwable): LoginResult<T> = error(error.message ?: error.toString(), error)

        @JvmStatic fun <T> error(message: String, error: Throwable? = null): LoginResult<T> =
            LoginResult(Status.ERROR, message = message, error = error)
    }
}
