package th.co.talsabex.topsbox.base.extension

import org.junit.Assert.assertEquals
import org.junit.Test

/** The barcode check digit the scan rule appends to a weighed item's zeroed code. */
class StringExtensionTest {

    @Test
    fun `the check digit weighs odd places 1 and even places 3 and tops the sum up to ten, a round sum giving 0`() {
        assertEquals("5901234123457", "590123412345".appendChecksum)
        assertEquals("0210001012340", "021000101234".appendChecksum)
    }
}
