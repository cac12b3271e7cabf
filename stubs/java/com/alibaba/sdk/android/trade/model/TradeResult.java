/*
 * Stands in for the Alibaba shop SDK's payment result
 * (com.alibaba.sdk.android.trade.model.TradeResult). A plain stand-in, not the SDK: the trade
 * stand-in never pays, so none is ever made.
 */
package com.alibaba.sdk.android.trade.model;

public class TradeResult {
}
