package th.co.talsabex.topsbox.base.model.constant

/**
 * Deeplink action type.
 */
enum class DeepLinkAction(val actionType: String) {
    /**
     * Enter.
     */
    ENTERED("entered"),

    /**
     * Exit.
     */
    EXITED("exited"),

    /**
     * Payment complete at POS.
     */
    POS_COMPLETED("pos-completed"),

    /**
     * Unknown type.
     */
    UNKNOWN("unknown"),

    /**
     * The raw value is "completed", not "staff-completed". Lookup matches raw strings exactly and
     * is case-sensitive.
     */
    STAFF_COMPLETED("completed"),

    PARTIAL_COMPLETED("partial-completed"),

    CANCELED("canceled");

    /**
     * Any unmatched action type maps to UNKNOWN instead of throwing.
     */
    companion object {

        /**
         * Action type mapper.
         */
        private val actionTypeMap = DeepLinkAction.values().associateBy(DeepLinkAction::actionType)

        /**
         * Creates [DeepLinkAction] object from the raw string value.
         */
        fun fromActionType(actionType: String) = actionTypeMap[actionType] ?: UNKNOWN
    }
}
