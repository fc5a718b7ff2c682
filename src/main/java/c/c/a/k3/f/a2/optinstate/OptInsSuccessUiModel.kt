/*
 * Holds the opt-in screen's state: three flags for which registration kinds exist and the text of
 * each contact-form field. As a data class it gets equals, hashCode and copy based on all eleven
 * values.
 */
package c.c.a.k3.f.a2.optinstate

data class OptInsSuccessUiModel(
    val doNotCallRegistryChecked: Boolean,
    val complaintsAndPayoutsChecked: Boolean,
    val redeemPointsChecked: Boolean,
    val firstNameText: String,
    val lastNameText: String,
    val addressText: String,
    val cityText: String,
    val stateText: String,
    val zipCodeText: String,
    val phoneText: String,
    val emailText: String
) {
    /**
     * toString prints SettingsOptInsSuccessUiModel as the class name, so logs show that name
     * rather than OptInsSuccessUiModel.
     */
    override fun toString(): String =
        "SettingsOptInsSuccessUiModel(doNotCallRegistryChecked=$doNotCallRegistryChecked, " +
            "complaintsAndPayoutsChecked=$complaintsAndPayoutsChecked, " +
            "redeemPointsChecked=$redeemPointsChecked, firstNameText=$firstNameText, " +
            "lastNameText=$lastNameText, addressText=$addressText, cityText=$cityText, " +
            "stateText=$stateText, zipCodeText=$zipCodeText, phoneText=$phoneText, " +
            "emailText=$emailText)"
}
