/*
 * Binds each GroundSkuDetailLocationModel to a row of the ground SKU detail list and sends the
 * row's edits back to GroundSkuDetailFragment by list position. setData fills the row's texts and
 * switches its fields between editable (white) and read-only (grey) from isEdit. It shows or hides
 * the batch, time and box sections from the flags given to the constructor, then attaches click
 * handlers and text watchers. The fragment makes the data changes: deleting, quality choice, date
 * pickers and each typed count, batch, location or box count go through its methods. A per-bind
 * token kept in bindTokens lets a watcher act only while its holder is still bound by the setData
 * call that created it.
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
import com.cyvovan.warehouse.fragment.ground.GroundSkuDetailFragment;
import com.cyvovan.warehouse.model.GroundSkuDetailLocationModel;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GroundSkuDetailAdapter extends CommonRecyclerViewAdapter<GroundSkuDetailLocationModel> {

    private GroundSkuDetailFragment groundSkuDetailFragment;
    /**
     * Zero hides the production and expiry time section of every row; any other value shows it.
     */
    private int enableStrict;
    /**
     * Zero hides the batch section of every row; any other value shows it.
     */
    private int isProdBatch;
    /**
     * Box style text. A non-empty value on an added row shows the box section and turns the count
     * field grey. The constructor replaces this empty default with the passed value, which may be
     * null.
     */
    private String boxStyle="";
    /**
     * Units per box, kept as text and parsed with Integer.parseInt whenever a box count is typed.
     * For example, a box count of 3 with boxSize "12" gives a count of 36.0.
     */
    private String boxSize="";
    /**
     * Holds, for each holder, the token of the setData call that last bound it; watchers compare
     * against it to tell whether they are still current.
     */
    private final Map<CommonRecyclerViewHolder, Object> bindTokens = new WeakHashMap<>();

    /**
     * mIsProdBatch is stored as isProdBatch and boxsize as boxSize. The flags and box values stay
     * fixed for every row this adapter binds.
     */
    public GroundSkuDetailAdapter(Context context, List<GroundSkuDetailLocationModel> datas, GroundSkuDetailFragment groundSkuDetailFragment, int mIsProdBatch, int enableStrict, String boxStyle, String boxsize) {
        super(context, datas);
        this.groundSkuDetailFragment = groundSkuDetailFragment;
        this.enableStrict = enableStrict;
        this.isProdBatch = mIsProdBatch;
        this.boxStyle = boxStyle;
        this.boxSize = boxsize;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both this and initView inflate the same row layout; initView keeps its unattached view
        // in mView.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_ground_sku_detail_list, parent, false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_ground_sku_detail_list, null);
        return mView;
    }

    @Override
    public void setData(final CommonRecyclerViewHolder holder, final int position) {
        // position is also captured by every listener below, so each callback reports the index
        // this row had when it was bound.
        GroundSkuDetailLocationModel locationModel = mDatas.get(position);
        if (holder != null) {
            // A fresh token is made on each bind and stored before any text is set. If a watcher
            // from an earlier bind of this holder fires on the text written below, its token no
            // longer matches and it returns without calling the fragment.
            final Object bindToken = new Object();
            bindTokens.put(holder, bindToken);
            // Shows a one-based index, so position 0 displays "1".
            holder.setText(R.id.item_g_s_d_list_position, (position + 1) + "");
            holder.setText(R.id.item_g_s_d_position, locationModel.getLocation());

            holder.setOnEditable(R.id.item_g_s_d_count, locationModel.isEdit());
            // A reused row may still carry the last row's count filter and input type; reset them to
            // the layout's before the branches below set them.
            EditText countEdit = holder.getView(R.id.item_g_s_d_count);
            countEdit.setFilters(new InputFilter[0]);
            countEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            holder.setText(R.id.item_g_s_d_count, locationModel.getNum() + "");
            holder.setText(R.id.receive_s_d_produceTime_text, locationModel.getProduceTime());
            holder.setText(R.id.receive_s_d_loseEfficacyTime_text, locationModel.getLoseEfficacyTime());
            holder.setText(R.id.item_g_s_d_prodBatch_text, locationModel.getProdBatch() + "");
            holder.setText(R.id.item_g_s_d_box_count ,locationModel.getBoxCount()+"");
            holder.setOnEditable(R.id.item_g_s_d_prodBatch_text, locationModel.isEdit());

            holder.setOnClickable(R.id.item_g_s_d_quality_layout, locationModel.isEdit());
            holder.setOnClickable(R.id.item_g_s_d_delete_text, locationModel.isEdit());
            holder.setOnClickable(R.id.item_g_s_d_position, locationModel.isEdit());

            holder.setOnClickable(R.id.receive_s_d_produceTime_text, locationModel.isEdit());
            holder.setOnClickable(R.id.receive_s_d_loseEfficacyTime_text, locationModel.isEdit());
            holder.setVisibility(R.id.item_g_s_d_delete_layout, locationModel.isEdit());
            // Editable rows get white field backgrounds and read-only rows grey. The box branch
            // below may override the count background afterwards, so this block has to run first.
            if (locationModel.isEdit()) {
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


            // Only rows flagged by isAdd can show the box section. Other rows hide it but still
            // carry the box texts.
            if (locationModel.isAdd()){
                // A non-empty box style means the quantity comes from boxes. The section is shown
                // and the count background is grey, even in edit mode.
                if (!"".equals(boxStyle) && boxStyle != null){
                    holder.setVisibility(R.id.item_g_s_d_box_main_layout,true);
                    holder.setText(R.id.item_g_s_d_box_style ,boxStyle);
                    holder.setText(R.id.item_g_s_d_box_size,this.boxSize );
                    holder.setDrawableById(R.id.item_g_s_d_count_layout, R.drawable.normal_grey_slide_bc);

                }else {
                    holder.setVisibility(R.id.item_g_s_d_box_main_layout,false);
                    holder.setText(R.id.item_g_s_d_box_style , boxStyle);
                    holder.setText(R.id.item_g_s_d_box_size, boxSize);
                    holder.setDrawableById(R.id.item_g_s_d_count_layout, R.drawable.normal_white_slide_bc);
                   // Category 2 passes false to setFilter; every other category passes true. This
                   // runs after the count filters were cleared above, so a filter set here does
                   // not carry over to the next bind.
                   if (locationModel.getSkuCategory() != 2 ){
                       holder.setFilter(R.id.item_g_s_d_count,true);
                   }else{
                       holder.setFilter(R.id.item_g_s_d_count,false);
                   }
                }
            }else{
                holder.setVisibility(R.id.item_g_s_d_box_main_layout,false);
                holder.setText(R.id.item_g_s_d_box_style , boxStyle);
                holder.setText(R.id.item_g_s_d_box_size, boxSize);
            }

            // Maps invStatus to its quality label. Codes 1, 0 and 2 each have a label; any other
            // value leaves the label blank.
            switch (locationModel.getInvStatus()) {
                case 1:
                    holder.setText(R.id.item_g_s_d_quality_text, "良品");
                    break;
                case 0:
                    holder.setText(R.id.item_g_s_d_quality_text, "不良品");
                    break;
                case 2:
                    holder.setText(R.id.item_g_s_d_quality_text, "二次销售品");
                    break;
                default:
                    holder.setText(R.id.item_g_s_d_quality_text, "");
                    break;
            }
            // Asks the fragment to delete the item at the bound position; the list change itself
            // is left to the fragment.
            holder.setOnClick(R.id.item_g_s_d_delete_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //删除商品
                    groundSkuDetailFragment.deleteSku(position);
                }
            });

            holder.setOnClick(R.id.item_g_s_d_quality_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The three listeners handle the quality options in the order 1, 0, 2. Each
                    // one records the code with changeSkuQuality, updates this row's label in
                    // place without a rebind, then dismisses the dialog.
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


            // Watchers are registered after the row's texts are filled, so populating the row does
            // not report edits through the new watchers.
            holder.setOnEditChange(R.id.item_g_s_d_count, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (bindTokens.get(holder) != bindToken) {
                        return;
                    }
                    // An emptied count field is not reported, so the fragment keeps the last
                    // non-empty value.
                    if (!editable.toString().isEmpty()) {
                        groundSkuDetailFragment.editSkuCount(position, editable.toString());
                    }

                }
            });

            holder.setOnEditChange(R.id.item_g_s_d_prodBatch_text, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (bindTokens.get(holder) != bindToken) {
                        return;
                    }
                    // Unlike the count, the batch text is reported on every change, including when
                    // it becomes empty.
                    groundSkuDetailFragment.editprodBatch(position, editable.toString());
                }
            });


            holder.setOnEditChange(R.id.item_g_s_d_position, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (bindTokens.get(holder) != bindToken) {
                        return;
                    }
                    // The location text is likewise reported on every change, even when empty.
                    groundSkuDetailFragment.editPosition(position, editable.toString());
                }
            });


            holder.setOnClick(R.id.receive_s_d_produceTime_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // true opens the picker for the production time; the lose-efficacy field below
                    // passes false.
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
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (bindTokens.get(holder) != bindToken) {
                        return;
                    }
                    // A typed box count sets the count to boxSize times the box count. For
                    // example, boxSize "12" and "2.5" boxes give 30.0, which is written into the
                    // count field and reported as the count; then the box count itself is
                    // reported.
                    if (!editable.toString().isEmpty()){
                        holder.setText(R.id.item_g_s_d_count ,(Integer.parseInt(boxSize)* Double.parseDouble(editable.toString()))+"");
                        groundSkuDetailFragment.editSkuCount(position,(Integer.parseInt(boxSize)* Double.parseDouble(editable.toString()))+"");

                        groundSkuDetailFragment.editSkuBoxCount(position,editable.toString() ) ;
                    } else{
                        // When the box count is cleared and a box size exists, the count field is
                        // blanked and both the count and the box count are reported as empty
                        // strings. With no box size, nothing is reported.
                        if( boxSize != null && !boxSize.equals("")){
                            if (editable.toString().isEmpty()){
                                holder.setText(R.id.item_g_s_d_count ,"");
                            }else {
                                holder.setText(R.id.item_g_s_d_count ,(Integer.parseInt(boxSize)* Double.parseDouble(editable.toString()))+"");
                            }
                            groundSkuDetailFragment.editSkuCount(position,"");

                            groundSkuDetailFragment.editSkuBoxCount(position,"");
                        }


                    }
                }
            });

        }
    }

}
