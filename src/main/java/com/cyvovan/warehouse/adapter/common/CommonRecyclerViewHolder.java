/*
 * Wraps one list row and offers chained setters that find a child view by id and change its text,
 * color, visibility, background, image, listeners or input behavior. Every setter goes through
 * getView, which caches each lookup so later binds of the same row skip findViewById. Extra
 * helpers set up a nested vertical RecyclerView inside a row and restrict an EditText to decimal
 * numbers with at most two digits after the point, using lengthFilter.
 */
package com.cyvovan.warehouse.adapter.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.PickMissionItemAdapter;
import com.cyvovan.warehouse.utils.ImageUtil;
import com.cyvovan.warehouse.view.custom_view.GridItemDividerDecoration;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache from view id to child view. An id that is not found is stored as null, so the next
     * call searches again.
     */
    private final SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;
    private int mPosition;


    public CommonRecyclerViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mConvertView = itemView;
        this.mContext = mContext;
        this.mViews = new SparseArray<View>();
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return 根据viewId获取相应的控件
     */
    public <T extends View> T getView(int viewId) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        View view = mViews.get(viewId);
        if (view == null) {
            if (mConvertView != null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    /**
     * 设置字符串
     *
     * @param viewId
     * @param text
     * @return
     */
    public CommonRecyclerViewHolder setText(int viewId, String text) {
        // Setters do not check for null, so an id that is not in this row throws
        // NullPointerException.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * 设置字体颜色
     *
     * @param viewId
     * @param colorString
     * @return
     */
    public CommonRecyclerViewHolder setTextColor(int viewId, String colorString) {
        TextView textView = getView(viewId);
        // Color.parseColor accepts strings like "#FF0000" and throws IllegalArgumentException for
        // a string it cannot parse.
        textView.setTextColor(Color.parseColor(colorString));
        return this;
    }

    public CommonRecyclerViewHolder setTextColorById(int viewId, int colorId, Context context) {
        TextView textView = getView(viewId);
        // Looks up the color through the given context's resources, not through the holder's own
        // context.
        textView.setTextColor(context.getResources().getColor(colorId));
        return this;
    }

    /**
     * 设置点击监听
     *
     * @param viewId
     * @param onClickListener
     * @return
     */
    public CommonRecyclerViewHolder setOnClick(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置点击区域以及是否可以点击
     *
     * @param viewId
     * @return
     */
    public CommonRecyclerViewHolder setOnClickBlocksDescendants(int viewId, boolean isClick) {
        View view = getView(viewId);
        view.setClickable(isClick);
        // Also sets the pressed and enabled states, so passing true makes the view look pressed as
        // well as clickable.
        view.setPressed(isClick);
        view.setEnabled(isClick);
        return this;
    }

    public CommonRecyclerViewHolder setOnEditChange(int viewId, TextWatcher textWatcher) {
        EditText view = getView(viewId);
        // Each call adds another watcher and does not replace earlier ones, so calling it on every
        // bind of a recycled row keeps the older watchers attached.
        view.addTextChangedListener(textWatcher);
        return this;
    }

    public CommonRecyclerViewHolder setOnFocusChange(int viewId, View.OnFocusChangeListener listener) {
        EditText view = getView(viewId);
        view.setOnFocusChangeListener(listener);
        return this;
    }

    /**
     * 设置选中状态监听
     *
     * @param viewId
     * @param listener
     * @return
     */
    public CommonRecyclerViewHolder setOnCheckChange(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        CheckBox view = getView(viewId);
        // The cast to CheckBox means the id must name a CheckBox or a subclass.
        view.setOnCheckedChangeListener(listener);
        return this;
    }

    /**
     * 设置控件显示隐藏
     *
     * @param viewId
     * @param isVisibility
     * @return
     */
    public CommonRecyclerViewHolder setVisibility(int viewId, boolean isVisibility) {
        View view = getView(viewId);
        if (isVisibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            // False uses GONE rather than INVISIBLE, so the view also gives up its layout space.
            view.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 获取控件显示隐藏状态
     *
     * @param viewId
     * @return
     */
    public boolean getVisibilityStatus(int viewId) {
        View view = getView(viewId);
        // Only VISIBLE counts: INVISIBLE and GONE both return false.
        if (view.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }


    public CommonRecyclerViewHolder setVisibilityAndDrawable(int viewId, boolean isVisibility, Drawable drawable) {
        View view = getView(viewId);
        // The background is replaced before the visibility changes, whichever value isVisibility
        // has.
        view.setBackgroundDrawable(drawable);
        if (isVisibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public CommonRecyclerViewHolder setDrawable(int viewId, Drawable drawable) {
        View view = getView(viewId);
        view.setBackgroundDrawable(drawable);
        return this;
    }

    public CommonRecyclerViewHolder setDrawableById(int viewId, int drawableId) {
        View view = getView(viewId);
        view.setBackgroundResource(drawableId);
        return this;
    }

    /**
     * 设置控件显示的图片
     *
     * @param viewId
     * @param resId
     * @return
     */
    public CommonRecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 设置控件显示的图片
     *
     * @param viewId
     * @param bitmap
     * @return
     */
    public CommonRecyclerViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public void showImage(Context context, int viewId, String str) {
        ImageView view = getView(viewId);
        // Image loading is left to ImageUtil.show with the caller's context, and this method
        // returns nothing, so it cannot be chained.
        ImageUtil.show(context, view, str);
    }

    /**
     * 设置是否可以点击
     *
     * @param viewId
     * @param isClickable
     * @return
     */
    public CommonRecyclerViewHolder setOnClickable(int viewId, boolean isClickable) {
        View view = getView(viewId);
        view.setClickable(isClickable);
        // Unlike setOnClickBlocksDescendants, this leaves the pressed state alone.
        view.setEnabled(isClickable);
        return this;
    }

    /**
     * 设置背景颜色
     *
     * @param viewId
     * @param colorRes
     * @return
     */
    public CommonRecyclerViewHolder setBackgroundResource(int viewId, int colorRes) {
        View view = getView(viewId);
        view.setBackgroundResource(colorRes);
        return this;
    }

    /**
     * 禁止输入框获取焦点时弹出系统软键盘，仍可通过扫描等外接设备输入内容
     *
     * @param viewId
     * @return
     */
    public CommonRecyclerViewHolder setDisableShowSoftInput(int viewId) {
        EditText mSearchEdt = getView(viewId);
        // On API 10 and below the soft keyboard is suppressed by clearing the input type. Newer
        // versions call setShowSoftInputOnFocus(false) through reflection.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            mSearchEdt.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                // Any failure of the reflective call is swallowed, and the keyboard then still
                // appears on focus.
                method.invoke(mSearchEdt, false);
            } catch (Exception e) {
            }
        }
        return this;

    }


    /**
     * 设置应该能够接受焦点输入
     *
     * @param viewId
     * @param boo
     * @return
     */
    public CommonRecyclerViewHolder setOnEditable(int viewId, boolean boo) {
        View view = getView(viewId);
        view.setClickable(boo);
        // All four flags are set to the same value, so false makes the view neither editable nor
        // clickable.
        view.setFocusable(boo);
        view.setEnabled(boo);
        view.setFocusableInTouchMode(boo);
        return this;
    }


    public CommonRecyclerViewHolder setOnEditSelect(int viewId, int index) {
        EditText mSearchEdt = getView(viewId);
        // setSelection throws IndexOutOfBoundsException if index is past the current text length.
        mSearchEdt.setSelection(index);
        return this;
    }

    public void setCheckBoxCheck(int viewId, boolean boo) {
        CheckBox checkbox = getView(viewId);
        checkbox.setChecked(boo);
    }

    public String getTextViewText(int viewId) {
        TextView mNameTV = getView(viewId);
        return mNameTV.getText().toString();
    }

    /**
     * 设置RecycleView
     *
     * @param viewId
     * @return
     */
    public CommonRecyclerViewHolder setRecycleAdapter(int viewId, PickMissionItemAdapter adapter, Context context) {
        // Same steps as the generic overload below, with a PickMissionItemAdapter: fixed size,
        // shared setup, then the adapter.
        RecyclerView recycleView = getView(viewId);
        recycleView.setHasFixedSize(true);
        setRecycleView(recycleView, context);
        recycleView.setAdapter(adapter);
        return this;
    }

    public CommonRecyclerViewHolder setRecycleAdapter(int viewId, RecyclerView.Adapter<CommonRecyclerViewHolder> adapter, Context context) {
        RecyclerView recycleView = getView(viewId);
        recycleView.setHasFixedSize(true);
        setRecycleView(recycleView, context);
        recycleView.setAdapter(adapter);
        return this;
    }

    /**
     * 设置RadioGroup
     *
     * @param viewId
     * @param resourceId
     * @return
     */
    public CommonRecyclerViewHolder setRadioGroupCheck(int viewId, int resourceId) {
        RadioGroup radioGroup = getView(viewId);
        radioGroup.check(resourceId);
        return this;
    }


    private void setRecycleView(RecyclerView recycleView, Context context) {
        GridItemDividerDecoration recycleViewItemDivider = new GridItemDividerDecoration(context, R.dimen.divider_height_0, R.color.divider_color);
        // addItemDecoration adds a decoration, so setting up the same RecyclerView again stacks
        // another divider.
        recycleView.addItemDecoration(recycleViewItemDivider);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The inner list takes no part in nested scrolling, so scrolling is left to the outer
        // container.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setFocusableInTouchMode(false);
        // Touch-mode focus is turned off first, and then the list asks for focus.
        recycleView.requestFocus();
    }


    /**
     * @param viewId
     * @param isFilter 是否设置小数点后保留小数位数，如果否，则设置只能输入数字
     */
    public void setFilter(int viewId, boolean isFilter) {
        EditText mEditTxt = getView(viewId);
        // True installs lengthFilter and a decimal number input type. False only sets an integer
        // input type and leaves any filters already installed.
        if (isFilter) {
            mEditTxt.setFilters(new InputFilter[]{
                    lengthFilter
            });
            mEditTxt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            mEditTxt.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Returning null accepts the typed text as is, returning "" drops it, and any other string
     * replaces it.
     */
    public InputFilter lengthFilter = (source, start, end, dest, dstart, dend) -> {
        //source:当前输入字符
        //start:输入字符的开始位置
        //end:输入字符的结束位置
        //dest：当前已显示的内容
        //dstart:当前光标开始位置
        //dend:当前光标结束位置
        if (dest.length() == 0 && source.toString().equals(".")) {
            return "0.";
        }
        // Empty source, as in a deletion, skips the checks on the typed text.
        if (!source.toString().isEmpty()) {
            // Text longer than one character, as from a paste, must match the pattern as a whole:
            // "12.5" and "0.05" pass, while "0.50" and "007" are rejected.
            if (source.toString().length() > 1) {
                String is1 = "([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])";
                Pattern p1 = Pattern.compile(is1);
                Matcher m1 = p1.matcher(source.toString());
                if (!m1.matches()) {
                    return "";
                }
                // Builds the text as it would be after the edit. A second point, or more than two
                // digits after the point, rejects it: "3." plus "456" gives "3.456", which has
                // three decimals.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > 2)) {
                    return "";
                }
            } else {
                // One character: once the field has a point, only a digit is accepted. Before
                // that, a digit or a point is accepted.
                if (dest.toString().contains(".")) {
                    if (source.toString().equals(".")) {
                        return "";
                    }
                    if (!source.toString().equals("0") && !source.toString().equals("1") && !source.toString().equals("2") && !source.toString().equals("3") && !source.toString().equals("4") && !source.toString().equals("5") && !source.toString().equals("6") && !source.toString().equals("7") && !source.toString().equals("8") && !source.toString().equals("9")) {
                        return "";
                    }
                } else
                if (!source.toString().equals("0") && !source.toString().equals("1") && !source.toString().equals("2") && !source.toString().equals("3") && !source.toString().equals("4") && !source.toString().equals("5") && !source.toString().equals("6") && !source.toString().equals("7") && !source.toString().equals("8") && !source.toString().equals("9") && !source.toString().equals(".")) {
                    return "";
                }
            }
        }
        // Checks the text before the edit: with two decimals already present, an insert within the
        // last two characters is dropped. For "12.34", dstart 3 gives 5-3=2, so the insert is
        // dropped, while dstart 2 gives 3, so it is allowed.
        String[] ss = dest.toString().split("\\.");
        if (ss.length > 1) {
            if (ss[1].length() == 2 && dest.length() - dstart < 3) {
                return "";
            }
        }
        return null;
    };

}
