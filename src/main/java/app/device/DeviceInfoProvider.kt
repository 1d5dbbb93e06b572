/*
 * Collects DeviceInfo. The MAC comes from the first of eth0 and wlan0 that yields a hardware
 * address; the other fields come from Build, the package manager and the default locale.
 */
package app.device

import android.content.Context
import android.os.Build
import java.net.NetworkInterface
import java.util.Locale

/** Reads the device's details into [DeviceInfo]. */
object DeviceInfoProvider {

    /** The wired, else the wireless interface's hardware address, as AA:BB:CC:DD:EE:FF. */
    private fun macAddress(): String {
        // runCatching turns an exception from one interface into null, so the search goes on to
        // the next one. If neither yields an address, the function returns an empty string.
        val address = listOf("eth0", "wlan0").firstNotNullOfOrNull {
            runCatching { NetworkInterface.getByName(it)?.hardwareAddress }.getOrNull()
        } ?: return ""
        // Each byte prints as two uppercase hex digits; a signed byte of -1 prints as FF.
        return address.joinToString(":") { "%02X".format(it) }
    }

    fun provide(context: Context): DeviceInfo {
        val mac = macAddress()
        // macAddress is the colon-free form, so AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF. An empty
        // MAC stays empty in both fields.
        return DeviceInfo(
            macAddress = mac.replace(":", ""),
            macAddressOriginal = mac,
            serialNumber = Build.SERIAL,
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
            languageCode = Locale.getDefault().language,
            deviceModel = Build.MODEL,
            deviceBrand = Build.BRAND
        )
    }
}
