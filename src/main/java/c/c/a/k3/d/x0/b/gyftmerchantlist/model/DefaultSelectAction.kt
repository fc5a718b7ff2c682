package c.c.a.k3.d.x0.b.gyftmerchantlist.model

/**
 * A no-op default, so selectAction is never null before assignment.
 */
internal object DefaultSelectAction : () -> Unit {
    override fun invoke() {
        // Intentionally left blank. Should not be executed at all.
    }
}
