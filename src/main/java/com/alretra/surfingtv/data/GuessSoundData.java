package com.alretra.surfingtv.data;

import com.google.gson.JsonObject;

/**
 * 辨音结果. type 11 is a recommended program list, whose payload is a ProgramListData as JSON
 * (payload.toString() gives that JSON back).
 */
public class GuessSoundData {
    private int type;
    private JsonObject payload;

    public int getType() {
        return type;
    }

    public JsonObject getPayload() {
        return payload;
    }
}
