/*
 * Converts one call-log entry and its optional contact into the nested map sent over the method
 * channel under the keys log and contact. The Single emits that map, or emits a fixed parse
 * exception when reading item fails, for example when item[0] is not a CallLog.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseCallLogException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// The item holds the call log first and, if found, the matching phone book contact second.
class CallLogToMapOnSubscribe(private val item: Array<Any?>) : SingleOnSubscribe<Map<String, Any?>> {

  override fun subscribe(emitter: SingleEmitter<Map<String, Any?>>) {
    try {
      val callLog = item[0] as CallLog

      // A blank number maps to null, and contact is null unless slot 1 holds a PhoneBookContact.
      val map = mapOf(
        "log" to mapOf(
          "id" to callLog.id,
          "number" to callLog.number.ifBlank { null },
          "timestamp" to callLog.date.time,
          "type" to callLog.type.value
        ),
        "contact" to (item[1] as? PhoneBookContact)?.let {
          mapOf("name" to it.name, "photoThumbnailUri" to it.photoThumbnailUri)
        }
      )

      emitter.onSuccess(map)
    } catch (ex: Exception) {
      emitter.onError(MainViewModelUnableToParseCallLogException)
    }
  }
}
