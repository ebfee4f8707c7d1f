// Stand-in for SVGAPlayer's animation callback (com.opensource.svgaplayer), not the real library:
// written from this app's calls only, under the name and method names its caller
// (ui.knife.KnifeFailDialog) uses.
package com.opensource.svgaplayer;

/**
 * Told about an SVGAImageView's playback. a() when it finishes, a(frame, percentage) for a step,
 * b() when it pauses.
 */
public interface b {

    void a();

    void a(int frame, double percentage);

    void b();
}
