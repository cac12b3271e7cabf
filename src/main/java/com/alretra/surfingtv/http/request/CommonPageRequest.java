package com.alretra.surfingtv.http.request;

/**
 * 分页请求: offset items skipped, at most limit returned.
 */
public class CommonPageRequest {
    private int offset;
    private int limit;

    public CommonPageRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
