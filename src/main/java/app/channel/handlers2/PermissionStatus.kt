package app.channel.handlers2

/**
 * What a permission flowable of PermissionsApi carries inside its Result: nothing but the fact
 * itself. A Success means the permission is granted; anything else means it is not (yet).
 */
typealias PermissionStatus = Unit
