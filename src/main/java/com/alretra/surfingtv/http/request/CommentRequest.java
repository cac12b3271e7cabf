/*
 * Holds a comment query as two ints, a last id and a program id, filled by the two-argument
 * constructor or the setters; the empty constructor leaves both at 0.
 */
package com.alretra.surfingtv.http.request;

public class CommentRequest {

    private int lastId;
    private int programId;

    public CommentRequest() {
    }

    public CommentRequest(int lastId, int programId) {
        this.lastId = lastId;
        this.programId = programId;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }
}
