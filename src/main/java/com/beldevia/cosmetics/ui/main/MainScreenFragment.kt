/*
 * Runs the main screen: three cards (load photo, search, scan) whose clicks go to the presenter,
 * and a look that switches between cosmetics and food modes. The presenter drives the fragment
 * through MainScreenView calls such as init, setSelect, openGallery and openCamera. A photo from
 * the gallery or the camera is cropped with UCrop, and the cropped file's uri is handed to
 * presenter.startRecognizing. The shared ScanPhoto object carries the photo file and uri between
 * calls. Its file is set in onCreate, and the camera and gallery result paths dereference it with
 * !!, so onCreate must run before any of them.
 */
package com.beldevia.cosmetics.ui.main

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Point
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.content.Intent
import android.content.pm.PackageManager

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.android.billingclient.api.SkuDetails
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.di.components.DaggerFragmentComponent
import com.beldevia.cosmetics.extension.vis
import com.beldevia.cosmetics.model.scan.ScanPhoto
import com.beldevia.cosmetics.presentation.main.MainScreenPresenter
import com.beldevia.cosmetics.presentation.main.MainScreenView
import com.beldevia.cosmetics.ui.global.ToolbarFragment
import com.beldevia.cosmetics.ui.global.dialogs.AlertDialog
import com.beldevia.cosmetics.ui.global.dialogs.PromptDialog
import com.skyfishjy.library.RippleBackground
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

class MainScreenFragment : ToolbarFragment(), MainScreenView {

