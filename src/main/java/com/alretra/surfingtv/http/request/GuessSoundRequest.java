package com.alretra.surfingtv.http.request;

import java.io.File;

/**
 * A file to upload (a sound clip for 辨音, or a photo).
 */
public class GuessSoundRequest {
    private File file;

    public GuessSoundRequest() {
    }

    public GuessSoundRequest(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
