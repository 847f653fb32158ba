/*
 * Collects view helpers that convert dp to pixels from the screen's xdpi, slide views vertically,
 * read screen size and rotation, rebuild layout params and toggle password masking, all through
 * the Context given to the constructor. The companion's hookWebView works separately: it reflects
 * into the WebView factory to install a provider for a process with uid 1000. It acts only while
 * no provider has been set, so it must run before the first WebView is created. The dp helpers
 * feed the animation and margin helpers, so their scale applies there too.
 */
package ru.elnotor.webpanel.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Process
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.lang.reflect.Method

import org.koin.core.KoinComponent

import ru.elnotor.webpanel.services.AnalyticsService
import kotlin.math.roundToInt

/**
 * Every method reads resources, the display or system services from context and keeps no other
 * state, so one instance can serve any caller that shares that context.
 */
class VMUtils(val context: Context) : KoinComponent {

    companion object {
        /**
         * One tag is shared by every log call in hookWebView, whatever the level.
         */
        private const val TAG = "error"
        /**
         * These are positions in the IntArray returned by getScreenSize; isScreenSizeRetrieved
         * reads the same positions as 0 and 1.
         */
        const val WIDTH_INDEX = 0
        const val HEIGHT_INDEX = 1

        // Lets a WebView run in a system-uid process by installing the WebView provider manually.
        @SuppressLint("PrivateApi")
        fun hookWebView() {
            // Any other uid returns at once, before any reflection is done.
            if (Process.myUid() != 1000) {
                return
            }
            try {
                val factoryClass = Class.forName("android.webkit.WebViewFactory")
                val field = factoryClass.getDeclaredField("sProviderInstance")
                field.isAccessible = true
                // Once a provider is set, the hook leaves it alone, so a call made after that
                // point has no effect.
                if (field.get(null) != null) {
                    Log.d(TAG, "sProviderInstance isn't null")
                    return
                }
                val sdkInt = Build.VERSION.SDK_INT
                val providerClass: Class<*>?
                val getFactoryMethod: Method
                // API 23 and up ask getProviderClass, API 22 asks getFactoryClass, and anything
                // older returns with nothing done; both methods are static, so the receiver passed
                // to invoke is ignored.
                if (sdkInt > 22) {
                    getFactoryMethod = factoryClass.getDeclaredMethod("getProviderClass")
                } else {
                    if (sdkInt != 22) {
                        Log.i(TAG, "Don't need to Hook WebView")
                        return
                    }
                    getFactoryMethod = factoryClass.getDeclaredMethod("getFactoryClass")
                }
                getFactoryMethod.isAccessible = true
                providerClass = getFactoryMethod.invoke(factoryClass) as Class<*>
                val delegateClass = Class.forName("android.webkit.WebViewDelegate")
                val constructor = delegateClass.getDeclaredConstructor()
                constructor.isAccessible = true
                val instance: Any?
                if (sdkInt < 26) {
                    val declaredConstructor =
                        providerClass?.getConstructor(delegateClass)
                    declaredConstructor?.isAccessible = true
                    val statics = constructor.newInstance()
                    instance = declaredConstructor?.newInstance(statics)
                } else {
                    val chromiumMethodName = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD")
                    chromiumMethodName.isAccessible = true
                    var chromiumMethodNameStr = chromiumMethodName.get(null) as? String
                    // A null or non-string field value falls back to the method name create.
                    if (chromiumMethodNameStr == null) {
                        chromiumMethodNameStr = "create"
                    }
                    val staticFactory = providerClass?.getMethod(chromiumMethodNameStr, delegateClass)
                    val statics = constructor.newInstance()
                    instance = staticFactory?.invoke(null, statics)
                }
                // Only a non-null provider is written into the static field.
                if (instance == null) {
                    Log.e(TAG, "Hook failed!")
                } else {
                    field.set("sProviderInstance", instance)
                    Log.d(TAG, "Hook done!")
                }
            } catch (e: Throwable) {
                AnalyticsService.logError(e.toString())
                Log.e(TAG, e.toString())
            }
        }
    }

    /**
     * colorIndex is handed to Resources.getColor as a resource id and resolved without a theme.
     */
    fun getColor(colorIndex: Int): Int {
        return context.resources.getColor(colorIndex)
    }

