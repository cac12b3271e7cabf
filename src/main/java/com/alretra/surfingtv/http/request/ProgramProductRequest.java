/*
 * Pages through one program's products; offset, limit and programId are all ints, so all three
 * always appear in BeanMapHelper's map.
 */
package com.alretra.surfingtv.http.request;

/**
 * 节目的商品列表
 */
public class ProgramProductRequest {
    private int offset;
    private int limit;
    private int programId;

    public ProgramProductRequest(int offset, int limit, int programId) {
        this.offset = offset;
        this.limit = limit;
        this.programId = programId;
    }
}
