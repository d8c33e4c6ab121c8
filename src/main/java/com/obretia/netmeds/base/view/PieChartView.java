/*
 * Draws a fixed semicircular gauge: stacked colored wedges across the upper half of a 400-pixel
 * square, two gray half-discs over them, and a pointer bitmap. All geometry uses fixed pixel
 * coordinates, independent of the view's size. setPieDynamically stores a list of items and
 * requests a redraw.
 */
package com.obretia.netmeds.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import app.resources2.DrawableResources;

public class PieChartView extends View{

    Paint paint;
    List<String> pieItems;

    public PieChartView(Context context) {
        super(context);
        initPaint(null);
    }
    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs);
    }


    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(attrs);
    }

    /**
     * All wedges share the oval from 100 to 500, start at 180 degrees (the left side) and sweep
     * clockwise over the top. Each later, shorter wedge covers the start of the one before, so
     * from the left the visible bands are black over the first 20 degrees, then gray, blue and
     * green for 40 degrees each, and the first wedge's color over the last 40.
     */
    private void drawPie(Canvas canvas) {
        paint.setStrokeWidth(15);
        canvas.drawArc(100, 100, 500, 500, 180, 180,true, paint);
        paint.setStrokeWidth(15);
        paint.setColor(Color.GREEN);
        canvas.drawArc(100, 100, 500, 500, 180, 140,true, paint);
        paint.setStrokeWidth(15);
        paint.setColor(Color.BLUE);
        canvas.drawArc(100, 100, 500, 500, 180, 100,true, paint);
        paint.setStrokeWidth(15);
        paint.setColor(Color.GRAY);
        canvas.drawArc(100, 100, 500, 500, 180, 60,true, paint);
        paint.setStrokeWidth(15);
        paint.setColor(Color.BLACK);
        canvas.drawArc(100, 100, 500, 500, 180, 20,true, paint);

        // Two gray half-discs then cover the middle: a circle of radius 160 on the same center at
        // 300,300, and an oval from x 180 to 460 that is narrower than it is tall.
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(40);
        canvas.drawArc(140, 140, 460, 460, 180, 180,true, paint);
        paint.setColor(Color.GRAY);
        canvas.drawArc(180, 140, 460, 460, 180, 180,true, paint);



        // The pointer bitmap's top-left corner sits at 220,220.
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),DrawableResources.ehr_pointer);

        canvas.drawBitmap(bitmap,220,220,paint);


    }




    private void initPaint(AttributeSet attrs) {
        paint= new Paint(Paint.ANTI_ALIAS_FLAG); //edges are anti aliased if necessary
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);


    }


    /**
     * Integer share of 180 degrees per item, or 0 for a null or empty list; for example, 7 items
     * give 25.
     */
    private int getAccurateAngle() {

        if ((pieItems == null) || (pieItems.isEmpty())) {
            return 0;
        } else {
            return (180 / pieItems.size());
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPie(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


    }


    /**
     * Replaces the item list and schedules a call to onDraw.
     */
    public void setPieDynamically(List<String> pieItems) {

        this.pieItems =  pieItems;
        invalidate();
    }
}
