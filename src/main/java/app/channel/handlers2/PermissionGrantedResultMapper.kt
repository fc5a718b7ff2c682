package app.channel.handlers2

import f.a.c.a.g_2.d_2
import f.b.a_2
import f.b.b0.e.a.b_2

class PermissionGrantedResultMapper(private val result: d_2) : f.b.a0.f_2<Boolean, a_2> {
    /**
     * The granted flag goes unchanged, together with the result, to LocationPermissionEmitter.
     */
    override fun f(isGranted: Boolean): a_2 {
        return b_2(LocationPermissionEmitter(result, isGranted))
    }
}
