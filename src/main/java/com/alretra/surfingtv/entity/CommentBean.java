package com.alretra.surfingtv.entity;

/**
 * 评论; id orders the comments (the next request asks for those after the last id).
 */
public class CommentBean {
    private int id;
    private String nickname;
    private String content;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
