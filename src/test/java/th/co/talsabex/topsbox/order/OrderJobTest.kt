package th.co.talsabex.topsbox.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.order.fragment.OrderFragment
import th.co.talsabex.topsbox.shopping.InStoreTest
import th.co.talsabex.topsbox.webview.WebViewFragmentArgs
import th.co.talsabex.topsbox.webview.model.WebViewMode

/** The order history: the customer's paid orders from the server, page by page, and a receipt opened in the web view. */
class OrderJobTest : InStoreTest() {

    @Test
    fun `the history loads ten paid orders a page, newest first, more on scroll up to the last, and a receipt opens in the web view`() {
        backend.remoteConfig["is_order_history_enabled"] = "true"
        val activity = signInWithT1C()
        order(26, 50.0, receipt = false)
        order(25, 1.0) // a card fee: not a purchase
        (1..24).forEach { order(it, 10.0 + it) } // placed after, made earlier (created_at)
        activity.findViewById<View>(R.id.imageButtonHistory).performClick()
        activity.waitForScreen(R.id.orderFragment)
        val history = activity.screenView(OrderFragment::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        fun rows() = list.adapter!!.itemCount
        fun pages() = backend.requests.count { it == "GET rest/default/V1/orders" }
        fun top() = list.getChildAt(0)?.findViewById<TextView>(R.id.textViewOrderId)?.text?.toString()

        // The first page fills the screen and, under ten rows from its end, asks for the next: twenty orders and a loading row.
        waitFor("two pages") { rows() == 21 }
        assertEquals(activity.getString(R.string.order_id, "100026"), top())
        assertEquals(2, pages())
        list.scrollToPosition(20)
        waitFor("last page") { rows() == 25 }
        // No orders are left: the loading row is gone, and scrolling asks for nothing more.
        list.scrollToPosition(0)
        waitFor("top") { top() == activity.getString(R.string.order_id, "100026") }
        assertEquals(3, pages())

        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.buttonABB).visibility)
        list.getChildAt(1).findViewById<View>(R.id.buttonABB).performClick()
        activity.waitForScreen(R.id.webViewFragment)
        assertEquals("https://docs.google.com/gview?embedded=true&url=${backend.url}stubs/abb/100024.pdf",
            (WebViewFragmentArgs.fromBundle(activity.screenArgs!!).webViewMode as WebViewMode.URL).url)
    }
}
