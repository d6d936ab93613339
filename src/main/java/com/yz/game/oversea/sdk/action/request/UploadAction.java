/*
 * Uploads a file together with the user's platform and uid to faceUploadUrl. configure builds the
 * params, and run posts them or finishes without posting when configure could not attach the file.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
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
        this.params = new RequestParams();
        try {
            // loopj's RequestParams.put with a File throws FileNotFoundException when the file
            // can't be found; the plat and uid entries are then dropped along with params.
            this.params.put("plat", UserManager.getInstance().getPlatform());
            this.params.put("uid", UserManager.getInstance().getUid());
            params.put("file", file);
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
