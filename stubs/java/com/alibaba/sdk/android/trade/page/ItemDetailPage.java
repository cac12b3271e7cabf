/*
 * Stands in for the Alibaba shop SDK's item page (com.alibaba.sdk.android.trade.page.ItemDetailPage).
 * A plain stand-in, not the SDK: the trade stand-in opens no page, so the item is not kept.
 */
package com.alibaba.sdk.android.trade.page;

import java.util.Map;

public class ItemDetailPage {

    public ItemDetailPage(String itemId, Map<String, String> params) {
    }
}
