package com.norratra.GabrielRobocallBlocker.service.model

/**
 * An event body without any content.
*/
class EmptyBody : EventBody
