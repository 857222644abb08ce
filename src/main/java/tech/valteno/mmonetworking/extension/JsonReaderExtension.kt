/*
 * Reads one JSON array. Each body call must consume exactly one element, and null results are
 * dropped.
 */
package tech.valteno.mmonetworking.extension

import com.squareup.moshi.JsonReader

fun <T> JsonReader.readArrayToList(body: () -> T?): List<T> {
  val listResult = mutableListOf<T>()

  beginArray()
  while (hasNext()) {
    val result = body.invoke()
    result?.let { item ->
      listResult.add(item)
    }
  }
  endArray()
  return listResult
}
