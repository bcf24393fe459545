package zendenex.asaloun.quranvideoediting.widgets;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import zendenex.asaloun.quranvideoediting.entitytimeline.EntityVideo;

public class TimeLineView extends FrameLayout {
    private boolean isPlaying;
    float y;

    // Touch and gesture handling for scrolling, flinging, tapping and selecting timeline entities.
    private class TapsListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            if (!TimeLineView.this.isScaleListener && TimeLineView.this.isPassScroll && (TimeLineView.this.selectedEntity == null || TimeLineView.this.selectedEntity.getTrim_type() == -1)) {
                if (downEvent != null) {
                    // Moves that come less than 107 ms after the down event are consumed without
                    // scrolling, so a short touch is left to the tap and down handlers.
                    if ((moveEvent.getEventTime() - downEvent.getEventTime()) < 107) {
                        return true;
                    }
                    if (!TimeLineView.this.isPass(moveEvent)) {
                        return true;
                    }
                    if (TimeLineView.this.isPlaying()) {
                        if (TimeLineView.this.iTrimLineCallback != null) {
                            TimeLineView.this.iTrimLineCallback.pause();
                        }
                        setPlaying(false);
                    }
                    // An eventX of 0 means no earlier point is stored, so the down position
                    // becomes the reference.
                    if (TimeLineView.this.eventX == 0.0f) {
                        TimeLineView.this.eventX = downEvent.getRawX();
                        TimeLineView.this.eventY = downEvent.getRawY();
                    }
                    float absDeltaX = Math.abs(moveEvent.getRawX() - TimeLineView.this.eventX);
                    float absDeltaY = Math.abs(moveEvent.getRawY() - TimeLineView.this.eventY);
                    float step = TimeLineView.this.dx;
                    // Ties count as horizontal movement.
                    if (absDeltaY <= absDeltaX) {
                        // A change of direction only records the new direction for this event
                        if (TimeLineView.this.signeX != -1.0f) {
                            if (moveEvent.getRawX() > TimeLineView.this.eventX && TimeLineView.this.signeX == 1.0f) {
                                TimeLineView.this.signeX = 0.0f;
                                return false;
                            }
                            if (moveEvent.getRawX() < TimeLineView.this.eventX && TimeLineView.this.signeX == 0.0f) {
                                TimeLineView.this.signeX = 1.0f;
                                return false;
                            }
                        }
                        // The sign of distanceX is forced to follow the raw finger movement, so it
                        // always agrees with the sign of step.
                        if (moveEvent.getRawX() > TimeLineView.this.eventX) {
                            TimeLineView.this.signeX = 0.0f;
                            step *= -1;
                            if (distanceX > 0.0f) {
                                distanceX *= -1;
                            }
                        } else {
                            TimeLineView.this.signeX = 1.0f;
                            if (distanceX < 0.0f) {
                                distanceX *= -1;
                            }
                        }
                        // Each horizontal event moves by at least dx. With dx of 5, a distance of
                        // 2 scrolls 5 and a distance of 12 scrolls 12. A duration of 0 makes the
                        // scroller jump straight to the new position.
                        if (Math.abs(distanceX) > TimeLineView.this.dx) {
                            TimeLineView.this.scroller.startScroll((int) TimeLineView.this.currentPosition, 0, (int) (-distanceX), 0, 0);
                        } else {
                            TimeLineView.this.scroller.startScroll((int) TimeLineView.this.currentPosition, 0, (int) (-step), 0, 0);
                        }
                        TimeLineView.this.invalidate();
                    } else {
                        // A change of direction only records the new direction for this event
                        if (TimeLineView.this.signeY != -1.0f) {
                            if (moveEvent.getRawY() > TimeLineView.this.eventY && TimeLineView.this.signeY == 1.0f) {
                                TimeLineView.this.signeY = 0.0f;
                                return false;
                            }
                            if (moveEvent.getRawY() < TimeLineView.this.eventY && TimeLineView.this.signeY == 0.0f) {
                                TimeLineView.this.signeY = 1.0f;
                                return false;
                            }
                        }
                        if (moveEvent.getRawY() > TimeLineView.this.eventY) {
                            TimeLineView.this.signeY = 0.0f;
                            if (distanceY > 0.0f) {
                                distanceY *= -1;
                            }
                        } else {
                            TimeLineView.this.signeY = 1.0f;
                            if (distanceY < 0.0f) {
                                distanceY *= -1;
                            }
                        }
                        // Vertical movements of 3 px or less are ignored.
                        if (absDeltaY > 3) {
                            // Moving up scrolls only while y + mScrollY has not fallen below
                            // maxBottom. Moving down scrolls only while mScrollY is negative, and
                            // any positive value is reset to 0.
                            if (distanceY > 1) {
                                if (TimeLineView.this.y + TimeLineView.this.mScrollY >= TimeLineView.this.maxBottom) {
                                    TimeLineView.this.mScrollY -= distanceY;
                                    TimeLineView.this.invalidate();
                                }
                            } else {
                                if (TimeLineView.this.mScrollY < 0) {
                                    TimeLineView.this.mScrollY -= distanceY;
                                    TimeLineView.this.invalidate();
                                } else if (TimeLineView.this.mScrollY > 0) {
                                    TimeLineView.this.mScrollY = 0;
                                    TimeLineView.this.invalidate();
                                }
                            }
                        }
                    }
                    // The latest position is kept as the reference for the next event's deltas and
                    // direction checks.
                    TimeLineView.this.eventX = moveEvent.getRawX();
                    TimeLineView.this.eventY = moveEvent.getRawY();
                    return true;
                }
                return super.onScroll(downEvent, moveEvent, distanceX, distanceY);
            }
            return super.onScroll(downEvent, moveEvent, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
            // Playback pauses on any fling, even one that is not handled.
            if (TimeLineView.this.isPlaying()) {
                if (TimeLineView.this.iTrimLineCallback != null) {
                    TimeLineView.this.iTrimLineCallback.pause();
                }
                setPlaying(false);
            }
            if (!TimeLineView.this.isScaleListener && TimeLineView.this.isPassScroll && downEvent != null && (TimeLineView.this.selectedEntity == null || TimeLineView.this.selectedEntity.getTrim_type() == -1)) {
                // A fling is honoured only within 107 ms of the down event. Later flings are
                // consumed and do nothing, the opposite of the rule used in onScroll.
                if ((moveEvent.getEventTime() - downEvent.getEventTime()) > 107) {
                    return true;
                }
                if (TimeLineView.this.eventX == 0.0f) {
                    TimeLineView.this.eventX = downEvent.getRawX();
                    TimeLineView.this.eventY = downEvent.getRawY();
                }
                float absDeltaX = Math.abs(moveEvent.getRawX() - TimeLineView.this.eventX);
                float absDeltaY = Math.abs(moveEvent.getRawY() - TimeLineView.this.eventY);
                TimeLineView.this.eventX = moveEvent.getRawX();
                TimeLineView.this.eventY = moveEvent.getRawY();
                // The sign of velocityX is forced to follow the net direction from the down point.
                if (moveEvent.getRawX() > downEvent.getRawX()) {
                    if (velocityX < 0.0f) {
                        velocityX *= -1;
                    }
                } else {
                    if (velocityX > 0.0f) {
                        velocityX *= -1;
                    }
                }
                // A vertical fling needs 1.2 times as much Y movement as X. With an X delta of 10,
                // a Y delta of 13 flings vertically and 12 does not.
                if (absDeltaY > absDeltaX * 1.2f) {
                    TimeLineView.this.target = velocityY;
                    TimeLineView.this.flingY();
                } else {
                    // The horizontal position is bounded to the range from -timeLineW to 0, and
                    // the vertical position is fixed at 0.
                    TimeLineView.this.scroller.fling((int) TimeLineView.this.currentPosition, 0, (int) velocityX, 0, (int) (-TimeLineView.this.timeLineW), 0, 0, 0);
                    TimeLineView.this.invalidate();
                }
                return true;
            }
            return super.onFling(downEvent, moveEvent, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            if (TimeLineView.this.isPassScroll) {
                TimeLineView.this.updateSelectionOnTap(motionEvent);
            }
            return super.onSingleTapUp(motionEvent);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return super.onSingleTapConfirmed(motionEvent);

        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            if (TimeLineView.this.selectedEntity != null && TimeLineView.this.selectedEntity.visible()) {
                PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                boolean contains = TimeLineView.this.selectedEntity.contains(pointF);
                // A touch inside a selected entity that is not a video turns off timeline
                // scrolling and tap selection for the whole gesture, so the entity can be dragged
                // or trimmed. A video entity still lets the timeline scroll.
                TimeLineView.this.isPassScroll = !contains || TimeLineView.this.selectedEntity instanceof EntityVideo;
                TimeLineView.this.selectedEntity.setSelect(true);
                if (contains || TimeLineView.this.selectedEntity.onTouch(pointF)) {
                    if (contains && !(TimeLineView.this.selectedEntity instanceof EntityVideo)) {
                        TimeLineView.this.checkAutoScroll(TimeLineView.this.selectedEntity);
                    }
                    TimeLineView.this.selectedEntity.setCurrentRect();
                    if (TimeLineView.this.iTrimLineCallback != null) {
                        if (TimeLineView.this.selectedEntity instanceof EntityVideo) {
                            TimeLineView.this.iTrimLineCallback.videoSoundView(false, (EntityVideo) TimeLineView.this.selectedEntity);
                        }

                        // Trim type 0 pins the left edge, trim type 1 pins the right edge, and any
                        // other value reports a selection.
                        if (TimeLineView.this.selectedEntity.getTrim_type() == 0) {
                            // The edge position is rounded to whole seconds and stored in
                            // milliseconds. A left edge of 250 with 100 per second gives
                            // round(2.5) = 3, so 3000.
                            TimeLineView.this.selectedEntity.setOnTapTime((Math.round(TimeLineView.this.selectedEntity.getRect().left / getSecond_in_screen())) * 1000, TimeLineView.this.selectedEntity.getRect().left);
                            TimeLineView.this.iTrimLineCallback.onPlayVibration();
                        } else if (TimeLineView.this.selectedEntity.getTrim_type() == 1) {
                            TimeLineView.this.selectedEntity.setOnTapTime((Math.round(TimeLineView.this.selectedEntity.getRect().right / getSecond_in_screen())) * 1000, TimeLineView.this.selectedEntity.getRect().right);
                            TimeLineView.this.iTrimLineCallback.onPlayVibration();
                        } else {
                            TimeLineView.this.iTrimLineCallback.onSelectEntity(TimeLineView.this.selectedEntity, TimeLineView.this.currentEventX);

                        }
                    }
                }
            } else {
                // With no visible selection, scrolling is always allowed.
                TimeLineView.this.isPassScroll = true;
            }
            return true;
        }
    }
}
