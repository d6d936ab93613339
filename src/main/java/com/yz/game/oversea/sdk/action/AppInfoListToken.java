/*
 * Gson TypeToken capturing List<AppInfoBean> so a JSON array parses into typed beans; also keeps
 * the AppInfoCallback given at construction.
 */
package com.yz.game.oversea.sdk.action;

import com.google.gson.reflect.TypeToken;
import com.yz.game.oversea.sdk.bean.AppInfoBean;

import java.util.List;

class AppInfoListToken extends TypeToken<List<AppInfoBean>>{
    final AppInfoCallback loader;

    AppInfoListToken(AppInfoCallback loader) {
        super();
        this.loader = loader;
    }
}
