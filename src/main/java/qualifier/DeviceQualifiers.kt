/*
 * Qualifier annotations let the injector tell apart values that share the type String; RUNTIME
 * retention keeps each one readable through reflection while the app runs.
 */
package qualifier

import javax.inject.Qualifier

// The qualifiers that tell DeviceInfo's seven strings apart.

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class MacAddress

/**
 * Kept apart from MacAddress so both values can be injected side by side.
 */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class MacAddressOriginal

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class SerialNumber

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class VersionName

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class LanguageCode

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class DeviceModel

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class DeviceBrand
