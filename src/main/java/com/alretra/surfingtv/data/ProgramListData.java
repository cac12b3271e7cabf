/*
 * Holds one page of programs read from JSON; unlike the other list holders, it has no total.
 */
package com.alretra.surfingtv.data;

import com.alretra.surfingtv.entity.ProgramListBean;

import java.util.List;

/**
 * 节目列表: one page of items.
 */
public class ProgramListData {
    private List<ProgramListBean> items;

    public List<ProgramListBean> getItems() {
        return items;
    }
}
