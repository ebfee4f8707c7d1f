// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), not the real library: written
// from this app's calls only, under the method name its caller (utils.SvgaUtils) uses. SVGAPlayer
// is a renderer; this parser reads the movie's bytes without decoding them and reports the result
// to its callback on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCallback {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    /**
     * Reads the stream to its end (closing it when closeInputStream is true). A readable, non-empty
     * stream completes with an entity; an empty or unreadable one reports onError.
     */
    public void a(InputStream inputStream, String cacheKey, ParseCallback callback, boolean closeInputStream) {
        byte[] data = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } catch (IOException ignored) {
            data = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (callback == null) {
            return;
        }
        final byte[] movie = data;
        mMainHandler.post(() -> {
            if (movie == null || movie.length == 0) {
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity());
            }
        });
    }
}
