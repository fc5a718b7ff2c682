/*
 * Offers a fixed list of three cryptocurrencies and turns taps on them into a selection stream:
 * each item's action pushes the matching CryptoCurrency into selectionSubject, which the screen
 * reads through selectionFlowable.
 */
package crypto.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.service.model.CryptoCurrency
import crypto.list.item.CryptoCurrencyListSuccessItemUiModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent

class CryptoListViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    private val selectionSubject: PublishSubject<CryptoCurrency> = PublishSubject.create()
    /**
     * Because a PublishSubject is the source, selections made before anyone subscribes are lost,
     * and LATEST keeps only the newest one for a slow subscriber.
     */
    val selectionFlowable = selectionSubject.toFlowable(BackpressureStrategy.LATEST)

    // The currency items for the screen
    val itemsFlowable: Flowable<List<CryptoCurrencyListSuccessItemUiModel>>

    init {
        // Emits the list once and completes.
        itemsFlowable =
            Flowable.just(
                listOf(
                    CryptoCurrencyListSuccessItemUiModel("BTC", "Bitcoin") {
                        selectionSubject.onNext(CryptoCurrency("BTC", "Bitcoin"))
                    },
                    CryptoCurrencyListSuccessItemUiModel("ETH", "Ethereum") {
                        selectionSubject.onNext(CryptoCurrency("ETH", "Ethereum"))
                    },
                    CryptoCurrencyListSuccessItemUiModel("LTC", "Litecoin") {
                        selectionSubject.onNext(CryptoCurrency("LTC", "Litecoin"))
                    }
                ))
    }
}
