package com.tortadex;

public class LiveEffectItem {
}
