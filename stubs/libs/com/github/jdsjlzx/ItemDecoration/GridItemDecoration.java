// Stand-in for GridItemDecoration (com.github.jdsjlzx), which no registry serves: lines of the given sizes and colour right of and under each cell.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /** Thickness of the lines between rows (horizontal) and between columns (vertical). */
    private final int horizontal;
    private final int vertical;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontal, int vertical, int color) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (DividerDecoration.hidden(view)) outRect.set(0, 0, 0, 0);
        else outRect.set(0, 0, vertical, horizontal);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (DividerDecoration.hidden(child)) continue;
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + vertical, child.getBottom() + horizontal, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + vertical, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontal;
        private int vertical;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontal(@DimenRes int id) {
            horizontal = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setVertical(@DimenRes int id) {
            vertical = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setColorResource(@ColorRes int id) {
            color = ContextCompat.getColor(context, id);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontal, vertical, color);
        }
    }
}
