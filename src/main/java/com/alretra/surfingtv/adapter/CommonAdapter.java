/*
 * Base adapter for ListViews. It serves items from a list the caller owns, and in getView it gets
 * a row through ViewHolder and hands it, with the item, to the subclass's convert.
 */
package com.alretra.surfingtv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alretra.surfingtv.utils.ViewHolder;

import java.util.List;

/**
 * 通用列表适配器. It keeps the list it is given, so callers change that list and then call
 * notifyDataSetChanged.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mDatas;
    private final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        // The list is stored by reference, not copied, so appends by the caller show up after
        // notifyDataSetChanged.
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when items are inserted ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder helper = ViewHolder.get(mContext, convertView, parent, mItemLayoutId);
        convert(helper, getItem(position));
        // Returns the row view that convert has just filled in.
        return helper.getConvertView();
    }

    /**
     * 把一条数据填到一行上
     */
    public abstract void convert(ViewHolder helper, T item);
}
