/*
 * Draws a text string bent along an arc whose sweep follows a SeekBar. onCreate adds a single
 * DrawView to the container. Each progress change stores a shifted value in the activity's
 * progress field, then removes and re-adds that view so it is laid out and drawn again. DrawView's
 * onDraw reads progress to choose the sweep, the size of the arc's bounding square and its
 * position. It fills that square yellow and draws the text in black along the arc.
 */
package com.jalraren.textonphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

public class AndroidDrawActivity extends Activity implements SeekBar.OnSeekBarChangeListener {


    public static final String TAG = "com.jalraren.textonphoto.AndroidDrawActivity";
    public DrawView drawView;
    public boolean enabled = true;
    public int arcAngle = 180;
    public int progress;
    public LinearLayout container;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_draw);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        // Holds the raw bar value until the first change; the -360 shift is applied only in
        // onProgressChanged.
        progress = seekBar.getProgress();
        container = (LinearLayout) findViewById(R.id.container);

        drawView = new DrawView(this);
        drawView.setupPaint();

        container.addView(drawView);
    }


    @Override
    @SuppressLint("LongLogTag")
    public void onProgressChanged(SeekBar mSeekBar, int progress, boolean fromUser) {
        Log.d(TAG, "onProgressChanged:" + "progress= " + progress);

        // Bar value 360 maps to 0. Values 352 to 360 (progress -8 to 0) are pinned to -8, so
        // onDraw's sweep, progress + 6, never becomes 0, and onDraw divides by it. For example,
        // bar 355 gives -5, pinned to -8, so the sweep is -2.
        this.progress = mSeekBar.getProgress() - 360;
        if (this.progress <= 0 && this.progress >= -8){
            this.progress = -8;
        }
        // Removing and re-adding the view makes it lay out and draw again with the new progress.
        container.removeAllViews();
        drawView.setupPaint();
        container.addView(drawView);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    /**
     * Reads the enclosing activity's progress on each draw; arcPath is rebuilt every time onDraw
     * runs.
     */
    public class DrawView extends View {
        public Paint textPaint;
        public Path arcPath;
        public Path circlePath;
        public RectF bounds;
        public int sweepAngle;
        public String text = "Robin Carter ";
        public int height;
        public int right;
        public int bottom;
        public DrawView(Context context) {
            super(context);
        }

        /**
         * Logs the current values and builds a red, size-50, anti-aliased fill-and-stroke paint
         * into textPaint.
         */
        public void setupPaint() {
            Log.d(TAG, "mRadius: "+progress);

            Log.d(TAG, "right: "+right);
            Log.d(TAG, "bottom: "+bottom);


            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            textPaint.setColor(Color.RED);
            textPaint.setTextSize(50);


        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            arcPath = new Path();
            Paint paint = new Paint();
            Paint stroke = new Paint();

            int viewWidth = getWidth();
            float density = 1.0f;

            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setTextSize(50);
            paint.setStyle(Paint.Style.FILL);

            stroke.setAntiAlias(true);
            stroke.setTextSize(paint.getTextSize());
            stroke.setTypeface(paint.getTypeface());
            stroke.setTextAlign(paint.getTextAlign());
            stroke.setColor(Color.RED);
            stroke.setStrokeWidth(2.0f);


            // Newlines become spaces because the text is laid along a single path.
            String text = this.text.replace("\n", " ");


            // the clamp is decided on the raw progress, not on the sweep itself
            int sweep = progress + 6;
            if (progress>=360){
                sweep = 359;
            }
            else if(progress<=-360){
                sweep = -359;
            }

            // Despite its name this is the total length the text needs along the arc: the measured
            // width plus 20, since for two or more characters the spread term always adds up to
            // exactly 20.
            float letterSpacing = paint.measureText(text);
            float extraLetterSpacing = 20.0f;
            letterSpacing += (text.length() - 1) * (extraLetterSpacing / (text.length() - 1));



            float textRadiusOffset = 0.0f;
            if (stroke.getStrokeWidth() > 0.0f) {
                // With stroke width 2 this adds 4, and the text is shifted 2 along the path.
                letterSpacing += 2.0f * stroke.getStrokeWidth();
                textRadiusOffset = stroke.getStrokeWidth();
            }


            // Scales the text length to a full circle at this sweep, then divides by pi to get a
            // diameter, used as the side of the arc's square. Example: length 300 at sweep 90
            // gives 1200, then about 382.
            float mappedNumber = letterSpacing * 360 / Math.abs(sweep);
            float  mRadius  = (float) (mappedNumber / Math.PI);
            float distanceFromEdge = 10.0f * density;
            // The view's centre, truncated to whole pixels with density 1: a 1080-wide view gives
            // 539.
            float left = (float)(int)(0.5f * (float)(getWidth() - 1) * density) + 0;
            float top = (float)(int)(0.5f * (float)(getHeight() - 1) * density) + 0;

            float startAngle;




            if (sweep > 0){
                // Reduces to 1 - mRadius, so half of it moves left back by about half the square,
                // keeping the square roughly centred horizontally. With mRadius 382, left moves by
                // -190.5.
                float spaceForArc = 0.0f + (1.0f * (float)viewWidth) - (0.5f * (float)(viewWidth - 1) * density) * 2.0f - mRadius;
                left += spaceForArc / 2.0f;

                // 270 is the top of the oval in clockwise degrees, so a positive sweep centres the
                // text over the top.
                startAngle = 270.0f;


            }else {
                float spaceForArc = 0.0f + (1.0f * (float)viewWidth) - (0.5f * (float)(viewWidth - 1) * density) * 2.0f - mRadius;

                left += spaceForArc / 2.0f;
                // Adds 1 - mRadius - 10, so the square's bottom sits about 9 px above the view
                // centre, less the stroke width.
                top += (1.0f * (float)getHeight()) - (0.5f * (float)(getHeight() - 1) * density) * 2.0f - mRadius - distanceFromEdge;
                if (stroke.getStrokeWidth() > 0.0f){
                    top -= stroke.getStrokeWidth();
                }

                // 90 is the bottom of the oval; a negative sweep runs counter-clockwise there, so
                // the text still reads left to right.
                startAngle = 90.0f;

            }
            arcPath.reset();

            Paint rectPaint = new Paint();
            rectPaint.setColor(Color.YELLOW);
            RectF rectF = new RectF(left, top,left+mRadius,top+mRadius);
            canvas.drawRect(rectF, rectPaint);

            // sweep / 2 is integer division: a sweep of -3 starts at 91 and runs back 3 degrees.
            arcPath.addArc(new RectF(left, top,left+mRadius,top+mRadius), startAngle - sweep / 2, (float) sweep);
            // Drawn with the black paint; stroke only contributed its width to the sizing above.
            canvas.drawTextOnPath(text, arcPath, textRadiusOffset, 0.0f, paint);


        }
    }

}
