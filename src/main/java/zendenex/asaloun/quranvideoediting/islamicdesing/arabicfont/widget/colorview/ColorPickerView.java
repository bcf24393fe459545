/*
 * Lets the user pick a colour on a hue and saturation wheel above a brightness bar. The choice
 * lives in one HSV array that onTouchEvent writes and onDraw reads. onSizeChanged must run before
 * drawing or touches mean anything: it places the wheel and bar and builds the wheel shader, and
 * until then radius is 0, so onDraw draws nothing. Each change repaints the view and passes the
 * packed colour to every subscriber, flagged by whether the user made it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import top.defaults.colorpicker.ColorObserver;

/**
 * HSV colour picker of the colour dialogs: a wheel (hue around, saturation outwards) above a
 * brightness bar. Every change is sent to the subscribed observers; changes made by touch are
 * flagged fromUser, those made by setInitialColor are not.
 */
public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    /**
     * Hue in degrees [0,360), saturation and value in [0,1]; the start value is white.
     */
    private final float[] hsv = {0f, 0f, 1f};
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint darkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private float centerX, centerY, radius, selectorRadius;
    /**
     * Which part the current gesture started on: 1 the wheel, 2 the bar, 0 neither.
     */
    private int touchTarget;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are dp scaled by density: at density 3 the selector ring has a 24 px radius and a
        // 6 px stroke.
        float density = getResources().getDisplayMetrics().density;
        selectorRadius = 8f * density;
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(2f * density);
        selectorPaint.setColor(Color.WHITE);
        selectorPaint.setShadowLayer(2f * density, 0, 0, Color.BLACK);
        darkPaint.setColor(Color.BLACK);
    }

    public void subscribe(ColorObserver observer) {
        // Null and duplicate observers are skipped, so each one is told once per change.
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void unsubscribe(ColorObserver observer) {
        observers.remove(observer);
    }

    /**
     * Moves the selectors to the given colour and tells the observers, as a change not made by
     * the user.
     */
    public void setInitialColor(int color) {
        // colorToHSV overwrites all three entries and drops the alpha, so getColor returns the
        // colour opaque.
        Color.colorToHSV(color, hsv);
        invalidate();
        notifyObservers(false);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    private void notifyObservers(boolean fromUser) {
        int color = getColor();
        // Iterating over a copy lets an observer subscribe or unsubscribe from inside onColor.
        for (ColorObserver observer : new ArrayList<>(observers)) {
            observer.onColor(color, fromUser, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The wheel is as wide as the view; the bar below it takes one sixth of that.
        int wanted = width + width / 6;
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar is a seventh of the height but never thinner than a selector's diameter. The
        // wheel gets what is left above 1.5 bar heights, capped at the width. For example, at
        // 600×700 and density 2: bar 100, wheel min(600, 550) = 550, radius 275 - 16 = 259, bar
        // rectangle 16,600 to 584,684.
        float barHeight = Math.max(selectorRadius * 2f, h / 7f);
        float wheelSize = Math.min(w, h - barHeight * 1.5f);
        radius = Math.max(1f, wheelSize * 0.5f - selectorRadius);
        centerX = w * 0.5f;
        centerY = wheelSize * 0.5f;
        barRect.set(selectorRadius, h - barHeight, w - selectorRadius, h - selectorRadius);
        // Seven stops, the last wrapping back to red (360 % 360 = 0), so the sweep has no seam. It
        // turns clockwise from the positive x axis, the same way the atan2 angle turns in
        // onTouchEvent and onDraw.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(360f / 6f * i) % 360f, 1f, 1f});
        }
        Shader sweep = new SweepGradient(centerX, centerY, hues, null);
        // White fading to transparent at the rim, laid over the hues, so saturation goes from 0 at
        // the centre to 1 at the edge.
        Shader radial = new RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 1f) return;
        canvas.drawCircle(centerX, centerY, radius, wheelPaint);
        // Brightness darkens the whole wheel, so the wheel shows the colours at the current value.
        darkPaint.setAlpha(Math.round((1f - hsv[2]) * 255f));
        canvas.drawCircle(centerX, centerY, radius, darkPaint);

        // Hue gives the angle and saturation the fraction of the radius: hue 90, saturation 0.5
        // and radius 259 put the selector 129.5 px straight below the centre.
        double angle = Math.toRadians(hsv[0]);
        float sx = centerX + (float) (Math.cos(angle) * hsv[1] * radius);
        float sy = centerY + (float) (Math.sin(angle) * hsv[1] * radius);
        canvas.drawCircle(sx, sy, selectorRadius, selectorPaint);

        int bright = Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f});
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, Color.BLACK, bright, Shader.TileMode.CLAMP));
        float corner = barRect.height() * 0.5f;
        canvas.drawRoundRect(barRect, corner, corner, barPaint);
        float bx = barRect.left + hsv[2] * barRect.width();
        canvas.drawCircle(bx, barRect.centerY(), selectorRadius, selectorPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dx = x - centerX, dy = y - centerY;
                // The wheel accepts touches up to a selector radius beyond its rim. Any lower
                // point from just above the bar belongs to the bar.
                if (Math.sqrt(dx * dx + dy * dy) <= radius + selectorRadius) {
                    touchTarget = 1;
                } else if (y >= barRect.top - selectorRadius) {
                    touchTarget = 2;
                } else {
                    touchTarget = 0;
                    return false;
                }
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            // No break: ACTION_DOWN falls through, so the first touch already moves the selector.
            case MotionEvent.ACTION_MOVE:
                if (touchTarget == 1) {
                    float ddx = x - centerX, ddy = y - centerY;
                    float hue = (float) Math.toDegrees(Math.atan2(ddy, ddx));
                    if (hue < 0) hue += 360f;
                    hsv[0] = hue;
                    // The distance is capped at the radius, so a drag outside the rim pins
                    // saturation at 1 while the hue still follows the finger.
                    hsv[1] = Math.min(1f, (float) Math.sqrt(ddx * ddx + ddy * ddy) / radius);
                } else if (touchTarget == 2) {
                    // With the bar spanning 16 to 584, x = 300 gives 284 / 568 = 0.5, and points
                    // past either end clamp to 0 or 1.
                    hsv[2] = Math.max(0f, Math.min(1f, (x - barRect.left) / barRect.width()));
                } else {
                    return false;
                }
                invalidate();
                notifyObservers(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchTarget = 0;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
