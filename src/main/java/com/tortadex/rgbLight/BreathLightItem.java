package com.tortadex.rgbLight;

public class BreathLightItem extends com.tortadex.LiveEffectItem {
}
