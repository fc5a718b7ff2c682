/*
 * Pairs the alpha and enabled flag that the redeem button singles compute together.
 */
package app.ixlenex.redeem.model

class ButtonStyle (val alpha: Float,
                   val isEnabled: Boolean)
