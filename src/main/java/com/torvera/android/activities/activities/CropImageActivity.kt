/*
 * Lets the user crop a picture to a fixed aspect ratio and pixel size, optionally apply a color
 * filter, and returns the saved file's Uri to the caller. The companion builds the launch intent,
 * and lazy properties read its extras back. init loads the image through Coil; onBitmapLoad then
 * shrinks it for display, wires the buttons in bitmapPrepared, places the crop window in
 * prepareCrop and starts PhotoFilterTask. On save, saveCroppedBitmap maps the on-screen crop
 * rectangle back onto the full-size source off the main thread, then writes a cache file carrying
 * the original EXIF dates.
 */
package com.torvera.android.activities.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContract
import coil.imageLoader
import coil.request.ImageRequest
import com.torvera.android.activities.infra.utils.ExifHelper
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityCropimageBinding
import com.torvera.android.activities.loaders.PhotoFilterTask
import com.torvera.android.activities.models.FilterType
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoLog
import com.torvera.android.activities.tools.image.HighlightView
import com.torvera.android.activities.ui.components.coil.skipAllCache
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ImageUtils
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityResultContract
import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.util.HashMap
import kotlin.math.max

class CropImageActivity : TorveraBaseActivity() {

    companion object {
        /**
         * Packs the crop settings into extras under the same keys the lazy properties below read,
         * so a key renamed on one side only makes the read return its default.
         */
        private fun createIntent(context: Context, input: Uri?, aspectX: Int, aspectY: Int, outputX: Int, outputY: Int, isFilterEnabled: Boolean, reason: CropImageActivityInput.Reason): Intent =
            Intent(context, CropImageActivity::class.java).apply {
                setDataAndType(input, "image/*")
                putExtra("aspectX", aspectX)
                putExtra("aspectY", aspectY)
                putExtra("outputX", outputX)
                putExtra("outputY", outputY)
                putExtra("filter_enabled", isFilterEnabled)
                putExtra("reason", reason)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        /**
         * Callers launch the crop screen through this contract instead of building the intent
         * themselves.
         */
        fun createActivityResultContract(): ActivityResultContract<CropImageActivityInput, Uri?> =
            object : CropImageActivityResultContract() {
                override fun createIntent(context: Context, input: CropImageActivityInput): Intent =
                    CropImageActivity.createIntent(
                        context = context,
                        input = input.input,
                        aspectX = input.aspectX,
                        aspectY = input.aspectY,
                        outputX = input.outputX,
                        outputY = input.outputY,
                        isFilterEnabled = input.filterEnabled,
                        reason = input.reason,
                    )

                // resultCode is not checked: a save sets an intent holding the file Uri, while
                // cancel, back or a load failure finish without a result, so the caller receives
                // null.
                override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
                    intent?.data
            }
    }

    /**
     * requireNotNull only throws when the intent has no extras bundle at all; a missing key inside
     * the bundle yields 0 (or false for the flag) rather than an error.
     */
    private val aspectX by lazy { requireNotNull(intent.extras?.getInt("aspectX")) }
    private val aspectY by lazy { requireNotNull(intent.extras?.getInt("aspectY")) }
    private val outputX by lazy { requireNotNull(intent.extras?.getInt("outputX")) }
    private val outputY by lazy { requireNotNull(intent.extras?.getInt("outputY")) }
    private val filterEnabled by lazy { requireNotNull(intent.extras?.getBoolean("filter_enabled")) }
    private val reason by lazy { requireNotNull(intent.extras?.getSerializable("reason")) as CropImageActivityInput.Reason }
    /**
     * Filled by extractInfoFromExifIfPossible before the image loads and copied onto the saved
     * file; they stay null when the Uri is not a file or content Uri or the read fails.
     */
    private var exifDateTimeOriginal: String? = null
    private var exifDateTimeDigitized: String? = null

    /**
     * The display copy, no wider than outputX, or a filtered variant of it; the crop rectangle
     * from the highlight view is measured in its pixels.
     */
    private lateinit var bitmap: Bitmap
    /**
     * Set while a save is running so repeated taps on the save button start only one save.
     */
    private var saving = false
    /**
     * Filled when PhotoFilterTask succeeds; it stays empty until then.
     */
    private var filteredBitmaps: Map<FilterType, Bitmap> = mapOf()
    private var selectedFilter = FilterType.ORIGINAL
    private val loadingDialogHelper = LoadingDialogHelper()
    private var saveImageDisposable: Disposable = Disposable.empty()
    private lateinit var binding: ActivityCropimageBinding

    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    private fun init(intent: Intent) {
        // Must run before any lazy extra is read, because those reads throw when the bundle is
        // missing.
        if (intent.extras == null) {
            ToastUtils.show(this@CropImageActivity, R.string.fail_to_start_crop_activity)
            finish()
            return
        }
        if (!filterEnabled) {
            binding.selectFilterView.visibility = View.GONE
        }
        loadingDialogHelper.show(this)
        // A missing data Uri is still passed to Coil as null, which leads to the onError branch, a
        // toast and finish.
        var imagePath: Uri? = null
        if (intent.data != null) {
            imagePath = intent.data
            extractInfoFromExifIfPossible(intent.data!!)
        }
        // Hardware bitmaps are turned off so the loaded bitmap can later be rotated, resized and
        // drawn into software canvases.
        val request = ImageRequest.Builder(this)
                .data(imagePath)
                .allowHardware(false)
                .skipAllCache()
                .target(
                        onSuccess = { drawable: Drawable ->
                            if (drawable is BitmapDrawable) {
                                onBitmapLoad(drawable.bitmap)
                            }
                        },
                        onError = {
                            ToastUtils.show(this, getString(R.string.load_image_error))
                            finish()
                        }
                )
                .build()
        this.imageLoader.enqueue(request)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun extractInfoFromExifIfPossible(uri: Uri) {
        // EXIF can only be read from a stream, so remote or other schemes are skipped and the
        // dates stay null.
        if (!URLUtil.isFileUrl(uri.toString()) && !URLUtil.isContentUrl(uri.toString())) {
            return
        }
        runCatching {
            // Each ExifHelper call reads its own stream, so the Uri is opened once per tag.
            ImageUtils.openInputStreamFromUri(this, uri).use { inputStream ->
                exifDateTimeOriginal = ExifHelper.getDateTimeOriginal(inputStream)
            }
            ImageUtils.openInputStreamFromUri(this, uri).use { inputStream ->
                exifDateTimeDigitized = ExifHelper.getDateTimeDigitized(inputStream)
            }
        }.onFailure {
            // A failure is only logged; cropping carries on and the saved file gets no dates.
            Timber.w(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropimageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.image.setZoomable(false)
        // Picking a filter only swaps the preview bitmap; the filter itself is applied to the
        // cropped output at save time.
        binding.selectFilterView.setCallback { filter -> setImageView(filter) }
        setSoftwareLayer(binding.image)

        init(intent)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun onBitmapLoad(filteredBitmap: Bitmap) {
        runCatching {
            ImageUtils.resizeMaxWidth(filteredBitmap, outputX)
        }.onSuccess {
            bitmap = it
            binding.image.setImageBitmap(bitmap)

            // Runs before the filter task starts, so the crop window and buttons are ready while
            // filter previews are still being built.
            bitmapPrepared(filteredBitmap)

            val callback = object : PhotoFilterTask.PhotoFilterCallback {
                override fun onFailure(exception: PhotoFilterTask.FailedToFilterException) {
                    Timber.w(exception, "error")
                    ToastUtils.show(
                        this@CropImageActivity,
                        R.string.recipe_edit_photo_failed_to_load_image_message
                    )
                    loadingDialogHelper.dismiss()
                    finish()
                }

                override fun onSuccess(filteredBitmaps: HashMap<FilterType, Bitmap>) {
                    // Replaces the map from any earlier run, so after a rotation the previews
                    // match the rotated image.
                    this@CropImageActivity.filteredBitmaps = filteredBitmaps
                    loadingDialogHelper.dismiss()
                }
            }
            // The loading dialog shown in init stays up until this task reports success or
            // failure.
            PhotoFilterTask(this, bitmap, callback).execute()
        }.onFailure {
            ToastUtils.show(this, R.string.recipe_edit_photo_failed_to_load_image_message)
            finish()
        }
    }

    private fun setSoftwareLayer(view: View) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun rotate(matrix: Matrix, bitmap: Bitmap, delegate: Float): Bitmap {
        // The matrix passed in is the view's image matrix, so the rotation is appended to whatever
        // it already holds; the result is a new bitmap and the input is left as it is.
        matrix.postRotate(delegate)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }

    /**
     * Scales the source so it covers targetWidth by targetHeight along the tighter side, then
     * takes a centered crop of exactly that size. Example: a 1000x500 source to 400x400 has ratio
     * 2 above 1, so it scales by 400/500 = 0.8 to 800x400, gives reduceX 400 and reduceY 0, and
     * crops 400x400 starting at (200, 0).
     */
    private fun transform(scaler: Matrix?, source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val sourceWidth = source.width.toFloat()
        val sourceHeight = source.height.toFloat()
        val widthRatio = sourceWidth / sourceHeight
        val targetWidthRatio = targetWidth.toFloat() / targetHeight
        var ratio: Float
        var matrix = scaler
        if (widthRatio > targetWidthRatio) {
            ratio = targetHeight / sourceHeight
            // Ratios between 0.9 and 1 skip scaling, and the centered crop below trims the small
            // surplus instead.
            matrix = if (ratio in 0.90f..1f) {
                // optimize case - no scale
                null
            } else {
                scaler?.apply { setScale(ratio, ratio) }
            }
        } else {
            ratio = targetWidth / sourceWidth
            matrix = if (ratio in 0.90f..1f) {
                // optimize case - no scale
                null
            } else {
                scaler?.apply { setScale(ratio, ratio) }
            }
        }
        val modifiedSource = matrix?.let { scaled ->
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, scaled, true)
        } ?: run {
            source
        }
        // Zero when the scaled side already matches the target; halving the surplus keeps the crop
        // centered.
        val reduceX = max(0, modifiedSource.width - targetWidth)
        val reduceY = max(0, modifiedSource.height - targetHeight)
        return Bitmap.createBitmap(modifiedSource, reduceX / 2, reduceY / 2, targetWidth, targetHeight)
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.image.clear()
        // Guarded because the load may fail or the activity may close before onBitmapLoad assigns
        // the bitmap.
        if (::bitmap.isInitialized && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        saveImageDisposable.dispose()
    }

    private fun onSaveClicked(source: Bitmap) {
        // A save needs the highlight view set up by prepareCrop and no other save in progress.
        if (binding.image.highlightView == null || saving) {
            return
        }

        saving = true
        binding.image.setTouchEnable(false)
        // Drops any earlier subscription before a new one replaces it, so only one result reaches
        // setResult.
        saveImageDisposable.dispose()
        loadingDialogHelper.show(this, getString(R.string.savingImage))
        // The rectangle is in display-bitmap pixels; saveCroppedBitmap rescales it for the
        // full-size source.
        val rect = binding.image.highlightView.cropRect
        saveImageDisposable = saveCroppedBitmap(source, rect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { imageUri ->
                            val data = Intent()
                            data.data = imageUri
                            setResult(Activity.RESULT_OK, data)
                            loadingDialogHelper.dismiss()
                            finish()
                        },
                        {
                            Timber.e(it)
                            // On failure the screen is unlocked and the dialog closed, so the user
                            // can try again instead of the activity finishing.
                            saving = false
                            binding.image.setTouchEnable(true)
                            loadingDialogHelper.dismiss()
                        }
                )
    }

    /**
     * Runs on the io scheduler and picks one of two paths from a scale taken over both sides.
     * Example: a 600x400 display bitmap, a 300x300 rect and a 1200x800 source give scale max(2,
     * 1.33) = 2; the left side 600*2 = 1200 is at least 300*(1200/600) = 600, so mode B runs.
     */
    private fun saveCroppedBitmap(source: Bitmap, rect: Rect): Single<Uri> =
            Single.create { emitter ->
                val scale = max(
                        bitmap.width / rect.height().toFloat(),
                        bitmap.height / rect.width().toFloat()
                )
                val isApplyingHorizontal = (bitmap.width * scale).toInt() >= (rect.width() * (source.width / bitmap.width.toFloat())).toInt()
                var scaledSource: Bitmap

                if (isApplyingHorizontal) {
                    Timber.d("mode B")
                    // trimming -> scaling to the output size
                    rect.left = (rect.left * (source.width / bitmap.width.toFloat())).toInt()
                    rect.right = (rect.right * (source.width / bitmap.width.toFloat())).toInt()
                    rect.top = (rect.top * (source.width / bitmap.width.toFloat())).toInt()
                    rect.bottom = (rect.bottom * (source.width / bitmap.width.toFloat())).toInt()
                    // The trimmed region is copied at source resolution and then brought to
                    // exactly outputX by outputY by transform.
                    val trimmedBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.RGB_565)
                    val trimmedCanvas = Canvas(trimmedBitmap)
                    trimmedCanvas.drawBitmap(source, rect, Rect(0, 0, rect.width(), rect.height()), null)
                    scaledSource = transform(Matrix(), trimmedBitmap, outputX, outputY)
                } else {
                    // scaling -> trimming
                    Timber.d("mode A")
                    val scaledWidth = (bitmap.width * scale).toInt()
                    val scaledHeight = (bitmap.height * scale).toInt()
                    val m = Matrix()
                    m.postScale(scale, scale)
                    val trimmedBitmap = transform(m, source, scaledWidth, scaledHeight)
                    // The output canvas is exactly outputX by outputY, and drawBitmap stretches
                    // the scaled crop region to fill it.
                    scaledSource = Bitmap.createBitmap(outputX, outputY, Bitmap.Config.RGB_565)
                    val canvas = Canvas(scaledSource)
                    canvas.drawBitmap(trimmedBitmap, Rect((rect.left * scale).toInt(), (rect.top * scale).toInt(), (rect.right * scale).toInt(), (rect.bottom * scale).toInt()), Rect(0, 0, outputX, outputY), null)
                    trimmedBitmap.recycle()
                }

                // selectedFilter is read on the background thread when the save runs, so a filter
                // picked before the previews exist is still applied to the output.
                if (selectedFilter != FilterType.ORIGINAL) {
                    scaledSource = selectedFilter.apply(this, scaledSource)
                }
                try {
                    val imageFile = ImageUtils.saveBitmapToCacheFile(this, scaledSource)
                    ExifHelper.attach(imageFile.absolutePath, exifDateTimeOriginal, exifDateTimeDigitized)
                    // A file Uri is emitted; the subscriber in onSaveClicked puts it in the result
                    // intent.
                    emitter.onSuccess(Uri.fromFile(imageFile))
                } catch (e: IOException) {
                    Timber.w(e, "Cannot open file: ")
                    emitter.onError(e)
                } finally {
                    // Runs on both success and IOException, since the file already holds the
                    // pixels and the bitmap is not used again.
                    scaledSource.recycle()
                }
            }

    private fun setImageView(filterType: FilterType) {
        // When previews are not ready or lack this filter, the shown bitmap stays the same but the
        // choice is still recorded for saving.
        filteredBitmaps[filterType]?.let {
            bitmap = it
        }
        selectedFilter = filterType
        binding.image.setImageBitmap(bitmap)
    }

    private fun bitmapPrepared(filteredBitmap: Bitmap) {
        // Listeners are set again on every onBitmapLoad, so after a rotation save uses the latest
        // full-size bitmap.
        binding.save.setOnClickListener {
            Timber.d("save")
            if (reason == CropImageActivityInput.Reason.POST_TSUKUREPO) {
                send(TsukurepoLog.tapOkTrimPhoto())
            }
            onSaveClicked(filteredBitmap)
        }
        binding.rotate.setOnClickListener {
            val rotateMatrix = binding.image.imageMatrix
            // Rotates the display bitmap and runs it back through onBitmapLoad, which resizes it
            // again, rebuilds the crop window and restarts the filter task.
            this@CropImageActivity.onBitmapLoad(this@CropImageActivity.rotate(rotateMatrix, this@CropImageActivity.bitmap, -90f))
        }
        binding.cancel.setOnClickListener {
            if (reason == CropImageActivityInput.Reason.POST_TSUKUREPO) {
                send(TsukurepoLog.tapCancelTrimPhoto())
            }
            finish()
        }
        prepareCrop()
        loadingDialogHelper.dismiss()
    }

    private fun prepareCrop() {
        // A load failure may already have called finish, and building the highlight view then is
        // skipped.
        if (isFinishing) {
            return
        }

        binding.image.initializeImageView(bitmap)
        val imageMatrix = binding.image.imageMatrix
        val hv = HighlightView(binding.image)
        val w = bitmap.width
        val h = bitmap.height
        val imageRect = Rect(0, 0, w, h)
        // Default the crop window to the image bounds; with a fixed aspect ratio,
        // use the largest window of that ratio that fits inside the image.
        var cropWidth = w
        var cropHeight = h
        // Example: an 800x600 image with a 1:1 ratio gives cropHeight 800 and cropWidth 600; 800
        // is more than 600, so cropHeight becomes 600, the window is 600x600, and the padding
        // below is 100 and 0. With either value 0 the window stays the full image.
        if (aspectX != 0 && aspectY != 0) {
            cropHeight = aspectY * w / aspectX
            cropWidth = aspectX * h / aspectY
            if (cropHeight > h) {
                cropHeight = h
            } else {
                cropWidth = w
            }
        }

        // Center the crop window in the image.
        val widthPadding = (w - cropWidth) / 2f
        val heightPadding = (h - cropHeight) / 2f
        val cropRect = RectF(
                widthPadding,
                heightPadding,
                cropWidth + widthPadding,
                cropHeight + heightPadding
        )
        // The last argument locks the window to the aspect ratio only when both aspect values are
        // non-zero.
        hv.setup(imageMatrix, imageRect, cropRect, aspectX != 0 && aspectY != 0)

        binding.image.highlightView = hv
        binding.image.highlightView.setFocus(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after the default back handling has already called finish.
        if (reason == CropImageActivityInput.Reason.POST_TSUKUREPO) {
            send(TsukurepoLog.tapCancelTrimPhoto())
        }
    }
}
