/*
 * A program as listed. Its id keys the comment requests, and the class is Serializable so the
 * whole bean can go into an Intent extra.
 */
package com.alretra.surfingtv.entity;

import java.io.Serializable;

/**
 * 节目. Serializable, since it travels in a Bundle as "programInfo".
 */
public class ProgramListBean implements Serializable {
    private int programId;
    private String title;
    private String body;
    private String imageUrl;

    public int getProgramId() {
        return programId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        // Lists all four fields for logging, with the text fields in quotes.
        return "ProgramListBean{" +
                "programId=" + programId +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
