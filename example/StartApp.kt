// The README's start: runs the app under Robolectric, its host here, doing the host's part and no
// more. It creates the manifest's App, launches the launcher SplashActivity, lets the looper and the
// clock run past the 4 s splash, starts the activity the splash asked for, and prints what the
// screen then shows (its class and visible texts) and the path of a PNG of it.
// Run: mvn -B -q test -Dtest=StartApp -Drobolectric.graphicsMode=NATIVE [-Dexample.agreementAccepted=true]
// (Robolectric's native graphics, which draw the picture, exist for x86_64 Linux; elsewhere leave
// the graphics mode out and the picture stays blank.)
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.model.data.storage.Prefs
import com.beldevia.cosmetics.ui.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // The state a run that accepted the agreement leaves behind.
        if (System.getProperty("example.agreementAccepted") == "true") {
            Prefs(RuntimeEnvironment.getApplication()).agreementAccepted = true
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash, "splash")

        var next: Intent? = null
        while (next == null) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(activity, "screen")
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        val screen = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.mainContainer)
        println("== ${activity.javaClass.simpleName}${screen?.let { " / ${it.javaClass.simpleName}" } ?: ""}")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/example-$name.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
        if (view is WebView) shadowOf(view).lastLoadDataWithBaseURL?.let {
            println("   [page] " + Html.fromHtml(it.data.replace(Regex("(?s)<style.*?</style>"), ""), 0).toString().trim().replace(Regex("\\s+"), " ").take(300))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
