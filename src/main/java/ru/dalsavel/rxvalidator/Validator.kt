package ru.dalsavel.rxvalidator

open class Validator {

    private val rules = mutableListOf<ValidateRule>()

    fun add(rule: ValidateRule) {
        rules.add(rule)
    }

    /**
     * Checks the rules in the order they were added; the first that fails gives its message to
     * [onInvalid]. With every rule passing (or none added) [onValid] runs.
     */
    fun validate(text: String?, onValid: () -> Unit, onInvalid: (String) -> Unit): Boolean {
        val failed = rules.firstOrNull { !it.validate(text) }
        if (failed == null) onValid() else onInvalid(failed.errorMessage())
        return failed == null
    }
}
