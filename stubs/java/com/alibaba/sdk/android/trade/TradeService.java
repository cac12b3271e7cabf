/*
 * Stands in for the Alibaba shop SDK's trade service (com.alibaba.sdk.android.trade.TradeService).
 * A plain stand-in, not the SDK: no shop page opens and nothing is paid, so every show() answers
 * unpaid through the callback's onFailure.
 */
package com.alibaba.sdk.android.trade;

import android.app.Activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.page.ItemDetailPage;

import java.util.Map;

public class TradeService {

    public static final int CODE_NOT_PAID = 1;

    public void show(ItemDetailPage page, TaokeParams taokeParams, Activity activity,
                     Map<String, String> exParams, TradeProcessCallback callback) {
        callback.onFailure(CODE_NOT_PAID, "未支付");
    }
}
