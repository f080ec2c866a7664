package com.dalnorio.lib.base.bean;

public class Size {
}
