/*
 * Describes a multipart POST whose only part is the file under the upper-case key "FILE"; its
 * route has no index.php, unlike the index.php?r=api routes.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Uploads the picture of a business card through the "api/ds" data service, like
 * NewBusinessCardRequest; the reply is a FileUploadResult.
 */
public class FileUploadRequest implements IRequest {
    public File file;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        try {
            // A missing or unreadable file makes put throw FileNotFoundException, which is caught,
            // so the request goes out without a file part.
            params.put("FILE", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public String getApiPath() {
        return "api/ds?ds=file-upload";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}
