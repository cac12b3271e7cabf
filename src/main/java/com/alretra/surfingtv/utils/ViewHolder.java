/*
 * Keeps an adapter row's layout and its looked-up child views so that repeated getView calls reuse
 * them; the holder lives in the row's tag, which ties get, getConvertView and getView together.
 */
package com.alretra.surfingtv.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 通用的ViewHolder: 一行布局只 inflate 一次, 找过的子 view 缓存在 mViews 里
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<View>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false so the parent's layout params apply without adding the row, which
        // the adapter returns itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * 复用 convertView 上的 holder, 没有时新建一行
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // layoutId is ignored here, so a reused row keeps the layout it was built with; a
        // convertView not made by this class fails the cast.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    public <T extends View> T getView(int viewId, Class<T> clazz) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // A wrong clazz throws ClassCastException; a missing id gives null, which is looked up
        // again on the next call.
        return clazz.cast(view);
    }
}
