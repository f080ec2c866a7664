/*
 * A VideoSelectorActivity subclass that adds no behaviour of its own.
 */
package com.tortadex.video;

import com.gallery.imageselector.VideoSelectorActivity;

public class CustomVideoSelectorActivity extends VideoSelectorActivity {
}
