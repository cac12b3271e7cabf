/*
 * Pages through one program's content; type is a String, so BeanMapHelper leaves it out when it is
 * null, while the int fields always appear.
 */
package com.alretra.surfingtv.http.request;

/**
 * 节目内容列表; type "topic" (话题) or "intro" (介绍).
 */
public class ProgramContentRequest {
    private int offset;
    private int limit;
    private int programId;
    private String type;

    public ProgramContentRequest(int offset, int limit, int programId, String type) {
        this.offset = offset;
        this.limit = limit;
        this.programId = programId;
        this.type = type;
    }
}
