/*
 * Plays an SVGA animation from the app's assets in an SVGAImageView. The asset at the path passed
 * as url is opened and handed to SVGAParser; on completion the callback wraps the parsed entity in
 * an SVGADrawable and sets it on the view. A missing asset or a parse error leaves the view
 * unchanged, with nothing reported.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.content.res.AssetManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.IOException;
import java.io.InputStream;

public class SvgaUtils {

  public static void loadSvga(String url, SVGAImageView imageView) {
    AssetManager assetManager = MoneyApplication.getAppContext().getAssets();
    try {
      InputStream open = assetManager.open(url);
      new SVGAParser(MoneyApplication.getAppContext()).a(open, "", new SVGAParser.ParseCallback() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
          SVGADrawable drawable = new SVGADrawable(videoItem);
          imageView.setImageDrawable(drawable);
          imageView.a();
        }

        @Override
        public void onError() {

        }
      }, true);

    } catch (IOException ex) {
    }
  }
}
