/*
 * Each write takes the tag set by setTag, clears it, and sends the text to a copy of the outputs
 * taken under their lock, so the outputs themselves are called outside the lock.
 */
package logging

import android.util.Log

/**
 * The app's logging facade. Messages go to every planted [Output]; with none planted nothing is
 * logged, which is why callers ask [count] first. The other counting and logging names are the
 * same calls under the names the code uses.
 */
object Logger {

    fun interface Output {
        fun log(priority: Int, tag: String?, message: String, throwable: Throwable?)
    }

    /** Writes to Android's log. */
    val logcat = Output { priority, tag, message, throwable ->
        Log.println(priority, tag ?: "MyTV", if (throwable == null) message else "$message\n${Log.getStackTraceString(throwable)}")
    }

    /**
     * Guarded by synchronized on the list itself; nothing removes an output once it is planted.
     */
    private val outputs = mutableListOf<Output>()
    /**
     * Applies to the next write only; write resets it to null.
     */
    private var tag: String? = null

    @JvmStatic fun plant(output: Output) = synchronized(outputs) { outputs += output }

    @JvmStatic fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic fun count(): Int = synchronized(outputs) { outputs.size }
    @JvmStatic fun treeCount() = count()
    @JvmStatic fun level() = count()
    @JvmStatic fun isLoggable() = count()
    @JvmStatic fun outputCount() = count()
    @JvmStatic fun loggerCount() = count()

    private fun write(priority: Int, message: String?, throwable: Throwable? = null) {
        // Reads and clears the tag in one expression, so one setTag call tags exactly one message.
        val tag = tag.also { tag = null }
        // With neither a message nor a throwable message, the literal text null is logged.
        val text = message ?: throwable?.message ?: "null"
        // Copying under the lock lets the outputs run unlocked while plant adds new ones.
        synchronized(outputs) { outputs.toList() }.forEach { it.log(priority, tag, text, throwable) }
    }

    /** Debug message; a Throwable as [arg] is logged with it. */
    @JvmStatic @JvmOverloads fun debug(message: String?, arg: Any? = null) = write(Log.DEBUG, message, arg as? Throwable)
    @JvmStatic @JvmOverloads fun log(message: String?, arg: Any? = null) = debug(message, arg)
    @JvmStatic fun logWithArg(message: String?, arg: Any?) = debug(message, arg)
    @JvmStatic fun d(message: String?) = debug(message)
    @JvmStatic fun logDebug(message: String?) = debug(message)

    @JvmStatic fun info(message: String?) = write(Log.INFO, message)
    @JvmStatic fun i(message: String?) = info(message)
    @JvmStatic fun logInfo(message: String?) = info(message)

    @JvmStatic fun warn(message: String?) = write(Log.WARN, message)

    @JvmStatic fun error(message: String?) = write(Log.ERROR, message)
    @JvmStatic fun e(message: String?) = error(message)
    /**
     * The throwable's own message becomes the text, or null if it has none.
     */
    @JvmStatic fun error(throwable: Throwable) = write(Log.ERROR, null, throwable)
    @JvmStatic fun logException(throwable: Throwable) = error(throwable)
    @JvmStatic @JvmOverloads fun logError(message: String?, throwable: Throwable? = null) = write(Log.ERROR, message, throwable)
    @JvmStatic fun logError(throwable: Throwable) = error(throwable)
}
