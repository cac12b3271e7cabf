package com.alretra.surfingtv.http.response;

import java.util.List;

/**
 * 上传图片: data holds each stored image's path under /image.
 */
public class PhotoUploadResponse extends BaseResponse {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
