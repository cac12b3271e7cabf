/*
 * One topic or intro entry of a program, with a title, a summary and a picture URL, read-only once
 * filled.
 */
package com.alretra.surfingtv.entity;

/**
 * 节目内容 (话题 topic 或 介绍 intro)
 */
public class ProgramContentBean {
    private String title;
    private String summary;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
