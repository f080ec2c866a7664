package com.welrovan.theme.widget;

public class BuiltinWidgetInfo {
}
