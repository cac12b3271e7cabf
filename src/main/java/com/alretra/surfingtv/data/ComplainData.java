package com.alretra.surfingtv.data;

import com.alretra.surfingtv.entity.CommentBean;

import java.util.List;

/**
 * 吐槽 (评论) 列表: a program's comments after the requested lastId, oldest first.
 */
public class ComplainData {
    private List<CommentBean> items;

    public List<CommentBean> getItems() {
        return items;
    }
}
