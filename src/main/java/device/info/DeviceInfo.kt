/*
 * Declares no members; NullDeviceInfo is the implementation shown here.
 */
package device.info

interface DeviceInfo
