/*
 * Binds each AddReturnBackModel in the list to an editable row of item_return_back_list, showing
 * its sku fields and up to four thumbnails and wiring the delete, photo, quantity, description and
 * status controls. Edits are written straight back into the bound model, and deletes remove it
 * from mDatas, so the list's state reflects what the user has entered. Photo and status taps go
 * through the ReturnBackFragment given to the constructor. A photo tap pushes an
 * AddReturnBackImageFragment carrying the item's androidId and four image slots; a status tap
 * opens a four-choice dialog that sets the row's status.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.ReturnBackDetail.AddReturnBackImageFragment;
import com.cyvovan.warehouse.fragment.ReturnBackDetail.ReturnBackFragment;
import com.cyvovan.warehouse.model.AddReturnBackModel;

import java.util.List;

/**
 * 回退任务列表
 */
public class ReturnBackListAdapter extends CommonRecyclerViewAdapter<AddReturnBackModel> {

    /**
     * Host fragment used only inside tap handlers, for pushFragment, chooseDialog and
     * chooseGoodsQualityDialogDismiss, so it must be non-null by the time a row is tapped.
     */
    private ReturnBackFragment returnBackFragment;

    public ReturnBackListAdapter(Context mContext, List<AddReturnBackModel> mDatas, ReturnBackFragment returnBackFragment) {
        super(mContext, mDatas);
        this.returnBackFragment = returnBackFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so its layout params apply, but with attachToRoot false
        // because RecyclerView attaches the row view itself.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_return_back_list,parent,false));
    }

