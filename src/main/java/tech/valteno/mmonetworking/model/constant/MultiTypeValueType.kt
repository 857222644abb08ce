/*
 * Tags the type a value holds: a scalar, a list of scalars, or EMPTY.
 */
package tech.valteno.mmonetworking.model.constant

/**
 * Jenis-jenis type data
 */
enum class MultiTypeValueType {
  STRING,
  INT, DOUBLE, BOOLEAN,
  STRING_LIST, INT_LIST, DOUBLE_LIST, BOOLEAN_LIST,
  EMPTY
}
