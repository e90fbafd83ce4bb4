/*
 * Binds each location row of a ground SKU detail list and sends every edit in the row back to
 * HaiOuGroundSkuDetailFragment, keyed by row position. setData fills the row from a
 * GroundSkuDetailLocationModel. It then sets editability, backgrounds and section visibility from
 * the row's isEdit and isAdd flags and from the adapter-wide isProdBatch, enableStrict and box
 * settings. Clicks and text watchers call fragment methods such as editSkuCount, editPosition and
 * changeSkuQuality, so the fragment holds the changed data. A per-holder token in bindTokens lets
 * watchers from an earlier binding of a reused holder ignore later text changes.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.groundHaiOu.HaiOuGroundSkuDetailFragment;
import com.cyvovan.warehouse.model.GroundSkuDetailLocationModel;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class HaiOuGroundSkuDetailAdapter extends CommonRecyclerViewAdapter<GroundSkuDetailLocationModel> {
    private HaiOuGroundSkuDetailFragment groundSkuDetailFragment;
    /**
     * Adapter-wide flag. 0 hides the date section (item_g_s_d_time_main_layout) in every row; any
     * other value shows it.
     */
    private int enableStrict;
    /**
     * Same rule for the production batch section: 0 hides it in every row, and anything else shows
     * it.
     */
    private int isProdBatch;
    /**
     * Box style text. When it is non-null and non-empty, rows with isAdd show the box section. The
     * constructor replaces the "" default with whatever it is passed, null included, which is why
     * setData checks for null.
     */
    private String boxStyle = "";
    /**
     * Box size as text. The box count watcher parses it with Integer.parseInt and multiplies it by
     * the typed box count to get the item count.
     */
    private String boxSize = "";
    /**
     * Maps each holder to the token of its latest setData call. Because the keys are weak, holders
     * referenced nowhere else can drop out of the map. Each watcher compares its token by identity
     * to tell whether its holder has since been bound again.
     */
    private final Map<CommonRecyclerViewHolder, Object> bindTokens = new WeakHashMap<>();


    public HaiOuGroundSkuDetailAdapter(Context mContext, List<GroundSkuDetailLocationModel> list, HaiOuGroundSkuDetailFragment groundSkuDetailFragment, int isProdBatch, int enableStrict, String boxStyle, String boxSize) {
        super(mContext, list);
        this.groundSkuDetailFragment = groundSkuDetailFragment;
        this.enableStrict = enableStrict;
        this.isProdBatch = isProdBatch;
        this.boxStyle = boxStyle;
        this.boxSize = boxSize;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Inflates the row layout against the parent without attaching it, so the list measures it
        // with the parent's layout params.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_ground_sku_detail_list, group, false));
    }


    @Override
    public View initView() {
        // Inflates the same row layout with no parent and keeps it in mView as well as returning
        // it.
        mView = View.inflate(mContext, R.layout.item_ground_sku_detail_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {

        // Read before the null check; position indexes mDatas directly.
        GroundSkuDetailLocationModel groundSkuDetailLocationModel = mDatas.get(position);
        if (holder != null) {
            // Fresh identity token for this binding. Every watcher created below captures it and
            // checks it against the map entry before acting.
            final Object bindToken = new Object();
            // Stored before any field is filled. Any watcher left from an earlier binding of this
            // holder then already sees a different token, so refilling the fields below cannot
            // push this row's text into that earlier row's position.
            bindTokens.put(holder, bindToken);

            // Row number is shown 1-based: position 0 displays "1".
            holder.setText(R.id.item_g_s_d_list_position, (position + 1) + "");

            holder.setText(R.id.item_g_s_d_position, groundSkuDetailLocationModel.getLocation());
            holder.setOnEditable(R.id.item_g_s_d_count, groundSkuDetailLocationModel.isEdit());
            // A reused row may still carry the last row's count filter and input type; reset them to
            // the layout's before the branches below set them.
            EditText countEdit = holder.getView(R.id.item_g_s_d_count);
            countEdit.setFilters(new InputFilter[0]);
            countEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            holder.setText(R.id.item_g_s_d_count, groundSkuDetailLocationModel.getNum() + "");

            holder.setText(R.id.receive_s_d_produceTime_text, groundSkuDetailLocationModel.getProduceTime());
            holder.setText(R.id.receive_s_d_loseEfficacyTime_text, groundSkuDetailLocationModel.getLoseEfficacyTime());
            holder.setText(R.id.item_g_s_d_prodBatch_text, groundSkuDetailLocationModel.getProdBatch() + "");
            holder.setText(R.id.item_g_s_d_box_count, groundSkuDetailLocationModel.getBoxCount() + "");

            // Every interactive part follows isEdit. While editing, the batch field is editable;
            // the quality picker, delete, location and both date fields are clickable; and the
            // delete layout is shown.
            holder.setOnEditable(R.id.item_g_s_d_prodBatch_text, groundSkuDetailLocationModel.isEdit());

            holder.setOnClickable(R.id.item_g_s_d_quality_layout, groundSkuDetailLocationModel.isEdit());
            holder.setOnClickable(R.id.item_g_s_d_delete_text, groundSkuDetailLocationModel.isEdit());
            holder.setOnClickable(R.id.item_g_s_d_position, groundSkuDetailLocationModel.isEdit());
            holder.setOnClickable(R.id.receive_s_d_produceTime_text, groundSkuDetailLocationModel.isEdit());
            holder.setOnClickable(R.id.receive_s_d_loseEfficacyTime_text, groundSkuDetailLocationModel.isEdit());
            holder.setVisibility(R.id.item_g_s_d_delete_layout, groundSkuDetailLocationModel.isEdit());//是否入显示删除
            // Backgrounds also follow isEdit: white when editable, grey when locked. The isAdd
            // branch below may replace the count background again, so it must stay after this
            // block.
            if (groundSkuDetailLocationModel.isEdit()) {
                holder.setDrawableById(R.id.item_g_s_d_count_layout, R.drawable.normal_white_slide_bc);
                holder.setDrawableById(R.id.item_g_s_d_position_layout, R.drawable.normal_white_slide_bc);
                holder.setDrawableById(R.id.receive_s_d_produceTime_text_layout, R.drawable.normal_white_slide_bc);
                holder.setDrawableById(R.id.receive_s_d_loseEfficacyTime_text_layout, R.drawable.normal_white_slide_bc);
                holder.setDrawableById(R.id.item_g_s_d_prodBatch_text_layout, R.drawable.normal_white_slide_bc);
            } else {
                holder.setDrawableById(R.id.item_g_s_d_count_layout, R.drawable.normal_grey_slide_bc);
                holder.setDrawableById(R.id.item_g_s_d_position_layout, R.drawable.normal_grey_slide_bc);
                holder.setDrawableById(R.id.receive_s_d_produceTime_text_layout, R.drawable.normal_grey_slide_bc);
                holder.setDrawableById(R.id.receive_s_d_loseEfficacyTime_text_layout, R.drawable.normal_grey_slide_bc);
                holder.setDrawableById(R.id.item_g_s_d_prodBatch_text_layout, R.drawable.normal_grey_slide_bc);
            }
            // Both branches set visibility explicitly, so a recycled row never keeps the previous
            // row's batch or date section state.
            if (isProdBatch == 0) {
                holder.setVisibility(R.id.item_g_s_d_prodBatch_layout, false);
            } else {
                holder.setVisibility(R.id.item_g_s_d_prodBatch_layout, true);
            }
            if (enableStrict == 0) {
                holder.setVisibility(R.id.item_g_s_d_time_main_layout, false);
            } else {
                holder.setVisibility(R.id.item_g_s_d_time_main_layout, true);
            }
            // For rows with isAdd, a non-empty boxStyle shows the box section, fills its texts and
            // greys the count background. In that case the count is written by the box count
            // watcher rather than typed.
            if (groundSkuDetailLocationModel.isAdd()) {//是否显示关闭箱规
                if (!"".equals(boxStyle) && (boxStyle != null)) {
                    holder.setVisibility(R.id.item_g_s_d_box_main_layout, true);
                    holder.setText(R.id.item_g_s_d_box_style, boxStyle);
                    holder.setText(R.id.item_g_s_d_box_size, boxSize);
                    holder.setDrawableById(R.id.item_g_s_d_count_layout, R.drawable.normal_grey_slide_bc);
                } else {
                    holder.setVisibility(R.id.item_g_s_d_box_main_layout, false);
                    holder.setText(R.id.item_g_s_d_box_style, boxStyle);
                    holder.setText(R.id.item_g_s_d_box_size, boxSize);
                    holder.setDrawableById(R.id.item_g_s_d_count_layout, R.drawable.normal_white_slide_bc);
                    if (groundSkuDetailLocationModel.getSkuCategory() != 2) {
                        holder.setFilter(R.id.item_g_s_d_count, true);
                    } else {
                        holder.setFilter(R.id.item_g_s_d_count, false);
                    }
                }
            } else {
                holder.setVisibility(R.id.item_g_s_d_box_main_layout, false);
                holder.setText(R.id.item_g_s_d_box_style, boxStyle);
                holder.setText(R.id.item_g_s_d_box_size, boxSize);
            }

            // invStatus 0, 1 and 2 map to the three quality labels the quality dialog below also
            // sets. Any other value clears the label.
            switch (groundSkuDetailLocationModel.getInvStatus()) {
                case 0:
                    holder.setText(R.id.item_g_s_d_quality_text, "不良品");
                    break;
                case 1:
                    holder.setText(R.id.item_g_s_d_quality_text, "良品");
                    break;
                case 2:
                    holder.setText(R.id.item_g_s_d_quality_text, "二次销售品");
                    break;
                default:
                    holder.setText(R.id.item_g_s_d_quality_text, "");
                    break;
            }

            // Listeners capture this binding's position, and the fragment methods take it as the
            // row index.
            holder.setOnClick(R.id.item_g_s_d_delete_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    groundSkuDetailFragment.deleteSku(position);
                }
            });
            // chooseDialog receives three listeners, for status 1, 0 and 2 in that order. Each one
            // records the status with the fragment, updates the label in place without a rebind,
            // and closes the dialog.
            holder.setOnClick(R.id.item_g_s_d_quality_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    groundSkuDetailFragment.chooseDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            groundSkuDetailFragment.changeSkuQuality(position, 1);
                            holder.setText(R.id.item_g_s_d_quality_text, "良品");
                            groundSkuDetailFragment.chooseGoodsQualityDialogDismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            groundSkuDetailFragment.changeSkuQuality(position, 0);
                            holder.setText(R.id.item_g_s_d_quality_text, "不良品");
                            groundSkuDetailFragment.chooseGoodsQualityDialogDismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            groundSkuDetailFragment.changeSkuQuality(position, 2);
                            holder.setText(R.id.item_g_s_d_quality_text, "二次销售品");
                            groundSkuDetailFragment.chooseGoodsQualityDialogDismiss();
                        }
                    });
                }
            });
            holder.setOnEditChange(R.id.item_g_s_d_count, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Once this holder has been bound to another row, the token differs, and the
                    // event belongs to that newer binding, so it is dropped.
                    if (bindTokens.get(holder) != bindToken) {
                        return;
                    }
                    // Empty text is not reported, so clearing the field leaves the fragment's last
                    // count in place. The box count watcher is the path that sends an empty count.
                    if (!editable.toString().isEmpty()) {
                        groundSkuDetailFragment.editSkuCount(position, editable.toString());
                    }
                }
            });
            holder.setOnEditChange(R.id.item_g_s_d_prodBatch_text, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (bindTokens.get(holder) != bindToken) {
                        return;
                    }
                    // Unlike the count, empty batch text is passed on as "".
                    groundSkuDetailFragment.editprodBatch(position, editable.toString());
                }
            });
            holder.setOnEditChange(R.id.item_g_s_d_position, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (bindTokens.get(holder) != bindToken) {
                        return;
                    }
                    // Location text is forwarded unchanged, empty included.
                    groundSkuDetailFragment.editPosition(position, editable.toString());
                }
            });

            holder.setOnClick(R.id.receive_s_d_produceTime_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // true marks the production-time field; the expiry field below passes false to
                    // the same picker.
                    groundSkuDetailFragment.initDatePicker(position, true);
                }
            });

            holder.setOnClick(R.id.receive_s_d_loseEfficacyTime_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    groundSkuDetailFragment.initDatePicker(position, false);
                }
            });

            holder.setOnEditChange(R.id.item_g_s_d_box_count, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (bindTokens.get(holder) != bindToken) {
                        return;
                    }
                    // With a box count, the item count is box size times box count. For example,
                    // boxSize "12" and input "2.5" give 12 × 2.5 = 30.0. That is written to the
                    // count field as "30.0" and sent to the fragment along with the raw box count
                    // "2.5".
                    if (!s.toString().isEmpty()) {
                        holder.setText(R.id.item_g_s_d_count, Integer.parseInt(boxSize) * Double.parseDouble(s.toString()) + "");
                        groundSkuDetailFragment.editSkuCount(position, Integer.parseInt(boxSize) * Double.parseDouble(s.toString()) + "");
                        groundSkuDetailFragment.editSkuBoxCount(position, s.toString());
                    } else {
                        // A cleared box count clears the count field and both fragment values, but
                        // only when a box size is set.
                        if (boxSize != null && !boxSize.equals("")) {
                            if (s.toString().isEmpty()) {
                                holder.setText(R.id.item_g_s_d_count, "");
                            } else {
                                holder.setText(R.id.item_g_s_d_count, Integer.parseInt(boxSize) * Double.parseDouble(s.toString()) + "");
                            }
                            groundSkuDetailFragment.editSkuCount(position, "");
                            groundSkuDetailFragment.editSkuBoxCount(position, "");
                        }
                    }
                }
            });
        }


    }
}
