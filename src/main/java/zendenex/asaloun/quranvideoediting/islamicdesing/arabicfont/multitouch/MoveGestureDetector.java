package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the focus point (the average of the pointers down) of a drag and reports how far it
 * moved since the last move its listener consumed. A change in the number of pointers moves the
 * reference point, so putting a finger down or lifting one makes no jump.
 */
public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        /**
         * @return true when the move was used; the next delta is then measured from here, and
         * otherwise it keeps growing from the last used point.
         */
        boolean onMove(MoveGestureDetector detector);

        /**
         * @return false to ignore the rest of this gesture.
         */
        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final OnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();
    private float focusX;
    private float focusY;
    private float lastFocusX;
    private float lastFocusY;
    private boolean inProgress;
    private MotionEvent event;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent e) {
        event = e;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateFocus(e, -1);
                resetReference();
                focusDelta.set(0f, 0f);
                inProgress = listener.onMoveBegin(this);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                updateFocus(e, -1);
                resetReference();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                updateFocus(e, e.getActionIndex());
                resetReference();
                break;
            case MotionEvent.ACTION_MOVE:
                updateFocus(e, -1);
                focusDelta.set(focusX - lastFocusX, focusY - lastFocusY);
                if (inProgress && listener.onMove(this)) {
                    resetReference();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onMoveEnd(this);
                }
                inProgress = false;
                focusDelta.set(0f, 0f);
                break;
            default:
                break;
        }
        return true;
    }

    private void resetReference() {
        lastFocusX = focusX;
        lastFocusY = focusY;
    }

    /**
     * Averages the pointers of the event, leaving out the one at skipIndex (-1 for none).
     */
    private void updateFocus(MotionEvent e, int skipIndex) {
        float sumX = 0f;
        float sumY = 0f;
        int count = 0;
        for (int i = 0; i < e.getPointerCount(); i++) {
            if (i == skipIndex) continue;
            sumX += e.getX(i);
            sumY += e.getY(i);
            count++;
        }
        if (count > 0) {
            focusX = sumX / count;
            focusY = sumY / count;
        }
    }

    /**
     * How far the focus point moved since the last move the listener used.
     */
    public PointF getFocusDelta() {
        return focusDelta;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    /**
     * The event being handled; valid only during a listener call.
     */
    public MotionEvent getEvent() {
        return event;
    }
}
