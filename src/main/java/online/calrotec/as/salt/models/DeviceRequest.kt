/*
 * Wraps one DeviceInfo as the device property of a request.
 */
package online.calrotec.`as`.salt.models

data class DeviceRequest(val device: DeviceInfo)
