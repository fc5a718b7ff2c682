/*
 * A DeviceInfo implementation that carries no data or behaviour.
 */
package device.info

class NullDeviceInfo : DeviceInfo