    @Override
    public View initView() {
        // Inflates the same row layout with no parent and keeps it in the inherited mView field as
        // well as returning it.
        mView = View.inflate(mContext, R.layout.item_return_back_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        // Every handler below captures this one model instance, so edits and deletes act on the
        // item that was bound, not on whatever index the row later holds.
        AddReturnBackModel addReturnBackModel = mDatas.get(position);
        if(holder != null){
            // Shows a 1-based sequence number: position 0 displays "1".
            holder.setText(R.id.item_r_b_l_position,(position+1)+"");   //序号
            holder.setText(R.id.item_r_b_l_sku,addReturnBackModel.getSku());    //sku
            holder.setText(R.id.item_r_b_l_sku_name,addReturnBackModel.getSkuName());   //sku名称
            // Because the quantity watcher writes typed text into the model, rebinding shows the
            // last value typed rather than the value first loaded.
            holder.setText(R.id.item_r_b_l_sku_count,addReturnBackModel.getNum());      //sku数量
            holder.setText(R.id.item_r_b_l_type,addReturnBackModel.getSkuStatus());     //sku类型
            holder.setText(R.id.item_r_b_l_desc_info,addReturnBackModel.getStatusDesc()); //描述信息

            //显示图片
            if(addReturnBackModel.getSkuImageList() != null && addReturnBackModel.getSkuImageList().size() > 0){
                // The image strip is shown only for a non-null, non-empty list.
                holder.setVisibility(R.id.item_r_b_l_image_layout,true);
                // For a list of size n from 1 to 4, slots 1 to n get an image and are shown, and
                // the rest are hidden. For 3 images, slots one to three are shown and slot four is
                // hidden. Hiding explicitly matters because a reused row view could otherwise keep
                // a stale image from an earlier item.
                switch (addReturnBackModel.getSkuImageList().size()){
                    case 1:
                        holder.showImage(mContext,R.id.item_r_b_l_image_one, addReturnBackModel.getSkuImageList().get(0));
                        holder.setVisibility(R.id.item_r_b_l_image_one,true);
                        holder.setVisibility(R.id.item_r_b_l_image_two,false);
                        holder.setVisibility(R.id.item_r_b_l_image_three,false);
                        holder.setVisibility(R.id.item_r_b_l_image_four,false);
                        break;
                    case 2:
                        holder.showImage(mContext,R.id.item_r_b_l_image_one, addReturnBackModel.getSkuImageList().get(0));
                        holder.showImage(mContext,R.id.item_r_b_l_image_two, addReturnBackModel.getSkuImageList().get(1));
                        holder.setVisibility(R.id.item_r_b_l_image_one,true);
                        holder.setVisibility(R.id.item_r_b_l_image_two,true);
                        holder.setVisibility(R.id.item_r_b_l_image_three,false);
                        holder.setVisibility(R.id.item_r_b_l_image_four,false);
                        break;
                    case 3:
                        holder.showImage(mContext,R.id.item_r_b_l_image_one, addReturnBackModel.getSkuImageList().get(0));
                        holder.showImage(mContext,R.id.item_r_b_l_image_two, addReturnBackModel.getSkuImageList().get(1));
                        holder.showImage(mContext,R.id.item_r_b_l_image_three, addReturnBackModel.getSkuImageList().get(2));
                        holder.setVisibility(R.id.item_r_b_l_image_one,true);
                        holder.setVisibility(R.id.item_r_b_l_image_two,true);
                        holder.setVisibility(R.id.item_r_b_l_image_three,true);
                        holder.setVisibility(R.id.item_r_b_l_image_four,false);
                        break;
                    case 4:
                        holder.showImage(mContext,R.id.item_r_b_l_image_one, addReturnBackModel.getSkuImageList().get(0));
                        holder.showImage(mContext,R.id.item_r_b_l_image_two, addReturnBackModel.getSkuImageList().get(1));
                        holder.showImage(mContext,R.id.item_r_b_l_image_three, addReturnBackModel.getSkuImageList().get(2));
                        holder.showImage(mContext,R.id.item_r_b_l_image_four, addReturnBackModel.getSkuImageList().get(3));
                        holder.setVisibility(R.id.item_r_b_l_image_one,true);
                        holder.setVisibility(R.id.item_r_b_l_image_two,true);
                        holder.setVisibility(R.id.item_r_b_l_image_three,true);
                        holder.setVisibility(R.id.item_r_b_l_image_four,true);
                        break;
                    default:
                        // A list of five or more images hides the whole strip rather than showing
                        // the first four.
                        holder.setVisibility(R.id.item_r_b_l_image_layout,false);
                        break;
                }
            }else{
                // A null or empty image list hides the whole strip.
                holder.setVisibility(R.id.item_r_b_l_image_layout,false);
            }

            //数量是否可编辑
            if(addReturnBackModel.getSkuCategory() != 2){
                // The flag passed to setFilter depends only on whether the category equals 2:
                // category 2 gets false, and any other value gets true.
                holder.setFilter(R.id.item_r_b_l_sku_count,true);
            }else{
                holder.setFilter(R.id.item_r_b_l_sku_count,false);
            }

            //删除
            holder.setOnClick(R.id.item_r_b_l_delete,v -> {
                // Removes by object, which drops the first element equal to the captured model.
                // notifyDataSetChanged then rebinds every row, so the numbers are recomputed:
                // deleting row "2" of three makes the former row "3" show "2".
                mDatas.remove(addReturnBackModel);
                notifyDataSetChanged();
            });

            //拍照
            holder.setOnClick(R.id.item_r_b_l_photo_search ,v -> {
                // androidId tells the image fragment which list item its photos belong to.
                Bundle bundle = new Bundle();
                bundle.putString("androidId",addReturnBackModel.getAndroidId());
                //给四张图赋值
                if(addReturnBackModel.getSkuImageList() != null && addReturnBackModel.getSkuImageList().size() > 0){
                    // All four imageUrl keys are always set, with empty strings for unused slots.
                    // For 2 images, imageUrl1 and imageUrl2 carry them and imageUrl3 and imageUrl4
                    // are "".
                    switch (addReturnBackModel.getSkuImageList().size()){
                        case 1:
                            bundle.putString("imageUrl1",addReturnBackModel.getSkuImageList().get(0));
                            bundle.putString("imageUrl2","");
                            bundle.putString("imageUrl3","");
                            bundle.putString("imageUrl4","");
                            break;
                        case 2:
                            bundle.putString("imageUrl1",addReturnBackModel.getSkuImageList().get(0));
                            bundle.putString("imageUrl2",addReturnBackModel.getSkuImageList().get(1));
                            bundle.putString("imageUrl3","");
                            bundle.putString("imageUrl4","");
                            break;
                        case 3:
                            bundle.putString("imageUrl1",addReturnBackModel.getSkuImageList().get(0));
                            bundle.putString("imageUrl2",addReturnBackModel.getSkuImageList().get(1));
                            bundle.putString("imageUrl3",addReturnBackModel.getSkuImageList().get(2));
                            bundle.putString("imageUrl4","");
                            break;
                        case 4:
                            bundle.putString("imageUrl1",addReturnBackModel.getSkuImageList().get(0));
                            bundle.putString("imageUrl2",addReturnBackModel.getSkuImageList().get(1));
                            bundle.putString("imageUrl3",addReturnBackModel.getSkuImageList().get(2));
                            bundle.putString("imageUrl4",addReturnBackModel.getSkuImageList().get(3));
                            break;
                        default:
                            // Five or more images send all four slots empty, matching the hidden
                            // strip in the row.
                            bundle.putString("imageUrl1","");
                            bundle.putString("imageUrl2","");
                            bundle.putString("imageUrl3","");
                            bundle.putString("imageUrl4","");
                            break;
                    }
                }else{
                    // A null or empty list also sends four empty slots, so the receiving fragment
                    // always finds every key.
                    bundle.putString("imageUrl1","");
                    bundle.putString("imageUrl2","");
                    bundle.putString("imageUrl3","");
                    bundle.putString("imageUrl4","");
                }
                AddReturnBackImageFragment addReturnBackImageFragment = new AddReturnBackImageFragment();
                addReturnBackImageFragment.setArguments(bundle);
                // Pushes the image screen with the host fragment as the one it is pushed from.
                returnBackFragment.pushFragment(returnBackFragment,addReturnBackImageFragment);
            });

            //数量
            holder.setOnEditChange(R.id.item_r_b_l_sku_count, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after each edit and stores the field's current text as the model's num.
                    // The empty branch stores "", the same value the else branch would store.
                    if(s.toString().isEmpty()){
                        addReturnBackModel.setNum("");
                    }else{
                        String value = s.toString();
                        addReturnBackModel.setNum(value);
                    }
                }
            });

            //描述信息
            holder.setOnEditChange(R.id.item_r_b_l_desc_info, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same write-back as the quantity field, storing the description text into
                    // statusDesc on every change.
                    if(s.toString().isEmpty()){
                        addReturnBackModel.setStatusDesc("");
                    }else{
                        String value = s.toString();
                        addReturnBackModel.setStatusDesc(value);
                    }
                }
            });

            //sku状态
            holder.setOnClick(R.id.item_r_b_l_type_layout,v -> {
                // chooseDialog takes four callbacks. Each callback writes the same fixed label to
                // the row's text view and to the model's skuStatus, then closes the dialog.
                // Setting the text directly updates the row without a rebind.
                returnBackFragment.chooseDialog(goodView -> {
                    holder.setText(R.id.item_r_b_l_type,"良品");
                    addReturnBackModel.setSkuStatus("良品");
                    returnBackFragment.chooseGoodsQualityDialogDismiss();
                }, residualView -> {
                    holder.setText(R.id.item_r_b_l_type,"残次品");
                    addReturnBackModel.setSkuStatus("残次品");
                    returnBackFragment.chooseGoodsQualityDialogDismiss();
                }, outsourcingView -> {
                    holder.setText(R.id.item_r_b_l_type,"外包装影响销售");
                    addReturnBackModel.setSkuStatus("外包装影响销售");
                    returnBackFragment.chooseGoodsQualityDialogDismiss();
                }, nonLocalView -> {
                    holder.setText(R.id.item_r_b_l_type,"非本仓发货");
                    addReturnBackModel.setSkuStatus("非本仓发货");
                    returnBackFragment.chooseGoodsQualityDialogDismiss();
                });
            });


        }
    }
}
