/*
 * Draws a list of stickers back to front, keeps one as the selection, and turns a single finger's
 * touches into selecting, dragging, tapping or double tapping a sticker, or passes them to the
 * icon at a corner of the selection. ACTION_DOWN stores the start point and the selected sticker's
 * matrix and centre. Later moves rebuild the matrix from that stored state, both in drag and in
 * zoomAndRotateCurrentSticker, which icon events call. A sticker added before the view has a size
 * waits in unplaced until onSizeChanged centres it. A listener hears additions, deletions, flips,
 * touch-downs, finished drags and zooms, taps and double taps.
 */
package com.jalraren.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalraren.textonphoto.sticker.IconSticker;
import com.jalraren.textonphoto.sticker.Sticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shows stickers in order and lets the user select, drag, tap and double tap them and use the selected one's icons. */
public class StickerView extends View {
    /**
     * Drawing order: a later sticker covers earlier ones, and findSticker searches from the end so
     * the topmost hit wins.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Stickers added while the view still had no size; onSizeChanged centres them and empties the
     * list.
     */
    private final List<Sticker> unplaced = new ArrayList<>();
    /**
     * Starts as an empty immutable list, so drawing and hit testing loop over nothing until
     * setIcons is called.
     */
    private List<IconSticker> icons = Collections.emptyList();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path border = new Path();
    /**
     * The selected sticker's matrix at ACTION_DOWN; drag and zoom start again from it on every
     * move, so changes never build on each other.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * corners holds four x,y pairs in the order left-top, right-top, left-bottom, right-bottom;
     * downCenter is the selection's centre at ACTION_DOWN; center is scratch space for drag.
     */
    private final float[] corners = new float[8], downCenter = new float[2], center = new float[2];
    /**
     * How far in pixels the finger must move from the down point before a press turns into a drag.
     */
    private final int touchSlop;
    private OnStickerOperationListener listener;
    /**
     * lastTapped is the sticker of the previous single tap, used to detect a double tap.
     */
    private Sticker current, lastTapped;
    private IconSticker activeIcon;
    private boolean locked, constrained, moved;
    private float downX, downY;
    private long lastTapTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // The border is 2 dp wide, for example 6 px at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    /** Adds the sticker on top, centred (once the view has a size), and selects it. */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        if (getWidth() > 0 && getHeight() > 0) {
            // Centring needs the view's size, so it is done now only if the view has already been
            // laid out.
            centre(sticker);
        } else {
            unplaced.add(sticker);
        }
        // The new sticker becomes the selection even if the user had another one selected.
        current = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void removeCurrentSticker() {
        Sticker removed = current;
        if (removed == null) {
            return;
        }
        stickers.remove(removed);
        // Clearing the selection also stops onDraw from drawing a border and icons.
        current = null;
        if (listener != null) {
            listener.onStickerDeleted(removed);
        }
        invalidate();
    }

    public void flipCurrentSticker() {
        if (current == null) {
            return;
        }
        current.flip();
        if (listener != null) {
            listener.onStickerFlipped(current);
        }
        invalidate();
    }

    /** Scales and rotates the selected sticker about its centre by how the finger moved from where it went down. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        float cx = downCenter[0], cy = downCenter[1];
        double from = Math.hypot(downX - cx, downY - cy);
        // from is the distance from the centre to where the finger went down; it divides below, so
        // a press exactly on the centre does nothing.
        if (current == null || from == 0) {
            return;
        }
        // Both values compare the finger now with where it went down, both measured from the
        // centre. With centre (100, 100), down at (150, 100) and the finger at (100, 200): scale
        // is 100 / 50 = 2 and the angle is 90 - 0 = 90 degrees.
        float scale = (float) (Math.hypot(event.getX() - cx, event.getY() - cy) / from);
        float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx) - Math.atan2(downY - cy, downX - cx));
        Matrix matrix = current.getMatrix();
        // Starting from the stored matrix makes each move replace the previous one instead of
        // adding to it.
        matrix.set(downMatrix);
        // A uniform scale and a rotation about the same point give the same result in either
        // order.
        matrix.postScale(scale, scale, cx, cy);
        matrix.postRotate(degrees, cx, cy);
        invalidate();
    }

    public void finishZoom() {
        if (current != null && listener != null) {
            listener.onStickerZoomFinished(current);
        }
    }

    public void setIcons(List<IconSticker> icons) {
        this.icons = icons;
        invalidate();
    }

    /** While locked, touches are ignored and the selection's border and icons are not drawn. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** When constrained, a drag keeps the sticker's centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // When the view gains a size, stickers added before then are centred in it, once; later
        // additions are centred by addSticker.
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Sticker sticker : unplaced) {
                centre(sticker);
            }
            unplaced.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // The border and icons are drawn only when there is a selection and the view is not
        // locked.
        if (locked || current == null) {
            return;
        }
        // placeIcons also fills corners, which the border below is traced from.
        placeIcons();
        border.rewind();
        // The outline runs left-top, right-top, right-bottom (pair 6, 7), left-bottom (pair 4, 5),
        // so it goes round the sticker instead of crossing it.
        border.moveTo(corners[0], corners[1]);
        border.lineTo(corners[2], corners[3]);
        border.lineTo(corners[6], corners[7]);
        border.lineTo(corners[4], corners[5]);
        border.close();
        canvas.drawPath(border, borderPaint);
        for (IconSticker icon : icons) {
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Not consuming ACTION_DOWN means Android sends this view no more events from the
            // gesture.
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // Icons are tested first, so pressing an icon keeps the current selection even
                // when another sticker lies under the finger.
                activeIcon = findIcon(x, y);
                if (activeIcon == null) {
                    // A press on empty space clears the selection.
                    current = findSticker(x, y);
                    if (current != null && listener != null) {
                        listener.onStickerTouchedDown(current);
                    }
                }
                // The stored matrix and centre serve both a drag of the sticker and an icon's
                // zoom.
                if (current != null) {
                    downMatrix.set(current.getMatrix());
                    current.getCenter(downCenter);
                }
                if (activeIcon != null) {
                    activeIcon.getIconEvent().onActionDown(this, event);
                }
                invalidate();
                // With nothing selected the gesture is not consumed, so no move or up events
                // follow; an icon press always has a selection, since findIcon needs one.
                return current != null;
            case MotionEvent.ACTION_MOVE:
                if (activeIcon != null) {
                    activeIcon.getIconEvent().onActionMove(this, event);
                } else if (current != null && (moved || Math.hypot(x - downX, y - downY) > touchSlop)) {
                    moved = true;
                    // The offset is the total from the down point, which drag applies to the
                    // stored matrix.
                    drag(x - downX, y - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (activeIcon != null) {
                    activeIcon.getIconEvent().onActionUp(this, event);
                    activeIcon = null;
                } else if (current != null && moved) {
                    if (listener != null) {
                        listener.onStickerDragFinished(current);
                    }
                } else if (current != null) {
                    // An up with neither an icon nor a drag counts as a tap on the selection.
                    tapped(current, event.getEventTime());
                }
                return true;
            default:
                // Other actions, including ACTION_CANCEL, are consumed without changing any state.
                return true;
        }
    }

    private void centre(Sticker sticker) {
        // setTranslate replaces the whole matrix, so any scale or rotation is dropped. For a 400
        // by 100 sticker in a 1080 by 1920 view the offset is (340, 910).
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
    }

    /** Puts each icon's centre on its corner of the selected sticker; leaves those corners in corners. */
    private void placeIcons() {
        current.getCorners(corners);
        for (IconSticker icon : icons) {
            int g = icon.getGravity();
            // The gravity picks the corner pair, and half the icon's size is subtracted to centre
            // it there: gravity 3 reads corners[6] and corners[7], and a 48 px icon on the corner
            // (500, 300) is moved to (476, 276).
            icon.getMatrix().setTranslate(corners[2 * g] - icon.getWidth() / 2f, corners[2 * g + 1] - icon.getHeight() / 2f);
        }
    }

    private IconSticker findIcon(float x, float y) {
        if (current == null) {
            return null;
        }
        // Icon positions are only updated while drawing, so they are set again from the selection
        // before hit testing.
        placeIcons();
        for (IconSticker icon : icons) {
            // An icon without an event is drawn but never catches a press.
            if (icon.getIconEvent() != null && icon.contains(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private void drag(float dx, float dy) {
        Matrix matrix = current.getMatrix();
        // The matrix is rebuilt from the ACTION_DOWN state and then moved by the total finger
        // offset.
        matrix.set(downMatrix);
        matrix.postTranslate(dx, dy);
        if (constrained) {
            current.getCenter(center);
            // Pulls the centre back into the view. In a 1080 px wide view, a centre at x 1200 is
            // moved by -120 and one at -30 by +30.
            matrix.postTranslate(Math.max(0, Math.min(getWidth(), center[0])) - center[0],
                    Math.max(0, Math.min(getHeight(), center[1])) - center[1]);
        }
        invalidate();
    }

    private void tapped(Sticker sticker, long time) {
        // A double tap is a second tap on the same sticker within the system's double-tap timeout,
        // timed between the two ACTION_UP events.
        boolean doubleTap = sticker == lastTapped && time - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
        // After a double tap the record is cleared, so a third quick tap starts a new pair instead
        // of counting as another double tap.
        lastTapped = doubleTap ? null : sticker;
        lastTapTime = time;
        if (listener != null) {
            // Every tap reports a click; a double tap is reported as well, after it.
            listener.onStickerClicked(sticker);
            if (doubleTap) {
                listener.onStickerDoubleTapped(sticker);
            }
        }
    }

    /** Hears what happens to the stickers. */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }
}
