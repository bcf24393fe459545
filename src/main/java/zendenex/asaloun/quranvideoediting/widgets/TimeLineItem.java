/*
 * Turns a pinch into a proposed width without resizing the view itself. The ScaleGestureDetector
 * built in init sees touches only through the listener that getOnTouchListener hands out, so that
 * listener must be attached to a view before any pinch is noticed. Each scale step multiplies the
 * current width by the step's factor and passes the result to the controller, so the next step
 * starts from whatever width the controller applied.
 */
package zendenex.asaloun.quranvideoediting.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The one row of TimeLineAdabters. A pinch on the row stretches or shrinks it; the new width is
 * reported through IController so the adapter can resize the row.
 */
public class TimeLineItem extends View {

    public interface IController {
        void onUpdate(int w);
    }

    private IController iController;
    private ScaleGestureDetector scaleGestureDetector;

    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return scaleGestureDetector.onTouchEvent(event);
        }
    };

    public TimeLineItem(Context context) {
        super(context);
        init(context);
    }

    public TimeLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeLineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The width is rounded and kept at least 1. For example, width 200 with factor 1.1
                // gives 220, while width 1 with factor 0.4 rounds to 0 and is raised to 1.
                int w = Math.max(1, Math.round(getWidth() * detector.getScaleFactor()));
                // An unchanged width is not reported, and with no controller set the gesture is
                // still consumed but changes nothing.
                if (iController != null && w != getWidth()) {
                    iController.onUpdate(w);
                }
                return true;
            }
        });
    }

    public void setiController(IController iController) {
        this.iController = iController;
    }

    public View.OnTouchListener getOnTouchListener() {
        return onTouchListener;
    }
}
