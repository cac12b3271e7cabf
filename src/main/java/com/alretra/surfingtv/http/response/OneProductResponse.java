package com.alretra.surfingtv.http.response;

import com.alretra.surfingtv.entity.ProductBean;

/**
 * Typed response carrying a single ProductBean payload.
 */
public class OneProductResponse extends BaseResponse {

    private ProductBean data;

    public ProductBean getData() {
        return data;
    }
}
