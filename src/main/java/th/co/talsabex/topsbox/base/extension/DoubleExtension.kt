/*
 * Formats an amount as baht currency text with comma grouping and a period as the decimal point.
 */
package th.co.talsabex.topsbox.base.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun Double.toDisplayAmount(): String {
    val nf = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        minimumFractionDigits =
                0.takeIf { this@toDisplayAmount % 1 == 0.0 } ?: 2
        maximumFractionDigits = 2
    }

    val dfs = DecimalFormatSymbols()
    dfs.currencySymbol = "฿"
    dfs.groupingSeparator = ','
    dfs.monetaryDecimalSeparator = '.'
    (nf as DecimalFormat).decimalFormatSymbols = dfs

    return nf.format(this)
}
