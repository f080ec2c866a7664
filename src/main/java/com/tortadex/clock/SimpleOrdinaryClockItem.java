package com.tortadex.clock;

public class SimpleOrdinaryClockItem extends com.tortadex.LiveEffectItem {
}
