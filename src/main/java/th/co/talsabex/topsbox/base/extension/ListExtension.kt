/*
 * List helpers that give a null index instead of -1, and remove an element while returning its
 * index.
 */
package th.co.talsabex.topsbox.base.extension

fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    var index = 0
    for (item in this) {
        if (predicate(item)) return index
        index++
    }
    return null
}

fun <T> MutableList<T>.removeWithIndex(index: Int): Int {
    this.removeAt(index)
    return index
}
