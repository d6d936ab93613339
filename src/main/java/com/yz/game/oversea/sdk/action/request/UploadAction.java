package com.yz.game.oversea.sdk.action.request;

import com.b.a.a.y;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.UrlConfig;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 上传头像
 */
public class UploadAction extends ApiRequestThread {

    public static UploadAction create() {
        return new UploadAction();
    }

    public UploadAction configure(File file) {
        this.params = new y();
        try {
            this.params.a("plat", UserManager.getInstance().getPlatform());
            this.params.a("uid", UserManager.getInstance().getUid());
            params.a("file", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Nothing is uploaded without the file; run() reports the error instead.
            this.params = null;
        }

        return this;
    }

    @Override
    public void run() {
        super.run();
        if (params == null) {
            finish();
            return;
        }
        post(UrlConfig.faceUploadUrl, params);
    }
}
