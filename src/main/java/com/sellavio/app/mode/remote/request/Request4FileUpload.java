/*
 * Describes a multipart POST to the upload route with the user, the picture kind and the file
 * under the lower-case key "file", unlike the upper-case "FILE" of FileUploadRequest.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Uploads one picture of the user; the reply (Result4FileUpload) holds its url. type says what the
 * picture is ("card", "cert", "educert"); none for the avatar.
 */
public class Request4FileUpload implements IRequest {
    public int uid;
    public String type;
    public File file;

    @Override
    public RequestParams generateParams() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("type", type);
        try {
            // A missing or unreadable file makes put throw FileNotFoundException; it is caught, so
            // the request goes out with uid and type only.
            params.put("file", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/upload";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}
