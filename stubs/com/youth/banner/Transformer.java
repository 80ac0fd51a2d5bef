// A small stand-in for the Banner library's page transformers (com.youth.banner), written from
// the app's callers.
package com.youth.banner;

/**
 * How the Banner changes from one image to the next; Default swaps the image without animation.
 */
public enum Transformer {
    /**
     * The library's Transformer is a class of page transformer types, not an enum.
     */
    Default
}
