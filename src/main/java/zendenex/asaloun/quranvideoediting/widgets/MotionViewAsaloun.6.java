package zendenex.asaloun.quranvideoediting.widgets;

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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.MView;

/**
 * The frame drawing below shares paintEntity across all frame types. Each branch saves and
 * restores the colour, shader, stroke width or path effect it changes, so the bitmap drawing that
 * also uses this paint is not affected.
 */
public class MotionViewAsaloun extends FrameLayout implements MView {

    /**
     * This {@link Paint} is used to draw the bitmap and setting its alpha
     */
    private Paint paintEntity;
    /**
     * Null means no frame is drawn.
     */
    private Border mBorder;
    /**
     * mPath is scratch geometry, reset and rebuilt on every draw. mShapePath holds the stamp shape
     * for the dotted and dashed frames.
     */
    private Path mPath, mShapePath;
    private float mAdvance;


    /**
     * Draws the frame decoration selected in {@link #mBorder}; stroke sizes are relative to scaleFactor.
     */
    private void mDrawBorder(Canvas canvas, int scaleFactor) {
        // No frame is drawn until both a border and the scratch path exist. With either null, the
        // paint is left untouched.
        if (mBorder == null||mPath==null)
            return;
        // The incoming alpha is saved before the border opacity is applied, and it is restored
        // once at the end after whichever branch ran. Any early return added between here and the
        // end would leave the shared paint at the border's opacity.
        int alpha = paintEntity.getAlpha();
        paintEntity.setAlpha(mBorder.getOpacity());
        if (mBorder.getFrameType() == FrameType.BOTTOM_RECT) {

            mPath.reset();
            mPath.moveTo(0, canvas.getHeight() * mBorder.getInner());
            mPath.lineTo(canvas.getWidth(), canvas.getHeight() * mBorder.getInner());
            mPath.lineTo(canvas.getWidth(), canvas.getHeight());
            mPath.lineTo(0, canvas.getHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            int originalVolor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float y1=canvas.getHeight() * mBorder.getInner();
                // The gradient runs from transparent at the band's inner edge to the full colour
                // at y2, and CLAMP keeps the colour solid past y2. For example, with height 1000,
                // inner 0.8 and factor 0.5, the band spans 800..1000, y1 is 800 and y2 is 900. The
                // factor != 0 guard keeps y1 and y2 from coinciding.
                float y2=y1+(canvas.getHeight()-y1)*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(canvas.getWidth()/2f,y1, canvas.getWidth()/2f,y2,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setColor(originalVolor);
            paintEntity.setShader(null);

        }
        if (mBorder.getFrameType() == FrameType.TOP_RECT) {

            int originalEntity=paintEntity.getColor();
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(canvas.getWidth(), 0);
            mPath.lineTo(canvas.getWidth(), getmHeight() * mBorder.getInner());
            mPath.lineTo(0, getmHeight() * mBorder.getInner());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float y1=getmHeight() * mBorder.getInner();
                // For the top band the gradient points upward: y2 = y1 - y1*factor. With y1 200
                // and factor 0.5, the transparent end sits at 200 (the band's lower edge) and the
                // colour becomes solid from 100 up to the top.
                float  y2=y1-y1*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(canvas.getWidth()/2f,y1, canvas.getWidth()/2f,y2,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalEntity);

        }

        if (mBorder.getFrameType() == FrameType.BOTTOM_TOP_RECT) {
            mPath.reset();
            // The bottom band is placed by outer and coloured with color_outer, while the top band
            // below uses inner and color_inner.
            mPath.moveTo(0, getmHeight() * mBorder.getOuter());
            mPath.lineTo(canvas.getWidth(), getmHeight() * mBorder.getOuter());
            mPath.lineTo(canvas.getWidth(), getmHeight());
            mPath.lineTo(0, getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);

            int originalVolor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_outer());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_outer()};
                float y1=getmHeight() * mBorder.getOuter();
                float y2=y1+(getmHeight()-y1)*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(canvas.getWidth()/2f,y1, canvas.getWidth()/2f,y2,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            // mPath is reused for the second band, so the first band must be drawn before this
            // reset. Reordering the reset and the draw would lose the bottom band.
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(canvas.getWidth(), 0);
            mPath.lineTo(canvas.getWidth(), getmHeight() * mBorder.getInner());
            mPath.lineTo(0, getmHeight() * mBorder.getInner());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float y1=getmHeight() * mBorder.getInner();
                float  y2=y1-y1*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(canvas.getWidth()/2f,y1, canvas.getWidth()/2f,y2,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalVolor);

        }

        if (mBorder.getFrameType() == FrameType.LEFT_RECT) {
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), getmHeight());
            mPath.lineTo(0, getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            int originalEntity=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float x1=canvas.getWidth()*mBorder.getInner();
                float  x2=x1-x1*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(x1,getmHeight()/2f, x2,getmHeight()/2f,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalEntity);

        }
        if (mBorder.getFrameType() == FrameType.RIGHT_RECT) {

            mPath.reset();
            mPath.moveTo(canvas.getWidth(), 0);
            // Here inner is the left edge of the right-hand strip, so the strip covers
            // inner*width..width. Values near 1 give a narrow strip: with width 1000 and inner
            // 0.9, the strip is 900..1000.
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), getmHeight());
            mPath.lineTo(canvas.getWidth(), getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            int originalEntity=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float x1=canvas.getWidth()*mBorder.getInner();
                float  x2=x1+(canvas.getWidth()-x1) *mBorder.getFactorGradient();
                Shader shader=new LinearGradient(x1,getmHeight()/2f, x2,getmHeight()/2f,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalEntity);

        }
        if (mBorder.getFrameType() == FrameType.RIGHT_LEFT_RECT) {

            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getInner(), getmHeight());
            mPath.lineTo(0, getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);
            int originalEntity=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_inner()};
                float x1=canvas.getWidth()*mBorder.getInner();
                float  x2=x1-x1*mBorder.getFactorGradient();
                Shader shader=new LinearGradient(x1,getmHeight()/2f, x2,getmHeight()/2f,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);


            mPath.reset();
            mPath.moveTo(canvas.getWidth(), 0);
            // The right strip is placed by outer, not inner. Outer marks its left edge, so the two
            // strips are sized independently, and originalEntity from the left strip is what gets
            // restored.
            mPath.lineTo(canvas.getWidth() * mBorder.getOuter(), 0);
            mPath.lineTo(canvas.getWidth() * mBorder.getOuter(), getmHeight());
            mPath.lineTo(canvas.getWidth(), getmHeight());
            mPath.close();
            checkShadowOuter(canvas, mPath);

            paintEntity.setColor(mBorder.getColor_outer());
            if(mBorder.isGradient()&&mBorder.getFactorGradient()!=0)
            {
                int []array={Color.TRANSPARENT,mBorder.getColor_outer()};
                float x1=canvas.getWidth()*mBorder.getOuter();
                float  x2=x1+(canvas.getWidth()-x1) *mBorder.getFactorGradient();
                Shader shader=new LinearGradient(x1,getmHeight()/2f, x2,getmHeight()/2f,array,null
                        , Shader.TileMode.CLAMP);
                paintEntity.setShader(shader);
            }
            canvas.drawPath(mPath, paintEntity);
            paintEntity.setShader(null);
            paintEntity.setColor(originalEntity);
            // The mask filter is also cleared at the end of the method, so the paint leaves
            // without one whichever branch ran.
            paintEntity.setMaskFilter(null);
        }


        if (mBorder.getFrameType() == FrameType.CAPTURE_LINE) {


            int originalColor=paintEntity.getColor();
            float originalWidth=paintEntity.getStrokeWidth();

            // Stroke widths in this method are fractions of scaleFactor: 0.02 of 1000 is a
            // 20-pixel line.
            paintEntity.setStrokeWidth(0.02f*scaleFactor);
            int []Color_tern={mBorder.getColor_inner(),Utils.getHexColor(mBorder.getColor_inner(),100),Utils.getHexColor(mBorder.getColor_inner(),10)};

            // Each corner line gets its own gradient starting at the corner, so the three stops
            // spread evenly from the corner outward. Null positions mean even spacing.
            Shader shader=new LinearGradient(0,0,getmWidth()*mBorder.getInner(),0,Color_tern,null, Shader.TileMode.CLAMP);
            paintEntity.setShader(shader);
            canvas.drawLine(0,0,getmWidth()*mBorder.getInner(),0, paintEntity);
            shader=new LinearGradient(0,0,0,getmHeight()*mBorder.getInner(),Color_tern,null, Shader.TileMode.CLAMP);
            paintEntity.setShader(shader);
            canvas.drawLine(0,0,0,getmHeight()*mBorder.getInner(), paintEntity);
            shader=new LinearGradient(getmWidth(),getmHeight(),getmWidth()-getmWidth()*mBorder.getInner() ,getmHeight(),Color_tern,null, Shader.TileMode.CLAMP);
            paintEntity.setShader(shader);
            canvas.drawLine(getmWidth(),getmHeight(),getmWidth()-getmWidth()*mBorder.getInner(),getmHeight(), paintEntity);
            shader=new LinearGradient(getmWidth(),getmHeight(),getmWidth(),getmHeight()-getmHeight()*mBorder.getInner(),Color_tern,null, Shader.TileMode.CLAMP);
            paintEntity.setShader(shader);
            // This line is drawn from top to bottom, but its shader starts at the bottom corner,
            // so it still fades away from the corner like the other three.
            canvas.drawLine(getmWidth(),getmHeight()-getmHeight()*mBorder.getInner(),getmWidth(),getmHeight(), paintEntity);

            // The blurred black copy is only drawn when the shadow factor is positive. The shader
            // is cleared first so the lines render in black rather than the gradient.
            if(mBorder.getFactorShadowOuter()>0)
            {
                paintEntity.setShader(null);
                paintEntity.setColor(Color.BLACK);
                // The blur radius scales with canvas width: a width of 1000 and a factor of 0.01
                // give a radius of 10. OUTER only paints the glow outside the stroked line,
                // leaving the coloured lines drawn above untouched.
                paintEntity.setMaskFilter(new BlurMaskFilter(canvas.getWidth()*mBorder.getFactorShadowOuter(), BlurMaskFilter.Blur.OUTER));


                canvas.drawLine(0,0,getmWidth()*mBorder.getInner(),0, paintEntity);
                canvas.drawLine(0,0,0,getmHeight()*mBorder.getInner(), paintEntity);
                canvas.drawLine(getmWidth(),getmHeight(),getmWidth()-getmWidth()*mBorder.getInner(),getmHeight(), paintEntity);
                canvas.drawLine(getmWidth(),getmHeight()-getmHeight()*mBorder.getInner(),getmWidth(),getmHeight(), paintEntity);

                paintEntity.setMaskFilter(null);
            }

            paintEntity.setStrokeWidth(originalWidth);
            paintEntity.setColor(originalColor);
            paintEntity.setShader(null);
        }


        if (mBorder.getFrameType() == FrameType.CAPTURE_LINE_HAND) {


            int originalColor=paintEntity.getColor();
            float originalWidth=paintEntity.getStrokeWidth();

            paintEntity.setStrokeWidth(0.008f*scaleFactor);
            // STROKE is needed because these open paths would otherwise fill nothing. The branch
            // sets FILL back at the end, not the style the paint had before.
            paintEntity.setStyle(Paint.Style.STROKE);
            float x=0.06f*getmWidth();
            float y=0.06f*getmHeight();
            float length=mBorder.getInner()*getmWidth();
            mPath.reset();

            mPath.moveTo(x, y);
            // From the corner point at 6% of width and height, one stroke rises slightly to 3% of
            // height over length = inner*width, and a second drops 30% of the height. With a
            // 1000x1000 view and inner 0.3, the strokes run from (60,60) to (360,30) and from
            // (60,60) to (70,360).
            mPath.lineTo(x+length, getmHeight()*0.03f);

            mPath.moveTo(x, y);
            mPath.lineTo(getmWidth()*0.07f,y+getmHeight()*0.3f);

            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            // The bottom-right corner mirrors the top-left one around 94% of width and height.
            x=0.94f*getmWidth();
            y=0.94f*getmHeight();

            mPath.reset();
            mPath.moveTo(x, y);
            mPath.lineTo(x-length, getmHeight()*0.97f);

            mPath.moveTo(x, y);
            mPath.lineTo(getmWidth()*0.93f,getmHeight()*0.7f);


            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setStrokeWidth(originalWidth);
            paintEntity.setColor(originalColor);
        }
        if (mBorder.getFrameType() == FrameType.BORDER_BOOBK_PATH) {

            int originalColor=paintEntity.getColor();
            float originalWidth=paintEntity.getStrokeWidth();

            float offset=0.01f * getmWidth();

            float offsetY=0.01f * getmHeight();
            float offsetX=0.02f*getmWidth();

            // The triangle size grows with inner and width. With width 1000 and inner 0.5, size is
            // 50. All four triangles are added to one path and drawn in a single call, using
            // whatever style the paint already has.
            float size=mBorder.getInner()*getmWidth()*0.1f;
            mPath.reset();
             mPath.moveTo(size, offsetY);
             mPath.lineTo(offset, offsetY);
             mPath.lineTo(offsetX, getmHeight()*0.7f+offsetY);

            mPath.close();

            mPath.moveTo(size, offsetY);
            mPath.lineTo(getmWidth()-offset, size);
            mPath.lineTo(getmWidth()-offset, offsetY);
            mPath.close();

            mPath.moveTo(offsetX, getmHeight()-size);
            mPath.lineTo(offsetX, getmHeight()-offsetY);
            mPath.lineTo(getmWidth()-offset, getmHeight()-size*0.3f);
            mPath.close();


            mPath.moveTo(getmWidth()-size, getmHeight()-size*0.3f);
            mPath.lineTo(getmWidth()-offset, getmHeight()-size*0.3f);
            mPath.lineTo(getmWidth()-offset, getmHeight()*0.3f);
            mPath.close();

            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());

            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStrokeWidth(originalWidth);
            paintEntity.setColor(originalColor);
        }



        if (mBorder.getFrameType() == FrameType.BORDER_CAPTURE_CIRCLE) {


            mShapePath.reset();
            // The dot is stamped along the path instead of stroking it: radius 0.008*scaleFactor,
            // every 0.04*scaleFactor. With scaleFactor 1000, that is dots of radius 8 every 40
            // pixels. ROTATE turns each stamp to follow the path direction.
            mShapePath.addCircle(0.0f,0.0f,0.008f*scaleFactor,Path.Direction.CCW);

            // mAdvance is rewritten by every dotted branch before use. Only the value from the
            // last drawn branch remains.
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                    new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                            PathDashPathEffect.Style.ROTATE);

            paintEntity.setPathEffect(effect);




            float x=0.06f*getmWidth();
            float y=0.06f*getmHeight();
            float length=mBorder.getInner()*getmWidth();
            mPath.reset();

            mPath.moveTo(x, y);
            mPath.lineTo(x+length, getmHeight()*0.03f);

            mPath.moveTo(x, y);
            mPath.lineTo(getmWidth()*0.07f,y+getmHeight()*0.3f);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            x=0.94f*getmWidth();
            y=0.94f*getmHeight();

            mPath.reset();
            mPath.moveTo(x, y);
            mPath.lineTo(x-length, getmHeight()*0.97f);

            mPath.moveTo(x, y);
            mPath.lineTo(getmWidth()*0.93f,getmHeight()*0.6f);


            checkShadowOuter(canvas, mPath);
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStyle( Paint.Style.FILL);

            paintEntity.setColor(originalColor);
            paintEntity.setPathEffect(null);
        }
        if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_TOP_BOTTOM) {


            mShapePath.reset();
            mShapePath.addCircle(0.0f,0.0f,0.008f*scaleFactor,Path.Direction.CCW);
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                    new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                            PathDashPathEffect.Style.ROTATE);

            paintEntity.setPathEffect(effect);


            float first_x=getmWidth()*0.04f;
            // The two dotted lines sit at inner*height from the top and mirrored from the bottom,
            // inset 4% of width on each side. With height 1000 and inner 0.1, they are at y=100
            // and y=900.
            float f_y=getmHeight()*mBorder.getInner();
            float second_x=getmWidth()-first_x;
            float second_y=getmHeight()-f_y;

            mPath.reset();
            mPath.moveTo(first_x, f_y);
            mPath.lineTo(second_x, f_y);
            mPath.moveTo(first_x, second_y);
            mPath.lineTo(second_x, second_y);


            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();

            paintEntity.setColor(mBorder.getColor_inner());

            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }
        if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_LEFT_RIGHT) {


            mShapePath.reset();
            mShapePath.addCircle(0.0f,0.0f,0.008f*scaleFactor,Path.Direction.CCW);
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                      PathDashPathEffect.Style.ROTATE);

             paintEntity.setPathEffect(effect);


            // The two dotted lines sit at inner*width from the left and mirrored from the right,
            // inset 4% of height at each end.
            float f_x=getmWidth()*mBorder.getInner();
            float first_y
                    =getmHeight()*0.04f;
            float second_x=getmWidth()-f_x;
            float second_y=getmHeight()-first_y;

            mPath.reset();
            mPath.moveTo(f_x, first_y);
            mPath.lineTo(f_x, second_y);
            mPath.moveTo(second_x, first_y);
            mPath.lineTo(second_x, second_y);


            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }

        if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT_LEFT_RIGHT) {


            mShapePath.reset();
            // The stamp is a 0.016 x 0.008 rectangle, so at scaleFactor 1000 each dash is 16 by 8,
            // repeated every 40. ROTATE keeps the long side along the line.
            mShapePath.addRect(0.0f,0.0f,0.016f*scaleFactor,0.008f*scaleFactor,Path.Direction.CCW);
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                    new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                            PathDashPathEffect.Style.ROTATE);

            paintEntity.setPathEffect(effect);

            float f_x=getmWidth()*mBorder.getInner();
            float f_y=getmHeight()*0.04f;
            float second_x=getmWidth()-f_x;
            float second_y=getmHeight()-f_y;

            mPath.reset();
            mPath.moveTo(f_x, f_y);
            mPath.lineTo(f_x, second_y);
            mPath.moveTo(second_x, f_y);
            mPath.lineTo(second_x, second_y);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }



        if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT_TOP_BOTTOM) {


            mShapePath.reset();
            mShapePath.addRect(0.0f,0.0f,0.016f*scaleFactor,0.008f*scaleFactor,Path.Direction.CCW);
            mAdvance=0.04f*scaleFactor;
            PathEffect effect=
                    new PathDashPathEffect( mShapePath, mAdvance, 0.0f,
                            PathDashPathEffect.Style.ROTATE);

            paintEntity.setPathEffect(effect);

            float f_x=getmWidth()*0.04f;
            float f_y=getmHeight()*mBorder.getInner();
            float second_x=getmWidth()-f_x;
            float second_y=getmHeight()-f_y;

            mPath.reset();
            mPath.moveTo(f_x, f_y);
            mPath.lineTo(second_x, f_y);
            mPath.moveTo(f_x, second_y);
            mPath.lineTo(second_x, second_y);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }

        if (mBorder.getFrameType() == FrameType.BORDER_RECT_SPLIT) {
            float originalScale = paintEntity.getStrokeWidth();
            paintEntity.setStrokeWidth(0.008f * scaleFactor);
            paintEntity.setStyle(Paint.Style.STROKE);
            // The dashes are on for 0.016 and off for 0.01 of scaleFactor. At 1000, that is 16
            // pixels drawn, then 10 skipped, starting at phase 0.
            float[] intervals = new float[]{0.016f * scaleFactor, 0.01f * scaleFactor};
            PathEffect dashPathEffect = new DashPathEffect(intervals, 0);
            paintEntity.setPathEffect(dashPathEffect);
            float x1 = getmWidth() * mBorder.getInner();
            // The same inner fraction insets all four sides. With 1000x800 and inner 0.05, the
            // rectangle is 50,40 to 950,760.
            float y1 = getmHeight() * mBorder.getInner();
            float x2 = getmWidth() - x1;
            float y2 = getmHeight() - y1;
            mPath.reset();
            mPath.addRect(x1,y1,x2,y2, Path.Direction.CCW);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();
            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);

            paintEntity.setStrokeWidth(originalScale);

            paintEntity.setStyle(Paint.Style.FILL);
            paintEntity.setColor(originalColor);
            paintEntity.setPathEffect(null);
        }

        if (mBorder.getFrameType() == FrameType.BORDER_CIRCLE_SPLIT) {


            mShapePath.reset();
            mShapePath.addCircle(0.0f,0.0f,0.008f*scaleFactor,Path.Direction.CCW);

            mAdvance = 0.04f * scaleFactor;
            PathEffect effect = new PathDashPathEffect(mShapePath, mAdvance, 0.0f, PathDashPathEffect.Style.ROTATE);
            paintEntity.setPathEffect(effect);


            float originalScale=paintEntity.getStrokeWidth();
            paintEntity.setStrokeWidth(0.008f*scaleFactor);

            paintEntity.setStyle( Paint.Style.STROKE);


            float first_x=getmWidth()*mBorder.getInner();
            float first_y=getmHeight()*mBorder.getInner();
            float second_x=getmWidth()-first_x;
            float second_y=getmHeight()-first_y;

            mPath.reset();
            mPath.addRect(first_x,first_y,second_x,second_y, Path.Direction.CCW);

            checkShadowOuter(canvas, mPath);
            int originalColor=paintEntity.getColor();

            paintEntity.setColor(mBorder.getColor_inner());

            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStrokeWidth(originalScale);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
        }


        if (mBorder.getFrameType() == FrameType.OUTLINE) {
            float originalScale=paintEntity.getStrokeWidth();
            paintEntity.setStrokeWidth(0.007f*scaleFactor);
            paintEntity.setStyle( Paint.Style.STROKE);

            // Inner insets the outline on every side by that fraction of each dimension.
            float first_x=getmWidth()*mBorder.getInner();

            float first_y=getmHeight()*mBorder.getInner();
            float second_x=getmWidth()-first_x;
            float second_y=getmHeight()-first_y;


            mPath.reset();
            mPath.addRect(first_x,first_y,second_x,second_y, Path.Direction.CCW);
            checkShadowOuter(canvas, mPath);


            int originalColor=paintEntity.getColor();

            paintEntity.setColor(mBorder.getColor_inner());


            canvas.drawPath(mPath, paintEntity);
            paintEntity.setStrokeWidth(originalScale);

            paintEntity.setStyle( Paint.Style.FILL);
            paintEntity.setColor(originalColor);

            paintEntity.setPathEffect(null);
            paintEntity.setShader(null);
        }

        // The alpha is restored after all branches so the paint comes back with the opacity it had
        // on entry.
        paintEntity.setAlpha(alpha);
        // Clearing the mask filter here covers branches that set a blur and return without
        // removing it.
        paintEntity.setMaskFilter(null);
    }

}
