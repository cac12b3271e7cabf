/*
 * Stands in for the Alibaba (Baichuan) shop SDK's entry (com.alibaba.sdk.android.AlibabaSDK).
 * A plain stand-in, not the SDK: its only service is the trade stand-in, which never takes payment.
 */
package com.alibaba.sdk.android;

import com.alibaba.sdk.android.trade.TradeService;

public class AlibabaSDK {

    public static <T> T getService(Class<T> type) {
        return type.cast(new TradeService());
    }
}