    /**
     * Scales by xdpi/213, not by density. With xdpi 426 the factor is 2, so 10 dp gives 20 px;
     * this Int version rounds to the nearest pixel.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return (dp * (displayMetrics.xdpi / 213)).roundToInt()
    }

    fun dpToPx(dp: Float): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return (dp * (displayMetrics.xdpi / 213))
    }

    /**
     * Inverse of dpToPx with the same xdpi/213 factor. With xdpi 426, 45 px gives 22.5, which
     * roundToInt makes 23.
     */
    fun pxToDp(px: Int): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return (px / (displayMetrics.xdpi / 213)).roundToInt()
    }

    fun pxToDp(px: Float): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return (px / (displayMetrics.xdpi / 213))
    }

    /**
     * Slides the view vertically from fromY to toY, both in dp converted with dpToPx, at constant
     * speed. fillAfter keeps the view drawn at toY after the end, while its visibility is left as
     * it is.
     */
    fun hideAnimation(
        view: View,
        fromY: Int,
        toY: Int,
        duration: Int = 300,
        onAnimationEnded: (() -> Unit)? = null
    ) {
        val hideAnimation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            dpToPx(fromY).toFloat(),
            Animation.ABSOLUTE,
            dpToPx(toY).toFloat()
        )
        hideAnimation.interpolator = LinearInterpolator()
        hideAnimation.duration = duration.toLong()
        hideAnimation.fillAfter = true

        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation:Animation) {
                onAnimationEnded?.invoke()
            }

            override fun onAnimationRepeat(animation:Animation) {}
        })
        // A running animation is cancelled only after the new one is set up, just before the new
        // one starts.
        if (view.animation != null) {
            view.animation.cancel()
        }
        view.startAnimation(hideAnimation)
    }

    fun showAnimation(
        view: View,
        fromY: Int,
        toY: Int,
        duration: Int = 300,
        onAnimationEnded: (() -> Unit)? = null
    ) {
        // Unlike hideAnimation, the old animation is cancelled and the view made visible before
        // the new animation is built, so a view that was GONE or INVISIBLE shows as soon as the
        // slide starts.
        if (view.animation != null) {
            view.animation.cancel()
        }
        view.visibility = View.VISIBLE
        val showAnimation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            dpToPx(fromY).toFloat(),
            Animation.ABSOLUTE,
            dpToPx(toY).toFloat()
        )
        showAnimation.interpolator = LinearInterpolator()
        showAnimation.duration = duration.toLong()
        showAnimation.fillAfter = true

        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation:Animation) {
                onAnimationEnded?.invoke()
            }
            override fun onAnimationRepeat(animation:Animation) {}
        })

        view.startAnimation(showAnimation)
    }

    /**
     * Returns [width, height] in pixels. It tries real metrics (API 30 and up), then
     * Display.getSize, then getMetrics, and moves to each later source only when the earlier one
     * left a zero. The last source's values are returned even if they are zero.
     */
    fun getScreenSize(): IntArray {
        val widthHeight = intArrayOf(0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val outMetrics = DisplayMetrics()
            // An application context has no display of its own on API 30+; the window manager's default one is used.
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(outMetrics)
            widthHeight[WIDTH_INDEX] = outMetrics.widthPixels
            widthHeight[HEIGHT_INDEX] = outMetrics.heightPixels
            if (widthHeight[WIDTH_INDEX] > 0 && widthHeight[HEIGHT_INDEX] > 0) {
                return widthHeight
            }
        }
        // Reached before API 30, or when real metrics gave a zero; the default display's size
        // without system decorations is read.
        var windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        var display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        widthHeight[WIDTH_INDEX] = size.x
        widthHeight[HEIGHT_INDEX] = size.y
        if (isScreenSizeRetrieved(widthHeight)) {
            return widthHeight
        }
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        widthHeight[WIDTH_INDEX] = outMetrics.widthPixels
        widthHeight[HEIGHT_INDEX] = outMetrics.heightPixels
        return widthHeight
    }

    /**
     * Returns a Surface rotation value. On API 30 and up the context's own display is tried first,
     * with -1 marking either no display or a context that throws because it has none. After that
     * the window manager's default display is used.
     */
    fun getScreenOrientation(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val res = try { context.display?.rotation ?: -1 } catch (e: UnsupportedOperationException) { -1 }
            if (res > -1) {
                return res
            }
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        return windowManager.defaultDisplay.rotation
    }

    private fun isScreenSizeRetrieved(widthHeight: IntArray): Boolean {
        return !((widthHeight[0] == 0) || (widthHeight[1] == 0))
    }

    /**
     * Only width and height are carried into the new LinearLayout params with weight w; margins
     * and the other fields of the old params are dropped.
     */
    fun setLayoutWeight(view: View, w: Float) {
        val oldView: ViewGroup.LayoutParams = view.layoutParams
        val newView = LinearLayout.LayoutParams(oldView.width, oldView.height, w)
        view.layoutParams = newView
    }

    /**
     * The view's params must be ConstraintLayout.LayoutParams, or the cast throws. The rebuilt
     * params keep only startToEnd, topToTop, bottomToBottom and the top and bottom margins. start
     * is always converted from dp; an end of -1 keeps the current marginEnd, already in px, and
     * any other value is converted.
     */
    fun setConstraintLayoutMargin(view: View, start: Int, end: Int = -1) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        val newParams = ConstraintLayout.LayoutParams(
            params.width,
            params.height
            )
        newParams.startToEnd = params.startToEnd
        newParams.topToTop = params.topToTop
        newParams.bottomToBottom = params.bottomToBottom
        newParams.topMargin = params.topMargin
        newParams.bottomMargin = params.bottomMargin
        newParams.marginStart = dpToPx(start)
        newParams.marginEnd = if (end == -1) params.marginEnd else dpToPx(end)
        view.layoutParams = newParams
    }

    fun setPasswordType(
        text: TextView,
        greenEye: ImageView,
        grayEye: ImageView,
        password: Boolean
    ) {
        // true masks the text and shows greenEye; false shows plain single-line text and grayEye,
        // so after each call exactly one of the two eyes is visible.
        if (password) {
            grayEye.visibility = View.GONE
            text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            text.transformationMethod = PasswordTransformationMethod.getInstance()
            greenEye.visibility = View.VISIBLE
        } else {
            greenEye.visibility = View.GONE
            text.inputType = InputType.TYPE_CLASS_TEXT
            text.transformationMethod = SingleLineTransformationMethod.getInstance()
            grayEye.visibility = View.VISIBLE
        }
    }
}
