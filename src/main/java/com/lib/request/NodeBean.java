package com.lib.request;

public class NodeBean {
}
