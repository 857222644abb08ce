/*
 * Factories that wrap a plain value or a list of values in a MultiTypeValue. Each factory sets the
 * type tag and only the matching value field. Vararg parameters are copied into a List.
 */
package tech.valteno.mmonetworking.extension

import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

/**
 * Creates a value of type EMPTY.
 */
fun emptyMultiValue(): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.EMPTY)
}

/**
 * A single String argument resolves to this overload rather than the vararg one, because Kotlin
 * prefers the non-vararg overload. So multiValueOf("a") is tagged STRING, not STRING_LIST.
 */
fun multiValueOf(value: String): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.STRING,
                        stringValue = value)
}

fun multiValueOf(value: Int): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.INT,
                        intValue = value)
}

fun multiValueOf(value: Double): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.DOUBLE,
                        doubleValue = value)
}

fun multiValueOf(value: Boolean): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.BOOLEAN,
                        booleanValue = value)
}

/**
 * Reached with two or more strings, or with a spread array. For example, multiValueOf("a", "b")
 * stores the list [a, b] tagged STRING_LIST.
 */
fun multiValueOf(vararg value: String): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.STRING_LIST,
                        stringList = value.toList())
}

/**
 * The same resolution rule holds for all four vararg overloads. One Int picks the INT factory,
 * while multiValueOf(1, 2) gives INT_LIST with [1, 2].
 */
fun multiValueOf(vararg value: Int): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.INT_LIST,
                        intList = value.toList())
}

fun multiValueOf(vararg value: Double): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.DOUBLE_LIST,
                        doubleList = value.toList())
}

fun multiValueOf(vararg value: Boolean): MultiTypeValue {
  return MultiTypeValue(multiTypeValueType = MultiTypeValueType.BOOLEAN_LIST,
                        booleanList = value.toList())
}
