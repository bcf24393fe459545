/*
 * Builds Android shaders from a Gradient model's two color strings, for text, shapes, whole views
 * and a selection highlight. getCurrentShader picks a builder by gradientType: 0 gives a diagonal
 * linear shader, 1 gives a centered radial one, and any other value gives a sweep of random
 * colors. The tile mode and Random live in the companion object, so setmTileMode on any instance
 * changes the mode used by later linear and radial shaders from getCurrentShader. Color strings go
 * through Color.parseColor, which throws IllegalArgumentException on a string it cannot parse.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient

import java.lang.Math.toRadians
import java.util.Random

import kotlin.math.cos
import kotlin.math.min
import zendenex.asaloun.quranvideoediting.XorStringDecoder

open class GradientManager {
    fun getmTileMode(): Shader.TileMode {
        return mTileMode
    }

    /**
     * Writes the companion field, so the change is seen by every instance and by the static
     * builders that read mTileMode.
     */
    fun setmTileMode(tileMode: Shader.TileMode) {
        mTileMode = tileMode
    }

    /**
     * nextInt(3) returns 0, 1 or 2 with equal chance, mapped to CLAMP, MIRROR and REPEAT.
     */
    protected fun getRandomShaderTileMode(): Shader.TileMode {
        val i = mRandom.nextInt(3)
        return if (i == 0) Shader.TileMode.CLAMP else if (i == 1) Shader.TileMode.MIRROR else Shader.TileMode.REPEAT
    }

    /**
     * nextInt(13) + 3 gives a size from 3 to 15.
     */
    protected fun getRandomColorArray(): IntArray {
        val nextInt = mRandom.nextInt(13) + 3
        val iArr = IntArray(nextInt)
        for (i in 0 until nextInt) {
            iArr[i] = getRandomHSVColor()
        }
        return iArr
    }

    protected fun getRandomHSVColor(): Int {
        // The hue is drawn from 0 to 360 inclusive, with full saturation, full value and opaque
        // alpha.
        return Color.HSVToColor(255, floatArrayOf(mRandom.nextInt(361).toFloat(), 1.0f, 1.0f))
    }

    companion object {
        /**
         * Stays CLAMP until setmTileMode is called, and is read only by getRandomLinearGradient
         * and getRandomRadialGradient.
         */
        private var mTileMode: Shader.TileMode = Shader.TileMode.CLAMP
        private val mRandom: Random = Random()

        /**
         * Any gradientType other than 0 or 1, negatives included, gives the sweep, which ignores
         * the gradient and the size.
         */
        @JvmStatic
        fun getCurrentShader(gradient: Gradient, width: Int, height: Int): Shader {
            return if (gradient.gradientType == 0) {
                getRandomLinearGradient(gradient, width, height)
            } else if (gradient.gradientType == 1) {
                getRandomRadialGradient(gradient, width, height)
            } else getRandomSweepGradient()
        }


        /**
         * Runs from the top-left to the bottom-right of the bounds, with stops at 0 and 1. For
         * example, width 200 and height 100 run from (0, 0) to (200, 100).
         */
        @JvmStatic
        protected fun getRandomLinearGradient(gradient: Gradient, width: Int, height: Int): LinearGradient {
            return LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(), intArrayOf(
                    Color.parseColor(gradient.firstColor), Color.parseColor(gradient.secondColor)
                ), floatArrayOf(0f, 1f), mTileMode
            )
        }

        /**
         * Same line as above, but the tile mode is fixed at CLAMP, so setmTileMode does not affect
         * it.
         */
        @JvmStatic
        fun getLinearGradient(gradient: Gradient, width: Int, height: Int): LinearGradient {
            return LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(), intArrayOf(
                    Color.parseColor(gradient.firstColor), Color.parseColor(gradient.secondColor)
                ), null, Shader.TileMode.CLAMP
            )
        }

        @JvmStatic
        fun getLinearGradientText(
            gradient: Gradient,
            width: Float,
            angle: Float
        ): LinearGradient {
            // Second color stop from the angle. For example, 360 gives (20 - 10) / 10 = 1.0, and 90
            // gives -0.5, which is lifted to 0.5 by adding 1.
            var secondStop = (angle / 18f - 10f) / 10f
            // Angle 180 gives exactly 0, which is not above 0, so it becomes 1.0. Angle 0 gives
            // -1, which becomes 0, so both stops sit at 0.
            secondStop = if (secondStop > 0f) secondStop else secondStop + 1f

            // The angle is in degrees. This value is the end x, and width is the end y. For
            // example, angle 0 gives width, and 90 gives about 0.
            val endX = (cos(toRadians(angle.toDouble())) * width).toFloat()

            // For angle 180, endX is -width, so the gradient runs down and to the left.
            return LinearGradient(
                0f, 0f, endX, width, intArrayOf(
                    Color.parseColor(gradient.firstColor), Color.parseColor(gradient.secondColor)
                ), floatArrayOf(0f, secondStop), Shader.TileMode.CLAMP
            )
        }

        @JvmStatic
        fun getLinearGradientShape(
            gradient: Gradient,
            i: Float,
            height: Float,
            width: Float,
            i3: Float,
            i4: Float
        ): LinearGradient {
            // With null positions, the four colors are spread evenly at 0, 1/3, 2/3 and 1 along
            // the line from (i, height) to (i4 * width, i3).
            return LinearGradient(
                i, height, i4 * width, i3, intArrayOf(
                    Utils.getHexColor(
                        Color.parseColor(gradient.firstColor), 255
                    ),
                    Color.parseColor(gradient.firstColor),
                    Color.parseColor(gradient.secondColor),
                    Utils.getHexColor(Color.parseColor(gradient.secondColor), 255)
                ), null, Shader.TileMode.CLAMP
            )
        }

        @JvmStatic
        fun getLinearGradientShapeTB(
            gradient: Gradient,
            width: Float,
            height: Float,
            i3: Float,
            matrixPos: Int,
            rowCount: Int,
            firstOffset: Float
        ): LinearGradient {
            // The x stays the same at both ends, so the gradient is vertical. For example, width
            // 10 and matrixPos 4 give x 12, and i3 100, firstOffset 5 and rowCount 3 end y at 85.
            val yStart = width + (matrixPos * 0.5f)
            return LinearGradient(
                yStart,
                height,
                yStart,
                i3 - (firstOffset * rowCount),
                intArrayOf(
                    Utils.getHexColor(
                        Color.parseColor(gradient.firstColor), 255
                    ),
                    Color.parseColor(gradient.firstColor),
                    Color.parseColor(gradient.secondColor),
                    Utils.getHexColor(Color.parseColor(gradient.secondColor), 255)
                ), null, Shader.TileMode.CLAMP
            )
        }

        @JvmStatic
        fun getLinearGradientSelected(width: Int, height: Int): LinearGradient {
            // Vertical from 0 to height, and width is unused. REPEAT tiles the three evenly spaced
            // colors past height.
            return LinearGradient(
                0f, 0f, 0f, height.toFloat(), intArrayOf(
                    Color.parseColor(XorStringDecoder.decodeShorts(encodedData, 0, 7, 2428)),
                    Color.parseColor(XorStringDecoder.decodeShorts(encodedData, 7, 7, 392)),
                    Color.parseColor(XorStringDecoder.decodeShorts(encodedData, 14, 7, 1245)),
                ), null, Shader.TileMode.REPEAT)
        }

        // Encoded color strings, decoded in slices of 7 for the selection gradient
        private val encodedData =
            shortArrayOf(2399, 2378, 2360, 2381, 2379, 2367, 2366, 427, 442, 442, 493, 444, 489, 491,
                1278, 1261, 1257, 1252, 1252, 1179, 1263)


        @JvmStatic
        protected fun getRandomRadialGradient(
            gradient: Gradient,
            width: Int,
            height: Int
        ): RadialGradient {
            // The radius is gradient.radius times the shorter side, so 400 by 300 with radius 0.5
            // gives 150. Android's RadialGradient throws IllegalArgumentException if this radius
            // is not above 0.
            return RadialGradient(
                width * 0.5f, height * 0.5f, gradient.radius * min(
                    width, height
                ).toFloat(), intArrayOf(
                    Color.parseColor(gradient.firstColor), Color.parseColor(gradient.secondColor)
                ), null, mTileMode
            )
        }

        @JvmStatic
        protected fun getRandomSweepGradient(): SweepGradient {

            // Between 3 and 15 opaque, fully saturated colors, with new colors on each call.
            val colors = IntArray(mRandom.nextInt(13) + 3) {
                Color.HSVToColor(255, floatArrayOf(mRandom.nextInt(361).toFloat(), 1.0f, 1.0f))
            }
            // The center is (0, 0), the top-left of the drawing area, so only a quarter of the
            // sweep is visible on positive coordinates.
            return SweepGradient(0f, 0f, colors, null)
        }
    }

}
