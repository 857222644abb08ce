package th.co.talsabex.topsbox

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the backend replacement (package `backend`) kept out of the sandbox class loaders,
 * so every test of the JVM, whatever its configuration, talks to the one server of [backend.Backend.shared].
 * The configuration's equals leaves out the packages not acquired: naming the class too keeps Robolectric from
 * handing these tests a plain runner's sandbox, in which the backend would load (and start) once more.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("backend.")
            .doNotAcquireClass("backend.Backend").build()
}
