/*
 * A favourite entry wraps the program it points to in a nested object.
 */
package com.alretra.surfingtv.entity;

/**
 * 收藏的节目
 */
public class FavoriteBean {
    private ProgramListBean program;

    public ProgramListBean getProgram() {
        return program;
    }
}
