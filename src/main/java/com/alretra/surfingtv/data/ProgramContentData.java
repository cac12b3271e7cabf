package com.alretra.surfingtv.data;

import com.alretra.surfingtv.entity.ProgramContentBean;

import java.util.List;

/**
 * 节目内容列表: one page of items and the total the server holds.
 */
public class ProgramContentData {
    private int total;
    private List<ProgramContentBean> items;

    public int getTotal() {
        return total;
    }

    public List<ProgramContentBean> getItems() {
        return items;
    }
}
