/*
 * Draws solid dividers in one paint colour for a RecyclerView. getItemOffsets reserves
 * dividerHeight pixels under each item, and also to its right when the layout manager is a
 * GridLayoutManager. onDraw then paints rectangles into exactly those gaps, using each child's
 * bounds widened by its margins.
 */
package com.cyvovan.warehouse.view.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：每项下方一条；网格布局时每项右侧再加一条
 */
public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;
    private final Paint paint = new Paint();

    /**
     * @param dimenRes 分割线粗细（dimen 资源）
     * @param colorRes 分割线颜色（color 资源）
     */
    public GridItemDividerDecoration(Context context, int dimenRes, int colorRes) {
        dividerHeight = context.getResources().getDimensionPixelSize(dimenRes);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean isGrid = parent.getLayoutManager() instanceof GridLayoutManager;
        // The right gap is added only for grids, so a plain list gets bottom lines alone.
        outRect.set(0, 0, isGrid ? dividerHeight : 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean isGrid = parent.getLayoutManager() instanceof GridLayoutManager;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // In a grid the bottom line runs past the right edge to fill the corner where the two
            // lines meet. With a thickness of 2 and a child right edge of 100, it reaches 102 and
            // covers the vertical line's span of 100 to 102.
            int right = child.getRight() + params.rightMargin + (isGrid ? dividerHeight : 0);
            int bottom = child.getBottom() + params.bottomMargin;
            c.drawRect(left, bottom, right, bottom + dividerHeight, paint);
            if (isGrid) {
                int top = child.getTop() - params.topMargin;
                int childRight = child.getRight() + params.rightMargin;
                c.drawRect(childRight, top, childRight + dividerHeight, bottom, paint);
            }
        }
    }
}
