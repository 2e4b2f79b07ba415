package ai.ralvitro

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test of a job): runs the app in its host to its first screen,
 * prints the destination and the texts on it, and writes a PNG of the screen to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppHost() {
    @Test
    fun start() {
        launch()
        waitUntil(15) { nav.currentDestination?.id != ai.jalvonia.R.id.idSplashFragment }
        waitUntil(2) { false }
        val root = activity.window.decorView
        val dest = nav.currentDestination
        println("Backend stand-in: $baseUrl")
        println("Destination: ${dest?.id?.let { activity.resources.getResourceEntryName(it) }} " +
            "(${(dest as? FragmentNavigator.Destination)?.className ?: dest?.navigatorName})")
        println("Texts on screen:\n  " + texts().joinToString("\n  "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/start-screen.png")
    }
}
