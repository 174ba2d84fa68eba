/*
 * Draws the whole chart in one pass from the values given to the setters. The setters neither
 * request a layout nor redraw, so a change shows only on the next measure and draw pass. The size
 * follows from the counts: mCount 33, mNum 6 and item_wh 30 px give a width of 5940 px.
 */
package com.allavia.iudvbz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.allavia.iudvbz.R;

/**
 * Trend chart: one row per draw (mCycle rows) and, for each of the mNum ball positions, mCount
 * columns of item_wh cells for the values initStart .. initStart + mCount - 1. Each drawn value is
 * a ball in its column, and the balls of one position are joined by a line from draw to draw.
 */
public class TrendView extends View {
    private static final int[] COLORS = {0xFFEF5350, 0xFF42A5F5};

    private int mCount;
    private int mNum;
    private int mCycle;
    private int mInitStart = 1;
    private String[][] mBallNumber;
    private final int mItemWh;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemWh = getResources().getDimensionPixelSize(R.dimen.item_wh);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mItemWh * 0.45f);
    }

    public void setmCount(int count) {
        mCount = count;
    }

    public void setmNum(int num) {
        mNum = num;
    }

    public void setmCycle(int cycle) {
        mCycle = cycle;
    }

    public void setmBallNumber(String[][] ballNumber) {
        mBallNumber = ballNumber;
    }

    public void setInitStart(int initStart) {
        mInitStart = initStart;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mCount * mNum * mItemWh, mCycle * mItemWh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mPaint.setStrokeWidth(1);
        mPaint.setColor(0xFFF5F5F5);
        // Every second position block, starting at index 1, gets a light background so neighboring
        // blocks stand apart.
        for (int p = 1; p < mNum; p += 2) {
            canvas.drawRect(p * mCount * mItemWh, 0, (p + 1) * mCount * mItemWh, height, mPaint);
        }
        mPaint.setColor(0xFFDDDDDD);
        for (int x = 0; x <= mCount * mNum; x++) {
            canvas.drawLine(x * mItemWh, 0, x * mItemWh, height, mPaint);
        }
        for (int y = 0; y <= mCycle; y++) {
            canvas.drawLine(0, y * mItemWh, width, y * mItemWh, mPaint);
        }
        if (mBallNumber == null) {
            return;
        }
        mPaint.setStrokeWidth(mItemWh / 15f);
        for (int p = 0; p < mNum; p++) {
            mPaint.setColor(COLORS[p % 2]);
            // lastX = -1 means there is no previous ball, so the first row, and any row after an
            // out-of-range value, starts a new line instead of joining across the gap.
            float lastX = -1;
            float lastY = -1;
            for (int r = 0; r < mCycle; r++) {
                int column = column(r, p);
                if (column < 0) {
                    lastX = -1;
                    continue;
                }
                // Position 1, mCount 33 and value 5 with initStart 1 give column 4, so x = (33 + 4
                // + 0.5) × 30 = 1125 at an item_wh of 30.
                float x = (p * mCount + column + 0.5f) * mItemWh;
                float y = (r + 0.5f) * mItemWh;
                if (lastX >= 0) {
                    canvas.drawLine(lastX, lastY, x, y, mPaint);
                }
                lastX = x;
                lastY = y;
            }
        }
        // Half of descent plus ascent is negative, so subtracting it moves the baseline down and
        // centers the text vertically on the ball.
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        // Balls are drawn in a second pass so they cover the ends of every connecting line.
        for (int p = 0; p < mNum; p++) {
            for (int r = 0; r < mCycle; r++) {
                int column = column(r, p);
                if (column < 0) {
                    continue;
                }
                float x = (p * mCount + column + 0.5f) * mItemWh;
                float y = (r + 0.5f) * mItemWh;
                mPaint.setColor(COLORS[p % 2]);
                canvas.drawCircle(x, y, mItemWh * 0.4f, mPaint);
                mPaint.setColor(0xFF000000);
                // mBallNumber is indexed [row][position] and must hold at least mCycle rows of
                // mNum values each.
                canvas.drawText(mBallNumber[r][p], x, y - textOffset, mPaint);
            }
        }
    }

    /**
     * The column of the ball drawn at row r, position p, or -1 when its value is outside the range.
     */
    private int column(int r, int p) {
        // A value below initStart gives a negative column, which the callers also skip; text that
        // is not an integer throws NumberFormatException.
        int column = Integer.parseInt(mBallNumber[r][p]) - mInitStart;
        return column < mCount ? column : -1;
    }
}
