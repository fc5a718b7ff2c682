package app.di

/**
 * Takes five modules and loads them, in constructor order, into the object given to invoke.
 */
class KoinModuleStarter(
    private val firstModule: k.a.b.j.a,
    private val secondModule: k.a.b.j.a,
    private val thirdModule: k.a.b.j.a,
    private val fourthModule: k.a.b.j.a,
    private val fifthModule: k.a.b.j.a
) : Function1<k.a.b.d_2, Unit> {
    override fun invoke(application: k.a.b.d_2) {
        val modules = arrayOf(
            firstModule,
            secondModule,
            thirdModule,
            fourthModule,
            fifthModule
        ).asIterable()
        if (k.a.b.d_2.b.a(k.a.b.i.b_2.INFO)) {
            // At INFO level loading is timed and definitions are counted; the results are not used
            val loading = k.a.b.c_2(application, modules)
            System.nanoTime()
            loading.invoke()
            System.nanoTime()
            application.a_4.b.a_4.a.size
            val definitions = application.a_4.a.a.values
            definitions.map { it.a_4.size }.sum()
        } else {
            // Below INFO, the same modules load directly, without timing or counting.
            application.a(modules)
        }
    }
}
