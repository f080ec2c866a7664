package com.dalnorio.lib.framewidget;

public class FrameWidgetBean {
}
