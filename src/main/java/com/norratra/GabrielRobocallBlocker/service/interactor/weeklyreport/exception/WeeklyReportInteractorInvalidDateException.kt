/*
 * Singleton error that the weekly report date Singles emit whenever computing a date fails.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.exception

object WeeklyReportInteractorInvalidDateException : RuntimeException()
