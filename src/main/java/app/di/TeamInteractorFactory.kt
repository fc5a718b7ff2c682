package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor

class TeamInteractorFactory :
    Function2<k.a.b.n.a, k.a.b.k.a, TeamInteractor> {

    /**
     * Needs no dependencies, so scope and params go unused. The class has no state, which lets one
     * instance be shared.
     */
    override fun invoke(scope: k.a.b.n.a, params: k.a.b.k.a):
        TeamInteractor =
        TeamInteractor()

    companion object {
        val instance =
            TeamInteractorFactory()
    }
}
