// Stand-in for scratchcardlayout (dev.skymansandy:scratchcardlayout, not served by any registry
// here): a layout whose children lie under a scratchable cover drawable. Dragging a finger over it
// wipes the cover along the path; the listener hears when scratching starts, the share of the
// card scratched so far (counted on a 10 x 10 grid of cells), and, once half the card is
// scratched, that it is revealed, when the rest of the cover is cleared. Without a cover drawable
// the children show as they are and nothing is scratched.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

public class ScratchCardLayout extends FrameLayout {

    /**
     * Both values are fixed in this stub, which has no setter or layout attribute for the reveal
     * percent, unlike the library, whose reveal percent can be set from layout XML.
     */
    private static final int GRID = 10;
    private static final int REVEAL_AT_PERCENT = 50;

    private Drawable scratchDrawable;
    private ScratchListener listener;
    private Bitmap cover;
    private Canvas coverCanvas;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean[] scratchedCells = new boolean[GRID * GRID];
    private int scratchedCount;
    private boolean started;
    private boolean revealed;
    private float lastX;
    private float lastY;

    public ScratchCardLayout(Context context) {
        super(context);
        init();
    }

    /**
     * attrs reach only FrameLayout, because this stub reads none of the library's own layout
     * attributes, such as scratchDrawable, so a cover named in layout XML is not drawn and must be
     * set through setScratchDrawable.
     */
    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(brushWidth());
    }

    /**
     * The brush is fixed at 30 dp in this stub, while the library takes the width from its
     * scratchWidth layout attribute.
     */
    private float brushWidth() {
        return 30f * getResources().getDisplayMetrics().density;
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    /** Sets the cover; the card starts covered again. */
    public void setScratchDrawable(Drawable drawable) {
        this.scratchDrawable = drawable;
        resetCover(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetCover(w, h);
    }

    private void resetCover(int w, int h) {
        cover = null;
        coverCanvas = null;
        started = false;
        revealed = false;
        scratchedCount = 0;
        java.util.Arrays.fill(scratchedCells, false);
        if (scratchDrawable == null || w <= 0 || h <= 0) {
            return;
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        scratchDrawable.setBounds(0, 0, w, h);
        scratchDrawable.draw(coverCanvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (cover != null && !revealed) {
            canvas.drawBitmap(cover, 0f, 0f, null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return cover != null && !revealed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cover == null || revealed) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!started) {
                    started = true;
                    if (listener != null) {
                        listener.onScratchStarted();
                    }
                }
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                scratch(x, y, x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                scratch(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                return true;
            default:
                return true;
        }
    }

    private void scratch(float x0, float y0, float x1, float y1) {
        coverCanvas.drawPath(path, erasePaint);
        coverCanvas.drawPoint(x1, y1, erasePaint);
        float radius = brushWidth() / 2f;
        int steps = Math.max(1, (int) (Math.hypot(x1 - x0, y1 - y0) / radius));
        int before = scratchedCount;
        for (int i = 0; i <= steps; i++) {
            float x = x0 + (x1 - x0) * i / steps;
            float y = y0 + (y1 - y0) * i / steps;
            markCells(x - radius, y - radius, x + radius, y + radius);
        }
        invalidate();
        if (scratchedCount != before) {
            int percent = scratchedCount * 100 / (GRID * GRID);
            if (listener != null) {
                listener.onScratchProgress(this, percent);
            }
            if (percent >= REVEAL_AT_PERCENT && !revealed) {
                revealed = true;
                invalidate();
                if (listener != null) {
                    listener.onScratchComplete();
                }
            }
        }
    }

    private void markCells(float left, float top, float right, float bottom) {
        float cellW = (float) getWidth() / GRID;
        float cellH = (float) getHeight() / GRID;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                float cx = (col + 0.5f) * cellW;
                float cy = (row + 0.5f) * cellH;
                int index = row * GRID + col;
                if (!scratchedCells[index] && cx >= left && cx <= right && cy >= top && cy <= bottom) {
                    scratchedCells[index] = true;
                    scratchedCount++;
                }
            }
        }
    }
}