    /**
     * Request codes tell results apart in onActivityResult. The permission code shares the value 0
     * with REQUEST_GALLERY, but the permission answer arrives through the activity's permission
     * callback, not through onActivityResult.
     */
    companion object {
        private const val REQUEST_GALLERY = 0
        private const val PERMISSION_READ_EXTERNAL_STORAGE = 0
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_SCAN = 2
        private const val REQUEST_SUBSCRIPTION_DIALOG = 3
        private const val IS_SELECT_COSMETICS = "is_select_cosmetics"
        /**
         * Gallery crops use this code and camera crops use UCrop.REQUEST_CROP. Both lead to
         * recognition, but a cancel reopens the gallery only for this code.
         */
        private const val REQUEST_CROP_ACTIVITY = 25
        /**
         * Each gallery pick is copied to filesDir + IMAGES_PATH + this name, replacing the
         * previous copy.
         */
        private const val LOAD_IMAGE_NAME = "loadingImage.jpeg"
        private const val IMAGES_PATH = "/images"

        fun getInstance(): MainScreenFragment {
            return MainScreenFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: MainScreenPresenter

    /**
     * Moxy calls this through the presenter binder to get the presenter instance from the
     * application's Dagger component.
     */
    @ProvidePresenter
    fun providePresenter(): MainScreenPresenter {
        return App.appComponent.mainScreenPresenter()
    }

    override val layoutRes: Int = R.layout.fragment_main_screen

    /**
     * Lazy, so the color is read only when first used, in the food branch of setSelect, once the
     * fragment has a context.
     */
    val blackColor by lazy {
        requireContext().resources.getColor(R.color.food_text_main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before the base class's
        // onCreate runs.
        DaggerFragmentComponent
            .builder()
            .appComponent(App.appComponent)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // Later code depends on this file: makePhotoUri uses ScanPhoto.file!!, and the gallery
        // crop writes its output to this file.
        ScanPhoto.file = createPhotoFile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each card only reports the click to the presenter. The fragment acts only when the
        // presenter calls back through MainScreenView.
        requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).setOnClickListener { presenter.loadPhotoClicked() }
        requireView().findViewById<ConstraintLayout>(R.id.search).setOnClickListener { presenter.navigateToSearch() }
        requireView().findViewById<ConstraintLayout>(R.id.scan).setOnClickListener { presenter.scanClicked() }
    }

    override fun notifyToolbarAllowed() {
        if (toolbarCallback != null) {
            // Hands this layout's toolbar to the callback supplied by ToolbarFragment, if there is
            // one.
            toolbarCallback?.onToolbarAllowed(requireView().findViewById<Toolbar>(R.id.toolbar))
        }
    }

    /**
     * Builds the card layout first, then starts both ripple animations.
     */
    override fun init() {
        setupViews()
        startAnimation()
    }


    private fun setupViews() {
        // Sizes are read in the layout listener because width and height are still 0 before the
        // first layout pass.
        // The listener removes itself after its first pass, because each pass adds the three card
        // listeners again.
        requireView().findViewById<FrameLayout>(R.id.rootLayout).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener can fire after the view is gone. The view? check keeps requireView
                // from throwing IllegalStateException in that case.
                if (view?.findViewById<FrameLayout>(R.id.rootLayout) != null) {
                    val rootViewSize = Point(requireView().findViewById<FrameLayout>(R.id.rootLayout).width, requireView().findViewById<FrameLayout>(R.id.rootLayout).height)
                    setupLoadPhotoView(rootViewSize)
                    setupSearchView(rootViewSize)
                    setupScanView(rootViewSize)
                    requireView().findViewById<FrameLayout>(R.id.rootLayout).vis { true }
                    requireView().findViewById<FrameLayout>(R.id.rootLayout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * In cosmetics mode only the backgrounds, ripple visibility and title change. In food mode the
     * icons are also tinted with common_black and all six card texts are set to blackColor.
     */
    override fun setSelect(isSelectCosmetics: Boolean) {
        if (isSelectCosmetics) {
            requireView().findViewById<ConstraintLayout>(R.id.scan).setBackgroundResource(R.drawable.scan_label_background)
            requireView().findViewById<ConstraintLayout>(R.id.search).setBackgroundResource(R.drawable.search_substance_background)
            requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).setBackgroundResource(R.drawable.load_photo_background_transparent)
            requireView().findViewById<RippleBackground>(R.id.rippleCosmetic).visibility = View.VISIBLE
            requireView().findViewById<RippleBackground>(R.id.rippleFood).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.toolbarTitle).setText(R.string.main_cosmetics_toolbar_title)
        } else {
            requireView().findViewById<TextView>(R.id.toolbarTitle).setText(R.string.main_food_toolbar_title)
            requireView().findViewById<ConstraintLayout>(R.id.scan).setBackgroundResource(R.drawable.ic_food_scan_label_background)
            requireView().findViewById<ConstraintLayout>(R.id.search).setBackgroundResource(R.drawable.ic_food_search_substance_background)
            requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).setBackgroundResource(R.drawable.ic_food_load_photo_background)
            requireView().findViewById<ImageView>(R.id.loadPhotoIcon).setColorFilter(ContextCompat.getColor(requireContext(), R.color.common_black), PorterDuff.Mode.SRC_IN)
            requireView().findViewById<ImageView>(R.id.searchSubstanceIcon).setColorFilter(ContextCompat.getColor(requireContext(), R.color.common_black), PorterDuff.Mode.SRC_IN)
            requireView().findViewById<TextView>(R.id.loadPhotoTitle).setTextColor(blackColor)
            requireView().findViewById<TextView>(R.id.loadPhotoSubtitle).setTextColor(blackColor)
            requireView().findViewById<TextView>(R.id.searchSubstanceTitle).setTextColor(blackColor)
            requireView().findViewById<TextView>(R.id.searchSubstanceSubtitle).setTextColor(blackColor)
            requireView().findViewById<TextView>(R.id.scanTitle).setTextColor(blackColor)
            requireView().findViewById<RippleBackground>(R.id.rippleCosmetic).visibility = View.GONE
            requireView().findViewById<RippleBackground>(R.id.rippleFood).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.scanSubtitle).setTextColor(blackColor)
        }
    }

    /**
     * Caps the card at a fraction of the root size on each layout pass. Example: a root width of
     * 1080 gives maxWidth 1080 / 2.2 = 490.9, truncated to 490, and maxHeight 490 * 1.36 = 666.4,
     * truncated to 666.
     */
    private fun setupLoadPhotoView(rootViewSize: Point) {
        requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).viewTreeObserver.addOnGlobalLayoutListener {
            if (view?.findViewById<ConstraintLayout>(R.id.loadPhoto) != null) {
                requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).maxWidth = (rootViewSize.x / 2.2).toInt()
                requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).maxHeight = (requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).maxWidth * 1.36).toInt()
            }
        }
    }

    /**
     * Same sizing as the load photo card. Width is capped at root width / 2.2 and height at 1.36
     * times that width.
     */
    private fun setupSearchView(rootViewSize: Point) {
        requireView().findViewById<ConstraintLayout>(R.id.search).viewTreeObserver.addOnGlobalLayoutListener {
            if (view?.findViewById<ConstraintLayout>(R.id.search) != null) {
                requireView().findViewById<ConstraintLayout>(R.id.search).maxWidth = (rootViewSize.x / 2.2).toInt()
                requireView().findViewById<ConstraintLayout>(R.id.search).maxHeight = (requireView().findViewById<ConstraintLayout>(R.id.search).maxWidth * 1.36).toInt()
            }
        }
    }

    /**
     * The scan card is full width, and its height range comes from the root size. Example: a 1080
     * x 1920 root gives minHeight 1080 / 1.125 = 960, maxHeight 1920 / 1.125 = 1706 and minWidth
     * 1080.
     */
    private fun setupScanView(rootViewSize: Point) {
        requireView().findViewById<ConstraintLayout>(R.id.scan).viewTreeObserver.addOnGlobalLayoutListener {
            if (view?.findViewById<ConstraintLayout>(R.id.scan) != null) {
                requireView().findViewById<ConstraintLayout>(R.id.scan).minHeight = (rootViewSize.x / 1.125).toInt()
                requireView().findViewById<ConstraintLayout>(R.id.scan).maxHeight = (rootViewSize.y / 1.125).toInt()
                requireView().findViewById<ConstraintLayout>(R.id.scan).minWidth = rootViewSize.x
                // The scan card overlaps the bottom quarter of the load photo card
                requireView().findViewById<ConstraintLayout>(R.id.scan).top = requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).bottom - requireView().findViewById<ConstraintLayout>(R.id.loadPhoto).height / 4
            }
        }
    }

    /**
     * Both ripples run at all times; setSelect decides which one is visible.
     */
    private fun startAnimation() {
        requireView().findViewById<RippleBackground>(R.id.rippleCosmetic).startRippleAnimation()
        requireView().findViewById<RippleBackground>(R.id.rippleFood).startRippleAnimation()
    }


    override fun openGallery() {
        // Without the read permission, this call only asks for it and returns without opening the
        // picker. Both rationale branches make the same request.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_READ_EXTERNAL_STORAGE)
            } else {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_READ_EXTERNAL_STORAGE)
            }
        } else {
            val galleryIntent = Intent(Intent.ACTION_PICK)
            galleryIntent.type = "image/*"
            startActivityForResult(galleryIntent, REQUEST_GALLERY)
        }
    }

    override fun openCamera() {
        // The FileProvider uri of ScanPhoto.file is stored before launch, so the camera app writes
        // the full photo into that file.
        ScanPhoto.uri = makePhotoUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ScanPhoto.uri)
        // If no app can take the picture, the method returns without any message to the user.
        if (intent.resolveActivity(getContext()!!.packageManager) == null) {
            return
        }
        // Every camera app that may handle the intent needs write access to the output uri
        getContext()?.packageManager?.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY)?.forEach {
            getContext()?.grantUriPermission(it.activityInfo.packageName, ScanPhoto.uri
                    ?: Uri.EMPTY, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // The camera result comes back under REQUEST_CAMERA.
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun showAlertDialog(message: String, buttonText: String) {
        // Shown in the child manager, so the dialog belongs to this fragment.
        AlertDialog.newInstance(message, buttonText).show(childFragmentManager, AlertDialog.TAG)
    }

    override fun showSubscriptionDialog(subscription: SkuDetails) {
        val dialog = PromptDialog.newInstance(
                getString(R.string.subscribtion_dialog_message, subscription.price),
                getString(R.string.subscribtion_dialog_buy),
                getString(R.string.subscribtion_dialog_cancel))
        // The dialog's result comes back to onActivityResult under REQUEST_SUBSCRIPTION_DIALOG, so
        // it is shown in this fragment's own manager, as a target must be.
        dialog.setTargetFragment(this, REQUEST_SUBSCRIPTION_DIALOG)
        dialog.show(parentFragmentManager, PromptDialog.TAG)
    }

    private fun createPhotoFile(): File {
        // The file lives in the app's private files directory. If there is no context, the parent
        // is null, and Java's File(File, String) then treats the name as a relative path.
        return File(getContext()?.filesDir, ScanPhoto.PHOTO_FILE_NAME)
    }

    private fun makePhotoUri(): Uri {
        // The authority must match a provider declared for the app, and the file must be under one
        // of its configured paths; otherwise FileProvider throws IllegalArgumentException.
        return FileProvider.getUriForFile(
                getContext()!!, ScanPhoto.FILE_PROVIDER_AUTHORITY, ScanPhoto.file!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Logs every result at error level, whatever its outcome.
        Timber.e("$requestCode and $resultCode")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The picked uri is stored, but the crop reads from a private JPEG copy and writes
                // its output to ScanPhoto.file.
                REQUEST_GALLERY -> {
                    ScanPhoto.uri = data?.data
                    data?.data?.let {
                        val sourceUri = loadingImage(it)
                        val destinationUri = Uri.fromFile(ScanPhoto.file)
                        openCropActivity(sourceUri, destinationUri)
                    }
                }
                REQUEST_CAMERA -> {
                    // The uri is rebuilt for the same file so the write grant given in openCamera
                    // can be revoked.
                    val uri = makePhotoUri()
                    activity?.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    val sourceUri = Uri.parse("file:${ScanPhoto.file!!.absolutePath}")
                    val destinationUri = sourceUri
                    openCropActivity(sourceUri, destinationUri, UCrop.REQUEST_CROP)
                }
                REQUEST_SCAN -> {
                    // If ScanPhoto.uri is null, this passes the text "null", because Kotlin's
                    // toString on a null receiver returns that string.
                    presenter.navigateToScanResults(ScanPhoto.uri.toString())
                }
                REQUEST_CROP_ACTIVITY -> {
                    // UCrop.getOutput reads the cropped file's uri from the result intent. The
                    // template turns it into a string, and data!! throws if the result has no
                    // intent.
                    presenter.startRecognizing("${UCrop.getOutput(data!!)}")
                }
                UCrop.REQUEST_CROP -> {
                    presenter.startRecognizing("${UCrop.getOutput(data!!)}")
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_CROP_ACTIVITY) {
                openGallery()
            }
        }
    }

    /**
     * Decodes the whole picked image into memory and writes it again as a quality-100 JPEG in app
     * storage. The two branches differ only in the decoding API, since ImageDecoder exists from
     * API 28 (P). Decode and write errors are not caught here.
     */
    private fun loadingImage(uri: Uri): Uri {
        var fileImage: File
        var bitmap: Bitmap
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
            val folderLoadImage = File(requireContext().filesDir, IMAGES_PATH)
            folderLoadImage.mkdirs()
            fileImage = File(folderLoadImage, LOAD_IMAGE_NAME)
            val outputStream = FileOutputStream(fileImage)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } else {
            val source = ImageDecoder.createSource(requireContext().contentResolver, uri)
            bitmap = ImageDecoder.decodeBitmap(source)
            val folderLoadImage = File(requireContext().filesDir, IMAGES_PATH)
            folderLoadImage.mkdirs()
            fileImage = File(folderLoadImage, LOAD_IMAGE_NAME)
            val outputStream = FileOutputStream(fileImage)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        }
        return Uri.fromFile(fileImage)
    }

    /**
     * The default code routes the result to the gallery branch, and the camera path passes
     * UCrop.REQUEST_CROP instead. Colors follow presenter.isSelectCosmetics. The crop allows free
     * aspect ratios and hides the bottom controls and the grid.
     */
    private fun openCropActivity(sourceUri: Uri, destinationUri: Uri, requestCode: Int = REQUEST_CROP_ACTIVITY) {
        val options = UCrop.Options().apply {
            val isCosmetic = presenter.isSelectCosmetics
            val accentColor = resources.getColor(if (isCosmetic) R.color.colorAccent else R.color.greenFood)
            val dimmedColor = resources.getColor(if (isCosmetic) R.color.dimmedCosmetics else R.color.dimmedFood)
            setActiveWidgetColor(accentColor)
            setCropFrameColor(accentColor)
            setFreeStyleCropEnabled(true)
            setHideBottomControls(true)
            setStatusBarColor(accentColor)
            setToolbarColor(accentColor)
            setToolbarTitle("Корректировка фото")
            setDimmedLayerColor(dimmedColor)
            setLogoColor(Color.parseColor("#00000000"))
            setCropFrameStrokeWidth(10)
            setShowCropGrid(false)
        }
        // Starting with this fragment sends the crop result to this fragment's onActivityResult
        // under requestCode.
        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .start(getContext()!!, this, requestCode)
    }

}
