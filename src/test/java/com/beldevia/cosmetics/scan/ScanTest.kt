/*
 * Drives MainActivity's main screen in cosmetics and food modes, with billing states set through
 * TestBilling. It covers gallery and camera photos passing through the crop screen into
 * Recognizing, the recognition upload against a MockWebServer, and the size limits of
 * PictureUtils. Started activities are taken in order from the shadow's record with next() and
 * answered with receiveResult, as the permission prompt, gallery, camera and crop screen would
 * answer them. After each test the billing store, the API URL properties and the server are reset.
 */
package com.beldevia.cosmetics.scan

import com.beldevia.cosmetics.waitFor
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.TestBilling
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.model.scan.ScanPhoto
import com.beldevia.cosmetics.presentation.menu.MenuItemInfo
import com.beldevia.cosmetics.ui.launch.MainActivity
import com.beldevia.cosmetics.ui.main.MainScreenFragment
import com.beldevia.cosmetics.ui.recognizing.RecognizingFragment
import com.beldevia.cosmetics.ui.recognizing.results.RecognizingResultsFragment
import com.beldevia.cosmetics.ui.subscription.SubscriptionFragment
import com.beldevia.cosmetics.ui.substance.info.SubstanceInfoFragment
import com.beldevia.cosmetics.ui.substance.search.SubstanceSearchFragment
import com.beldevia.cosmetics.utils.PictureUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Jobs 6 and 9-12: the main screen, gallery and camera photos, Recognizing and the scan results. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    /**
     * This is a getter, so it always gives the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private lateinit var main: MainActivity

    @After
    fun reset() {
        TestBilling.reset()
        System.clearProperty("cosmetics.apiUrl")
        System.clearProperty("cosmetics.foodApiUrl")
        server.shutdown()
    }

    @Test
    fun mainScreenCosmeticsLookSearchCardAndUnpaidCardOpensSubscriptionWithPrices() {
        // Each test opens MainActivity with the agreement already accepted and picks the mode
        // through its menu row.
        openMain(MenuItemInfo.CHECK_COSMETICS)
        // Later layout passes add no listeners: the cards are sized from the first one.
        val observer = view(R.id.rootLayout).viewTreeObserver
        // Reads the size of ViewTreeObserver's private listener list by reflection, so it depends
        // on that field name in the Android version Robolectric runs.
        fun listeners() = ReflectionHelpers.callInstanceMethod<Int>(
            ReflectionHelpers.getField<Any>(observer, "mOnGlobalLayoutListeners"), "size")
        observer.dispatchOnGlobalLayout()
        val before = listeners()
        repeat(3) { observer.dispatchOnGlobalLayout() }
        assertEquals(before, listeners())
        assertEquals(app.getString(R.string.main_cosmetics_toolbar_title), text(R.id.toolbarTitle))
        assertEquals(R.drawable.scan_label_background, shadowOf(view(R.id.scan).background).createdFromResId)
        // In cosmetics mode only the cosmetic ripple shows and the food ripple is gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.rippleCosmetic, R.id.rippleFood).map { view(it).visibility })
        click(R.id.search)
        assertTrue(screen() is SubstanceSearchFragment)
        main.onBackPressed()
        // After going back, the main fragment's view is created again, so the test waits for it
        // before clicking.
        waitFor { screen() is MainScreenFragment && screen()!!.view != null }

        click(R.id.loadPhoto)
        // Unpaid, the gallery card opens the subscription screen and not the gallery. Its
        // arguments map each subscription id to its formatted price.
        waitFor { screen() is SubscriptionFragment }
        assertEquals(hashMapOf("com.beldevia.cosmetics.paid_features.subscriptions.camera_and_gallery" to "149,00 \u20BD",
            "com.beldevia.cosmetics.year" to "990,00 \u20BD"), screen()!!.requireArguments().getSerializable("subscriptions"))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun subscriptionPromptShowsThePrice() {
        openMain(MenuItemInfo.CHECK_COSMETICS)
        (screen() as MainScreenFragment).showSubscriptionDialog(TestBilling.monthOnSale())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.subscribtion_dialog_message, "149,00 \u20BD"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun whenBillingFailsAPaidCardShowsTheAlertAndOpensNothing() {
        // With nothing on sale the price lookup fails. A paid card then shows the disconnected
        // alert, stays on the main screen and starts nothing.
        TestBilling.nothingOnSale()
        openMain(MenuItemInfo.CHECK_FOOD)
        click(R.id.scan)
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals(app.getString(R.string.gpb_disconnected),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(screen() is MainScreenFragment)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun paidGalleryPickIsCopiedCroppedAndOpensRecognizingAndACancelledCropReopensTheGallery() {
        // Owning the monthly subscription makes the paid cards act.
        TestBilling.owned()
        openMain(MenuItemInfo.CHECK_COSMETICS)
        click(R.id.loadPhoto)
        // Robolectric records the permission request as an activity started for a result, so
        // next() takes it here, before the gallery intent.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().intent.action)
        // The host's part: the user allows it, and the gallery app serves the picked image.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        main.onRequestPermissionsResult(0, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picked = Uri.parse("content://com.example.gallery/images/7")
        val image = image(File(app.cacheDir, "picked.png"), 64, 48)
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { image.inputStream() }

        // The first pick is followed by a cancelled crop, which must reopen the gallery, so the
        // second pass finds a new ACTION_PICK intent.
        repeat(2) { attempt ->
            val gallery = next()
            assertEquals(Intent.ACTION_PICK, gallery.intent.action)
            shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
            // The picked image must already be copied into files/images/loadingImage.jpeg at its
            // 64 pixel width before any crop runs.
            assertEquals(64, BitmapFactory.decodeFile(File(app.filesDir, "images/loadingImage.jpeg").path).width)
            if (attempt == 0) shadowOf(main).receiveResult(next().intent, Activity.RESULT_CANCELED, null)
        }
        crop(next())
        waitFor { screen() is RecognizingFragment }
        // The cropped photo keeps the picked image's 48 pixel height.
        assertEquals(48, BitmapFactory.decodeFile(ScanPhoto.file!!.path).height)
    }

    @Test
    fun paidCameraPhotoIsCroppedInPlaceAndOpensRecognizingInFoodLook() {
        TestBilling.owned()
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        // Registering a camera activity lets an ACTION_IMAGE_CAPTURE intent resolve in the package
        // manager.
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        openMain(MenuItemInfo.CHECK_FOOD)
        assertEquals(app.getString(R.string.main_food_toolbar_title), text(R.id.toolbarTitle))
        assertEquals(R.drawable.ic_food_scan_label_background, shadowOf(view(R.id.scan).background).createdFromResId)
        assertEquals(View.VISIBLE, view(R.id.rippleFood).visibility)

        click(R.id.scan)
        val capture = next()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The camera is given a FileProvider uri for ScanPhoto.file, so the photo lands straight
        // in that file.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(FileProvider.getUriForFile(app, ScanPhoto.FILE_PROVIDER_AUTHORITY, ScanPhoto.file!!), output)
        // The camera app's part: it writes the photo through the uri it was given.
        val shot = image(File(app.cacheDir, "shot.png"), 80, 60).readBytes()
        app.contentResolver.openOutputStream(output)!!.use { it.write(shot) }
        // The data is null because the photo was already written through the output uri.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null)

        val cropping = next()
        // The crop's output is the same file, so the crop works in place.
        assertEquals(ScanPhoto.file!!.path, UCrop.getOutput(cropping.intent)!!.path)
        crop(cropping)
        waitFor { screen() is RecognizingFragment }
        // The PNG written by the camera is replaced by the crop's JPEG, while the width stays at
        // 80.
        assertFalse("the crop writes its JPEG over the photo", shot.contentEquals(ScanPhoto.file!!.readBytes()))
        assertEquals(80, BitmapFactory.decodeFile(ScanPhoto.file!!.path).width)
    }

    @Test
    fun recognizeUploadsTheScaledPhotoAnimatesDotsThenListsResultsThatOpenInfo() {
        // The 2.5 s body delay keeps the results screen waiting long enough for the dots to
        // change. The second name's trailing newline must not be shown.
        server.enqueue(MockResponse().setBodyDelay(2500, TimeUnit.MILLISECONDS).setBody("""{"status":true,"error":null,"data":[
            {"id":11,"name":"Sodium Lauryl Sulfate","foundBy":"SLS","category":{"id":1,"name":"Опасные"}},
            {"id":1,"name":"Aqua\n","category":{"id":5,"name":"Безопасные"}}]}"""))
        // Only the cosmetics URL is set, and buildComponents rebuilds the graph to use it.
        System.setProperty("cosmetics.apiUrl", server.url("/api/v1/").toString())
        App.buildComponents()
        // A 2000 by 1500 photo is shown 1000 wide, so the preview is scaled down to the limit.
        recognizing(MenuItemInfo.CHECK_COSMETICS, 2000, 1500)
        assertEquals(1000, (main.findViewById<ImageView>(R.id.photo).drawable as BitmapDrawable).bitmap.width)

        click(R.id.recognize)
        // Recognize routes to the results screen at once, before the answer arrives.
        assertTrue(screen() is RecognizingResultsFragment)
        val dots = mutableSetOf<String>()
        // The dots text is sampled until three distinct texts have been seen, which shows that it
        // animates.
        waitFor { dots += text(R.id.dots); dots.size >= 3 }
        assertEquals(View.VISIBLE, view(R.id.scanProgressContainer).visibility)
        val list = main.findViewById<RecyclerView>(R.id.scanResultList)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // The progress panel hides once the rows arrive.
        assertEquals(View.GONE, view(R.id.scanProgressContainer).visibility)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("SLS", "Aqua"), rows.map { it.findViewById<TextView>(R.id.name).text.toString() })
        assertEquals(listOf(R.drawable.red_circle, R.drawable.green_circle),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.substanceSign).drawable).createdFromResId })

        val request = server.takeRequest()
        assertEquals("/api/v1/search/", request.path)
        val body = request.body.readByteArray()
        // ISO_8859_1 maps every byte to one char, so string indexes equal byte offsets. The image
        // part's data starts four bytes past the first blank line after its name="image" header.
        val part = String(body, Charsets.ISO_8859_1).let { it.indexOf("\r\n\r\n", it.indexOf("name=\"image\"")) + 4 }
        // The uploaded image decodes 1000 wide, the same scaled size as the preview.
        assertEquals(1000, BitmapFactory.decodeByteArray(body, part, body.size - part).width)
        rows[0].performClick()
        waitFor { screen() is SubstanceInfoFragment }
    }

    @Test
    fun noResultsShowsTheFoodPanelWhoseButtonOpensSearch() {
        // An empty data list on the food API must show the no-results panel in the food look.
        server.enqueue(MockResponse().setBody("""{"status":true,"data":[],"error":null}"""))
        System.setProperty("cosmetics.foodApiUrl", server.url("/food/api/v1/search/").toString())
        recognizing(MenuItemInfo.CHECK_FOOD, 300, 200)
        click(R.id.recognize)
        waitFor { view(R.id.scanNoResultsContainer).visibility == View.VISIBLE }
        assertEquals("/food/api/v1/search/", server.takeRequest().path)
        // The results list is gone while the no-results panel shows.
        assertEquals(View.GONE, view(R.id.scanResultsContainer).visibility)
        assertEquals(app.getString(R.string.scan_no_results_title_food), text(R.id.title))
        assertEquals(app.getColor(R.color.greenFood), main.findViewById<TextView>(R.id.title).currentTextColor)
        assertEquals(app.getColor(R.color.greenFood), (view(R.id.inputSubstance).background as ColorDrawable).color)
        assertEquals(View.GONE, view(R.id.womanImage).visibility)
        click(R.id.inputSubstance)
        waitFor { screen() is SubstanceSearchFragment }
    }

    @Test
    fun pictureUtilsScaleTheLongerSideToTheLimitAndNeverEnlarge() {
        fun size(bitmap: Bitmap) = "${bitmap.width}x${bitmap.height}"
        fun file(width: Int, height: Int) = image(File(app.cacheDir, "${width}x$height.png"), width, height)
        // createBitmap scales the longer side down to the limit. 4000x3000 becomes 1000x750,
        // 1500x3000 becomes 500x1000, and 800x600 is already inside the limit and stays as it is.
        assertEquals("1000x750", size(PictureUtils.createBitmap(file(4000, 3000).path, 1000)))
        assertEquals("500x1000", size(PictureUtils.createBitmap(file(1500, 3000).path, 1000)))
        assertEquals("800x600", size(PictureUtils.createBitmap(file(800, 600).path, 1000)))
        // getBitmap with a 1000 by 1000 box turns 2500x1000 into 1000x400 and leaves 300x200
        // unchanged.
        assertEquals("1000x400", size(PictureUtils.getBitmap(file(2500, 1000), 1000, 1000)))
        assertEquals("300x200", size(PictureUtils.getBitmap(file(300, 200), 1000, 1000)))
    }

    private fun openMain(item: MenuItemInfo) {
        main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getStartIntent(app, true)).setup().get()
        val rows = main.findViewById<RecyclerView>(R.id.rvMenu)
        // The row at the item's ordinal position must be bound before it can be clicked.
        waitFor { rows.findViewHolderForAdapterPosition(item.ordinal) != null }
        rows.findViewHolderForAdapterPosition(item.ordinal)!!.itemView.performClick()
        // Waits for the main fragment's view as well, since the tests look up its views next.
        waitFor { (screen() as? MainScreenFragment)?.view != null }
    }

    /** Main in the mode, then Recognizing as a crop's result opens it, for a photo of that size. */
    private fun recognizing(item: MenuItemInfo, width: Int, height: Int) {
        openMain(item)
        // A PNG of the requested size is written into ScanPhoto.file. startRecognizing is then
        // given that file's uri, as a finished crop would give it.
        image(ScanPhoto.file!!, width, height)
        (screen() as MainScreenFragment).presenter.startRecognizing(Uri.fromFile(ScanPhoto.file).toString())
        waitFor { (screen() as? RecognizingFragment)?.view != null }
    }

    /** The crop screen the app started: built with its intent, its result handed back. */
    private fun crop(started: IntentForResult) {
        assertEquals(UCropActivity::class.java.name, started.intent.component!!.className)
        // The crop activity is built with the app's own intent and set up. Whatever result it sets
        // on itself is handed back to MainActivity.
        val cropped = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, started.intent).setup().get())
        shadowOf(main).receiveResult(started.intent, cropped.resultCode, cropped.resultIntent)
    }

    /**
     * Each call consumes the oldest recorded start for a result and returns null once none is
     * left.
     */
    private fun next() = shadowOf(main).nextStartedActivityForResult
    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.mainContainer)
    private fun view(id: Int) = main.findViewById<View>(id)
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun click(id: Int) {
        view(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes a PNG of the given size into the file and returns that same file.
     */
    private fun image(file: File, width: Int, height: Int) = file.also { f ->
        f.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
