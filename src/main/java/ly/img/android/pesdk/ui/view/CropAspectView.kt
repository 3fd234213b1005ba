/*
 * Draws a rectangle of the current aspect ratio inside the view's padded area, filled with one
 * color and outlined with another. Both colors come from optional color state lists read from the
 * view's attributes in the constructor. They are re-resolved whenever the drawable state changes.
 * Setting aspect triggers a redraw, and onDraw then paints the fill first and the outline over it,
 * reusing one Paint.
 */
package ly.img.android.pesdk.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.ui.transform.R

class CropAspectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Converts the stroke width from dp to pixels in onDraw.
     */
    private val uiDensity = resources.displayMetrics.density

    /**
     * Stays transparent when no state list is given.
     */
    private var currentStrokeColor: Int = Color.TRANSPARENT
    private var currentFillColor: Int = Color.TRANSPARENT
    /**
     * Set from the strokeColor attribute; when null, drawableStateChanged leaves the stroke color
     * as it was.
     */
    internal var strokeColorStateList: ColorStateList? = null
    internal var fillColorStateList: ColorStateList? = null

    var aspect: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Without this, a plain View may skip onDraw.
        setWillNotDraw(false)
        val typedArray =
            attrs?.let { context.theme.obtainStyledAttributes(it, R.styleable.CropAspectView, defStyleAttr, 0) }

        strokeColorStateList = typedArray?.getColorStateList(R.styleable.CropAspectView_strokeColor)
        fillColorStateList = typedArray?.getColorStateList(R.styleable.CropAspectView_fillColor)
        typedArray?.recycle()

        // Resolve the initial colors from the state lists.
        drawableStateChanged()
    }

    val paint: Paint by lazy { Paint() }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val myDrawableState = drawableState
        // If the list has no entry for the current state, the color already held is kept instead
        // of being reset.
        strokeColorStateList?.let { currentStrokeColor = it.getColorForState(myDrawableState, currentStrokeColor) }
        fillColorStateList?.let { currentFillColor = it.getColorForState(myDrawableState, currentFillColor) }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        paint.run {
            color = currentFillColor
            style = Paint.Style.FILL
            strokeWidth = 0f
        }

        // At density 2, 0.5 dp gives 1 px.
        val strokeWidth = STROKE_WIDTH_IN_DP * uiDensity
        // The fill area is shrunk by the stroke width and shifted by half of it, so the fill sits
        // inside the outline. With paddingLeft 4 and a 1 px stroke, the x offset is floor(4.5) =
        // 4.
        val fillCropRect = MultiRect.generateCenteredRect(
            aspect.toDouble(),
            1.0,
            width - paddingLeft.toDouble() - paddingRight - strokeWidth,
            height - paddingTop.toDouble() - paddingBottom - strokeWidth
        )
        fillCropRect.offset(
            Math.floor(paddingLeft + strokeWidth / 2.0).toFloat(),
            Math.floor(paddingTop + strokeWidth / 2.0).toFloat()
        )
        canvas?.drawRect(fillCropRect, paint)
        fillCropRect.recycle()

        paint.also {
            it.color = currentStrokeColor
            it.style = Paint.Style.STROKE
            it.strokeWidth = strokeWidth
        }
        // The outline uses the full padded area, and a stroke is drawn centered on the rectangle's
        // edge, so it overlaps the border of the fill.
        val strokeCropRect = MultiRect.generateCenteredRect(
            aspect.toDouble(),
            1.0,
            width - paddingLeft.toDouble() - paddingRight,
            height - paddingTop.toDouble() - paddingBottom
        )

        strokeCropRect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas?.drawRect(strokeCropRect, paint)
        strokeCropRect.recycle()
    }

    companion object {
        /**
         * Width of the thin outline in dp, scaled by display density when drawing.
         */
        private const val STROKE_WIDTH_IN_DP: Float = 0.5f
    }

}
