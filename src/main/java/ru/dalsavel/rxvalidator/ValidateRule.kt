package ru.dalsavel.rxvalidator

/**
 * One check on a field's text, with the message shown when it fails.
 */
interface ValidateRule {

    fun errorMessage(): String

    fun validate(data: String?): Boolean
}
