package app.calloverlay

import io.reactivex.functions.Consumer

/**
 * The same confirmation as on CallOverlayActivity.
 */
object TargetReportCallEventConsumer : Consumer<Unit> by ReportCallEventConsumer
