/*
 * An image button that reports when a press starts and ends to one registered callback, while
 * still behaving as a normal clickable button. Every constructor installs the same touch listener,
 * and that listener forwards down and up/cancel events to the callback set through setiCallabck.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

public class MImageButton extends AppCompatImageButton {
    /**
     * Receives press start (onDown) and press end (onUp) for this button.
     */
    public interface ICallabck {
        void onDown();

        void onUp();
    }

    private ICallabck iCallabck;
    private final OnTouchListener onTouchListener = new OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The raw action is compared; ACTION_CANCEL is handled like ACTION_UP, so a cancelled
            // gesture still gives onUp after onDown.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (iCallabck != null) {
                    iCallabck.onDown();
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (iCallabck != null) {
                    iCallabck.onUp();
                }
            }
            // Returning false leaves the event unconsumed, so the button's own click and
            // pressed-state handling still run after the callback.
            return false;
        }
    };

    public MImageButton(@NonNull Context context) {
        super(context);
        // If other code later calls setOnTouchListener, it replaces this listener and the
        // callbacks stop.
        setOnTouchListener(onTouchListener);
    }

    public MImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(onTouchListener);
    }

    public MImageButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(onTouchListener);
    }

    /**
     * Passing null stops the notifications, because both event paths check for null before
     * calling.
     */
    public void setiCallabck(ICallabck iCallabck) {
        this.iCallabck = iCallabck;
    }
}
