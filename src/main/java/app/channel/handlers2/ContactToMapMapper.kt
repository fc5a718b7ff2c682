package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

class ContactToMapMapper(
    private val phoneNumber: String
) : f.b.a0.f_2<PhoneBookContact, Map<String, Any?>> {

    /**
     * Keys are phone, name and thumbnailUri; phone comes from the constructor, not from t.
     */
    override fun f(
        t: PhoneBookContact
    ): Map<String, Any?> =
        mapOf(
            Pair("phone", phoneNumber),
            Pair("name", t.name),
            Pair("thumbnailUri", t.photoThumbnailUri)
        )
}
