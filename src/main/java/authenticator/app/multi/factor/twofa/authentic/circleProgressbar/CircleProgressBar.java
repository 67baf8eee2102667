/*
 * Draws a progress ring. The constructor reads the stroke width, start angle, cap and two colours
 * from the styled attributes into two stroke paints. setMax and setProgress store a value and
 * request a redraw. onDraw then fits the ring inside the padding and paints the full background
 * circle before the progress arc, so the arc sits on top.
 */
package authenticator.app.multi.factor.twofa.authentic.circleProgressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import authenticator.app.multi.factor.twofa.authentic.R;

/**
 * A ring that fills clockwise with progress / max, drawn over a background ring. Colours, stroke
 * width, cap and start angle come from the CircleProgressBar attributes.
 */
public class CircleProgressBar extends View {

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private final int mStartDegree;
    private int mMax = 100;
    private int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // The default width is 3 dp turned into pixels, for example 9 px at a density of 3.
        float strokeWidth = a.getDimension(R.styleable.CircleProgressBar_progress_stroke_width,
                3 * getResources().getDisplayMetrics().density);
        // drawArc measures angles clockwise from three o'clock, so the default of -90 starts the
        // arc at twelve o'clock.
        mStartDegree = a.getInt(R.styleable.CircleProgressBar_progress_start_degree, -90);
        int cap = a.getInt(R.styleable.CircleProgressBar_progress_stroke_cap, 1);
        mProgressPaint.setColor(a.getColor(R.styleable.CircleProgressBar_progress_start_color, 0xFF2F6BFF));
        mBackgroundPaint.setColor(a.getColor(R.styleable.CircleProgressBar_progress_background_color, 0xFFD5D8DD));
        a.recycle();

        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        // An attribute value of 0 gives BUTT, 2 gives SQUARE, and any other value, including the
        // default 1, gives ROUND. The background ring keeps its default cap, which does not show
        // on a closed circle.
        mProgressPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.ROUND);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(strokeWidth);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so the bounds move in by half its width to
        // keep it inside the view. A 9 px stroke, for example, moves each side in by 4.5 px.
        float inset = mProgressPaint.getStrokeWidth() / 2;
        mBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(mBounds, 0, 360, false, mBackgroundPaint);
        // Skipping a zero max avoids dividing by zero. The sweep is worked out in float, so a
        // progress of 15 with a max of 30 gives 180 degrees rather than being cut short by integer
        // division.
        if (mMax > 0) {
            canvas.drawArc(mBounds, mStartDegree, 360f * mProgress / mMax, false, mProgressPaint);
        }
    }
}
