/*
 * Renders the crop aspect view into a bitmap and checks pixel colors along its middle row. It
 * covers how the box fits the padded area at two aspects and how stroke and fill colors follow the
 * selected state.
 */
package ly.img.android.pesdk.ui.view

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color.*
import ly.img.android.pesdk.ui.transform.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class CropAspectViewTest {
    private fun CropAspectView.row(vararg xs: Int): List<Int> {
        setPadding(10, 10, 10, 10)
        layout(0, 0, 200, 100)
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        // Alpha is forced to full on nonzero pixels so partial coverage still compares equal to
        // the plain color; transparent pixels stay 0.
        return xs.map { bitmap.getPixel(it, 50).let { p -> if (p == 0) 0 else p or BLACK } }
    }

    @Test
    fun drawsFittedAspectWithStroke() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.fillColor, "#ff0000").addAttribute(R.attr.strokeColor, "#0000ff").build()
        val view = CropAspectView(getApplication(), attrs)
        view.aspect = 2f
        // Padding 10 in a 200 by 100 layout leaves 180 by 80, so a 2:1 box is 160 wide, from x 20
        // to 180. That gives a blue stroke at its edges, red fill inside and transparency beyond.
        assertEquals(listOf(0, BLUE, RED, RED, BLUE, 0), view.row(15, 19, 30, 100, 180, 185))
        view.aspect = 0.5f
        // At 0.5 the box is 40 wide, from x 80 to 120, centered on 100.
        assertEquals(listOf(0, RED, BLUE, 0), view.row(30, 100, 120, 170))
    }

    @Test
    fun colorsFollowDrawableState() {
        val view = CropAspectView(getApplication())
        view.aspect = 1f
        // With no color lists set, both the stroke point at 59 and the center read transparent.
        assertEquals(listOf(0, 0), view.row(59, 100))
        // The empty state set matches any state, so it must come after the selected entry for the
        // selected colors to win.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        view.strokeColorStateList = ColorStateList(states, intArrayOf(GREEN, BLUE))
        view.fillColorStateList = ColorStateList(states, intArrayOf(YELLOW, RED))
        view.isSelected = true
        assertEquals(listOf(GREEN, YELLOW), view.row(59, 100))
        view.isSelected = false
        assertEquals(listOf(BLUE, RED), view.row(59, 100))
    }
}
