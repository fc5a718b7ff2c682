package com.norratra.GabrielRobocallBlocker

import c.b.a.a.a

/**
 * Adds no members of its own; all behaviour comes from a().
 */
class GlideModule : a()
