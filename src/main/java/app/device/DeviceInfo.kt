/*
 * Bundles seven device and app details as plain strings, each marked with its own annotation from
 * the qualifier package. As a data class, equality, hashing and copy all go by these seven values.
 */
package app.device

import qualifier.DeviceBrand
import qualifier.DeviceModel
import qualifier.LanguageCode
import qualifier.MacAddress
import qualifier.MacAddressOriginal
import qualifier.SerialNumber
import qualifier.VersionName

data class DeviceInfo(
        @MacAddress val macAddress: String,
        @MacAddressOriginal val macAddressOriginal: String,
        @SerialNumber val serialNumber: String,
        @VersionName val versionName: String,
        @LanguageCode val languageCode: String,
        @DeviceModel val deviceModel: String,
        @DeviceBrand val deviceBrand: String
)
