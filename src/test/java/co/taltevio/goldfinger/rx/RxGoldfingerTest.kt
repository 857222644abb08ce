/*
 * Drives RxGoldfinger against Robolectric's shadow fingerprint manager, whose
 * authenticationSucceeds and authenticationFails calls play the user's finger. The tests check
 * three things: an encrypt and decrypt round trip across two instances, an immediate error when no
 * fingerprint is enrolled, and that a second request on one instance ends the first.
 */
package co.taltevio.goldfinger.rx

import android.hardware.fingerprint.FingerprintManager
import co.taltevio.goldfinger.Goldfinger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

@RunWith(RobolectricTestRunner::class)
class RxGoldfingerTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var reader: ShadowFingerprintManager

    @Before
    fun setUp() {
        // Shadow.extract returns the Robolectric shadow behind the app's FingerprintManager.
        // Through it the tests set hardware and enrolment and fire authentication results.
        reader = Shadow.extract(context.getSystemService(FingerprintManager::class.java))
        reader.setIsHardwareDetected(true)
    }

    private fun build() = RxGoldfinger.Builder(context).setLogEnabled(true).build()

    @Test
    fun encryptThenDecryptGivesThePinBackAfterTheFingerprint() {
        reader.setHasEnrolledFingerprints(true)
        // test() subscribes at once, and the stream then waits for a fingerprint, so it stays open
        // until the shadow reports success.
        val encrypting = build().encrypt("pin", "1234").test()
        encrypting.assertNotComplete()
        reader.authenticationSucceeds()
        encrypting.assertComplete()
        assertEquals(listOf(Goldfinger.Type.INFO, Goldfinger.Type.SUCCESS), encrypting.values().map { it.type() })
        // The SUCCESS value carries the ciphertext, which must differ from the plain pin.
        val encrypted = encrypting.values().last().value()!!
        assertNotEquals("1234", encrypted)

        // A new instance, as after a restart, finds the same key.
        val decrypting = build().decrypt("pin", encrypted).test()
        // A failed attempt leaves the stream open and adds one more INFO value. Only the later
        // success completes it, which gives INFO, INFO, SUCCESS.
        reader.authenticationFails()
        decrypting.assertNotComplete()
        reader.authenticationSucceeds()
        decrypting.assertComplete()
        assertEquals(listOf(Goldfinger.Type.INFO, Goldfinger.Type.INFO, Goldfinger.Type.SUCCESS),
                decrypting.values().map { it.type() })
        assertEquals("1234", decrypting.values().last().value())
    }

    @Test
    fun withoutEnrolledFingerprintsTheStreamFailsWithoutAsking() {
        reader.setHasEnrolledFingerprints(false)
        val goldfinger = build()
        assertEquals(false, goldfinger.hasEnrolledFingerprint())
        goldfinger.encrypt("pin", "1234").test()
                .assertNoValues()
                .assertError(IllegalStateException::class.java)
    }

    @Test
    fun aNewRequestEndsTheOneBefore() {
        reader.setHasEnrolledFingerprints(true)
        val goldfinger = build()
        val first = goldfinger.encrypt("pin", "1234").test()
        // Subscribing a second encrypt on the same instance completes the first with the single
        // value it had so far. The second stream then still waits, and the one success gives it
        // both of its values.
        val second = goldfinger.encrypt("pin", "5678").test()
        first.assertComplete().assertValueCount(1)
        reader.authenticationSucceeds()
        second.assertComplete().assertValueCount(2)
    }
}
