/*
 * Pulls images and YouTube thumbnails out of a parsed HTML post. Each one is replaced in the
 * document by a numbered text placeholder. The return value maps each placeholder to the data
 * needed to render it later. Callers select elements with the Document getters and then pass them
 * to the matching replace function, which changes the document in place.
 */
package th.co.talsabex.topsbox.base.extension

import org.jsoup.nodes.Document
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import java.util.HashMap
import java.util.Locale

val Document.imageInPost: Elements?
    get() {
        return select("img")
    }

fun Elements.replaceImageWithPlaceHolder(storeConfigProvider: StoreConfigProvider): LinkedHashMap<String, String> {
    val imageList = linkedMapOf<String, String>()
    for ((index, node) in this.withIndex()) {
        // Index 5 gives PRIME-mIMG005, and the English locale keeps the digits ASCII.
        val placeHolder = "PRIME-mIMG" + "%03d".format(Locale.ENGLISH, index)
        val src = node.absUrl("src")
        // An img with a resolvable src gets a completed slide URL. Otherwise the path is cut from
        // the element's url="..." text, with spaces turned into slashes.
        val slideUrl = src.takeIf { it.isNotEmpty() }?.let {
            storeConfigProvider.completeExistingSlideCloudinaryImageUrl(it)
        } ?: run {
            storeConfigProvider.completeSlideCloudinaryImageUrl(
                    "",
                    node.toString().substringAfter("url=\"").substringBefore("\"").trim().replace(" ", "/"))
        }
        imageList[placeHolder] = slideUrl
        node.replaceWith(TextNode(placeHolder))
    }
    return imageList
}

val Document.youtubeInPost: Elements?
    get() {
        return select("span.youtube-thumbnail")
    }

fun Elements.replaceYoutubeWithPlaceHolder(): HashMap<String, MutableList<String>> {
    // This is a plain hash map, so unlike the image map it does not keep document order.
    val youtubeList = hashMapOf<String, MutableList<String>>()
    for ((index, node) in this.withIndex()) {
        val placeHolder = "PRIME-mYOU" + "%03d".format(Locale.ENGLISH, index)
        // Each entry holds the thumbnail image URL first and the link target second, both taken
        // from the span's first link.
        youtubeList[placeHolder] = mutableListOf(
                node.select("a").first().select("img").first().absUrl("src"),
                node.select("a").first().absUrl("href"))
        node.replaceWith(TextNode(placeHolder))
    }
    return youtubeList
}
