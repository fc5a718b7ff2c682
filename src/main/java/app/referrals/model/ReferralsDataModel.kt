/*
 * A contact record with id, name, an optional thumbnail string and two flags.
 */
package app.referrals.model

data class ReferralsDataModel(
    val id: String,
    val name: String,
    val photoThumbnail: String?,
    val processing: Boolean,
    val blocked: Boolean)
