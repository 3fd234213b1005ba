/*
 * Fits a source size, centered, inside a destination and returns the result as a pooled rectangle;
 * recycle puts a rectangle back for reuse.
 */
package ly.img.android.pesdk.backend.model.chunk

import android.graphics.RectF

class MultiRect private constructor() : RectF() {
    fun recycle() = synchronized(pool) { pool.add(this) }

    companion object {
        private val pool = ArrayDeque<MultiRect>()

        @JvmStatic
        fun generateCenteredRect(sourceWidth: Double, sourceHeight: Double, destWidth: Double, destHeight: Double): MultiRect {
            // The smaller ratio keeps the whole source inside the destination. For example, source
            // 100x50 into 200x200 gives scale 2, x 0, y 50 and rect (0, 50, 200, 150).
            val scale = minOf(destWidth / sourceWidth, destHeight / sourceHeight)
            val x = (destWidth - sourceWidth * scale) / 2
            val y = (destHeight - sourceHeight * scale) / 2
            // Takes a pooled rect when one is available; set overwrites all four edges.
            val rect = synchronized(pool) { pool.removeLastOrNull() } ?: MultiRect()
            rect.set(x.toFloat(), y.toFloat(), (destWidth - x).toFloat(), (destHeight - y).toFloat())
            return rect
        }
    }
}
