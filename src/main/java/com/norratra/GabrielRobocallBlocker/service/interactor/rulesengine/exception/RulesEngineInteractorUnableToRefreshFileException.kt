/*
 * Single shared error for a rules-engine file that could not be written.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.rulesengine.exception

object RulesEngineInteractorUnableToRefreshFileException: RuntimeException()
