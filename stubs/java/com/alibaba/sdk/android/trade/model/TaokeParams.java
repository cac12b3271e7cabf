/*
 * Stands in for the Alibaba shop SDK's affiliate parameters
 * (com.alibaba.sdk.android.trade.model.TaokeParams). A plain stand-in, not the SDK.
 */
package com.alibaba.sdk.android.trade.model;

public class TaokeParams {

    public String pid;
}
