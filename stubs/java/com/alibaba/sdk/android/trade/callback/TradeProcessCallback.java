/*
 * Stands in for the Alibaba shop SDK's trade callback
 * (com.alibaba.sdk.android.trade.callback.TradeProcessCallback). A plain stand-in, not the SDK.
 */
package com.alibaba.sdk.android.trade.callback;

import com.alibaba.sdk.android.trade.model.TradeResult;

public interface TradeProcessCallback {

    void onFailure(int code, String msg);

    void onPaySuccess(TradeResult tradeResult);
}
