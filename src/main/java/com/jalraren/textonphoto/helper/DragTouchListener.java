package com.jalraren.textonphoto.helper;

import android.view.MotionEvent;
import android.view.View;

/** Moves the view it is set on by the finger's movement. */
public class DragTouchListener implements View.OnTouchListener {
    private float lastX, lastY;

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getRawX();
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw (screen) coordinates: the view moves under the finger, its own do not hold still.
                v.setX(v.getX() + e.getRawX() - lastX);
                v.setY(v.getY() + e.getRawY() - lastY);
                lastX = e.getRawX();
                lastY = e.getRawY();
                break;
            default:
                break;
        }
        return true;
    }
}
