package th.co.talsabex.topsbox

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import branch.BranchBackend
import io.branch.referral.Branch
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not one of the tests (run it with `-Dtest=StartApp`): Robolectric starts the app
 * as Android does, TopsBoxApplication from the manifest and then its launcher activity, against the backend
 * replacement that runs at BuildConfig's address (Branch's calls too, through its stand-in BranchBackend), up to
 * its first screen, and saves that screen to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Branch.getInstance().setBranchRemoteInterface(BranchBackend(BuildConfig.MMO_ENDPOINT))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (activity.findViewById<View>(R.id.navHostFragment)
                ?.let { Navigation.findNavController(activity, R.id.navHostFragment).currentDestination?.id != R.id.storeEnterFragment } != true) {
            check(System.currentTimeMillis() < end) { "The app did not reach its first screen within 30 s; is the backend replacement running?" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen: ${activity.resources.getResourceEntryName(Navigation.findNavController(activity, R.id.navHostFragment).currentDestination!!.id)}, saved to target/first-screen.png")
    }
}
