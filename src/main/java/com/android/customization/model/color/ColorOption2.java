package com.android.customization.model.color;

public class ColorOption2 {
}
