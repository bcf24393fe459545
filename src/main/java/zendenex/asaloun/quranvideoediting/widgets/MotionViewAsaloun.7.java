package zendenex.asaloun.quranvideoediting.widgets;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.widget.FrameLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.util._u6e4u6dfu6e8u6e3;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;

/**
 * Frame layout that also acts as an MView; drawBorder paints the frame described by mBorder onto a
 * supplied canvas.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {

    /**
     * Frame settings; while null, drawBorder draws nothing.
     */
    private Border mBorder;

    //Object dessin
    private Paint paintEntity;
    /**
     * Shared scratch path, reset at the start of every shape, so it never holds geometry across
     * calls.
     */
    private Path mPath;
    /**
     * Stamp shape for the dotted frame types; every branch that uses it rebuilds it first.
     */
    private Path mShapePath;
    /**
     * Spacing between stamps along the path; rewritten by each branch that uses it.
     */
    private float mAdvance;

    /**
     * Paints the frame selected by mBorder. Positions are fractions of the canvas size taken from
     * getInner() and getOuter(). Stroke widths and stamp sizes scale with w instead, so thickness
     * follows w while placement follows the canvas.
     */
    private void drawBorder(Canvas canvas, Bitmap bitmap, int w) {

        int _save;

        // Nothing is drawn unless both a border and a path exist. The paint's alpha is saved here
        // and put back at the end, and each branch puts back the paint state it changes. Style is
        // always reset to FILL, not to whatever it was before.
        if (mBorder != null && mPath != null) {
            _save = paintEntity.getAlpha();
            paintEntity.setAlpha(mBorder.getOpacity());

            // Each frame type is tested in its own if, and getFrameType() is read anew for every
            // test.
            if (mBorder.getFrameType() == FrameType.TOP_RECT) {
                //Draw area unusable
                int _colorText = paintEntity.getColor();
                mPath.reset();
                mPath.moveTo(0, 0);
                mPath.lineTo(canvas.getWidth(), 0);
                mPath.lineTo(canvas.getWidth(), mBorder.getInner() * canvas.getHeight());
                mPath.lineTo(0, mBorder.getInner() * canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                // A zero factor keeps a flat fill. Otherwise the gradient runs from fully
                // transparent (color 0) at the band's inner edge to the full inner color at the
                // end point. CLAMP keeps the full color from there to the canvas edge.
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getHeight();
                    // The end point moves from the baseline toward y = 0. Example: height 1000,
                    // inner 0.2 and factor 0.5 give baseline 200 and end 100, so the band fades
                    // between 200 and 100 and is solid from 100 up to 0.
                    float height = baseline - (mBorder.getFactorGradient() * baseline);
                    float centerX = (canvas.getWidth() / 2.0F);
                    LinearGradient gradient = new LinearGradient(centerX, baseline, centerX, height, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_colorText);
            }

            if (mBorder.getFrameType() == FrameType.BOTTOM_RECT) {
                //Draw area unusable
                mPath.reset();
                // Here inner is the top edge of the band, which runs down to the bottom of the
                // canvas.
                mPath.moveTo(0, mBorder.getInner() * canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), mBorder.getInner() * canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(0, canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getHeight();
                    // The end point moves from the baseline toward the bottom edge. Example:
                    // height 1000, inner 0.8 and factor 0.5 give baseline 800 and end 900.
                    float height = baseline + ((canvas.getHeight() - baseline) * mBorder.getFactorGradient());
                    float centerX = (canvas.getWidth() / 2.0F);
                    LinearGradient gradient = new LinearGradient(centerX, baseline, centerX, height, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setColor(_Color);
                paintEntity.setShader(null);

                //Wright to file
                Utils.saveBitmap(getContext(), bitmap, _u6e4u6dfu6e8u6e3._۟ۤۡۦۦ(scrambledValues, 9, 10, 2169));
            }

            // Two bands. The bottom one starts at getOuter() and uses the outer color; the top one
            // ends at getInner() and uses the inner color. The saved color is restored only after
            // both are drawn.
            if (mBorder.getFrameType() == FrameType.BOTTOM_TOP_RECT) {

                //Draw area unusable
                mPath.reset();
                mPath.moveTo(0, mBorder.getOuter() * canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), mBorder.getOuter() * canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(0, canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_outer());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_outer()};
                    float baseline = mBorder.getOuter() * canvas.getHeight();
                    float height = baseline + ((canvas.getHeight() - baseline) * mBorder.getFactorGradient());
                    float centerX = (canvas.getWidth() / 2.0F);
                    LinearGradient gradient = new LinearGradient(centerX, baseline, centerX, height, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                // The shader is not cleared here. The top band's gradient test is identical, so it
                // either replaces this shader or none was set.
                canvas.drawPath(mPath, paintEntity);

                //Draw area unusable
                mPath.reset();
                mPath.moveTo(0, 0);
                mPath.lineTo(canvas.getWidth(), 0);
                mPath.lineTo(canvas.getWidth(), mBorder.getInner() * canvas.getHeight());
                mPath.lineTo(0, mBorder.getInner() * canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getHeight();
                    float height = baseline - (mBorder.getFactorGradient() * baseline);
                    float centerX = (canvas.getWidth() / 2.0F);
                    LinearGradient gradient = new LinearGradient(centerX, baseline, centerX, height, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_Color);
            }

            if (mBorder.getFrameType() == FrameType.LEFT_RECT) {
                //Draw area unusable
                mPath.reset();
                // Left band from x = 0 to inner * width, with the same fade as TOP_RECT turned
                // sideways.
                mPath.moveTo(0, 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(0, canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getWidth();
                    // Example: width 1000, inner 0.1 and factor 1 give a fade from x = 100 back to
                    // x = 0.
                    float width = baseline - (mBorder.getFactorGradient() * baseline);
                    float centerY = (canvas.getHeight() / 2.0F);
                    LinearGradient gradient = new LinearGradient(baseline, centerY, width, centerY, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_Color);
            }

            // Here inner is the left edge of the band, which runs to the right edge of the canvas.
            if (mBorder.getFrameType() == FrameType.RIGHT_RECT) {
                //Draw area unusable
                mPath.reset();
                mPath.moveTo(canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getWidth();
                    // Example: width 1000, inner 0.9 and factor 0.5 give a fade from x = 900 to x
                    // = 950.
                    float width = baseline + ((canvas.getWidth() - baseline) * mBorder.getFactorGradient());
                    float centerY = (canvas.getHeight() / 2.0F);
                    LinearGradient gradient = new LinearGradient(baseline, centerY, width, centerY, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_Color);
            }

            // The left band ends at getInner() with the inner color; the right band starts at
            // getOuter() with the outer color.
            if (mBorder.getFrameType() == FrameType.RIGHT_LEFT_RECT) {

                //Draw area unusable
                mPath.reset();
                mPath.moveTo(0, 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getInner() * canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(0, canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_inner()};
                    float baseline = mBorder.getInner() * canvas.getWidth();
                    float width = baseline - (mBorder.getFactorGradient() * baseline);
                    float centerY = (canvas.getHeight() / 2.0F);
                    LinearGradient gradient = new LinearGradient(baseline, centerY, width, centerY, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);

                //Draw area unusable
                mPath.reset();
                mPath.moveTo(canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getOuter() * canvas.getWidth(), 0);
                mPath.lineTo(mBorder.getOuter() * canvas.getWidth(), canvas.getHeight());
                mPath.lineTo(canvas.getWidth(), canvas.getHeight());
                mPath.close();

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_outer());
                if (mBorder.isGradient() && mBorder.getFactorGradient() != 0.0F) {
                    int[] colors = {0, mBorder.getColor_outer()};
                    float baseline = mBorder.getOuter() * canvas.getWidth();
                    float width = baseline + ((canvas.getWidth() - baseline) * mBorder.getFactorGradient());
                    float centerY = (canvas.getHeight() / 2.0F);
                    LinearGradient gradient = new LinearGradient(baseline, centerY, width, centerY, colors, null, Shader.TileMode.CLAMP);
                    paintEntity.setShader(gradient);
                }
                canvas.drawPath(mPath, paintEntity);
                paintEntity.setShader(null);
                paintEntity.setColor(_Color);
                // Clears any blur so it cannot carry into later draws with this paint.
                paintEntity.setMaskFilter(null);

            }

            if (mBorder.getFrameType() == FrameType.CAPTURE_LINE) {
                //Draw frame
                int _Color = paintEntity.getColor();
                float _Stroke = paintEntity.getStrokeWidth();

                // Example: w = 1080 gives a 21.6 px line.
                paintEntity.setStrokeWidth(w * 0.02F);
                int[] colors = {mBorder.getColor_inner(), Utils.getHexColor(mBorder.getColor_inner(), 100), Utils.getHexColor(mBorder.getColor_inner(), 10)};
                // Each of the four lines gets its own gradient anchored at its corner, so the
                // colors run from the corner outward along that line.
                LinearGradient gradient = new LinearGradient(0, 0, mBorder.getInner() * canvas.getWidth(), 0, colors, null, Shader.TileMode.CLAMP);
                paintEntity.setShader(gradient);
                // drawLine always strokes, whatever the paint style, so no style change is needed
                // for these lines.
                canvas.drawLine(0, 0, mBorder.getInner() * canvas.getWidth(), 0, paintEntity);

                gradient = new LinearGradient(0, 0, 0, mBorder.getInner() * canvas.getHeight(), colors, null, Shader.TileMode.CLAMP);
                paintEntity.setShader(gradient);
                canvas.drawLine(0, 0, 0, mBorder.getInner() * canvas.getHeight(), paintEntity);

                gradient = new LinearGradient(canvas.getWidth(), canvas.getHeight(), canvas.getWidth() - (mBorder.getInner() * canvas.getWidth()), canvas.getHeight(), colors, null, Shader.TileMode.CLAMP);
                paintEntity.setShader(gradient);
                canvas.drawLine(canvas.getWidth(), canvas.getHeight(), canvas.getWidth() - (mBorder.getInner() * canvas.getWidth()), canvas.getHeight(), paintEntity);

                gradient = new LinearGradient(canvas.getWidth(), canvas.getHeight(), canvas.getWidth(), canvas.getHeight() - (mBorder.getInner() * canvas.getHeight()), colors, null, Shader.TileMode.CLAMP);
                paintEntity.setShader(gradient);
                canvas.drawLine(canvas.getWidth(), canvas.getHeight() - (mBorder.getInner() * canvas.getHeight()), canvas.getWidth(), canvas.getHeight(), paintEntity);

                //Draw shadow
                if (mBorder.getFactorShadowOuter() > 0.0F) {
                    paintEntity.setShader(null);
                    paintEntity.setColor(Color.BLACK);
                    // The blur radius is canvas width times the factor; width 1000 and factor 0.01
                    // give 10 px. OUTER blurs only outside the line shape, so drawing the same
                    // lines in black after the colored ones adds a halo without covering them.
                    paintEntity.setMaskFilter(new BlurMaskFilter(canvas.getWidth() * mBorder.getFactorShadowOuter(), BlurMaskFilter.Blur.OUTER));

                    canvas.drawLine(0, 0, mBorder.getInner() * canvas.getWidth(), 0, paintEntity);
                    canvas.drawLine(0, 0, 0, mBorder.getInner() * canvas.getHeight(), paintEntity);
                    canvas.drawLine(canvas.getWidth(), canvas.getHeight(), canvas.getWidth() - (mBorder.getInner() * canvas.getWidth()), canvas.getHeight(), paintEntity);
                    canvas.drawLine(canvas.getWidth(), canvas.getHeight() - (mBorder.getInner() * canvas.getHeight()), canvas.getWidth(), canvas.getHeight(), paintEntity);

                    // Without this, every later draw with this paint would be blurred.
                    paintEntity.setMaskFilter(null);
                }

                //Reset
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setColor(_Color);
                paintEntity.setShader(null);
            }

            if (mBorder.getFrameType() == FrameType.CAPTURE_LINE_HAND) {
                //Draw frame
                int _Color = paintEntity.getColor();
                float _Stroke = paintEntity.getStrokeWidth();

                // Example: w = 1080 gives 8.64 px.
                paintEntity.setStrokeWidth(w * 0.008F);
                // STROKE is needed because the path holds only open line segments, which have no
                // area to fill.
                paintEntity.setStyle(Paint.Style.STROKE);

                //Left-Top
                float xCoor = canvas.getWidth() * 0.06F;
                float yCoor = canvas.getHeight() * 0.06f;
                float length = canvas.getWidth() * mBorder.getInner();

                mPath.reset();
                // Two legs leave the same corner point; the second moveTo restarts there.
                mPath.moveTo(xCoor, yCoor);
                // The top leg rises from 6% to 3% of the height.
                mPath.lineTo(xCoor + length, canvas.getHeight() * 0.03F);
                mPath.moveTo(xCoor, yCoor);
                // The side leg drifts from 6% to 7% of the width, so neither leg is axis-aligned.
                mPath.lineTo(canvas.getWidth() * 0.07F, yCoor + (canvas.getHeight() * 0.3F));
                // Shadow first, so the colored stroke drawn next lies on top of it.
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Right-Bottom
                xCoor = canvas.getWidth() * 0.94F;
                yCoor = canvas.getHeight() * 0.94F;
                length = canvas.getWidth() * mBorder.getInner();

                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor - length, canvas.getHeight() * 0.97F);
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(canvas.getWidth() * 0.93F, canvas.getHeight() * 0.7F);
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setColor(_Color);
            }

            // Four closed triangles become contours of one path and are drawn in one call with the
            // paint's current style, which this branch does not change.
            if (mBorder.getFrameType() == FrameType.BORDER_BOOBK_PATH) {

                //Draw frame
                int _Color = paintEntity.getColor();
                float _Stroke = paintEntity.getStrokeWidth();

                //Object internal of path
                float xCoor = canvas.getWidth() * 0.01F;
                float yCoor = canvas.getHeight() * 0.01F;
                float addPiece = canvas.getWidth() * 0.02F;
                // Example: width 1000 and inner 0.5 give length 50.
                float length = mBorder.getInner() * canvas.getWidth() * 0.1F;

                mPath.reset();
                mPath.moveTo(length, yCoor);
                mPath.lineTo(xCoor, yCoor);
                mPath.lineTo(addPiece, yCoor + (canvas.getHeight() * 0.7F));
                mPath.close();

                mPath.moveTo(length, yCoor);
                mPath.lineTo(canvas.getWidth() - xCoor, length);
                mPath.lineTo(canvas.getWidth() - xCoor, yCoor);
                mPath.close();

                mPath.moveTo(addPiece, canvas.getHeight() - length);
                mPath.lineTo(addPiece, canvas.getHeight() - yCoor);
                mPath.lineTo(canvas.getWidth() - xCoor, canvas.getHeight() - (length * 0.3F));
                mPath.close();

                mPath.moveTo(canvas.getWidth() - length, canvas.getHeight() - (length * 0.3F));
                mPath.lineTo(canvas.getWidth() - xCoor, canvas.getHeight() - (length * 0.3F));
                mPath.lineTo(canvas.getWidth() - xCoor, canvas.getHeight() * 0.3F);
                mPath.close();
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setColor(_Color);
            }

            if (mBorder.getFrameType() == FrameType.BORDER_CAPTURE_CIRCLE) {

                //Style line
                mShapePath.reset();
                // PathDashPathEffect stamps this circle along mPath every mAdvance. Example: w =
                // 1080 gives radius 8.64 every 43.2 px.
                mShapePath.addCircle(0, 0, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                // ROTATE turns each stamp to follow the path direction; phase 0 puts the first
                // stamp at the start of the path.
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                //Left-Top
                float xCoor = canvas.getWidth() * 0.06F;
                float yCoor = canvas.getHeight() * 0.06f;
                float length = canvas.getWidth() * mBorder.getInner();

                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor + length, canvas.getHeight() * 0.03F);
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(canvas.getWidth() * 0.07F, yCoor + (canvas.getHeight() * 0.3F));
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Right-Bottom
                xCoor = canvas.getWidth() * 0.94F;
                yCoor = canvas.getHeight() * 0.94F;
                length = canvas.getWidth() * mBorder.getInner();

                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor - length, canvas.getHeight() * 0.97F);
                mPath.moveTo(xCoor, yCoor);
                // The side leg here ends at 60% of the height.
                mPath.lineTo(canvas.getWidth() * 0.93F, canvas.getHeight() * 0.6F);
                checkShadowOuter(canvas, mPath);

                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                // Without clearing, every later draw with this paint would be dotted.
                paintEntity.setPathEffect(null);
            }

            if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_TOP_BOTTOM) {
                //Style line
                mShapePath.reset();
                mShapePath.addCircle(0, 0, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                float xCoor = canvas.getWidth() * 0.04F;
                // Two horizontal lines, inner * height from the top and from the bottom, each
                // inset 4% of the width on both sides. Example: height 1000 and inner 0.1 give
                // lines at y = 100 and y = 900.
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;


                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(leftPlus, yCoor);
                mPath.moveTo(xCoor, bottomPlus);
                mPath.lineTo(leftPlus, bottomPlus);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_LEFT_RIGHT) {
                //Style line
                mShapePath.reset();
                mShapePath.addCircle(0, 0, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                // Two vertical lines, inner * width from the left and from the right, each inset
                // 4% of the height top and bottom.
                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * 0.04F;

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;


                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor, bottomPlus);
                mPath.moveTo(leftPlus, yCoor);
                mPath.lineTo(leftPlus, bottomPlus);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT_LEFT_RIGHT) {
                //Style line
                mShapePath.reset();
                // A 2:1 rectangle stamp, for example 17.28 by 8.64 px at w = 1080. ROTATE lays it
                // along each line.
                mShapePath.addRect(0, 0, w * 0.016f, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * 0.04F;

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;


                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(xCoor, bottomPlus);
                mPath.moveTo(leftPlus, yCoor);
                mPath.lineTo(leftPlus, bottomPlus);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT_TOP_BOTTOM) {
                //Style line
                mShapePath.reset();
                // Same 2:1 rectangle stamp as the left-right variant, here laid along horizontal
                // lines.
                mShapePath.addRect(0, 0, w * 0.016f, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                float xCoor = canvas.getWidth() * 0.04F;
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;


                mPath.reset();
                mPath.moveTo(xCoor, yCoor);
                mPath.lineTo(leftPlus, yCoor);
                mPath.moveTo(xCoor, bottomPlus);
                mPath.lineTo(leftPlus, bottomPlus);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT) {
                //Style
                float _Stroke = paintEntity.getStrokeWidth();
                paintEntity.setStrokeWidth(w * 0.008F);
                paintEntity.setStyle(Paint.Style.STROKE);
                // On and off lengths of the dash. Example: w = 1080 gives 17.28 px drawn and 10.8
                // px skipped.
                float[] _IntervalLine = {w * 0.016F, w * 0.01F};
                PathEffect effect = new DashPathEffect(_IntervalLine, 0);
                paintEntity.setPathEffect(effect);

                // The rectangle is inset by the same fraction on all sides; inner must stay below
                // 0.5 to keep left < right and top < bottom. Example: width 1000 and inner 0.05
                // give x from 50 to 950.
                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;

                mPath.reset();
                mPath.addRect(xCoor, yCoor, leftPlus, bottomPlus, Path.Direction.CCW);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_SPLIT) {
                //Style
                float _Stroke = paintEntity.getStrokeWidth();
                paintEntity.setStrokeWidth(w * 0.008F);

                //Style line
                mShapePath.reset();
                mShapePath.addCircle(0, 0, w * 0.008F, Path.Direction.CCW);
                mAdvance = w * 0.04F;
                PathDashPathEffect pte = new PathDashPathEffect(mShapePath, mAdvance, 0, PathDashPathEffect.Style.ROTATE);
                paintEntity.setPathEffect(pte);

                // Because the style is STROKE, each stamped circle is outlined with the stroke
                // width set above rather than filled.
                paintEntity.setStyle(Paint.Style.STROKE);

                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;

                mPath.reset();
                mPath.addRect(xCoor, yCoor, leftPlus, bottomPlus, Path.Direction.CCW);
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
            }

            if (mBorder.getFrameType() == FrameType.OUTLINE) {
                float _Stroke = paintEntity.getStrokeWidth();
                // Example: w = 1080 gives 7.56 px.
                paintEntity.setStrokeWidth(w * 0.007F);
                paintEntity.setStyle(Paint.Style.STROKE);

                // A plain solid rectangle inset by inner on every side, as in BORDER_RECT_SPLIT.
                float xCoor = canvas.getWidth() * mBorder.getInner();
                float yCoor = canvas.getHeight() * mBorder.getInner();

                float leftPlus = canvas.getWidth() - xCoor;
                float bottomPlus = canvas.getHeight() - yCoor;

                mPath.reset();
                mPath.addRect(xCoor, yCoor, leftPlus, bottomPlus, Path.Direction.CCW);

                //Draw shadow area until random border
                checkShadowOuter(canvas, mPath);

                int _Color = paintEntity.getColor();
                paintEntity.setColor(mBorder.getColor_inner());
                canvas.drawPath(mPath, paintEntity);

                //Reset
                paintEntity.setStrokeWidth(_Stroke);
                paintEntity.setStyle(Paint.Style.FILL);
                paintEntity.setColor(_Color);
                paintEntity.setPathEffect(null);
                paintEntity.setShader(null);
            }

            // Restores the alpha saved at the start, after any branch has drawn.
            paintEntity.setAlpha(_save);
            paintEntity.setMaskFilter(null);
        }
    }

}
