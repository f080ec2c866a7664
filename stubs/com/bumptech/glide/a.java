// Stand-in for Glide (com.github.bumptech.glide:glide), obfuscated name of the Glide class.
package com.bumptech.glide;

public class a extends Glide {
}
