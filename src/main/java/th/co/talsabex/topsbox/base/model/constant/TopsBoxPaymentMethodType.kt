/*
 * Bundles each payment method type with its slug, title, description and image resources and a
 * sortOrder used for ordering. The types have no slug lookup here.
 */
package th.co.talsabex.topsbox.base.model.constant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import th.co.talsabex.topsbox.R

/**
 * The Tops Box payment method type.
 */
enum class TopsBoxPaymentMethodType(val slug: String,
                                    @StringRes val titleRes: Int,
                                    @StringRes val descriptionRes: Int,
                                    @DrawableRes val imageRes: Int,
                                    val sortOrder: Int) {

    CREDIT_CARD("credit_card",
        R.string.payment_credit_card,
        R.string.payment_credit_card_description,
        R.drawable.ic_payment_credit_card,
        0),

    /**
     * ADD_NEW_CARD and PAY_AT_POS both use R.string.empty as their description.
     */
    ADD_NEW_CARD("new_credit_card",
        R.string.payment_add_credit_card,
        R.string.empty,
        R.drawable.ic_payment_add_credit_card,
        1),

    /**
     * A sortOrder of 99 puts PAY_AT_POS after CREDIT_CARD (0) and ADD_NEW_CARD (1) in an ascending
     * sort.
     */
    PAY_AT_POS("pay_at_pos",
        R.string.payment_pay_at_pos,
        R.string.empty,
        R.drawable.ic_payment_pay_at_pos,
        99)
}
