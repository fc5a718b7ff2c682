/*
 * Extends Glide's AppGlideModule, imported as a, and overrides nothing.
 */
package com.norratra.GabrielRobocallBlocker

import com.bumptech.glide.module.AppGlideModule as a

class GlideModule : a()
