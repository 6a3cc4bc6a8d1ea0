package com.example.administrator.testapplication.uitls;

import android.app.ProgressDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update package and reports the progress on the dialog.
 */
public class DownLoadUtil {

    /**
     * Fetches path with a GET into updata.apk in the app's external files directory. Runs on a
     * worker thread; any network or file error is thrown to the caller.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setRequestMethod("GET");
        try {
            pd.setMax(conn.getContentLength());
            File file = new File(pd.getContext().getExternalFilesDir(null), "updata.apk");
            try (InputStream is = new BufferedInputStream(conn.getInputStream());
                 FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    pd.setProgress(total);
                }
            }
            return file;
        } finally {
            conn.disconnect();
        }
    }
}
