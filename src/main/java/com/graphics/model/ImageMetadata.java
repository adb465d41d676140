package com.graphics.model;

/** Where a glyph's image sits in the atlas page. */
public class ImageMetadata {
}
