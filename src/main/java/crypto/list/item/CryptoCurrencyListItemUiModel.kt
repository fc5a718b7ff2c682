/*
 * Sealed root type for the rows of the currency list.
 */
package crypto.list.item

sealed class CryptoCurrencyListItemUiModel
