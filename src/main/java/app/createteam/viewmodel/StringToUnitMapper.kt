package app.createteam.viewmodel

import f.b.a0.f_2

/**
 * Maps a team name to Unit, discarding the text itself.
 */
object StringToUnitMapper : f_2<String, Unit> {

    override fun f(t: String): Unit = Unit

}
