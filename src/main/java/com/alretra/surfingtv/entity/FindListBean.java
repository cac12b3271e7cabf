/*
 * One read-only activity in the discover list. beginTime is a long because millisecond timestamps
 * overflow an int.
 */
package com.alretra.surfingtv.entity;

/**
 * 发现 (活动); beginTime is in milliseconds since 1970.
 */
public class FindListBean {
    private String title;
    private String imageUrl;
    private long beginTime;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getBeginTime() {
        return beginTime;
    }
}
