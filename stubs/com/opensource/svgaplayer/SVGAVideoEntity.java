// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), not the real library:
// written from this app's calls only. SVGAPlayer is a renderer; this stand-in carries no frames.
package com.opensource.svgaplayer;

/**
 * A parsed movie, as SVGAParser hands it to its callback.
 */
public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
