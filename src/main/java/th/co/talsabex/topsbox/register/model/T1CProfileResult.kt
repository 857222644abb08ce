/*
 * Outcome of a member lookup: New carries the found profile when no account exists, and Existing
 * carries the account check.
 */
package th.co.talsabex.topsbox.register.model

import th.co.talsabex.topsbox.base.model.T1CProfile
import th.co.talsabex.topsbox.base.model.TopsBoxCustomerCheck

sealed class T1CProfileResult {
    class New(val t1CProfile: T1CProfile) : T1CProfileResult()
    class Existing(val topsBoxCustomerCheck: TopsBoxCustomerCheck) : T1CProfileResult()
}
