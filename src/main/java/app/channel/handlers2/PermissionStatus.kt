package app.channel.handlers2

/**
 * What a permission Result carries. PermissionsApi's granted flowables emit Result<Unit>: the kind
 * of the Result (Success, Error, Loading) is the status, and a Success carries no data.
 */
typealias PermissionStatus = Unit
