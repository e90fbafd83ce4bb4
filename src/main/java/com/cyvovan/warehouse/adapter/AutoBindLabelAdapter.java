/*
 * Feeds an autocomplete input for label binding: it shows BindLabelListModel.data entries by shop
 * id and filters them as the user types. getCount, getItem and getView all read mList, and the
 * filter replaces mList with each result. The first filter pass copies the list into
 * mUnfilteredData, and every later pass searches that copy, so clearing the text brings the full
 * list back.
 */
package com.cyvovan.warehouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cyvovan.warehouse.R;
import com.cyvovan.warehouse.model.BindLabelListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定标签自动填充输入框列表
 */
public class AutoBindLabelAdapter extends BaseAdapter implements Filterable {

    private List<BindLabelListModel.data> mList;
    private Context context;
    private ArrayFilter mFilter;
    /**
     * Snapshot of the full list taken on the first filter pass, and searched by every later pass
     * instead of mList.
     */
    private ArrayList<BindLabelListModel.data> mUnfilteredData;

    public AutoBindLabelAdapter(List<BindLabelListModel.data> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the dropdown shows nothing.
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a view is inflated, with its TextView cached in a tag, only when
        // convertView is null, and otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bind_label_auto, null);
            holder = new ViewHolder();
            holder.tv_shop_id = (TextView) convertView.findViewById(R.id.item_b_l_a_shop_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_shop_id.setText(mList.get(position).getShopId());
        return convertView;
    }

    static class ViewHolder {
        public TextView tv_shop_id;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(mList);
            }

            // Null or empty input returns the whole snapshot, so deleting the typed text restores
            // every entry.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<BindLabelListModel.data> filterList = mUnfilteredData;
                results.values = filterList;
                results.count = filterList.size();
            } else {
                // This is a substring test, not a prefix test, and it is tried with the input
                // fully lowercased and fully uppercased, so typing ab matches a shop id containing
                // ab or AB but not aB.
                String prefixString = prefix.toString().toLowerCase();
                String prefixStringUpper = prefix.toString().toUpperCase();

                ArrayList<BindLabelListModel.data> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();

                ArrayList<BindLabelListModel.data> newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    BindLabelListModel.data pc = unfilteredValues.get(i);
                    // Null entries and entries with no shop id are skipped.
                    if (pc != null) {

                        if (pc.getShopId() != null) {
                            if (pc.getShopId().contains(prefixString) || pc.getShopId().contains(prefixStringUpper)) {
                                newValues.add(pc);
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mList = (List<BindLabelListModel.data>) results.values;
            // With zero matches, observers get notifyDataSetInvalidated. With one or more, they
            // get notifyDataSetChanged.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
