/*
 * Stands in for the Umeng social SDK's platform list (com.umeng.socialize.bean.SHARE_MEDIA).
 * A plain stand-in, not the SDK: only the platforms LoginActivity uses.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    SINA,
    QQ
}
