package tech.valteno.mmonetworking.model

/**
 * The order's "payment_token" holds the same vault token as the payment's "vault_payment_token".
 */
typealias PaymentToken = PaymentVaultPaymentToken
