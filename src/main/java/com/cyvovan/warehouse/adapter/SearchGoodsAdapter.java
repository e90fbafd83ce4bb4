/*
 * Binds each SearchGoodsListModel.data result to an item_search_goods_list row showing eleven
 * values: codes, names, customer and several stock quantities. Two tappable areas per row hand the
 * row's index back to the SearchGoodsFragment given to the constructor, which performs the
 * navigation via moveToDetail or moveToBoxDetail.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewAdapter;
import com.cyvovan.warehouse.adapter.common.CommonRecyclerViewHolder;
import com.cyvovan.warehouse.fragment.searchCoods.SearchGoodsFragment;
import com.cyvovan.warehouse.model.SearchGoodsListModel;

import java.util.List;

public class SearchGoodsAdapter extends CommonRecyclerViewAdapter<SearchGoodsListModel.data> {

    /**
     * Host fragment whose moveToDetail and moveToBoxDetail receive a row index; it is used only
     * when a row is tapped.
     */
    private SearchGoodsFragment searchGoodsFragment ;

    public SearchGoodsAdapter(Context mContext, List<SearchGoodsListModel.data> mDatas,SearchGoodsFragment searchGoodsFragment) {
        super(mContext, mDatas);
        this.searchGoodsFragment = searchGoodsFragment;
    }

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView can add the view.
        return new CommonRecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_search_goods_list,parent,false));
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, R.layout.item_search_goods_list, null);
        return mView;
    }

    @Override
    public void setData(CommonRecyclerViewHolder holder, final int position) {
        SearchGoodsListModel.data goods = mDatas.get(position);
        if(holder != null){
            // The eleven values are copied one per text view with no arithmetic; the "can" counts
            // come from their own getters and are not derived here from the other counts.
            holder.setText(R.id.item_s_g_sku,goods.getSku());   //SKU编码
            holder.setText(R.id.item_s_g_china_name,goods.getSkuName());    //中文名称
            holder.setText(R.id.item_s_g_en_name,goods.getSkuNameEn());    //英文名称
            holder.setText(R.id.item_s_g_customer_name,goods.getCustomerName());    //客户名称
            holder.setText(R.id.item_s_g_customer_code,goods.getCustomer());    //客户编码
            holder.setText(R.id.item_s_g_stock_count,goods.getInvNum());    //在库库存
            holder.setText(R.id.item_s_g_preplan_count,goods.getPreplanNum());  //预占数量
            holder.setText(R.id.item_s_g_distribute_count,goods.getAllotNum()); //分配数量
            holder.setText(R.id.item_s_g_imperfect_count,goods.getImInvNum());  //残次品数量
            holder.setText(R.id.item_s_g_useless_preplan_count,goods.getCanPreplanNum());   //可预占数量
            holder.setText(R.id.item_s_g_useless_distribute_count,goods.getCanAllotNum());     //可分配数量

            //点击货品详情
            holder.setOnClick(R.id.item_s_g_goods_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time. If mDatas changes without a
                    // rebind, that index can point to a different entry.
                    searchGoodsFragment.moveToDetail(position);
                }
            });

            //点击货品数量详情
            holder.setOnClick(R.id.item_s_g_goods_detail_box, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like the detail tap, this passes the bound position, here to
                    // moveToBoxDetail.
                    searchGoodsFragment.moveToBoxDetail(position);
                }
            });

        }

    }
}
